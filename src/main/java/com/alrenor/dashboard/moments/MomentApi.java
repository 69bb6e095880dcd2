/*
 * Declares the Retrofit endpoints for moments. Each call is a POST that sends the user's token in
 * the ACCESS-TOKEN header and returns a typed model parsed from the response body. All but the
 * multipart overload send a Gson JsonObject as the request body.
 */
package com.alrenor.dashboard.moments;

import com.alrenor.dashboard.moments.model.MomentResponse;
import com.alrenor.dashboard.moments.model.PostCommentModel;
import com.alrenor.rest.CommentModel;
import com.alrenor.rest.CommonSuccessModel;
import com.google.gson.JsonObject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface MomentApi {

    @POST("Posts")
    Call<MomentResponse> callGetPostsList(@Header("ACCESS-TOKEN") String token, @Body JsonObject jsonRequest);

    @POST("PostLike")
    Call<CommonSuccessModel> callPostLikeApi(@Header("ACCESS-TOKEN") String token, @Body JsonObject jsonRequest);

    @POST("PostUnLike")
    Call<CommonSuccessModel> callPostUnLikeApi(@Header("ACCESS-TOKEN") String token, @Body JsonObject jsonRequest);

    @POST("PostComment")
    Call<PostCommentModel> PostCommentApi(@Header("ACCESS-TOKEN") String token, @Body JsonObject jsonRequest);

    @POST("PostCreate")
    Call<CommonSuccessModel> callPostCreateApi(@Header("ACCESS-TOKEN") String token, @Body JsonObject jsonRequest);

    @Multipart
    @POST("PostCreate")
    Call<CommonSuccessModel> callPostCreateApi(@Header("ACCESS-TOKEN") String accountModel, @Part("description") RequestBody description, @Part MultipartBody.Part pictureFile);

    @POST("PostDetail")
    Call<CommentModel> PostDetailApi(@Header("ACCESS-TOKEN") String token, @Body JsonObject jsonRequest);
}
