package com.alrenor.Login;

import com.alrenor.Login.model.LoginParameter;
import com.alrenor.Login.model.LoginResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit endpoint that signs a user in by phone, email or Google. It needs no ACCESS-TOKEN: the
 * reply's user carries the token that every later request sends.
 */
public interface LoginApi {
    /**
     * The server creates the user when the phone, email or Google id is new, so the same call also
     * signs up.
     */
    @POST("Login")
    Call<LoginResponse> callLoginApi(@Body LoginParameter loginParameter);
}
