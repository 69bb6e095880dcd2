package com.alrenor.dashboard.tab.like;

import android.content.Context;

import com.alrenor.R;
import com.alrenor.dashboard.MainActivity;
import com.alrenor.dashboard.tab.like.model.LikedUserResponse;

/**
 * This presenter sits between the view and LikeManager. Each manager result hides the loader
 * before being forwarded, so every path shown clears the loader.
 */
public class LikePresenter implements LikeCallBackListener.LikeManagerCallback {

    // Initialization
    private LikeCallBackListener.LikeView customerView;
    private LikeManager customerManager;
    private Context context;

    /**
     * @param context     Activity Context
     * @param customerView interface of like view
     * @Constructor
     */
    public LikePresenter(Context context, LikeCallBackListener.LikeView customerView) {
        this.context = context;
        this.customerView = customerView;
        // The presenter passes itself as the manager's callback, so all API results come back
        // through the overrides below.
        this.customerManager = new LikeManager(context, this);
    }

    /**
     * @param userId-Login UserID
     * @callLikeUserList-checking internet connection and calling api
     */
    public void callLikeUserList(String userId) {
        // The context must be a MainActivity or this cast throws ClassCastException. When offline,
        // no request is sent and the loader is never shown.
        if (((MainActivity) context).isInternetConnected()) {
            customerView.onShowLoader();
            customerManager.callLikeUserList(userId);
        } else {
            customerView.onError(context.getResources().getString(R.string.no_internet_connection));
        }

    }

    /**
     * @callGetVisiterList-checking internet connection and calling api
     */
    public void callGetVisiterList() {
        // Same precondition as callLikeUserList: the context must be a MainActivity.
        if (((MainActivity) context).isInternetConnected()) {
            customerView.onShowLoader();
            customerManager.callGetVisiterList();
        } else {
            customerView.onError(context.getResources().getString(R.string.no_internet_connection));
        }

    }


    @Override
    public void onSuccessLikeUserList(LikedUserResponse response) {
        // The loader is hidden before the result is handed on, so the view never shows a spinner
        // alongside its content.
        customerView.onHideLoader();
        customerView.onSuccessLikeUserList(response);
    }

    @Override
    public void onRecordNotFound(LikedUserResponse response) {
        customerView.onHideLoader();
        customerView.onRecordNotFound(response);
    }

    @Override
    public void onTokenChangeError(String message) {
        customerView.onHideLoader();
        customerView.onTokenChangeError(message);
    }



    @Override
    public void onError(String message) {
        customerView.onHideLoader();
        customerView.onError(message);
    }


}
