/*
 * Sits between the screen and RemoveImageManager: it shows the loader before starting the request
 * and, in each of the three callbacks, hides it before passing the result to the view. Because the
 * manager answers every request with one of those callbacks, a loader shown here is hidden on
 * every path.
 */
package com.alrenor.dashboard.tab.profile.add_photo;

import android.content.Context;

import com.alrenor.dashboard.tab.profile.add_photo.model.RemoveImageResponse;

public class RemoveImagePresenter implements RemoveImageCallBackListener.RemoveImageManagerCallback {
    private Context context;
    private RemoveImageCallBackListener.RemoveImageView view;
    private RemoveImageManager manager;

   public RemoveImagePresenter(Context context, RemoveImageCallBackListener.RemoveImageView view) {
        this.context = context;
        this.view = view;
        // The presenter registers itself as the manager's callback, so results come back through
        // the three methods below.
        manager = new RemoveImageManager(context, this);
    }

    public void callRemoveImageList(String image_id) {
        view.onShowLoader();
        manager.callRemoveImageList(image_id);
    }


    @Override
    public void onSuccessRemoveImageList(RemoveImageResponse removeImageResponse) {
        view.onHideLoader();
        view.onSuccessRemoveImageList(removeImageResponse);
    }

    @Override
    public void onTokenChangeError(String errorMsg) {
        view.onHideLoader();
        view.onTokenChangeError(errorMsg);
    }

    @Override
    public void onError(String errorMsg) {
        view.onHideLoader();
        view.onError(errorMsg);
    }
}
