/*
 * Performs the three user-image network calls with Retrofit and turns each reply into one call on
 * the callback given at construction. Each method reads the access token from the current
 * AppSession user, builds a service through ServiceGenerator, and enqueues the request so the
 * result arrives asynchronously. Every reply is sorted the same way. A body with status "success"
 * goes to the matching success method, and code 400 goes to onTokenChangeError. Any other body
 * goes to onError with the server's message, while a missing body or a failed call goes to onError
 * with a local string.
 */
package com.alrenor.user_image_verification;

import android.content.Context;

import com.alrenor.R;
import com.alrenor.rest.ServiceGenerator;
import com.alrenor.user_image_verification.model.GetVerificationImageResponse;
import com.alrenor.user_image_verification.model.UploadUserImageResponse;
import com.alrenor.user_image_verification.model.UserImageVerificationResponse;
import com.alrenor.utility.AppSession;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserImageVerificationManager {
    private Context context;
    private UserImageVerificationCallBackListner.UserImageVerificationCallBack userImageVerificationCallBack;

    public UserImageVerificationManager(UserImageVerificationCallBackListner.UserImageVerificationCallBack userImageVerificationCallBack,
                                        Context context) {
        this.userImageVerificationCallBack = userImageVerificationCallBack;
        // The context is used later, inside the asynchronous callbacks, to read the session and
        // resource strings.
        this.context = context;
    }


    void callUploadUserImageImage(File imageFile) {

        // Needs a logged-in user in the session when called; the token is read at call time, so it
        // reflects whichever user is stored then.
        String accessToken = AppSession.getInstance(context).getUser().getAccessToken();
        UserImageVerificationApi service = ServiceGenerator.createService(UserImageVerificationApi.class);

        // The file becomes the request body under a media type parsed from "image". It is then
        // wrapped as the multipart part named "image", with the file's own name as the filename.
        RequestBody requestFile =
                RequestBody.create(
                        MediaType.parse("image"),
                        imageFile
                );
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("image", imageFile.getName(), requestFile);

        Call<UploadUserImageResponse> userImageResponseCall = service.callUploadUserImageImage(accessToken, body);
        userImageResponseCall.enqueue(new Callback<UploadUserImageResponse>() {
            @Override
            public void onResponse(Call<UploadUserImageResponse> call, Response<UploadUserImageResponse> response) {

                // Retrofit gives a null body for non-2xx HTTP responses, so those go to the
                // generic error below instead of reaching the status check.
                if (response.body() != null) {
                    // Status is compared ignoring case, so "Success" also counts. The code is
                    // checked only when status is not success, so a success body that also carries
                    // code 400 is still treated as success.
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        userImageVerificationCallBack.onSucessImageUpload(response.body());
                    } else if (response.body().getCode() == 400) {
                        userImageVerificationCallBack.onTokenChangeError(response.body().getMessage());
                    } else {
                        userImageVerificationCallBack.onError(response.body().getMessage());
                    }
                } else {
                    userImageVerificationCallBack.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<UploadUserImageResponse> call, Throwable t) {
                // Retrofit reports network problems such as a lost connection or a timeout as
                // IOException, so those map to the no-internet message; any other throwable gets
                // the generic message.
                if (t instanceof IOException) {
                    userImageVerificationCallBack.onError(context.getResources().getString(R.string.no_internet_connection));
                } else {
                    userImageVerificationCallBack.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }
        });
    }

    /**
     * Sends the caller's part map and photo part unchanged. Unlike the upload method, the
     * multipart content is built by the caller, and the reply is sorted into the same outcomes.
     */
    void callUserVerification(Map<String, RequestBody> map, MultipartBody.Part bodyimagePicPhoto1) {
        final String token = AppSession.getInstance(context).getUser().getAccessToken();

        UserImageVerificationApi service = ServiceGenerator.createService(UserImageVerificationApi.class);
        Call<UserImageVerificationResponse> userImageResponseCall = service.callUploadUserVerificationImage(token, map, bodyimagePicPhoto1);
        userImageResponseCall.enqueue(new Callback<UserImageVerificationResponse>() {
            @Override
            public void onResponse(Call<UserImageVerificationResponse> call, Response<UserImageVerificationResponse> response) {
                if (response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        userImageVerificationCallBack.onSucessUserImageVerification(response.body());
                    } else if (response.body().getCode() == 400) {
                        userImageVerificationCallBack.onTokenChangeError(response.body().getMessage());
                    } else {
                        userImageVerificationCallBack.onError(response.body().getMessage());
                    }
                } else {
                    userImageVerificationCallBack.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<UserImageVerificationResponse> call, Throwable t) {
                if (t instanceof IOException) {
                    userImageVerificationCallBack.onError(context.getResources().getString(R.string.no_internet_connection));
                } else {
                    userImageVerificationCallBack.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }
        });
    }

    /**
     * Fetches with a plain GET that carries only the token header, and the reply goes through the
     * same success, code 400 and error branches as the two uploads.
     */
    public void callVerificationImage() {
        String accessToken = AppSession.getInstance(context).getUser().getAccessToken();
        UserImageVerificationApi service = ServiceGenerator.createService(UserImageVerificationApi.class);

        Call<GetVerificationImageResponse> userImageResponseCall = service.callVerificationImage(accessToken);
        userImageResponseCall.enqueue(new Callback<GetVerificationImageResponse>() {
            @Override
            public void onResponse(Call<GetVerificationImageResponse> call, Response<GetVerificationImageResponse> response) {
                if (response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        userImageVerificationCallBack.onSucessGetImageVerification(response.body());
                    } else if (response.body().getCode() == 400) {
                        userImageVerificationCallBack.onTokenChangeError(response.body().getMessage());
                    } else {
                        userImageVerificationCallBack.onError(response.body().getMessage());
                    }
                } else {
                    userImageVerificationCallBack.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<GetVerificationImageResponse> call, Throwable t) {
                if (t instanceof IOException) {
                    userImageVerificationCallBack.onError(context.getResources().getString(R.string.no_internet_connection));
                } else {
                    userImageVerificationCallBack.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }
        });
    }

}
