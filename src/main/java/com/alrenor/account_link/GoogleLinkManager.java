/*
 * Builds a LinkAccountApi service on each call, sends the parameter with the access token of the
 * stored user, and lets Retrofit deliver the reply through an anonymous Callback. The manager
 * holds only the context, used for the token and the error strings, and the callback; it keeps no
 * state between calls.
 */
package com.alrenor.account_link;

import android.content.Context;

import com.alrenor.R;
import com.alrenor.account_link.model.GoogleLinkParameter;
import com.alrenor.account_link.model.GoogleLinkResponse;
import com.alrenor.rest.ServiceGenerator;
import com.alrenor.utility.AppSession;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Links a Google account to the logged-in user. Like LinkAccountManager, it shows the loader
 * while the request runs and turns each reply into exactly one callback call after onHideLoader.
 */
public class GoogleLinkManager {

    private LinkAccountCallBackListener.GoogleLinkCallback googleLinkCallback;
    private Context context;

    public GoogleLinkManager(Context context, LinkAccountCallBackListener.GoogleLinkCallback googleLinkCallback) {
        this.context = context;
        this.googleLinkCallback = googleLinkCallback;
    }

    public void callGoogleLinkApi(GoogleLinkParameter googleLinkParameter) {
        googleLinkCallback.onShowLoader();
        // The token is read at send time, so a token replaced in the session is used by the next
        // call.
        String accessToken = AppSession.getInstance(context).getUser().getAccessToken();

        ServiceGenerator.createService(LinkAccountApi.class).callGoogleLinkApi(googleLinkParameter, accessToken).enqueue(new Callback<GoogleLinkResponse>() {
            @Override
            public void onResponse(Call<GoogleLinkResponse> call, Response<GoogleLinkResponse> response) {
                googleLinkCallback.onHideLoader();
                // Retrofit leaves body null for non-2xx replies and keeps their JSON in errorBody,
                // so all of those show the generic error text.
                if (response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        googleLinkCallback.onSuccessGoogleLink(response.body());
                    } else if (response.body().getCode() == 400) {
                        googleLinkCallback.onTokenChangeError(response.body().getMessage());
                    } else {
                        googleLinkCallback.onError(response.body().getMessage());
                    }
                } else {
                    googleLinkCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<GoogleLinkResponse> call, Throwable t) {
                googleLinkCallback.onHideLoader();
                // IOException covers transport failures such as no connection or a timeout; any
                // other throwable gets the generic text.
                if (t instanceof IOException) {
                    googleLinkCallback.onError(context.getResources().getString(R.string.no_internet_connection));
                } else {
                    googleLinkCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }
        });
    }
}
