/*
 * Retrofit endpoint that deletes one user image by a GET to DeleteUserImage, with the session
 * token in the ACCESS-TOKEN header and the id in the image_id query parameter.
 */
package com.alrenor.dashboard.tab.profile.add_photo;

import com.alrenor.dashboard.tab.profile.add_photo.model.RemoveImageResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface RemoveImageApi {
    @GET("DeleteUserImage")
    Call<RemoveImageResponse> callRemoveImageList(@Header("ACCESS-TOKEN") String accessToken,
                                                  @Query("image_id") String image_id
    );
}
