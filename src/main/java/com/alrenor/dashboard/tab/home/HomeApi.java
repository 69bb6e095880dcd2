/*
 * Declares the home tab's HTTP endpoints as Retrofit calls that HomeManager enqueues. Each method
 * sends the session token in the ACCESS-TOKEN header. Request data travels as a typed parameter
 * object, as a loose Gson JsonObject, or, for the two GETs, as the query parameter other_user_id.
 * Each relative path resolves against the base URL of whichever Retrofit instance creates the
 * service.
 */
package com.alrenor.dashboard.tab.home;

import com.alrenor.dashboard.tab.chat.chat_list.model.BlockUserResponse;
import com.alrenor.dashboard.tab.home.model.ChangeLatLongParameter;
import com.alrenor.dashboard.tab.home.model.ChangeLatLongResponse;
import com.alrenor.dashboard.tab.home.model.FilterParameter;
import com.alrenor.dashboard.tab.home.model.GetAllUserResponse;
import com.alrenor.dashboard.tab.home.model.GetUserDetailResponse;
import com.alrenor.rest.CommonSuccessModel;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface HomeApi {


    /**
     * Body comes before the header here and at GetAllUsers, but after it in the remaining methods,
     * so argument order differs between endpoints.
     */
    @POST("ChangeLatLng")
    Call<ChangeLatLongResponse> callChangeLatLongApi(@Body ChangeLatLongParameter data, @Header("ACCESS-TOKEN") String ACCESS_TOKEN);

    @POST("GetAllUsers")
    Call<GetAllUserResponse> callGetAllUserApi(@Body FilterParameter data, @Header("ACCESS-TOKEN") String ACCESS_TOKEN);

    /**
     * Sends the other user's id only in the query string, with no body.
     */
    @GET("GetUserDetail")
    Call<GetUserDetailResponse> callGerUserDeatil(@Header("ACCESS-TOKEN") String ACCESS_TOKEN, @Query("other_user_id") String other_user_id);

    /**
     * IsBlockUser, BlockAndReport and PostDelete all share the BlockUserResponse type.
     */
    @GET("IsBlockUser")
    Call<BlockUserResponse> callBlockUserList(@Header("ACCESS-TOKEN") String ACCESS_TOKEN, @Query("other_user_id") String other_user_id);

    /**
     * A JsonObject body fixes no field names, so the caller alone decides which keys the server
     * receives.
     */
    @POST("BlockAndReport")
    Call<BlockUserResponse> callBlockAndReport(@Header("ACCESS-TOKEN") String ACCESS_TOKEN, @Body JsonObject jsonObject);

    @POST("RatingFeedback")
    Call<CommonSuccessModel> callRatingFeedback(@Header("ACCESS-TOKEN") String ACCESS_TOKEN, @Body JsonObject jsonObject);

    @POST("PostDelete")
    Call<BlockUserResponse> callPostDelete(@Header("ACCESS-TOKEN") String ACCESS_TOKEN, @Body JsonObject jsonObject);


}
