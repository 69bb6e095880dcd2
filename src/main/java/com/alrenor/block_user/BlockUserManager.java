/*
 * Performs the blocked-user network request and turns its outcome into a BlockUserCallback call.
 * It reads the access token from the stored session, builds the API through ServiceGenerator and
 * enqueues the request. Retrofit's callback then sorts the result into success, token error or
 * general error, and each completed request reaches exactly one callback method.
 */
package com.alrenor.block_user;

import android.content.Context;

import com.alrenor.R;
import com.alrenor.block_user.model.BlockUserListResponse;
import com.alrenor.rest.ServiceGenerator;
import com.alrenor.utility.AppSession;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class BlockUserManager {
    private BlockUserCallBackListener.BlockUserCallback callback;
    private Context context;

    public BlockUserManager(Context context, BlockUserCallBackListener.BlockUserCallback callback) {
        this.callback = callback;
        this.context = context;
    }

    void callBlockUserApi() {
        // Expects a logged-in user to be stored in the session; its token is sent in the
        // ACCESS-TOKEN header.
        String access_token = AppSession.getInstance(context).getUser().getAccessToken();
        Call<BlockUserListResponse> call = ServiceGenerator.createService(BlockUserApi.class).callBlockUserApi(access_token);

        // enqueue runs the request off the calling thread and returns at once; the results arrive
        // later in the methods below.
        call.enqueue(new Callback<BlockUserListResponse>() {
            @Override
            public void onResponse(Call<BlockUserListResponse> call, Response<BlockUserListResponse> response) {
                // Retrofit also gives a null body for non-2xx responses, so those fall through to
                // the generic error message.
                if (response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        callback.onSucessBlockData(response.body());
                    } else {
                        // Among non-success statuses, code 400 in the body goes to
                        // onTokenChangeError, and any other code goes to onError with the server's
                        // message.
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
            public void onFailure(Call<BlockUserListResponse> call, Throwable t) {

                // IOException covers network failures such as no connection or a timeout, which
                // are shown as the no-internet message; any other throwable gets the generic
                // message.
                if (t instanceof IOException) {
                    callback.onError(context.getResources().getString(R.string.no_internet_connection));
                } else {
                    callback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }
        });

    }

}
