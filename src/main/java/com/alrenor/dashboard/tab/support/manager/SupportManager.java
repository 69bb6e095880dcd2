/*
 * Runs the support chat's three Retrofit requests: upload an image, send a text message, and fetch
 * the message list. Each request reads the access token from AppSession, builds SupportApi through
 * ServiceGenerator and enqueues the call without blocking. The outcome is then routed to the
 * shared callback. A body with status "success" goes to the matching success method, and code 400
 * goes to onTokenChangeError. Any other body goes to onError with the server's message. A missing
 * body or a failed call goes to onError with a localized string.
 */
package com.alrenor.dashboard.tab.support.manager;

import android.content.Context;

import com.alrenor.R;
import com.alrenor.dashboard.tab.chat.chat_list.model.FileSendResponse;
import com.alrenor.dashboard.tab.chat.chat_list.model.MessageSendResponse;
import com.alrenor.dashboard.tab.chat.chat_list.model.MessageSentParameter;
import com.alrenor.dashboard.tab.support.SupportApi;
import com.alrenor.dashboard.tab.support.model.SupportGetMessageResponse;
import com.alrenor.rest.ServiceGenerator;
import com.alrenor.utility.AppSession;

import java.io.IOException;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class SupportManager {
    /**
     * Receives every result; in practice this is the SupportPresenter that created this manager.
     */
    private SupportCallBackListener.MessageSendManagerCallback callback;
    private Context context;

    public SupportManager(Context context, SupportCallBackListener.MessageSendManagerCallback callback) {
        this.callback = callback;
        this.context = context;
    }

    void callSupportSendImage(MultipartBody.Part image) {

        // The token is read fresh on each request, so a token stored later in the session is
        // picked up. getUser() must not be null here.
        String accessToken = AppSession.getInstance(context).getUser().getAccessToken();
        SupportApi supportApi = ServiceGenerator.createService(SupportApi.class);
        // The token is the first argument for the image upload but the second for sending a
        // message, matching each SupportApi method.
        Call<FileSendResponse> call = supportApi.callSupportSendImage(accessToken, image);
        call.enqueue(new Callback<FileSendResponse>() {
            @Override
            public void onResponse(Call<FileSendResponse> call, Response<FileSendResponse> response) {
                // Retrofit leaves body() null for non-2xx responses, so those reach the generic
                // error message instead of onTokenChangeError.
                if (response.body() != null) {
                    // Status is checked before code, so a body with status "success" and code 400
                    // still counts as success.
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        callback.onSuccessMessageFileSend(response.body());
                    }
                    else if (response.body().getCode() == 400) {
                        callback.onTokenChangeError(response.body().getMessage());
                    } else {
                        callback.onError(response.body().getMessage());
                    }
                } else {
                    callback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<FileSendResponse> call, Throwable t) {
                // IOException covers network faults such as no connection or a timeout. Other
                // throwables, such as parsing failures, get the generic message.
                if (t instanceof IOException) {
                    callback.onError(context.getResources().getString(R.string.no_internet_connection));
                } else {
                    callback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }
        });
    }

    void callSupportSendMessageApi(MessageSentParameter messageSentParameter) {

        String accessToken = AppSession.getInstance(context).getUser().getAccessToken();
        SupportApi supportApi = ServiceGenerator.createService(SupportApi.class);
        // Same routing as the image upload: success, then code 400, then the server message, with
        // a generic string when the body is missing.
        Call<MessageSendResponse> call = supportApi.callSupportSendMessageApi(messageSentParameter,accessToken);
        call.enqueue(new Callback<MessageSendResponse>() {
            @Override
            public void onResponse(Call<MessageSendResponse> call, Response<MessageSendResponse> response) {
                if (response.body()!=null){
                    if (response.body().getStatus().equalsIgnoreCase("success")){
                        callback.onSuccessMessageSend(response.body());
                    } else if (response.body().getCode() == 400) {
                        callback.onTokenChangeError(response.body().getMessage());
                    } else {
                        callback.onError(response.body().getMessage());
                    }
                }else {
                    callback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<MessageSendResponse> call, Throwable t) {
                if (t instanceof IOException){
                    callback.onError(context.getResources().getString(R.string.no_internet_connection));
                }else {
                    callback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }
        });
    }

    void callSupportGetMessages() {

        String accessToken = AppSession.getInstance(context).getUser().getAccessToken();
        SupportApi supportApi = ServiceGenerator.createService(SupportApi.class);
        // The request carries only the token, so the whole message list comes back as the server
        // returns it.
        Call<SupportGetMessageResponse> call = supportApi.callSupportGetMessages(accessToken);
        call.enqueue(new Callback<SupportGetMessageResponse>() {
            @Override
            public void onResponse(Call<SupportGetMessageResponse> call, Response<SupportGetMessageResponse> response) {
                if (response.body()!=null){
                    if (response.body().getStatus().equalsIgnoreCase("success")){
                        callback.onSuccessGetMessage(response.body());
                    }
                    else if (response.body().getCode() == 400) {
                        callback.onTokenChangeError(response.body().getMessage());
                    }else{
                        callback.onError(response.body().getMessage());
                    }
                }else {
                    callback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<SupportGetMessageResponse> call, Throwable t) {
                if (t instanceof IOException){
                    callback.onError(context.getResources().getString(R.string.no_internet_connection));
                }else {
                    callback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }
        });
    }
}
