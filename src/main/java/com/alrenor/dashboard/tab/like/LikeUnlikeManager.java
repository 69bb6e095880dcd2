/*
 * Sends like and unlike requests for profiles and reports each outcome through an
 * ApiCallBackListener.LikeUnlikeManagerCallback. callLike fills the LikeParameter with the
 * logged-in user's id, picture and display name before posting it, and callUnlikeUser sends the
 * token, uId and likeId. Both classify replies alike: a "success" status goes to the matching
 * success callback, body code 400 to onTokenChangeError, and other bodies to onError with the
 * server's message. Missing bodies or failures go to onError with a localized string. Only
 * callUnlikeUser drives the loader callbacks itself.
 */
package com.alrenor.dashboard.tab.like;

import android.content.Context;

import com.alrenor.R;
import com.alrenor.base.ApiCallBackListener;
import com.alrenor.base.ApiInterface;
import com.alrenor.dashboard.tab.home.model.IsLikeResponse;
import com.alrenor.dashboard.tab.like.model.LikeParameter;
import com.alrenor.rest.ServiceGenerator;
import com.alrenor.utility.AppSession;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LikeUnlikeManager {

    /**
     * Every reply is delivered to this listener asynchronously from Retrofit's callback.
     */
    private ApiCallBackListener.LikeUnlikeManagerCallback likeUnlikeManagerCallback;
    private Context context;

    public LikeUnlikeManager(Context context, ApiCallBackListener.LikeUnlikeManagerCallback likeUnlikeManagerCallback) {
        this.likeUnlikeManagerCallback = likeUnlikeManagerCallback;
        this.context = context;
    }

    /**
     * @Call Like API with the logged-in user's id, image and name
     */
    public void callLike(LikeParameter likeParameter) {

        // The caller need only set the fields that describe the liked profile; the three sender
        // fields below are overwritten from the session, replacing any values already set.
        AppSession appSession = AppSession.getInstance(context);
        String token = appSession.getUser().getAccessToken();


        likeParameter.setUserId(appSession.getUser().getUserId());
        likeParameter.setUserImage(appSession.getUser().getPic());
        likeParameter.setUserName(appSession.getUser().getDisplayName());
        ServiceGenerator.createService(ApiInterface.class).callLikeUser(token, likeParameter).enqueue(new Callback<IsLikeResponse>() {
            @Override
            public void onResponse(Call<IsLikeResponse> call, Response<IsLikeResponse> response) {


                if (response.body() != null) {

                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        likeUnlikeManagerCallback.onSuccessLikeProfile(response.body());
                    } else if (response.body().getCode() == 400) {
                        likeUnlikeManagerCallback.onTokenChangeError(response.body().getMessage());
                    } else {
                        // Unlike LikeManager, a non-success reply here passes on the server's
                        // message text instead of the whole body.
                        likeUnlikeManagerCallback.onError(response.body().getMessage());
                    }
                } else {
                    likeUnlikeManagerCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<IsLikeResponse> call, Throwable t) {
                if (t instanceof IOException) {
                    likeUnlikeManagerCallback.onError(context.getResources().getString(R.string.no_internet_connection));
                } else {
                    likeUnlikeManagerCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }

            }
        });

    }

    /**
     * @param uId
     * @param likeId
     * @Call Unlike API
     */
    public void callUnlikeUser(String uId, String likeId) {
        // The loader is shown before the request and hidden first in both onResponse and
        // onFailure, so it is cleared whatever the outcome.
        likeUnlikeManagerCallback.onShowLoader();
        String token = AppSession.getInstance(context).getUser().getAccessToken();


        // The token is read from the session at call time; uId and likeId are passed to the API as
        // given, with no checks here.
        ServiceGenerator.createService(ApiInterface.class).callUnLikeUser(token, uId, likeId).enqueue(new Callback<IsLikeResponse>() {
            @Override
            public void onResponse(Call<IsLikeResponse> call, Response<IsLikeResponse> response) {
                likeUnlikeManagerCallback.onHideLoader();

                if (response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        likeUnlikeManagerCallback.onSuccessUnlikeProfile(response.body());
                    } else if (response.body().getCode() == 400) {
                        likeUnlikeManagerCallback.onTokenChangeError(response.body().getMessage());
                    } else {
                        likeUnlikeManagerCallback.onError(response.body().getMessage());
                    }

                } else {
                    likeUnlikeManagerCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<IsLikeResponse> call, Throwable t) {
                likeUnlikeManagerCallback.onHideLoader();
                if (t instanceof IOException) {
                    likeUnlikeManagerCallback.onError(context.getResources().getString(R.string.no_internet_connection));
                } else {
                    likeUnlikeManagerCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }
        });
    }
}
