/*
 * Retrofit interface for support chat calls that send a text message as a request body, fetch
 * messages, and upload one image as a multipart part. Each call sends the caller's token in the
 * ACCESS-TOKEN header and returns a Call that runs only when the caller executes or enqueues it.
 */
package com.alrenor.dashboard.tab.support;

import com.alrenor.dashboard.tab.chat.chat_list.model.FileSendResponse;
import com.alrenor.dashboard.tab.chat.chat_list.model.MessageSendResponse;
import com.alrenor.dashboard.tab.chat.chat_list.model.MessageSentParameter;
import com.alrenor.dashboard.tab.support.model.SupportGetMessageResponse;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface SupportApi {

    @POST("SupportSendMessage")
    Call<MessageSendResponse> callSupportSendMessageApi(@Body MessageSentParameter messageSentParameter, @Header("ACCESS-TOKEN") String authToken);

    @GET("SupportGetMessages")
    Call<SupportGetMessageResponse> callSupportGetMessages(@Header("ACCESS-TOKEN") String authToken);


    @Multipart
    @POST("SupportSendImage")
    Call<FileSendResponse> callSupportSendImage(@Header("ACCESS-TOKEN") String authToken, @Part MultipartBody.Part uploadFile);
}
