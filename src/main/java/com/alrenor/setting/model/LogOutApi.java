package com.alrenor.setting.model;

import com.alrenor.setting.model.model.LogOutResponse;
import com.alrenor.setting.model.model.UpdateUserDataResponse;
import com.alrenor.setting.model.model.UpdateUserParameter;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Retrofit endpoints for the settings screen; both send the user's token in the ACCESS-TOKEN
 * header.
 */
public interface LogOutApi {
    @GET("Logout")
    Call<LogOutResponse> callLOgOut(@Header("ACCESS-TOKEN") String auth);

    /**
     * The parameter object is serialised as the request body.
     */
    @POST("UpdateUserProfile")
    Call<UpdateUserDataResponse> callUpdateUserDetailApi(@Body UpdateUserParameter dashBoardParameter, @Header("ACCESS-TOKEN") String auth);
}
