package com.alrenor.dashboard.tab.like;

import com.alrenor.dashboard.tab.like.model.LikedUserResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

/**
 * Retrofit endpoints for the likes and visitors lists. Both send the session token in the
 * ACCESS-TOKEN header and share one reply type.
 */
public interface LikeApi {

    /**
     * The argument picks the list as GetFavouriteList's type does: "you" lists the users the
     * caller liked ("My likes"), "other" the users who liked the caller ("Likes you").
     */
    @GET("GetLikeList")
    Call<LikedUserResponse> callLikeUserList(@Header("ACCESS-TOKEN") String accessToken, @Query("type") String type);

    /**
     * Lists the users who visited the caller's profile; the token alone identifies the caller.
     */
    @GET("GetVisitorList")
    Call<LikedUserResponse> callGetVisiterList(@Header("ACCESS-TOKEN") String accessToken);
}
