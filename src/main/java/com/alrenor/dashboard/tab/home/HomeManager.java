/*
 * Runs the home tab's server requests and turns each outcome into one call on the callback given
 * at construction. Every method reads the access token from AppSession, builds a HomeApi service
 * through ServiceGenerator, enqueues the call and returns at once; results arrive later. Each
 * response handler follows the same ladder: a null body gives a generic error string, and status
 * "success" in any letter case goes to a request-specific success method. A body code of 400 goes
 * to onTokenChangeError, and anything else goes to onError with the server message, except
 * GetAllUsers. Transport failures map IOException to a no-internet string and everything else to
 * the generic one.
 */
package com.alrenor.dashboard.tab.home;

import android.content.Context;
import android.util.Log;

import com.alrenor.R;
import com.alrenor.dashboard.tab.chat.chat_list.model.BlockUserResponse;
import com.alrenor.dashboard.tab.home.model.ChangeLatLongParameter;
import com.alrenor.dashboard.tab.home.model.ChangeLatLongResponse;
import com.alrenor.dashboard.tab.home.model.FilterParameter;
import com.alrenor.dashboard.tab.home.model.GetAllUserResponse;
import com.alrenor.dashboard.tab.home.model.GetUserDetailResponse;
import com.alrenor.rest.CommonSuccessModel;
import com.alrenor.rest.ServiceGenerator;
import com.alrenor.utility.AppSession;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class HomeManager {

    /**
     * No request is ever cancelled here, so this callback and the context stay referenced until
     * every enqueued call completes.
     */
    private HomeCallBackListener.ChangeLatLongCallback callback;
    /**
     * Used both to reach AppSession and to resolve the error strings in the handlers.
     */
    private Context context;

    public HomeManager(Context mContext, HomeCallBackListener.ChangeLatLongCallback mCallback) {
        callback = mCallback;
        context = mContext;
    }

    void callChangeLatLongApi(ChangeLatLongParameter data) {
        // The chain dereferences getUser(), so a session without a user throws
        // NullPointerException before any request is sent.
        String access_token = AppSession.getInstance(context).getUser().getAccessToken();
        ServiceGenerator.createService(HomeApi.class)
                .callChangeLatLongApi(data, access_token)
                .enqueue(new Callback<ChangeLatLongResponse>() {
                    @Override
                    public void onResponse(Call<ChangeLatLongResponse> call, Response<ChangeLatLongResponse> response) {
                        // Retrofit leaves body() null for non-2xx HTTP statuses and for an empty
                        // body, so an HTTP error such as 500 lands on the generic message.
                        if (response.body() != null) {
                            // getStatus() must not be null here; "SUCCESS" or "Success" also count
                            // as success.
                            if (response.body().getStatus().equalsIgnoreCase("success")) {
                                callback.onSucessChangeLatLongData(response.body());
                            } else {
                                // This 400 is the code field inside the JSON body, not the HTTP
                                // status; an HTTP 400 would have left body() null and reached the
                                // branch below.
                                if (response.body().getCode() == 400) {
                                    callback.onTokenChangeError(response.body().getMessage());
                                } else
                                    callback.onError(response.body().getMessage());
                            }

                        } else {
                            // With no parsed body there is no server message to show, so a local
                            // string is used.
                            callback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                        }
                    }

                    @Override
                    public void onFailure(Call<ChangeLatLongResponse> call, Throwable t) {
                        // Timeouts and unreachable hosts arrive as IOException; any other
                        // throwable gets the generic message.
                        if (t instanceof IOException) {
                            callback.onError(context.getResources().getString(R.string.no_internet_connection));
                        } else {
                            callback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                        }
                    }
                });
    }

    void callGetAllUserApi(FilterParameter data) {
        String access_token = AppSession.getInstance(context).getUser().getAccessToken();

        // Logs the whole filter as JSON at verbose level before sending, under the same SMT--> tag
        // as the response logs.
        Log.v("SMT-->", "json-> " + new Gson().toJson(data));


        ServiceGenerator.createService(HomeApi.class)
                .callGetAllUserApi(data, access_token)
                .enqueue(new Callback<GetAllUserResponse>() {
                    @Override
                    public void onResponse(Call<GetAllUserResponse> call, Response<GetAllUserResponse> response) {

                        Log.v("SMT-->", "All response-> " + response);
                        // String.valueOf prints "null" for a missing body instead of failing.
                        Log.v("SMT-->", "All response Body-> " + String.valueOf(response.body()));

                        if (response.body() != null) {
                            if (response.body().getStatus().equalsIgnoreCase("success")) {
                                callback.onSucessGetAllUserData(response.body());
                            } else {
                                if (response.body().getCode() == 400) {
                                    callback.onTokenChangeError(response.body().getMessage());
                                } else {
                                    // Here a non-400 failure is treated as an empty result, and
                                    // the whole body goes to the screen instead of onError, so it
                                    // can show a no-records state.
                                    callback.onRecordNotFoundData(response.body());
                                }
                            }
                        } else {
                            callback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                        }
                    }

                    @Override
                    public void onFailure(Call<GetAllUserResponse> call, Throwable t) {
                        Log.v("SMT-->", "Fail response-> " + call.toString());

                        if (t instanceof IOException) {
                            // Only the IO branch of this request prints a stack trace.
                            t.printStackTrace();
                            callback.onError(context.getResources().getString(R.string.no_internet_connection));
                        } else {
                            callback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                        }
                    }
                });

    }

    /**
     * The id is sent as the other_user_id query parameter; success goes to onSucessUserDetail.
     */
    void callGerUserDeatil(String user_id) {
        String access_token = AppSession.getInstance(context).getUser().getAccessToken();
        ServiceGenerator.createService(HomeApi.class)
                .callGerUserDeatil(access_token, user_id)
                .enqueue(new Callback<GetUserDetailResponse>() {
                    @Override
                    public void onResponse(Call<GetUserDetailResponse> call, Response<GetUserDetailResponse> response) {

                        if (response.body() != null) {
                            if (response.body().getStatus().equalsIgnoreCase("success")) {
                                callback.onSucessUserDetail(response.body());
                            } else {
                                if (response.body().getCode() == 400) {
                                    callback.onTokenChangeError(response.body().getMessage());
                                } else
                                    callback.onError(response.body().getMessage());
                            }

                        } else {
                            callback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                        }
                    }

                    @Override
                    public void onFailure(Call<GetUserDetailResponse> call, Throwable t) {
                        if (t instanceof IOException) {
                            callback.onError(context.getResources().getString(R.string.no_internet_connection));
                        } else {
                            callback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                        }
                    }
                });
    }

    /**
     * Calls the IsBlockUser endpoint with the id as other_user_id, and reports success through
     * onSuccessBlockUser.
     */
    void callBlockUserList(String user_id) {
        String access_token = AppSession.getInstance(context).getUser().getAccessToken();
        ServiceGenerator.createService(HomeApi.class)
                .callBlockUserList(access_token, user_id)
                .enqueue(new Callback<BlockUserResponse>() {
                    @Override
                    public void onResponse(Call<BlockUserResponse> call, Response<BlockUserResponse> response) {

                        if (response.body() != null) {
                            if (response.body().getStatus().equalsIgnoreCase("success")) {
                                callback.onSuccessBlockUser(response.body());
                            } else {
                                if (response.body().getCode() == 400) {
                                    callback.onTokenChangeError(response.body().getMessage());
                                } else {
                                    callback.onError(response.body().getMessage());
                                }
                            }
                        } else {
                            callback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                        }
                    }

                    @Override
                    public void onFailure(Call<BlockUserResponse> call, Throwable t) {
                        if (t instanceof IOException) {
                            callback.onError(context.getResources().getString(R.string.no_internet_connection));
                        } else {
                            callback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                        }
                    }
                });
    }

    /**
     * Despite its name, user_id is the whole JSON body, forwarded unchanged to BlockAndReport.
     */
    void callBlockAndReport(JsonObject user_id) {
        String access_token = AppSession.getInstance(context).getUser().getAccessToken();
        ServiceGenerator.createService(HomeApi.class)
                .callBlockAndReport(access_token, user_id)
                .enqueue(new Callback<BlockUserResponse>() {
                    @Override
                    public void onResponse(Call<BlockUserResponse> call, Response<BlockUserResponse> response) {

                        if (response.body() != null) {
                            if (response.body().getStatus().equalsIgnoreCase("success")) {
                                // The same success method as callBlockUserList, so an
                                // implementation cannot tell these two requests apart by method.
                                callback.onSuccessBlockUser(response.body());
                            } else {
                                if (response.body().getCode() == 400) {
                                    callback.onTokenChangeError(response.body().getMessage());
                                } else {
                                    callback.onError(response.body().getMessage());
                                }
                            }
                        } else {
                            callback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                        }
                    }

                    @Override
                    public void onFailure(Call<BlockUserResponse> call, Throwable t) {
                        if (t instanceof IOException) {
                            callback.onError(context.getResources().getString(R.string.no_internet_connection));
                        } else {
                            callback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                        }
                    }
                });
    }

    /**
     * Forwards the given JSON body to PostDelete; success goes to onSuccessDeleteUser.
     */
    void callPostDelete(JsonObject user_id) {
        String access_token = AppSession.getInstance(context).getUser().getAccessToken();
        ServiceGenerator.createService(HomeApi.class)
                .callPostDelete(access_token, user_id)
                .enqueue(new Callback<BlockUserResponse>() {
                    @Override
                    public void onResponse(Call<BlockUserResponse> call, Response<BlockUserResponse> response) {

                        if (response.body() != null) {
                            if (response.body().getStatus().equalsIgnoreCase("success")) {
                                // The delete result arrives as BlockUserResponse, the same type as
                                // the block requests, but through its own callback method.
                                callback.onSuccessDeleteUser(response.body());
                            } else {
                                if (response.body().getCode() == 400) {
                                    callback.onTokenChangeError(response.body().getMessage());
                                } else {
                                    callback.onError(response.body().getMessage());
                                }
                            }
                        } else {
                            callback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                        }
                    }

                    @Override
                    public void onFailure(Call<BlockUserResponse> call, Throwable t) {
                        if (t instanceof IOException) {
                            callback.onError(context.getResources().getString(R.string.no_internet_connection));
                        } else {
                            callback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                        }
                    }
                });
    }

    /**
     * Unlike the other request methods, this one is public; it posts the JSON body to
     * RatingFeedback.
     */
    public void callRatingFeedback(JsonObject user_id) {
        String access_token = AppSession.getInstance(context).getUser().getAccessToken();
        ServiceGenerator.createService(HomeApi.class)
                .callRatingFeedback(access_token, user_id)
                .enqueue(new Callback<CommonSuccessModel>() {
                    @Override
                    public void onResponse(Call<CommonSuccessModel> call, Response<CommonSuccessModel> response) {

                        // CommonSuccessModel must also expose status, code and message, because
                        // the same ladder reads all three.
                        if (response.body() != null) {
                            if (response.body().getStatus().equalsIgnoreCase("success")) {
                                // Success delivers the CommonSuccessModel to
                                // onSucessSubmitFeedback.
                                callback.onSucessSubmitFeedback(response.body());
                            } else {
                                if (response.body().getCode() == 400) {
                                    callback.onTokenChangeError(response.body().getMessage());
                                } else {
                                    callback.onError(response.body().getMessage());
                                }
                            }
                        } else {
                            callback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                        }
                    }

                    @Override
                    public void onFailure(Call<CommonSuccessModel> call, Throwable t) {
                        // Same failure mapping as every other request: a no-internet message for
                        // IO errors and the generic message otherwise.
                        if (t instanceof IOException) {
                            callback.onError(context.getResources().getString(R.string.no_internet_connection));
                        } else {
                            callback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                        }
                    }
                });
    }
}
