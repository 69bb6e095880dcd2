package com.alrenor.dashboard.tab.profile.add_photo;

import android.content.Context;

import com.alrenor.dashboard.tab.profile.add_photo.model.RemoveImageResponse;

/**
 * Turns manager results into view calls, always hiding the loader first, so a loader shown in
 * callRemoveImageList is closed on every result.
 */
public class RemoveImagePresenter implements RemoveImageCallBackListener.RemoveImageManagerCallback {
    private Context context;
    private RemoveImageCallBackListener.RemoveImageView customerView;
    private RemoveImageManager customerManager;

   public RemoveImagePresenter(Context context, RemoveImageCallBackListener.RemoveImageView customerView) {
        this.context = context;
        this.customerView = customerView;
        customerManager = new RemoveImageManager(context, this);
    }

    public void callRemoveImageList(String image_id) {
        // The loader is shown here, not in the manager, so callers of the manager alone show no
        // loader.
        customerView.onShowLoader();
        customerManager.callRemoveImageList(image_id);
    }


    @Override
    public void onSuccessRemoveImageList(RemoveImageResponse removeImageResponse) {
        customerView.onHideLoader();
        customerView.onSuccessRemoveImageList(removeImageResponse);
    }

    @Override
    public void onTokenChangeError(String errorMsg) {
        customerView.onHideLoader();
        customerView.onTokenChangeError(errorMsg);
    }

    @Override
    public void onError(String errorMsg) {
        customerView.onHideLoader();
        customerView.onError(errorMsg);
    }
}
