/*
 * Sits between the profile view and ProfileUpdateManager. It starts an upload, then relays the
 * manager's result callbacks to the view. Every request shows a loader first, and each of the
 * three result paths hides it before passing the result on, so the loader is always closed
 * whatever the outcome.
 */
package com.alrenor.dashboard.tab.profile;

import android.content.Context;

import com.alrenor.dashboard.tab.profile.model.UpdateProfileResponse;

import java.io.File;

public class ProfileUpdatePresenter implements ProfileUpdateCallBackListener.ProfileUpdateManagerCallback {

    private ProfileUpdateCallBackListener.ProfileUpdateView view;
    private ProfileUpdateManager manager;

    private Context context;


    public ProfileUpdatePresenter(Context context, ProfileUpdateCallBackListener.ProfileUpdateView view) {
        this.context = context;
        this.view = view;
        // The manager reports back to this presenter, which then forwards to view.
        manager = new ProfileUpdateManager(context, this);
    }

    /**
     * This method is responsible to call callUpdateImage api
     */
    public void callUpdateImage(File filepath) {
        // The loader is shown before the network call starts, so even a fast failure finds it
        // visible and can hide it.
        view.onShowLoader();
        manager.callUpdateImage(filepath);
    }

    @Override
    public void onSuccessProfilePhotoUpdate(UpdateProfileResponse updateImageResponse) {
        // The loader is hidden before the view handles the result, so any dialog or navigation the
        // view opens is not covered by the loader.
        view.onHideLoader();
        view.onSuccessProfilePhotoUpdate(updateImageResponse);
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
