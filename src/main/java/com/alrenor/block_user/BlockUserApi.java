/*
 * Declares the Retrofit GET request that fetches the blocked-user list, sending the access token
 * in the ACCESS-TOKEN header.
 */
package com.alrenor.block_user;

import com.alrenor.block_user.model.BlockUserListResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;

public interface BlockUserApi {


    @GET("GetBlockedUserList")
    Call<BlockUserListResponse> callBlockUserApi(@Header("ACCESS-TOKEN") String accessToken);


}
