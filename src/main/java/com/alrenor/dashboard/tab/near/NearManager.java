/*
 * Posts a favourite change about another user, first filling in the sender's id, picture and
 * display name from the session user. The reply goes to a FavouriteStatusManagerCallback: a
 * success status to the success method, code 400 to the token error, and any other body to onError
 * with the server's message. No loader callbacks are made around this request.
 */
package com.alrenor.dashboard.tab.near;

import android.content.Context;

import androidx.annotation.NonNull;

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

public class NearManager {

    private ApiCallBackListener.FavouriteStatusManagerCallback managerCallback;
    private Context context;

    public NearManager(Context context, ApiCallBackListener.FavouriteStatusManagerCallback managerCallback) {
        this.managerCallback = managerCallback;
        this.context = context;
    }

    /**
     * Sets the sender fields on the given parameter itself, so the caller's object carries them
     * afterwards.
     */
    public void callFavourite(FavoriteParameter parameter) {
        AppSession appSession = AppSession.getInstance(context);
        String token = appSession.getUser().getAccessToken();
        parameter.setUserId(appSession.getUser().getUserId());
        parameter.setUserImage(appSession.getUser().getPic());
        parameter.setUserName(appSession.getUser().getDisplayName());
        ApiInterface service = ServiceGenerator.createService(ApiInterface.class);
        Call<IsFavoriteResponse> isFavoriteResponseCall = service.callfavourite(token, parameter);
        isFavoriteResponseCall.enqueue(new Callback<IsFavoriteResponse>() {
            @Override
            public void onResponse(@NonNull Call<IsFavoriteResponse> call, @NonNull Response<IsFavoriteResponse> response) {
                // Unlike the list request, a non-success reply other than 400 reports the server's
                // message through onError rather than through a not-found path.
                if (response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        managerCallback.onSuccessFavouriteStatus(response.body());
                    } else if (response.body().getCode() == 400) {
                        managerCallback.onTokenChangeError(response.body().getMessage());
                    } else {
                        managerCallback.onError(response.body().getMessage());
                    }
                } else {
                    managerCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }

            @Override
            public void onFailure(@NonNull Call<IsFavoriteResponse> call, @NonNull Throwable e) {
                // Network-level failures show the no-connection text; any other throwable shows
                // the generic error.
                if (e instanceof IOException) {
                    managerCallback.onError(context.getResources().getString(R.string.no_internet_connection));
                } else {
                    managerCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }
        });
    }
}
