/*
 * Sends the remove-image request on a Retrofit background call and reports each outcome to its
 * callback, exactly one callback per request: success, token change, or error.
 */
package com.alrenor.dashboard.tab.profile.add_photo;

import android.content.Context;

import com.alrenor.dashboard.tab.profile.add_photo.model.RemoveImageResponse;
import com.alrenor.rest.ServiceGenerator;
import com.alrenor.utility.AppSession;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class RemoveImageManager {

    private Context context;
    private RemoveImageCallBackListener.RemoveImageManagerCallback callback;

    RemoveImageManager(Context context, RemoveImageCallBackListener.RemoveImageManagerCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    void callRemoveImageList(String image_id) {
        // The token is read from the session on every call, so the current user's token is used.
        String acessToken = AppSession.getInstance(context).getUser().getAccessToken();
        RemoveImageApi removeImageApi = ServiceGenerator.createService(RemoveImageApi.class);
        removeImageApi.callRemoveImageList(acessToken, image_id).enqueue(new Callback<RemoveImageResponse>() {
            @Override
            public void onResponse(Call<RemoveImageResponse> call, Response<RemoveImageResponse> response) {
                if (response.body() != null) {
                    // A status of "success" in any letter case counts as success; otherwise code
                    // 400 is treated as a token change and any other code shows the server's
                    // message.
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        callback.onSuccessRemoveImageList(response.body());
                    } else if (response.body().getCode() == 400) {
                        callback.onTokenChangeError(response.body().getMessage());
                    } else {
                        callback.onError(response.body().getMessage());
                    }
                } else {
                    // Retrofit leaves the body null for unsuccessful HTTP responses, so those end
                    // here with a generic message.
                    callback.onError("opps something went wrong");
                }
            }

            @Override
            public void onFailure(Call<RemoveImageResponse> call, Throwable t) {
                // IOException marks a network failure; any other throwable gets the generic
                // message.
                if (t instanceof IOException) {
                    callback.onError("Network down or no internet connection");
                } else {
                    callback.onError("opps something went wrong");
                }
            }
        });
    }

}
