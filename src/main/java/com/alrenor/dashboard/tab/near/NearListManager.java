/*
 * Sends the near-user list request with the stored access token and turns the Retrofit outcome
 * into a NearManagerCallback call. The loader is shown before the request is queued and hidden
 * first in both the response and failure paths, before any result is passed on.
 */
package com.alrenor.dashboard.tab.near;

import android.content.Context;

import androidx.annotation.NonNull;

import com.alrenor.R;
import com.alrenor.base.ApiCallBackListener;
import com.alrenor.base.ApiInterface;
import com.alrenor.dashboard.tab.near.model.GetNearResponse;
import com.alrenor.rest.ServiceGenerator;
import com.alrenor.utility.AppSession;
import com.google.gson.JsonObject;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class NearListManager {

    private ApiCallBackListener.NearManagerCallback callback;
    private Context context;

    public NearListManager(Context context, ApiCallBackListener.NearManagerCallback managerCallback) {
        this.callback = managerCallback;
        this.context = context;
    }

    /**
     * The JSON body is sent unchanged; the token comes from the session user, so a user has to be
     * stored before this is called.
     */
    public void callNearUserList(JsonObject jsonObject) {
        callback.onShowLoader();
        String token = AppSession.getInstance(context).getUser().getAccessToken();
        ApiInterface service = ServiceGenerator.createService(ApiInterface.class);
        Call<GetNearResponse> getGetNearResponse = service.callNearUserList(token, jsonObject);
        getGetNearResponse.enqueue(new Callback<GetNearResponse>() {
            @Override
            public void onResponse(@NonNull Call<GetNearResponse> call, @NonNull Response<GetNearResponse> response) {
                callback.onHideLoader();
                // A success status wins; otherwise code 400 counts as a token error and any other
                // body as no records. A missing body, as Retrofit gives for non-2xx replies,
                // produces the generic error.
                if (response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        callback.onSuccessNearUserList(response.body());
                    } else if (response.body().getCode() == 400) {
                        callback.onTokenChangeError(response.body().getMessage());
                    } else {
                        callback.onRecordNotFound(response.body());
                    }
                } else {
                    callback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }

            @Override
            public void onFailure(@NonNull Call<GetNearResponse> call, @NonNull Throwable e) {
                callback.onHideLoader();
                // IOException covers network-level failures and maps to the no-connection message;
                // any other throwable gets the generic one.
                if (e instanceof IOException) {
                    callback.onError(context.getResources().getString(R.string.no_internet_connection));
                } else {
                    callback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }
        });
    }

}
