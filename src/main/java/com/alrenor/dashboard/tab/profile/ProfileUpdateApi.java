package com.alrenor.dashboard.tab.profile;

import com.alrenor.dashboard.tab.profile.model.UpdateProfileResponse;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Retrofit endpoint that replaces the user's profile picture.
 */
public interface ProfileUpdateApi {

    /**
     * Multipart upload of the picture as the part the caller built (named "image"); the session
     * token goes in the ACCESS-TOKEN header.
     */
    @Multipart
    @POST("UpdateProfileImage")
    Call<UpdateProfileResponse> callUpdateImage(@Header("ACCESS-TOKEN") String accessToken, @Part MultipartBody.Part image);
}
