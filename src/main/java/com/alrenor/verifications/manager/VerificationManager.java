/*
 * Fetches the list of verifications for the logged-in user and passes the parsed
 * VerificationListResponse to a VerifyManagerCallback. callVerificationList takes the token from
 * AppSession, creates the API through ServiceGenerator and enqueues the GET request. Retrofit
 * later calls either onResponse or onFailure, which map the outcome to the callback's success,
 * token-change or error method. No loader calls are made.
 */
package com.alrenor.verifications.manager;

import android.content.Context;

import com.alrenor.R;
import com.alrenor.rest.ServiceGenerator;
import com.alrenor.utility.AppSession;
import com.alrenor.verifications.VerificationApi;
import com.alrenor.verifications.listener.VerifyApiCallBackListener;
import com.alrenor.verifications.model.VerificationListResponse;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VerificationManager {

    private VerifyApiCallBackListener.VerifyManagerCallback callback;
    private Context context;

    public VerificationManager(Context context, VerifyApiCallBackListener.VerifyManagerCallback callback) {
        this.callback = callback;
        this.context = context;
    }

    public void callVerificationList() {
        // Assumes AppSession holds a user; the token is sent in the ACCESS-TOKEN header.
        String accessToken = AppSession.getInstance(context).getUser().getAccessToken();
        VerificationApi api = ServiceGenerator.createService(VerificationApi.class);
        Call<VerificationListResponse> request = api.callVerificationList(accessToken);
        request.enqueue(new Callback<VerificationListResponse>() {
            @Override
            public void onResponse(Call<VerificationListResponse> call, Response<VerificationListResponse> response) {
                // A non-2xx reply has a null body in Retrofit and ends at the generic error below.
                if (response.body() != null) {
                    // Only a status equal to "success", ignoring case, counts as success; e.g.
                    // "Success" passes and "ok" does not.
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        callback.onSuccessGetVerifyList(response.body());
                    } else {
                        // Code 400 goes to onTokenChangeError with the server's message; any other
                        // code goes to onError.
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
            public void onFailure(Call<VerificationListResponse> call, Throwable t) {

                // An IOException, meaning a connection problem, gets the no-internet message;
                // other throwables get the generic message.
                if (t instanceof IOException) {
                    callback.onError(context.getResources().getString(R.string.no_internet_connection));
                } else {
                    callback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }
        });
    }
}
