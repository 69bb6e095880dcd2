/*
 * Fetches two user lists from the server for the like tab and turns each reply into exactly one
 * call on the LikeManagerCallback passed in. Both public methods read the access token from
 * AppSession and enqueue an asynchronous Retrofit call through LikeApi. They classify each reply
 * the same way: a "success" status goes to onSuccessLikeUserList, body code 400 to
 * onTokenChangeError, and any other body to onRecordNotFound. A missing body or a transport
 * failure goes to onError with a localized message.
 */
package com.alrenor.dashboard.tab.like;

import android.content.Context;

import com.alrenor.R;
import com.alrenor.dashboard.tab.like.model.LikedUserResponse;
import com.alrenor.rest.ServiceGenerator;
import com.alrenor.utility.AppSession;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// It will manage request and response and based on response it will call success/failure callback
class LikeManager {
    /**
     * Receives every outcome, invoked later from Retrofit's callback rather than from the calling
     * method.
     */
    private LikeCallBackListener.LikeManagerCallback likeManagerCallback;
    /**
     * Used for the session lookup and for resolving error strings, so it must stay valid until the
     * replies arrive.
     */
    private Context context;

    // Constructor
    public LikeManager(Context context, LikeCallBackListener.LikeManagerCallback likeManagerCallback) {
        this.likeManagerCallback = likeManagerCallback;
        this.context=context;
    }

    //----------------------------------------------------------------------------------------------//
    //-----------------------------------------API CALL----------------------------------------------//
    //----------------------------------------------------------------------------------------------//


    /**
     * @param userId-Login UserId
     * @callLikeUserList-calling api to get the liked user list
     */
    public void callLikeUserList(String userId) {

        // Requires a logged-in user in the session; the token is read at call time, so a refreshed
        // token is used on the next request.
        String token= AppSession.getInstance(context).getUser().getAccessToken();

        ServiceGenerator.createService(LikeApi.class).callLikeUserList(token,userId).enqueue(new Callback<LikedUserResponse>() {
            @Override
            public void onResponse(Call<LikedUserResponse> call, Response<LikedUserResponse> response) {


                // Retrofit leaves the body null for non-2xx HTTP replies, so those land in the
                // generic error branch instead of being classified.
                if (response.body() != null) {

                    // The status is compared case-insensitively, so "SUCCESS" also counts; the
                    // code is checked only when the status is anything else.
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        likeManagerCallback.onSuccessLikeUserList(response.body());
                    }   else if (response.body().getCode()==400) {
                        likeManagerCallback.onTokenChangeError(response.body().getMessage());
                    }else {
                        likeManagerCallback.onRecordNotFound(response.body());
                    }

                } else {
                    likeManagerCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }

            }

            @Override
            public void onFailure(Call<LikedUserResponse> call, Throwable t) {
                // IOException marks a network-level failure such as no connection or a timeout;
                // other throwables, such as a body that cannot be parsed, get the generic message.
                if (t instanceof IOException) {
                    likeManagerCallback.onError(context.getResources().getString(R.string.no_internet_connection));
                } else {
                    likeManagerCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }
        });
    }

    /**
     * @callGetVisiterList-calling api to get the visitor list
     */
    public void callGetVisiterList() {

        String token= AppSession.getInstance(context).getUser().getAccessToken();

        // No user id is sent here, and a successful visitor list is also delivered through
        // onSuccessLikeUserList, so the listener cannot tell the two lists apart by callback.
        ServiceGenerator.createService(LikeApi.class).callGetVisiterList(token).enqueue(new Callback<LikedUserResponse>() {
            @Override
            public void onResponse(Call<LikedUserResponse> call, Response<LikedUserResponse> response) {


                if (response.body() != null) {

                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        likeManagerCallback.onSuccessLikeUserList(response.body());
                    }   else if (response.body().getCode()==400) {
                        likeManagerCallback.onTokenChangeError(response.body().getMessage());
                    }else {
                        likeManagerCallback.onRecordNotFound(response.body());
                    }

                } else {
                    likeManagerCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }

            }

            @Override
            public void onFailure(Call<LikedUserResponse> call, Throwable t) {
                if (t instanceof IOException) {
                    likeManagerCallback.onError(context.getResources().getString(R.string.no_internet_connection));
                } else {
                    likeManagerCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }
        });
    }





}
