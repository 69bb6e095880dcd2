/*
 * Carries the outcome of a likes or visitors list request in two steps: a manager reports to
 * LikeManagerCallback, and the presenter passes it on to LikeView. The first three outcomes match
 * by name in both interfaces, so each can be forwarded one to one.
 */
package com.alrenor.dashboard.tab.like;

import com.alrenor.base.BaseInterface;
import com.alrenor.dashboard.tab.like.model.LikedUserResponse;

/**
 * Groups the view contract and the manager-to-presenter contract for the likes and visitors
 * lists.
 */
public class LikeCallBackListener {

    /**
     * Loader and error hooks come from BaseInterface.
     */
    public interface LikeView extends BaseInterface {

        void onSuccessLikeUserList(LikedUserResponse response);

        /**
         * Receives the whole non-success body, so the view can still read its message.
         */
        void onRecordNotFound(LikedUserResponse response);

        /**
         * LikeFragment hands this message to MainActivity.unAuthorizedUser.
         */
        void onTokenChangeError(String message);
    }

    /**
     * Does not extend BaseInterface: the presenter handles the loader, so onError is declared
     * here.
     */
    public interface LikeManagerCallback {

        void onSuccessLikeUserList(LikedUserResponse response);

        void onRecordNotFound(LikedUserResponse response);

        void onTokenChangeError(String message);

        void onError(String message);
    }
}
