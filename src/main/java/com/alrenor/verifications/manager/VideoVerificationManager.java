/*
 * Uploads a verification video for the logged-in user as a multipart part and reports the result
 * to a VideoVerifyManagerCallback. callUserVideoVerification reads the token from AppSession,
 * builds the API with ServiceGenerator and enqueues the request. The caller builds the
 * MultipartBody.Part and handles any progress UI, since no loader calls are made. Replies are
 * sorted the same way as in the other managers: a "success" status goes to the success method,
 * code 400 is treated as a token change, and anything else is an error.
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

public class VideoVerificationManager {

    private VerifyApiCallBackListener.VideoVerifyManagerCallback verifyManagerCallback;
    private Context context;

    public VideoVerificationManager(Context context, VerifyApiCallBackListener.VideoVerifyManagerCallback verifyManagerCallback) {
        this.verifyManagerCallback = verifyManagerCallback;
        this.context = context;
    }

    /**
     * The part is passed on untouched, so its form name and media type come from the caller.
     */
    public void callUserVideoVerification(MultipartBody.Part mediaId) {
        String accessToken = AppSession.getInstance(context).getUser().getAccessToken();
        VerificationApi api = ServiceGenerator.createService(VerificationApi.class);
        Call<CommonSuccessModel> request = api.callUserVideoVerification(accessToken, mediaId);
        request.enqueue(new Callback<CommonSuccessModel>() {
            @Override
            public void onResponse(Call<CommonSuccessModel> call, Response<CommonSuccessModel> response) {
                // body() is null for non-2xx HTTP replies, which get the generic error string.
                if (response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        verifyManagerCallback.onSuccessVideoVerificationUpload(response.body());
                    } else {
                        // A non-success reply with code 400 goes to onTokenChangeError; other
                        // codes pass the server's message to onError.
                        if (response.body().getCode() == 400) {
                            verifyManagerCallback.onTokenChangeError(response.body().getMessage());
                        } else {
                            verifyManagerCallback.onError(response.body().getMessage());
                        }
                    }
                } else {
                    verifyManagerCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<CommonSuccessModel> call, Throwable t) {
                // Prints the throwable to standard output before the message is chosen.
                System.out.println(t.toString() + "=ttttttt");
                // An IOException covers network failures and gets the no-internet message; other
                // errors, such as response parsing failures, get the generic message.
                if (t instanceof IOException) {
                    verifyManagerCallback.onError(context.getResources().getString(R.string.no_internet_connection));
                } else {
                    verifyManagerCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }
        });
    }
}
