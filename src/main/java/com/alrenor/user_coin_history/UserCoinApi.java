/*
 * Retrofit declarations of the two history GET endpoints, resolved against the service's base URL.
 * Each sends the caller's token in an ACCESS-TOKEN header.
 */
package com.alrenor.user_coin_history;

import com.alrenor.user_coin_history.model.UserCheckInResponse;
import com.alrenor.user_coin_history.model.UserCoinHistoryResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;

public interface UserCoinApi {

    @GET("UserCoinHistory")
    Call<UserCoinHistoryResponse> callUserCoinHistoryApi(@Header("ACCESS-TOKEN") String token);

    @GET("UserCheckInHistory")
    Call<UserCheckInResponse> callUserCheckInApi(@Header("ACCESS-TOKEN") String token);


}
