/*
 * Uploads a chosen image file as the user's new profile photo and reports the result through a
 * single callback interface. callUpdateImage reads the access token from the app session, builds a
 * multipart request, and enqueues it asynchronously. When the call finishes it turns the server
 * reply or the network failure into exactly one of three callback methods. The caller receives
 * either a success payload or a ready-to-show message string.
 */
package com.alrenor.dashboard.tab.profile;

import android.content.Context;

import com.alrenor.R;
import com.alrenor.dashboard.tab.profile.model.UpdateProfileResponse;
import com.alrenor.rest.ServiceGenerator;
import com.alrenor.utility.AppSession;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * This class contains implementation of service
 * and implement callback for success and failure
 */
class ProfileUpdateManager {

    /**
     * Receives every outcome of an upload: success, token error or general error, with exactly one
     * call per request.
     */
    private ProfileUpdateCallBackListener.ProfileUpdateManagerCallback profileUpdateManagerCallback;

    /**
     * Used both to read the stored session token and to load the localized fallback error strings.
     */
    private Context context;

    public ProfileUpdateManager(Context context, ProfileUpdateCallBackListener.ProfileUpdateManagerCallback profileUpdateManagerCallback) {
        this.profileUpdateManagerCallback = profileUpdateManagerCallback;
        this.context = context;
    }


    /**
     * The call is asynchronous, so this method returns at once and the callback fires later, on
     * Retrofit's callback thread. It assumes a user is stored in AppSession, because getUser() is
     * dereferenced with no null check.
     */
    void callUpdateImage(File filepath) {
        String token = AppSession.getInstance(context).getUser().getAccessToken();
        ProfileUpdateApi profileUpdateApi = ServiceGenerator.createService(ProfileUpdateApi.class);
        // The file is sent under the bare media type "image", with no subtype, and read from disk
        // when the request is written.
        RequestBody fileBody = RequestBody.create(MediaType.parse("image"), filepath);
        // MultipartBody.Part is used to send also the actual file name
        MultipartBody.Part body = MultipartBody.Part.createFormData("image", filepath.getName(), fileBody);
        // The access token goes as its own argument next to the multipart part; how it is attached
        // to the request is set by ProfileUpdateApi.
        Call<UpdateProfileResponse> call1 = profileUpdateApi.callUpdateImage(token, body);
        call1.enqueue(new Callback<UpdateProfileResponse>() {
            @Override
            public void onResponse(final Call<UpdateProfileResponse> call1, final Response<UpdateProfileResponse> response) {
                // Retrofit leaves body() null for non-2xx HTTP replies, so those take the generic
                // "something went wrong" branch below, not the message branch.
                if (response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        profileUpdateManagerCallback.onSuccessProfilePhotoUpdate(response.body());
                    } else {
                        // Within a non-success body, code 400 is routed to onTokenChangeError so
                        // the receiver can treat it separately; any other code becomes a plain
                        // onError carrying the server's message.
                        if (response.body().getCode() == 400)
                            profileUpdateManagerCallback.onTokenChangeError(response.body().getMessage());
                        else
                            profileUpdateManagerCallback.onError(response.body().getMessage());

                    }
                } else {
                    profileUpdateManagerCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<UpdateProfileResponse> call1, Throwable t) {
                // Retrofit reports transport problems such as no connectivity or timeouts as
                // IOException, which maps to the no-internet message; anything else, such as a
                // parsing failure, gets the generic message.
                if (t instanceof IOException) {
                    profileUpdateManagerCallback.onError(context.getResources().getString(R.string.no_internet_connection));
                } else {
                    profileUpdateManagerCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }
        });

    }


}
