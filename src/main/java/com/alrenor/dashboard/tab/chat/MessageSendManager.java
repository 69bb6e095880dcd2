/*
 * Runs the four chat requests asynchronously and turns each outcome into one callback call. Each
 * method reads the current access token from AppSession, builds a fresh MessageSendApi service and
 * enqueues the call. The response handlers share one decision order: a null body gives a generic
 * error, status "success" gives the matching success callback, code 400 gives onTokenChangeError,
 * and anything else gives onError with the server's message. A transport failure gives either a
 * no-internet error or a generic error.
 */
package com.alrenor.dashboard.tab.chat;

import android.content.Context;
import android.util.Log;

import com.alrenor.R;
import com.alrenor.dashboard.tab.chat.chat_list.model.BlockUserResponse;
import com.alrenor.dashboard.tab.chat.chat_list.model.FileSendResponse;
import com.alrenor.dashboard.tab.chat.chat_list.model.GetMessageParameter;
import com.alrenor.dashboard.tab.chat.chat_list.model.GetMessageResponse;
import com.alrenor.dashboard.tab.chat.chat_list.model.MessageSendResponse;
import com.alrenor.dashboard.tab.chat.chat_list.model.MessageSentParameter;
import com.alrenor.rest.ServiceGenerator;
import com.alrenor.utility.AppSession;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class MessageSendManager {

    /**
     * The context is kept for the session lookup and for resolving error strings inside callbacks,
     * which run after the request returns.
     */
    private Context context;

    /**
     * This receives every outcome; the presenter passes itself in here.
     */
    private MessageSendCallBackListener.MessageSendManagerCallback callback;

    public MessageSendManager(Context context, MessageSendCallBackListener.MessageSendManagerCallback callback) {
        this.callback = callback;
        this.context = context;
    }

    void callSendFile(Map<String, RequestBody> info, MultipartBody.Part file) {

        // The token is read at call time rather than cached, so the next request uses whatever
        // token the session currently stores.
        String token = AppSession.getInstance(context).getUser().getAccessToken();

        MessageSendApi client = ServiceGenerator.createService(MessageSendApi.class);
        Call<FileSendResponse> call = client.callSendFile(token, info, file);

        call.enqueue(new Callback<FileSendResponse>() {

            @Override
            public void onResponse(Call<FileSendResponse> call, Response<FileSendResponse> response) {

                if (response.body() != null) {

                    // "success" is compared ignoring case and is checked before the code. A body
                    // with status "Success" and code 400 still counts as success. With status
                    // "error" and code 400 it goes to onTokenChangeError, and with code 500 it
                    // goes to onError carrying the server message.
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        callback.onSuccessMessageFileSend(response.body());
                    } else if (response.body().getCode() == 400) {
                        callback.onTokenChangeError(response.body().getMessage());
                    } else {
                        callback.onError(response.body().getMessage());
                    }

                } else {
                    // Retrofit leaves the body null for non-2xx HTTP responses, so a 401 or 500
                    // status ends here with the generic message instead of the server's text.
                    callback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<FileSendResponse> call, Throwable t) {

                // IOException covers transport problems such as no connectivity or a timeout, and
                // these are shown as no internet; any other throwable gets the generic message.
                if (t instanceof IOException) {
                    callback.onError(context.getResources().getString(R.string.no_internet_connection));
                } else {
                    callback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }
        });

    }

    void callMessageApi(MessageSentParameter param) {

        String token = AppSession.getInstance(context).getUser().getAccessToken();

        // The JSON is built only for the verbose log line. Retrofit serializes the request body
        // separately from the same param object.
        Gson gson = new Gson();
        String json = gson.toJson(param);
        Log.v("SMT-->"," SendParam-> "+json);

        MessageSendApi client = ServiceGenerator.createService(MessageSendApi.class);
        Call<MessageSendResponse> call = client.callMessageSendApi(param, token);

        call.enqueue(new Callback<MessageSendResponse>() {

            @Override
            public void onResponse(Call<MessageSendResponse> call, Response<MessageSendResponse> response) {

                // The log calls are wrapped so that an exception while building them is only
                // printed, and the outcome below is still delivered.
                try {
                    Log.v("SMT-->"," GetResponseStr-> "+response.toString());
                    Log.v("SMT-->"," GetResponseMsg-> "+response.message());
                    Log.v("SMT-->"," GetResponseCode-> "+response.code());
                    Log.v("SMT-->"," GetResponseBody-> "+response.body());
                }catch (Exception e){
                    e.printStackTrace();
                }

                if (response.body() != null) {

                    // Uses the same decision order as callSendFile: success first, then code 400,
                    // then the server message, and the generic error for a null body.
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        callback.onSuccessMessageSend(response.body());
                    } else if (response.body().getCode() == 400) {
                        callback.onTokenChangeError(response.body().getMessage());
                    } else {
                        callback.onError(response.body().getMessage());
                    }

                } else {
                    callback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<MessageSendResponse> call, Throwable t) {

                if (t instanceof IOException) {
                    callback.onError(context.getResources().getString(R.string.no_internet_connection));
                } else {
                    callback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }

            }
        });

    }

    /**
     * The presenter may skip the loader for this call, but this method reports its result exactly
     * like the other three.
     */
    void callGetMessageList(GetMessageParameter param) {

        String token = AppSession.getInstance(context).getUser().getAccessToken();

        MessageSendApi client = ServiceGenerator.createService(MessageSendApi.class);
        Call<GetMessageResponse> call = client.callMessageList(param, token);


        call.enqueue(new Callback<GetMessageResponse>() {

            @Override
            public void onResponse(Call<GetMessageResponse> call, Response<GetMessageResponse> response) {

                if (response.body() != null) {

                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        callback.onSuccessGetMessage(response.body());
                    } else if (response.body().getCode() == 400) {
                        callback.onTokenChangeError(response.body().getMessage());
                    } else {
                        callback.onError(response.body().getMessage());
                    }

                } else {
                    callback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<GetMessageResponse> call, Throwable t) {

                if (t instanceof IOException) {
                    callback.onError(context.getResources().getString(R.string.no_internet_connection));
                } else {
                    callback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }
        });

    }

    /**
     * OtherUserId is passed through unchanged as the other_user_id query value.
     */
    void callBlockUserList(String OtherUserId) {

        String token = AppSession.getInstance(context).getUser().getAccessToken();

        MessageSendApi client = ServiceGenerator.createService(MessageSendApi.class);
        Call<BlockUserResponse> call = client.callBlockUserList(token, OtherUserId);


        call.enqueue(new Callback<BlockUserResponse>() {

            @Override
            public void onResponse(Call<BlockUserResponse> call, Response<BlockUserResponse> response) {

                if (response.body() != null) {

                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        callback.onSuccessBlockUser(response.body());
                    } else if (response.body().getCode() == 400) {
                        callback.onTokenChangeError(response.body().getMessage());
                    } else {
                        callback.onError(response.body().getMessage());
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

}
