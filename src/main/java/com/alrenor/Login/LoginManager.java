/*
 * Wraps one Retrofit login call and reports back through LoginManagerCallback. callLoginApi shows
 * the loader and queues the request. Whatever the outcome, it hides the loader before passing on a
 * success, the server's message, or a generic or no-internet string from resources.
 */
package com.alrenor.Login;

import android.content.Context;

import com.alrenor.Login.model.LoginParameter;
import com.alrenor.Login.model.LoginResponse;
import com.alrenor.R;
import com.alrenor.rest.ServiceGenerator;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends the sign-in request and turns the reply into exactly one callback call after onHideLoader.
 */
public class LoginManager {
    /**
     * Retrofit on Android delivers enqueue callbacks on the main thread, so this listener may
     * touch views.
     */
    private LoginCallBackListener.LoginManagerCallback loginManagerCallback;
    /**
     * Used only to read the error strings.
     */
    private Context context;

    public LoginManager(Context context, LoginCallBackListener.LoginManagerCallback loginManagerCallback) {
        this.loginManagerCallback = loginManagerCallback;
        this.context = context;
    }

    public void callLoginApi(LoginParameter loginParameter) {
        loginManagerCallback.onShowLoader();
        ServiceGenerator.createService(LoginApi.class).callLoginApi(loginParameter).enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                loginManagerCallback.onHideLoader();
                if (response.body() != null) {
                    // The status is matched ignoring case, so "SUCCESS" also counts; any other
                    // status goes to onError with the body's message.
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        loginManagerCallback.onSuccessLogin(response.body());
                    } else {
                        loginManagerCallback.onError(response.body().getMessage());
                    }
                } else {
                    // A null body, as Retrofit gives for an HTTP error status, gets the generic
                    // message.
                    loginManagerCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                loginManagerCallback.onHideLoader();
                // An IOException means a network failure and shows the no-internet message.
                if (t instanceof IOException) {
                    loginManagerCallback.onError(context.getResources().getString(R.string.no_internet_connection));
                } else {
                    loginManagerCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }
        });
    }
}
