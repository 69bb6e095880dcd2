/*
 * Sits between the like-tab view and LikeManager. Each request first checks connectivity through
 * the hosting MainActivity, shows the loader and delegates to the manager, which reports back
 * through this class's callback methods. Each callback hides the loader before passing the result
 * unchanged to the view, so every request that returns clears the loader.
 */
package com.alrenor.dashboard.tab.like;

import android.content.Context;

import com.alrenor.R;
import com.alrenor.dashboard.MainActivity;
import com.alrenor.dashboard.tab.like.model.LikedUserResponse;

public class LikePresenter implements LikeCallBackListener.LikeManagerCallback {

    // Initialization
    private LikeCallBackListener.LikeView view;
    private LikeManager manager;
    private Context context;

    /**
     * @param context     Activity Context
     * @param view interface of like view
     * @Constructor
     */
    public LikePresenter(Context context, LikeCallBackListener.LikeView view) {
        this.context = context;
        this.view = view;
        // Passing this makes the presenter the manager's listener, so results come back here
        // instead of going to the view directly.
        this.manager = new LikeManager(context, this);
    }

    /**
     * @param userId-Login UserID
     * @callLikeUserList-checking internet connection and calling api
     */
    public void callLikeUserList(String userId) {
        // The context must be a MainActivity, otherwise this cast throws ClassCastException; when
        // offline, no loader is shown and no request is sent.
        if (((MainActivity) context).isInternetConnected()) {
            view.onShowLoader();
            manager.callLikeUserList(userId);
        } else {
            view.onError(context.getResources().getString(R.string.no_internet_connection));
        }

    }

    /**
     * @callGetVisiterList-checking internet connection and calling api
     */
    public void callGetVisiterList() {
        if (((MainActivity) context).isInternetConnected()) {
            view.onShowLoader();
            manager.callGetVisiterList();
        } else {
            view.onError(context.getResources().getString(R.string.no_internet_connection));
        }

    }


    @Override
    public void onSuccessLikeUserList(LikedUserResponse response) {
        view.onHideLoader();
        view.onSuccessLikeUserList(response);
    }

    @Override
    public void onRecordNotFound(LikedUserResponse response) {
        view.onHideLoader();
        view.onRecordNotFound(response);
    }

    @Override
    public void onTokenChangeError(String message) {
        view.onHideLoader();
        view.onTokenChangeError(message);
    }



    @Override
    public void onError(String message) {
        view.onHideLoader();
        view.onError(message);
    }


}
