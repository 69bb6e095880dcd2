package com.alrenor.block_user;

import android.content.Context;

import com.alrenor.R;
import com.alrenor.block_user.model.BlockUserListResponse;

/**
 * Sits between the activity and BlockUserManager, hiding the loader before forwarding each
 * outcome.
 */
public class BlockUserPresenter implements BlockUserCallBackListener.BlockUserCallback {
    private BlockUserCallBackListener.BlockUserView customerView;
    private Context context;
    private BlockUserManager customerManager;

    public BlockUserPresenter(Context context, BlockUserCallBackListener.BlockUserView blockUserView) {
        this.context = context;
        this.customerView = blockUserView;
        customerManager = new BlockUserManager(context, this);
    }

    public void callBlockUserApi( ) {
        // Only works when context is a BlockUserListActivity; any other context throws
        // ClassCastException.
        if (((BlockUserListActivity) context).isInternetConnected()) {
            customerView.onShowLoader();
            customerManager.callBlockUserApi();
        } else {
            // The offline case skips the loader, so no onHideLoader is needed here.
            customerView.onError(context.getResources().getString(R.string.no_internet_connection));
        }

    }

    @Override
    public void onSucessBlockData(BlockUserListResponse customerResponse) {
        // Each callback hides the loader first so it never stays up after the request ends.
        customerView.onHideLoader();
        customerView.onSucessBlockData(customerResponse);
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
