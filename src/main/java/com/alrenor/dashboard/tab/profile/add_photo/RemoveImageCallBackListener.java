/*
 * Holds the two callback contracts for removing an image. RemoveImageView is implemented by the
 * screen; its loader and error methods, called by RemoveImagePresenter, come from BaseInterface.
 * RemoveImageManagerCallback is implemented by the presenter to receive the manager's three
 * outcomes.
 */
package com.alrenor.dashboard.tab.profile.add_photo;

import com.alrenor.base.BaseInterface;
import com.alrenor.dashboard.tab.profile.add_photo.model.RemoveImageResponse;

public class RemoveImageCallBackListener {

    public  interface RemoveImageView extends BaseInterface {

        void onSuccessRemoveImageList(RemoveImageResponse removeImageResponse);
        void onTokenChangeError(String errorMsg);

    }

    public interface RemoveImageManagerCallback {

        void onSuccessRemoveImageList(RemoveImageResponse removeImageResponse);
        void onTokenChangeError(String errorMsg);
        void onError(String errorMsg);

    }
}
