/*
 * Sends a favourite request about another user and reports the result through
 * FavouriteStatusManagerCallback. callFavourite adds the signed-in user's identity from AppSession
 * to the caller's parameter object. It then posts that object with the access token in an
 * asynchronous Retrofit call. Unlike the list manager, it shows no loader.
 */
package com.alrenor.dashboard.tab.favourite;

import android.content.Context;

import com.alrenor.R;
import com.alrenor.base.ApiCallBackListener;
import com.alrenor.base.ApiInterface;
import com.alrenor.dashboard.tab.favourite.model.FavoriteParameter;
import com.alrenor.dashboard.tab.home.model.IsFavoriteResponse;
import com.alrenor.rest.ServiceGenerator;
import com.alrenor.utility.AppSession;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FavouriteManager {
    private ApiCallBackListener.FavouriteStatusManagerCallback managerCallback;
    private Context context;

    public FavouriteManager(Context context, ApiCallBackListener.FavouriteStatusManagerCallback managerCallback) {
        this.managerCallback = managerCallback;
        this.context = context;
    }

    public void callFavourite(FavoriteParameter parameter) {
        AppSession appSession = AppSession.getInstance(context);
        String authKey = appSession.getUser().getAccessToken();
        // The caller fills in only the other user's fields. These three lines add the sender's id,
        // picture and display name, which changes the object that was passed in.
        parameter.setUserId(appSession.getUser().getUserId());
        parameter.setUserImage(appSession.getUser().getPic());
        parameter.setUserName(appSession.getUser().getDisplayName());
        ServiceGenerator.createService(ApiInterface.class).callfavourite(authKey, parameter).enqueue(new Callback<IsFavoriteResponse>() {
            @Override
            public void onResponse(Call<IsFavoriteResponse> call, Response<IsFavoriteResponse> response) {
                if (response.body() != null) {
                    // "success" in any letter case counts as success. Code 400 means the token is
                    // no longer accepted, and any other failure passes the server's own message to
                    // onError.
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        managerCallback.onSuccessFavouriteStatus(response.body());
                    } else if (response.body().getCode() == 400) {
                        managerCallback.onTokenChangeError(response.body().getMessage());
                    } else {
                        managerCallback.onError(response.body().getMessage());
                    }
                } else {
                    // A null body is treated as an unknown failure and reported with the generic
                    // text.
                    managerCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }

            }


            @Override
            public void onFailure(Call<IsFavoriteResponse> call, Throwable t) {
                // A network IOException gets the no-internet text, and every other throwable gets
                // the generic text.
                if (t instanceof IOException) {
                    managerCallback.onError(context.getResources().getString(R.string.no_internet_connection));
                } else {
                    managerCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }
        });
    }
}
