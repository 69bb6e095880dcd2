/*
 * Fetches the signed-in user's favourite list and reports the result through
 * FavouriteManagerCallback. callFavouriteUserList shows the loader, reads the access token from
 * AppSession and enqueues an asynchronous Retrofit call. Both outcomes hide the loader before
 * anything else is reported.
 */
package com.alrenor.dashboard.tab.favourite;

import android.content.Context;

import com.alrenor.R;
import com.alrenor.base.ApiCallBackListener;
import com.alrenor.base.ApiInterface;
import com.alrenor.dashboard.tab.favourite.model.GetFavouriteResponse;
import com.alrenor.rest.ServiceGenerator;
import com.alrenor.utility.AppSession;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class FavouriteListManager {


    private ApiCallBackListener.FavouriteManagerCallback callback;
    private Context context;

    public FavouriteListManager(Context context, ApiCallBackListener.FavouriteManagerCallback callback) {
        this.callback = callback;
        this.context = context;
    }

    /**
     * where chooses which list the server returns; FoavouriteFragment passes either "you" or
     * "other".
     */
    public void callFavouriteUserList(String where) {
        callback.onShowLoader();
        AppSession appSession = AppSession.getInstance(context);
        // This requires a stored user session, because getUser is dereferenced without a check.
        String authKey = appSession.getUser().getAccessToken();
        ServiceGenerator.createService(ApiInterface.class).callFavouriteUserList(authKey, where).enqueue(new Callback<GetFavouriteResponse>() {
            @Override
            public void onResponse(Call<GetFavouriteResponse> call, Response<GetFavouriteResponse> response) {
                callback.onHideLoader();
                if (response.body() != null) {
                    // Status is compared ignoring case. A non-success status with code 400 counts
                    // as an invalid token, and any other code goes to onRecordNotFound together
                    // with the body.
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        callback.onSuccessFavouriteUserList(response.body());
                    } else if (response.body().getCode() == 400) {
                        callback.onTokenChangeError(response.body().getMessage());
                    } else {
                        callback.onRecordNotFound(response.body());
                    }
                } else {
                    // A null body, for example from an HTTP error response, becomes the generic
                    // error message.
                    callback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }

            }


            @Override
            public void onFailure(Call<GetFavouriteResponse> call, Throwable t) {
                callback.onHideLoader();
                // IOException covers network failures and maps to the no-internet message; any
                // other throwable maps to the generic message.
                if (t instanceof IOException) {
                    callback.onError(context.getResources().getString(R.string.no_internet_connection));
                } else {
                    callback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }
        });
    }
}
