/*
 * Uploads a DOB verification file for the logged-in user and reports the outcome to a
 * DOBVerifyManagerCallback. callUserDobVerification reads the access token from AppSession, builds
 * the API through ServiceGenerator and enqueues the request. The outcome reaches the callback
 * through exactly one of its success, token-change or error methods. No loader calls are made
 * here, so the caller handles any progress UI.
 */
package com.alrenor.verifications.manager;

import android.content.Context;

import com.alrenor.R;
import com.alrenor.rest.CommonSuccessModel;
import com.alrenor.rest.ServiceGenerator;
import com.alrenor.utility.AppSession;
import com.alrenor.verifications.VerificationApi;
import com.alrenor.verifications.listener.VerifyApiCallBackListener;

import java.io.IOException;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DOBVerificationManager {

    private VerifyApiCallBackListener.DOBVerifyManagerCallback callback;
    private Context context;

    public DOBVerificationManager(Context context, VerifyApiCallBackListener.DOBVerifyManagerCallback callback) {
        this.callback = callback;
        this.context = context;
    }

    public void callUserDobVerification(MultipartBody.Part mediaid) {
        // Requires a logged-in user in AppSession; the token is read again on every call.
        String accessToken = AppSession.getInstance(context).getUser().getAccessToken();
        VerificationApi api = ServiceGenerator.createService(VerificationApi.class);
        Call<CommonSuccessModel> request = api.callUserDobVerification(accessToken, mediaid);
        request.enqueue(new Callback<CommonSuccessModel>() {
            @Override
            public void onResponse(Call<CommonSuccessModel> call, Response<CommonSuccessModel> response) {
                // Retrofit leaves body() null for non-2xx HTTP replies, so these fall through to
                // the generic error message.
                if (response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        callback.onSuccessDOBVerificationUpload(response.body());
                    } else {
                        // A failed status with code 400 is reported as a token change; any other
                        // code is passed to onError with the server's message.
                        if (response.body().getCode() == 400) {
                            callback.onTokenChangeError(response.body().getMessage());
                        } else {
                            callback.onError(response.body().getMessage());
                        }
                    }
                } else {
                    callback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<CommonSuccessModel> call, Throwable t) {

                // An IOException means the request could not reach the server or the connection
                // dropped, so the no-internet message is shown; other throwables, such as response
                // parsing errors, get the generic message.
                if (t instanceof IOException) {
                    callback.onError(context.getResources().getString(R.string.no_internet_connection));
                } else {
                    callback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }
        });
    }
}
