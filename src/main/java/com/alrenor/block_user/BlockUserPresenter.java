/*
 * Sits between BlockUserListActivity and BlockUserManager. It starts the request after a
 * connectivity check and shows the loader. Every manager result hides the loader and is then
 * passed unchanged to the view.
 */
package com.alrenor.block_user;

import android.content.Context;

import com.alrenor.R;
import com.alrenor.block_user.model.BlockUserListResponse;

public class BlockUserPresenter implements BlockUserCallBackListener.BlockUserCallback {
    private BlockUserCallBackListener.BlockUserView view;
    private Context context;
    private BlockUserManager manager;

    public BlockUserPresenter(Context context, BlockUserCallBackListener.BlockUserView blockUserView) {
        this.context = context;
        this.view = blockUserView;
        manager = new BlockUserManager(context, this);
    }

    public void callBlockUserApi( ) {
        // Requires the context to be a BlockUserListActivity, because it is cast to reach the
        // connectivity check.
        if (((BlockUserListActivity) context).isInternetConnected()) {
            view.onShowLoader();
            manager.callBlockUserApi();
        } else {
            // Without a connection the loader is never shown, so nothing needs hiding here.
            view.onError(context.getResources().getString(R.string.no_internet_connection));
        }

    }

    @Override
    public void onSucessBlockData(BlockUserListResponse response) {
        view.onHideLoader();
        view.onSucessBlockData(response);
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
