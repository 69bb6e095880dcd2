/*
 * Declares the Retrofit endpoints for chat: fetching a conversation, sending a text message,
 * uploading a file as multipart, and checking whether another user is blocked. Every method takes
 * the ACCESS-TOKEN header and returns an unexecuted Call, which MessageSendManager then enqueues.
 */
package com.alrenor.dashboard.tab.chat;

import com.alrenor.dashboard.tab.chat.chat_list.model.BlockUserResponse;
import com.alrenor.dashboard.tab.chat.chat_list.model.FileSendResponse;
import com.alrenor.dashboard.tab.chat.chat_list.model.GetMessageParameter;
import com.alrenor.dashboard.tab.chat.chat_list.model.GetMessageResponse;
import com.alrenor.dashboard.tab.chat.chat_list.model.MessageSendResponse;
import com.alrenor.dashboard.tab.chat.chat_list.model.MessageSentParameter;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

public interface MessageSendApi {

    /**
     * The Retrofit converter serializes the parameter object as the request body, and the token
     * travels separately in the header.
     */
    @POST("GetMessage")
    Call<GetMessageResponse> callMessageList(@Body GetMessageParameter userParameter
            , @Header("ACCESS-TOKEN") String AccessToken);

    @POST("SendMessage")
    Call<MessageSendResponse> callMessageSendApi(@Body MessageSentParameter userParameter
            , @Header("ACCESS-TOKEN") String AccessToken);

    /**
     * Each map entry becomes its own named form part, sent next to the file part.
     */
    @Multipart
    @POST("SendFiles")
    Call<FileSendResponse> callSendFile(@Header("ACCESS-TOKEN") String AccessToken,
                                @PartMap Map<String, RequestBody> info,
                                @Part MultipartBody.Part file
    );

    /**
     * This is a GET with no body, so the other user's id travels only in the query string.
     */
    @GET("IsBlockUser")
    Call<BlockUserResponse> callBlockUserList(@Header("ACCESS-TOKEN") String AccessToken
            , @Query("other_user_id") String other_user_id);
}
