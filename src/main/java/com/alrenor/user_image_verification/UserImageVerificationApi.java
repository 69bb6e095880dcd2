package com.alrenor.user_image_verification;

import com.alrenor.user_image_verification.model.GetVerificationImageResponse;
import com.alrenor.user_image_verification.model.UploadUserImageResponse;
import com.alrenor.user_image_verification.model.UserImageVerificationResponse;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

/**
 * User image verification API
 */

public interface UserImageVerificationApi {
    /**
     * api for upload user image
     *
     * @param token
     * @param image
     * @return
     */
    @Multipart
    @POST("UploadUserImage")
    Call<UploadUserImageResponse> callUploadUserImageImage(@Header("ACCESS-TOKEN") String token,
                                                           @Part MultipartBody.Part image);

    /**
     * api for getting verification images
     *
     * @param token
     * @return
     */
    @GET("GetVerificationImages")
    Call<GetVerificationImageResponse> callVerificationImage(@Header("ACCESS-TOKEN") String token);

    /**
     * api for upload user verification image
     *
     * @param token
     * @param map
     * @param imagePicPhoto1
     * @return
     */
    @Multipart
    @POST("UserImageVerification")
    Call<UserImageVerificationResponse> callUploadUserVerificationImage(@Header("ACCESS-TOKEN") String token,
                                                                        @PartMap Map<String, RequestBody> map,
                                                                        @Part MultipartBody.Part imagePicPhoto1);

}
