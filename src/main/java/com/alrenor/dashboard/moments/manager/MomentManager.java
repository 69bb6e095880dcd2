/*
 * Issues the moments network requests through Retrofit and reports each outcome to one
 * MomentManagerCallback. Every public method follows the same sequence: show the loader, read the
 * access token from AppSession, build a MomentApi service, and enqueue the call. When the call
 * completes, it hides the loader before making exactly one result callback. A reply whose status
 * equals "success" (ignoring case) goes to that request's own success method; otherwise code 400
 * goes to onTokenChangeError and any other code goes to onError with the server's message. Missing
 * bodies and transport failures produce localized generic or no-connection messages.
 */
package com.alrenor.dashboard.moments.manager;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.alrenor.R;
import com.alrenor.dashboard.moments.MomentApi;
import com.alrenor.dashboard.moments.listener.MomentCallBackListener;
import com.alrenor.dashboard.moments.model.MomentResponse;
import com.alrenor.dashboard.moments.model.PostCommentModel;
import com.alrenor.rest.CommentData;
import com.alrenor.rest.CommentModel;
import com.alrenor.rest.CommonSuccessModel;
import com.alrenor.rest.ServiceGenerator;
import com.alrenor.utility.AppSession;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MomentManager {

    final private ArrayList<CommentData> commentDataArrayList = new ArrayList<>();
    /**
     * Receives every loader and result call. It is invoked from Retrofit's callbacks, which on
     * Android arrive on the main thread by default.
     */
    private MomentCallBackListener.MomentManagerCallback momentManagerCallback;
    /**
     * Used to reach AppSession for the token and to load error strings from resources.
     */
    private Context context;

    public MomentManager(Context context, MomentCallBackListener.MomentManagerCallback momentCallBackListener) {
        this.momentManagerCallback = momentCallBackListener;
        this.context = context;

    }

    /**
     * Fetches the moments feed. param is passed unchanged to MomentApi.callGetPostsList together
     * with the token.
     */
    public void callGetPostsList(JsonObject param) {

        momentManagerCallback.onShowLoader();
        // The token is read on every call rather than cached, so the current session's token is
        // sent each time.
        final String token = AppSession.getInstance(context).getUser().getAccessToken();
        // A new service is created per call; no API instance is kept between requests.
        MomentApi api = ServiceGenerator.createService(MomentApi.class);
        Call<MomentResponse> classCall = api.callGetPostsList(token, param);
        // enqueue returns at once, and the result arrives later in onResponse or onFailure, never
        // both. This means each onShowLoader above is matched by exactly one onHideLoader.
        classCall.enqueue(new Callback<MomentResponse>() {

            @Override
            public void onResponse(@NonNull Call<MomentResponse> call, @NonNull Response<MomentResponse> response) {
                // Hiding first means the loader is already gone when the host handles the result,
                // whichever branch follows.
                momentManagerCallback.onHideLoader();
                // Retrofit returns a null body for non-2xx HTTP replies, and those are reported
                // with the generic error string.
                if (response.body() != null) {
                    // getStatus must be non-null here, since equalsIgnoreCase is called on it.
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        momentManagerCallback.onSuccessGetMomentList(response.body());
                    } else {
                        // A failed status with code 400 is routed to onTokenChangeError; for
                        // example, status "error" with code 400 lands there, while code 500 goes
                        // to onError. Both carry the server's message.
                        if (response.body().getCode() == 400) {
                            momentManagerCallback.onTokenChangeError(response.body().getMessage());
                        } else
                            momentManagerCallback.onError(response.body().getMessage());
                    }
                } else {
                    momentManagerCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }

            @Override
            public void onFailure(@NonNull Call<MomentResponse> call, @NonNull Throwable t) {
                momentManagerCallback.onHideLoader();
                // IOException covers connection and timeout problems and maps to the no-internet
                // message. Any other throwable, such as a conversion failure, gets the generic
                // message.
                if (t instanceof IOException) {
                    momentManagerCallback.onError(context.getResources().getString(R.string.no_internet_connection));
                } else {
                    momentManagerCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }
        });
    }

    /**
     * Sends a like with the given param. Success reaches onSuccessPostLike with the common success
     * model, and errors are routed the same way as in callGetPostsList.
     */
    public void callPostLikeApi(JsonObject param) {

        momentManagerCallback.onShowLoader();
        final String token = AppSession.getInstance(context).getUser().getAccessToken();
        MomentApi api = ServiceGenerator.createService(MomentApi.class);
        Call<CommonSuccessModel> classCall = api.callPostLikeApi(token, param);
        classCall.enqueue(new Callback<CommonSuccessModel>() {

            @Override
            public void onResponse(@NonNull Call<CommonSuccessModel> call, @NonNull Response<CommonSuccessModel> response) {
                momentManagerCallback.onHideLoader();
                if (response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        momentManagerCallback.onSuccessPostLike(response.body());
                    } else {
                        if (response.body().getCode() == 400) {
                            momentManagerCallback.onTokenChangeError(response.body().getMessage());
                        } else
                            momentManagerCallback.onError(response.body().getMessage());
                    }
                } else {
                    momentManagerCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }

            @Override
            public void onFailure(@NonNull Call<CommonSuccessModel> call, @NonNull Throwable t) {
                momentManagerCallback.onHideLoader();
                if (t instanceof IOException) {
                    momentManagerCallback.onError(context.getResources().getString(R.string.no_internet_connection));
                } else {
                    momentManagerCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }
        });
    }

    /**
     * Counterpart of callPostLikeApi that sends the unlike request and reports to
     * onSuccessPostUnlike. The host chooses which of the two to call.
     */
    public void callPostUnLikeApi(JsonObject param) {

        momentManagerCallback.onShowLoader();
        final String token = AppSession.getInstance(context).getUser().getAccessToken();
        MomentApi api = ServiceGenerator.createService(MomentApi.class);
        Call<CommonSuccessModel> classCall = api.callPostUnLikeApi(token, param);
        classCall.enqueue(new Callback<CommonSuccessModel>() {

            @Override
            public void onResponse(@NonNull Call<CommonSuccessModel> call, @NonNull Response<CommonSuccessModel> response) {
                momentManagerCallback.onHideLoader();
                if (response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        momentManagerCallback.onSuccessPostUnlike(response.body());
                    } else {
                        if (response.body().getCode() == 400) {
                            momentManagerCallback.onTokenChangeError(response.body().getMessage());
                        } else
                            momentManagerCallback.onError(response.body().getMessage());
                    }
                } else {
                    momentManagerCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }

            @Override
            public void onFailure(@NonNull Call<CommonSuccessModel> call, @NonNull Throwable t) {
                momentManagerCallback.onHideLoader();
                if (t instanceof IOException) {
                    momentManagerCallback.onError(context.getResources().getString(R.string.no_internet_connection));
                } else {
                    momentManagerCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }
        });
    }

    /**
     * Creates a post by uploading the description and an image file as multipart parts. Both
     * description and file must be non-null, because both are dereferenced while the parts are
     * built.
     */
    public void callPostCreateApi(String description, File file) {

        momentManagerCallback.onShowLoader();
        final String token = AppSession.getInstance(context).getUser().getAccessToken();

        MomentApi api = ServiceGenerator.createService(MomentApi.class);


        // The description travels as its own text part with media type multipart/form-data, the
        // same type used for the image part.
        RequestBody descriptionPart =
                RequestBody.create(
                        MediaType.parse("multipart/form-data"), description.toString());

        // OkHttp streams the file from disk when the request is written, not here, so the file
        // must still exist when the enqueued call runs.
        RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);

        MultipartBody.Part imgPart = null;

        // The image goes under the form field name "picture" with the file's own name as filename,
        // so photo.jpg is sent as picture with filename photo.jpg.
        imgPart =
                MultipartBody.Part.createFormData("picture", file.getName(), imageBody);

        // The token, text part and image part are passed in that order, matching the parameters of
        // MomentApi.callPostCreateApi.
        Call<CommonSuccessModel> classCall = api.callPostCreateApi(token, descriptionPart, imgPart);
        classCall.enqueue(new Callback<CommonSuccessModel>() {

            @Override
            public void onResponse(@NonNull Call<CommonSuccessModel> call, @NonNull Response<CommonSuccessModel> response) {
                momentManagerCallback.onHideLoader();
                if (response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        momentManagerCallback.onSuccessCreatePost(response.body());
                    } else {
                        // Code 400 here also goes to onTokenChangeError, so the host handles a
                        // failed create the same way as a failed fetch.
                        if (response.body().getCode() == 400) {
                            momentManagerCallback.onTokenChangeError(response.body().getMessage());
                        } else
                            momentManagerCallback.onError(response.body().getMessage());
                    }
                } else {
                    momentManagerCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }

            @Override
            public void onFailure(@NonNull Call<CommonSuccessModel> call, @NonNull Throwable t) {
                momentManagerCallback.onHideLoader();
                if (t instanceof IOException) {
                    momentManagerCallback.onError(context.getResources().getString(R.string.no_internet_connection));
                } else {
                    momentManagerCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }
        });
    }

    /**
     * Requests a post's detail. The CommentModel result goes to onSuccessPostDetail, with the same
     * status and failure handling as the other calls.
     */
    public void PostDetailApi(JsonObject param) {

        momentManagerCallback.onShowLoader();
        final String token = AppSession.getInstance(context).getUser().getAccessToken();
        MomentApi api = ServiceGenerator.createService(MomentApi.class);
        Call<CommentModel> classCall = api.PostDetailApi(token, param);
        classCall.enqueue(new Callback<CommentModel>() {

            @Override
            public void onResponse(@NonNull Call<CommentModel> call, @NonNull Response<CommentModel> response) {
                momentManagerCallback.onHideLoader();
                if (response.body() != null) {

                    // Because the comparison ignores case, a body with status "SUCCESS" also
                    // counts as success.
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        momentManagerCallback.onSuccessPostDetail(response.body());
                    } else {
                        if (response.body().getCode() == 400) {
                            momentManagerCallback.onTokenChangeError(response.body().getMessage());
                        } else
                            momentManagerCallback.onError(response.body().getMessage());
                    }
                } else {
                    momentManagerCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }

            @Override
            public void onFailure(@NonNull Call<CommentModel> call, @NonNull Throwable t) {
                momentManagerCallback.onHideLoader();
                if (t instanceof IOException) {
                    momentManagerCallback.onError(context.getResources().getString(R.string.no_internet_connection));
                } else {
                    momentManagerCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }
        });
    }

    /**
     * Submits a comment built from param and reports the resulting PostCommentModel to
     * onSuccessPostComments.
     */
    public void PostCommentApi(JsonObject param) {

        momentManagerCallback.onShowLoader();
        final String token = AppSession.getInstance(context).getUser().getAccessToken();
        MomentApi api = ServiceGenerator.createService(MomentApi.class);
        Call<PostCommentModel> classCall = api.PostCommentApi(token, param);
        classCall.enqueue(new Callback<PostCommentModel>() {

            @Override
            public void onResponse(@NonNull Call<PostCommentModel> call, @NonNull Response<PostCommentModel> response) {
                momentManagerCallback.onHideLoader();
                if (response.body() != null) {

                    // Logs the Response object's toString, not the parsed body, at verbose level
                    // under the tag onSuccessPostDetail, before the status check.
                    Log.v("onSuccessPostDetail", "PostCommentApi-> " + response.toString());
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        momentManagerCallback.onSuccessPostComments(response.body());
                    } else {
                        if (response.body().getCode() == 400) {
                            momentManagerCallback.onTokenChangeError(response.body().getMessage());
                        } else
                            momentManagerCallback.onError(response.body().getMessage());
                    }
                } else {
                    momentManagerCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }

            @Override
            public void onFailure(@NonNull Call<PostCommentModel> call, @NonNull Throwable t) {
                // Failure handling matches the other requests: hide the loader, then make one
                // onError call.
                momentManagerCallback.onHideLoader();
                if (t instanceof IOException) {
                    momentManagerCallback.onError(context.getResources().getString(R.string.no_internet_connection));
                } else {
                    momentManagerCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }
        });
    }

}
