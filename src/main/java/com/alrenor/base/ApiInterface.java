/*
 * Declares the Retrofit endpoints as methods that each build a Call for a relative path. Every
 * request sends the caller's access token in the ACCESS-TOKEN header. GET endpoints take options
 * as query parameters. POST endpoints send a JsonObject or a parameter object as the body,
 * converted by the Retrofit converter. A returned Call does nothing until it is executed or
 * enqueued, and each Call instance can run only once.
 */
package com.alrenor.base;

import com.alrenor.dashboard.app_config.model.AppConfigResponse;
import com.alrenor.dashboard.app_filter.AppFilterResponse;
import com.alrenor.dashboard.tab.chat.recent_chat.model.RecentChatsResponse;
import com.alrenor.dashboard.tab.checkIn.model.CoinResponseModel;
import com.alrenor.dashboard.tab.checkIn.model.WheelNumberResponse;
import com.alrenor.dashboard.tab.checkIn.model.WinnerListResponse;
import com.alrenor.dashboard.tab.favourite.model.FavoriteParameter;
import com.alrenor.dashboard.tab.favourite.model.GetFavouriteResponse;
import com.alrenor.dashboard.tab.home.model.IsFavoriteResponse;
import com.alrenor.dashboard.tab.home.model.IsLikeResponse;
import com.alrenor.dashboard.tab.like.model.LikeParameter;
import com.alrenor.dashboard.tab.near.model.GetNearResponse;
import com.alrenor.deactivation_Account.DeactivateParameter;
import com.alrenor.rest.CommonSuccessModel;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiInterface {

    @GET("GetFilters")
    Call<AppFilterResponse> callGetFilter(@Header("ACCESS-TOKEN") String accessToken);

    @GET("GetConfig")
    Call<AppConfigResponse> callGetAppConfig(@Header("ACCESS-TOKEN") String accessToken);

    /**
     * The FCM token travels inside the JSON body, and the JsonObject's keys are chosen entirely by
     * the caller.
     */
    @POST("UpdateFcmToken")
    Call<CommonSuccessModel> callUpdateFCMToken(@Header("ACCESS-TOKEN") String accessToken, @Body JsonObject jsonObject);

    @GET("GetRecentChat")
    Call<RecentChatsResponse> callGetRecentChatList(@Header("ACCESS-TOKEN") String accessToken);

    /**
     * Filter criteria go as a free-form JsonObject body, so the request shape is set by the
     * caller, not by this signature.
     */
    @POST("AllFilteredUsers")
    Call<GetNearResponse> callNearUserList(@Header("ACCESS-TOKEN") String accessToken, @Body JsonObject jsonObject);

    /**
     * The type value is appended as the query parameter "type" and picks which favourite list is
     * requested.
     */
    @GET("GetFavouriteList")
    Call<GetFavouriteResponse> callFavouriteUserList(@Header("ACCESS-TOKEN") String accessToken, @Query("type") String type);


    @POST("IsFavourite")
    Call<IsFavoriteResponse> callfavourite(@Header("ACCESS-TOKEN") String accessToken, @Body FavoriteParameter parameter);

    @POST("LikeUser")
    Call<IsLikeResponse> callLikeUser(@Header("ACCESS-TOKEN") String accessToken, @Body LikeParameter parameter);

    /**
     * Unlike is a GET with both user ids in the query string, whereas LikeUser posts a
     * LikeParameter body.
     */
    @GET("UnlikeUser")
    Call<IsLikeResponse> callUnLikeUser(@Header("ACCESS-TOKEN") String accessToken, @Query("user_id") String user_id, @Query("other_user_id") String other_user_id);

    @POST("DeactivateAccount")
    Call<CommonSuccessModel> callDeactivateAccountApi(@Header("ACCESS-TOKEN") String accessToken, @Body DeactivateParameter parameter);

    @GET("GetCoinBalance")
    Call<CoinResponseModel> callCoinBalanceApi(@Header("ACCESS-TOKEN") String accessToken);

    @GET("GetWheelNumber")
    Call<WheelNumberResponse> callGetWheelNumberApi(@Header("ACCESS-TOKEN") String accessToken);

    /**
     * The page number is passed as a string query parameter for paging through the winner list.
     */
    @GET("LatestLuckyWinners")
    Call<WinnerListResponse> callLatestLuckyWinnersApi(@Header("ACCESS-TOKEN") String accessToken, @Query("page") String page);

    /**
     * Sends no parameters besides the token header.
     */
    @GET("VerifyWheelNumber")
    Call<CommonSuccessModel> callVerifyWheelNumberApi(@Header("ACCESS-TOKEN") String accessToken);

}
