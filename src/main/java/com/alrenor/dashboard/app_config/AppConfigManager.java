/*
 * Fetches the app configuration and sends an updated FCM token to the backend through Retrofit,
 * reporting results to the AppConfigCallback supplied at construction. Each request reads the
 * access token from AppSession at call time, builds a service with ServiceGenerator and enqueues
 * the call, so results arrive later in the callback rather than as return values. A response
 * counts as successful only when its body's status equals "success", ignoring case. Transport
 * failures are split into IOException, which maps to the no-connection message, and everything
 * else, which maps to the generic message.
 */
package com.alrenor.dashboard.app_config;

import android.content.Context;
import android.util.Log;

import com.alrenor.R;
import com.alrenor.base.ApiCallBackListener;
import com.alrenor.base.ApiInterface;
import com.alrenor.dashboard.app_config.model.AppConfigResponse;
import com.alrenor.rest.CommonSuccessModel;
import com.alrenor.rest.ServiceGenerator;
import com.alrenor.utility.AppSession;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AppConfigManager {
    /**
     * Used both to reach AppSession and to resolve the localized error strings passed to onError.
     */
    private Context context;
    private ApiCallBackListener.AppConfigCallback appConfigCallback;

    public AppConfigManager(Context context, ApiCallBackListener.AppConfigCallback appConfigCallback) {
        this.appConfigCallback = appConfigCallback;
        this.context = context;
    }

    /**
     * Returns immediately; the outcome is delivered once, through either onSuccessGetAppConfig or
     * onError.
     */
    public void callAppConfigApi() {
        // The token is read on every call rather than cached, so whatever user AppSession
        // currently holds is used.
        final String token = AppSession.getInstance(context).getUser().getAccessToken();
        ApiInterface apiService = ServiceGenerator.createService(ApiInterface.class);
        Call<AppConfigResponse> call = apiService.callGetAppConfig(token);
        call.enqueue(new Callback<AppConfigResponse>() {
            @Override
            public void onResponse(Call<AppConfigResponse> call, Response<AppConfigResponse> response) {
                // A null body (any non-2xx status) and any status other than "success" are reported
                // through onError with the generic message.
                if (response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        Log.v("SMT-->", "AppConfig json-> " + new Gson().toJson(response.body().getData().toString()));
                        Log.v("SMT-->", "AppConfig slideLimit-> " + response.body().getData().getSlideLimit());
                        appConfigCallback.onSuccessGetAppConfig(response.body());
                        // Returning here keeps the success path from falling through to the
                        // generic onError below.
                        return;
                    }
                }
                appConfigCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
            }

            @Override
            public void onFailure(Call<AppConfigResponse> call, Throwable t) {
                t.printStackTrace();
                Log.v("SMT-->", "AppConfig Failure-> " + t.getMessage());
                // Retrofit reports network-level problems such as no connectivity or timeouts as
                // IOException; other throwables, such as response conversion errors, take the
                // generic branch.
                if (t instanceof IOException) {
                    appConfigCallback.onError(context.getResources().getString(R.string.no_internet_connection));
                } else {
                    appConfigCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }
        });
    }

    /**
     * The given JsonObject is passed unchanged to the API call alongside the access token.
     */
    public void callUpdateFCMToken(JsonObject jsonObject) {
        final String token = AppSession.getInstance(context).getUser().getAccessToken();
        ApiInterface apiService = ServiceGenerator.createService(ApiInterface.class);
        Call<CommonSuccessModel> call = apiService.callUpdateFCMToken(token,jsonObject);
        call.enqueue(new Callback<CommonSuccessModel>() {
            @Override
            public void onResponse(Call<CommonSuccessModel> call, Response<CommonSuccessModel> response) {
                // Only a non-null body with status "success" triggers a callback here; a null body
                // or any other status ends with no callback at all, unlike callAppConfigApi.
                if (response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        Log.v("SMT-->", "Update FCM Token json-> " + new Gson().toJson(response.body().toString()));
                        appConfigCallback.onSuccessUpdateFcm(response.body());
                    }
                }
            }

            @Override
            public void onFailure(Call<CommonSuccessModel> call, Throwable t) {
                t.printStackTrace();
                Log.v("SMT-->", "Update fcm Failure-> " + t.getMessage());
                if (t instanceof IOException) {
                    appConfigCallback.onError(context.getResources().getString(R.string.no_internet_connection));
                } else {
                    appConfigCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }
        });
    }

}
