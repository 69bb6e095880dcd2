/*
 * Asks the server to make an image the user's primary one, sending the given JsonObject as the
 * request body, and reports the result to a MakePrimaryManagerCallback. Unlike the other
 * verification managers, it shows a loader before building the request. It hides the loader first
 * in both onResponse and onFailure, so each finished request hides it exactly once. The outcome is
 * then sorted into success, token change or error, the same way as in the other managers.
 */
package com.alrenor.verifications.manager;

import android.content.Context;

import com.alrenor.R;
import com.alrenor.rest.CommonSuccessModel;
import com.alrenor.rest.ServiceGenerator;
import com.alrenor.utility.AppSession;
import com.alrenor.verifications.VerificationApi;
import com.alrenor.verifications.listener.VerifyApiCallBackListener;
import com.google.gson.JsonObject;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MakePrimaryManager {

    private VerifyApiCallBackListener.MakePrimaryManagerCallback primaryManagerCallback;
    private Context context;

    public MakePrimaryManager(Context context, VerifyApiCallBackListener.MakePrimaryManagerCallback primaryManagerCallback) {
        this.primaryManagerCallback = primaryManagerCallback;
        this.context = context;
    }

    /**
     * The JsonObject is sent unchanged as the POST body; the caller fills in its fields.
     */
    public void callMakePrimaryImage(JsonObject object) {
        primaryManagerCallback.onShowLoader();
        String accessToken = AppSession.getInstance(context).getUser().getAccessToken();
        VerificationApi api = ServiceGenerator.createService(VerificationApi.class);
        Call<CommonSuccessModel> request = api.callMakePrimaryImage(accessToken, object);
        request.enqueue(new Callback<CommonSuccessModel>() {
            @Override
            public void onResponse(Call<CommonSuccessModel> call, Response<CommonSuccessModel> response) {
                // The loader is hidden before any result method runs, whichever branch follows.
                primaryManagerCallback.onHideLoader();
                if (response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        primaryManagerCallback.onSuccessMakePrimary(response.body());
                    } else {
                        // A non-success status with code 400 goes to onTokenChangeError; other
                        // codes go to onError with the server's message.
                        if (response.body().getCode() == 400) {
                            primaryManagerCallback.onTokenChangeError(response.body().getMessage());
                        } else {
                            primaryManagerCallback.onError(response.body().getMessage());
                        }
                    }
                } else {
                    // A null body, which Retrofit gives for non-2xx replies, gets the generic
                    // error string.
                    primaryManagerCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<CommonSuccessModel> call, Throwable t) {
                primaryManagerCallback.onHideLoader();
                // A network-level IOException maps to the no-internet message; anything else maps
                // to the generic one.
                if (t instanceof IOException) {
                    primaryManagerCallback.onError(context.getResources().getString(R.string.no_internet_connection));
                } else {
                    primaryManagerCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }
        });
    }
}
