/*
 * Runs the two history requests asynchronously through Retrofit and turns each reply into exactly
 * one callback on the presenter. Each call reads the access token from the session user at call
 * time, creates the service and enqueues the request; on Android, Retrofit delivers onResponse and
 * onFailure on the main thread. A body whose status is "success" gives the success callback. Any
 * other status with code 400 gives onTokenChangeError. Other statuses give noRecordFound for coins
 * but onError for check-ins. A missing body or a thrown failure becomes an error message chosen
 * here.
 */
package com.alrenor.user_coin_history;

import android.content.Context;

import com.alrenor.R;
import com.alrenor.rest.ServiceGenerator;
import com.alrenor.user_coin_history.model.UserCheckInResponse;
import com.alrenor.user_coin_history.model.UserCoinHistoryResponse;
import com.alrenor.utility.AppSession;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Data manager - a bridge between the server (JSON) and the app's coin and check-in history models
 */
class UserCoinManager{
    private Context context;
    private UserCoinCallBackListener.UserCoinCallback callback;

    public UserCoinManager(Context context, UserCoinCallBackListener.UserCoinCallback callback) {
        this.callback = callback;
        this.context = context;
    }

    void callUserCoinHistoryApi() {
        // getUser() is dereferenced directly, so a user must be stored in the session before any
        // request is made.
        String accessToken = AppSession.getInstance(context).getUser().getAccessToken();
        ServiceGenerator.createService(UserCoinApi.class).callUserCoinHistoryApi(accessToken).enqueue(new Callback<UserCoinHistoryResponse>() {
            @Override
            public void onResponse(Call<UserCoinHistoryResponse> call, Response<UserCoinHistoryResponse> response) {
                // Retrofit leaves body() null for non-2xx HTTP statuses, so those fall to the
                // generic error below.
                if (response.body() != null) {
                    // getStatus() is dereferenced, so every body must carry a status. The match
                    // ignores case, so "SUCCESS" also counts.
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        callback.onSucessUserCoinData(response.body());
                    } else {
                        // code 400 signals an invalid or changed access token
                        if (response.body().getCode() == 400) {
                            callback.onTokenChangeError(response.body().getMessage());
                        } else {
                            // Any non-400 failure status is treated as an empty history, which the
                            // coin screen shows as its empty layout.
                            callback.noRecordFound(response.body().getMessage());
                        }
                    }
                } else {
                    callback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<UserCoinHistoryResponse> call, Throwable e) {
                // IOException covers network-level failures such as no connection or a timeout;
                // any other throwable gets the generic message.
                if (e instanceof IOException) {
                    callback.onError(context.getResources().getString(R.string.no_internet_connection));
                } else {
                    callback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }
        });
    }


    /**
     * Follows the same pattern as the coin request, except that a non-400 failure status goes to
     * onError, so it appears as a toast rather than an empty state.
     */
    void callUserCheckInApi() {
        String accessToken = AppSession.getInstance(context).getUser().getAccessToken();
        ServiceGenerator.createService(UserCoinApi.class).callUserCheckInApi(accessToken).enqueue(new Callback<UserCheckInResponse>() {
            @Override
            public void onResponse(Call<UserCheckInResponse> call, Response<UserCheckInResponse> response) {
                if (response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        callback.onSucessUserCheckInData(response.body());
                    } else {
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
            public void onFailure(Call<UserCheckInResponse> call, Throwable e) {
                if (e instanceof IOException) {
                    callback.onError(context.getResources().getString(R.string.no_internet_connection));
                } else {
                    callback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }
        });
    }


}
