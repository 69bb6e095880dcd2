package com.alrenor.setting.model;

import com.alrenor.setting.model.model.LogOutResponse;
import com.alrenor.setting.model.model.UpdateUserDataResponse;
import com.alrenor.setting.model.model.UpdateUserParameter;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Retrofit endpoints for the settings screens; all send the user's token in the ACCESS-TOKEN
 * header.
 */
public interface LogOutApi {
    @GET("Logout")
    Call<LogOutResponse> callLOgOut(@Header("ACCESS-TOKEN") String auth);

    /**
     * The parameter object is serialised as the request body.
     */
    @POST("UpdateUserProfile")
    Call<UpdateUserDataResponse> callUpdateUserDetailApi(@Body UpdateUserParameter updateUserParameter, @Header("ACCESS-TOKEN") String auth);

    /**
     * The body holds "old_password" and "new_password"; a wrong old password gets the server's message.
     */
    @POST("ChangePassword")
    Call<LogOutResponse> callChangePassword(@Body JsonObject jsonObject, @Header("ACCESS-TOKEN") String auth);
}
