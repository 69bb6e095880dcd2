/*
 * Runs the three settings requests (logout, profile update, password change) asynchronously
 * through Retrofit, and reports each outcome as exactly one call on the LogOutCallBack passed in.
 * Each method reads the current access token from AppSession, builds a LogOutApi service and
 * enqueues the call. A non-null body whose status equals "success" (case ignored) goes to the
 * matching success callback. Any other status with code 400 goes to onTokenChangeError, and any
 * other code goes to onError with the server's message. A null body or a transport failure goes to
 * onError with a localized string.
 */
package com.alrenor.setting.model;

import android.content.Context;
import android.util.Log;

import com.alrenor.R;
import com.alrenor.rest.ServiceGenerator;
import com.alrenor.setting.model.model.LogOutResponse;
import com.alrenor.setting.model.model.UpdateUserDataResponse;
import com.alrenor.setting.model.model.UpdateUserParameter;
import com.alrenor.utility.AppSession;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LogOutManager {

    /**
     * Receives every result and is fixed at construction. In this package the presenter passes
     * itself here.
     */
    private LogOutCallBackListner.LogOutCallBack logOutCallBack;
    /**
     * Used both for the AppSession lookup and for resolving the fallback error strings.
     */
    private Context context;

    public LogOutManager(LogOutCallBackListner.LogOutCallBack logOutCallBack, Context context) {
        this.logOutCallBack = logOutCallBack;
        this.context = context;
    }


    /**
     * Public, unlike the other two request methods, which are package-private and so callable only
     * from within this package.
     */
    public void callLOgOut() {

        // The token is read on each call rather than stored, so a token saved to the session after
        // construction is still used.
        String auth = AppSession.getInstance(context).getUser().getAccessToken();
        ServiceGenerator.createService(LogOutApi.class).callLOgOut(auth).enqueue(new Callback<LogOutResponse>() {
            @Override
            public void onResponse(Call<LogOutResponse> call, Response<LogOutResponse> response) {
                // Retrofit leaves body() null for a non-2xx HTTP status, so such responses end up
                // in the generic-message branch below.
                if (response.body() != null) {
                    // For example, status "SUCCESS" counts as success. Status "failed" with code
                    // 400 reaches onTokenChangeError, and with code 500 it reaches onError
                    // carrying the server's message.
                    if (response.body().getStatus().equalsIgnoreCase("success"))
                        logOutCallBack.onSucessGetLogOut(response.body());
                    else {
                        if (response.body().getCode() == 400)
                            logOutCallBack.onTokenChangeError(response.body().getMessage());
                        else
                            logOutCallBack.onError(response.body().getMessage());
                    }
                } else
                    logOutCallBack.onError(context.getResources().getString(R.string.opps_something_went_wrong));
            }

            @Override
            public void onFailure(Call<LogOutResponse> call, Throwable t) {
                // IOException covers network-level failures such as no connection or a timeout,
                // and shows the no-internet message. Any other Throwable shows the generic
                // message.
                if (t instanceof IOException)
                    logOutCallBack.onError(context.getResources().getString(R.string.no_internet_connection));
                else
                    logOutCallBack.onError(context.getResources().getString(R.string.opps_something_went_wrong));
            }
        });
    }


    /**
     * Logs the outgoing parameter as JSON before sending, so the full request payload appears in
     * the verbose log.
     */
    void callUpdateUserDetailApi(UpdateUserParameter updateUserParameter) {
        String auth = AppSession.getInstance(context).getUser().getAccessToken();
        Gson gson = new Gson();
        Log.v("TanTan","updateUserParameter-> "+gson.toJson(updateUserParameter));
        ServiceGenerator.createService(LogOutApi.class).callUpdateUserDetailApi(updateUserParameter, auth).enqueue(new Callback<UpdateUserDataResponse>() {
            @Override
            public void onResponse(Call<UpdateUserDataResponse> call, Response<UpdateUserDataResponse> response) {

                // This check only guards the response logging. The separate check below decides
                // which callback runs.
                if (response.body() != null) {

                    Log.v("TanTan","responseBody-> "+response.body().getData());
                    Log.v("TanTan","response-> "+gson.toJson(response.body().getData()));
                }
                if (response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success"))
                        logOutCallBack.onSucessUpdateUserData(response.body());
                    else{
                        if (response.body().getCode() == 400)
                            logOutCallBack.onTokenChangeError(response.body().getMessage());
                        else
                            logOutCallBack.onError(response.body().getMessage());
                    }
                } else{
                    // A null body here is usually an HTTP error status, which is reported only as
                    // the generic message.
                    Log.v("TanTan","body null -> ");
                    logOutCallBack.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<UpdateUserDataResponse> call, Throwable t) {
                // Prints the throwable before mapping it, because the callback receives only a
                // message string.
                t.printStackTrace();
                if (t instanceof IOException)
                    logOutCallBack.onError(context.getResources().getString(R.string.no_internet_connection));
                else
                    logOutCallBack.onError(context.getResources().getString(R.string.opps_something_went_wrong));
            }
        });
    }

    /**
     * Same success, code 400 and generic-error split as the logout call; a wrong old password is a
     * failed status with the server's message.
     */
    void callChangePassword(JsonObject jsonObject) {
        // Token comes from the session at call time, as in the other two requests.
        String auth = AppSession.getInstance(context).getUser().getAccessToken();
        ServiceGenerator.createService(LogOutApi.class).callChangePassword(jsonObject, auth).enqueue(new Callback<LogOutResponse>() {
            @Override
            public void onResponse(Call<LogOutResponse> call, Response<LogOutResponse> response) {
                if (response.body() != null) {
                    // This else-if chain has the same three-way split as the logout handler. The
                    // only difference is that success goes to onSucessChangePassword.
                    if (response.body().getStatus().equalsIgnoreCase("success"))
                        logOutCallBack.onSucessChangePassword(response.body());
                    else if (response.body().getCode() == 400)
                        logOutCallBack.onTokenChangeError(response.body().getMessage());
                    else
                        logOutCallBack.onError(response.body().getMessage());
                } else
                    logOutCallBack.onError(context.getResources().getString(R.string.opps_something_went_wrong));
            }

            @Override
            public void onFailure(Call<LogOutResponse> call, Throwable t) {
                if (t instanceof IOException)
                    logOutCallBack.onError(context.getResources().getString(R.string.no_internet_connection));
                else
                    logOutCallBack.onError(context.getResources().getString(R.string.opps_something_went_wrong));
            }
        });
    }

}
