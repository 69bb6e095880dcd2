/*
 * Groups the two contracts of the blocked-user flow: BlockUserView is what the screen implements
 * to receive results, and BlockUserCallback is what the presenter implements to hear from the
 * network layer.
 */
package com.alrenor.block_user;

import com.alrenor.base.BaseInterface;
import com.alrenor.block_user.model.BlockUserListResponse;

public class BlockUserCallBackListener {
    public interface BlockUserView extends BaseInterface {
        void onSucessBlockData(BlockUserListResponse response);

        void onTokenChangeError(String message);

    }

    public interface BlockUserCallback {
        void onSucessBlockData(BlockUserListResponse response);


        void onError(String message);

        void onTokenChangeError(String message);
    }

}
