/*
 * Sends a chat message through the REST API using the stored user's access token, and turns each
 * outcome into exactly one callback call. The request runs asynchronously through Retrofit's
 * enqueue, so the result reaches the callback later and is not returned. Success, a token problem
 * (code 400), other server errors, network failures and empty bodies are each routed separately.
 */
package com.alrenor.call_video.manager;

import android.content.Context;
import android.util.Log;

import com.alrenor.R;
import com.alrenor.dashboard.tab.chat.MessageSendApi;
import com.alrenor.dashboard.tab.chat.chat_list.model.MessageSendResponse;
import com.alrenor.dashboard.tab.chat.chat_list.model.MessageSentParameter;
import com.alrenor.rest.ServiceGenerator;
import com.alrenor.utility.AppSession;
import com.google.gson.Gson;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class CallSendManager {
    private Context context;
    private CallSendCallBackListener.CallSendManagerCallback callback;


    public CallSendManager(Context context, CallSendCallBackListener.CallSendManagerCallback callback) {
        this.callback = callback;
        this.context = context;
    }

    void callMessageApi(MessageSentParameter mParam) {

        // The token is read from the session on every send, so a logged-in user must be present in
        // AppSession before this is called.
        String token = AppSession.getInstance(context).getUser().getAccessToken();
        Log.v("SMT-->", " SendParam-> " + new Gson().toJson(mParam));
        Call<MessageSendResponse> messageCall = ServiceGenerator.createService(MessageSendApi.class).callMessageSendApi(mParam, token);
        messageCall.enqueue(new Callback<MessageSendResponse>() {
            @Override
            public void onResponse(Call<MessageSendResponse> call, Response<MessageSendResponse> response) {
                // The logging is wrapped in its own try block so that a logging failure cannot
                // skip the result dispatch below.
                try {
                    Log.v("SMT-->", " GetResponseStr-> " + response.toString());

                    Log.v("SMT-->", " GetResponseMsg-> " + response.message());
                    Log.v("SMT-->", " GetResponseCode-> " + response.code());
                    Log.v("SMT-->", " GetResponseBody-> " + response.body());
                } catch (Exception e) {
                    e.printStackTrace();
                }


                // Retrofit leaves body() null for non-2xx HTTP statuses, so those responses end up
                // here with the generic message.
                if (response.body() != null) {
                    // The status check ignores case, so "SUCCESS" and "success" both count as a
                    // sent message.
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
                // IOException covers network-level failures such as no connection or a timeout.
                // Any other throwable, for example a conversion error, gets the generic message.
                if (t instanceof IOException) {
                    callback.onError(context.getResources().getString(R.string.no_internet_connection));
                } else {
                    callback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }
        });

    }
}
