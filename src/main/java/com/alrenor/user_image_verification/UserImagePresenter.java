/*
 * Sits between a screen and UserImageVerificationManager for three requests: uploading a user
 * image, fetching verification images, and submitting a verification with form fields and a photo.
 * Each call method first checks connectivity through the hosting activity, then shows the loader
 * and hands the work to the manager. The manager's results come back through the callback methods
 * here, which hide the loader and forward the result to the view. When offline, the view gets the
 * no-internet error and the loader is never shown.
 */
package com.alrenor.user_image_verification;

import android.content.Context;

import com.alrenor.R;
import com.alrenor.dashboard.tab.profile.add_photo.AddImageActivity;
import com.alrenor.user_image_verification.model.GetVerificationImageResponse;
import com.alrenor.user_image_verification.model.UploadUserImageResponse;
import com.alrenor.user_image_verification.model.UserImageVerificationResponse;

import java.io.File;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UserImagePresenter implements UserImageVerificationCallBackListner.UserImageVerificationCallBack {
    private Context context;
    private UserImageVerificationCallBackListner.UserImageVerifivationView view;
    private UserImageVerificationManager manager;

    public UserImagePresenter(Context context, UserImageVerificationCallBackListner.UserImageVerifivationView view) {
        this.context = context;
        this.view = view;
        // The manager reports back to this presenter, which then forwards everything to
        // view.
        manager = new UserImageVerificationManager(this, context);
    }


    public void callUploadUserImageAddImage(File imageFile) {
        // The context must be an AddImageActivity here, while the other two call methods need a
        // PhotoUploadVerifyActivity; any other context type fails the cast before the connectivity
        // check runs.
        if (((AddImageActivity) context).isInternetConnected()) {
            view.onShowLoader();
            manager.callUploadUserImageImage(imageFile);
        } else {
            view.onError(context.getResources().getString(R.string.no_internet_connection));
        }
    }


    public void callVerificationImage() {
        if (((PhotoUploadVerifyActivity) context).isInternetConnected()) {
            view.onShowLoader();
            manager.callVerificationImage();
        } else {
            view.onError(context.getResources().getString(R.string.no_internet_connection));
        }

    }


    /**
     * The part map and photo part are passed to the manager unchanged, so the caller builds all
     * multipart content.
     */
    public void callUserVerification(Map<String, RequestBody> map, MultipartBody.Part bodyimagePicPhoto1) {
        if (((PhotoUploadVerifyActivity) context).isInternetConnected()) {
            view.onShowLoader();
            manager.callUserVerification(map, bodyimagePicPhoto1);
        } else {
            view.onError(context.getResources().getString(R.string.no_internet_connection));
        }

    }


    @Override
    public void onSucessImageUpload(UploadUserImageResponse response) {
        // Every callback hides the loader before forwarding, so a loader shown by a call method is
        // hidden on success, on a token error and on any other error alike.
        view.onHideLoader();
        view.onSucessImageUpload(response);

    }

    @Override
    public void onSucessGetImageVerification(GetVerificationImageResponse response) {
        view.onHideLoader();
        view.onSucessGetImageVerification(response);
    }

    @Override
    public void onSucessUserImageVerification(UserImageVerificationResponse response) {
        view.onHideLoader();
        view.onSucessUserImageVerification(response);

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
