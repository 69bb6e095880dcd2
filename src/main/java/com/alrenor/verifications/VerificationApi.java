/*
 * Declares the Retrofit endpoints used for verification: fetching the verification list, uploading
 * a file for DOB or video verification as a multipart part, and marking an image primary with a
 * JSON body. Every method sends the user's token in the ACCESS-TOKEN header and returns a Call
 * that the manager classes enqueue asynchronously.
 */
package com.alrenor.verifications;

import com.alrenor.rest.CommonSuccessModel;
import com.alrenor.verifications.model.VerificationListResponse;
import com.google.gson.JsonObject;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface VerificationApi {

    @GET("VerificationList")
    Call<VerificationListResponse> callVerificationList(@Header("ACCESS-TOKEN") String authorization);

    @Multipart
    @POST("UserDobVerification")
    Call<CommonSuccessModel> callUserDobVerification(@Header("ACCESS-TOKEN") String authorization, @Part MultipartBody.Part MediaFile);

    @POST("MakePrimaryImage")
    Call<CommonSuccessModel> callMakePrimaryImage(@Header("ACCESS-TOKEN") String s, @Body JsonObject jsonObject);

    @Multipart
    @POST("UserVideoVerification")
    Call<CommonSuccessModel> callUserVideoVerification(@Header("ACCESS-TOKEN") String authorization, @Part MultipartBody.Part MediaFile);
}
