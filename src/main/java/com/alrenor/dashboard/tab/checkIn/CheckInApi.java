/*
 * Declares the Retrofit endpoints for check-in history and for earning coins; both send the
 * session access token in the ACCESS-TOKEN header, and EarnCoins also sends the parameter object
 * as the request body.
 */
package com.alrenor.dashboard.tab.checkIn;

import com.alrenor.dashboard.tab.checkIn.model.CheckInHistoryResponse;
import com.alrenor.dashboard.tab.checkIn.model.EarnCoinParameter;
import com.alrenor.dashboard.tab.checkIn.model.EarnCoinResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface CheckInApi {
   @GET("UserCheckIn")
   Call<CheckInHistoryResponse> callCheckInList(@Header("ACCESS-TOKEN") String token);

   @POST("EarnCoins")
   Call<EarnCoinResponse> callEarnCoinApi(@Body EarnCoinParameter parameterModel, @Header("ACCESS-TOKEN") String token);
}
