/*
 * Gson fills the outer status fields and the nested Data. Data's user is the shared GetAllUserData
 * model, and its messages are MessageData items, the same type the chat adapter binds.
 */
package com.alrenor.dashboard.tab.chat.chat_list.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.alrenor.dashboard.tab.home.model.GetAllUserData;

import java.util.List;

/**
 * Reply of POST GetMessage. "status" is "success" on success; otherwise "code" 400 means the access
 * token is no longer valid and "message" carries the server's text. "data" holds the other user
 * and the conversation with them, oldest message first.
 */
public class GetMessageResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Null when the reply has no "data" object, so read it only after checking status.
     */
    @SerializedName("data")
    @Expose
    private Data data;

    public String getStatus() {
        return status;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    /**
     * "user": the other user (user_id, display_name, pic, is_online, fcm_token, notify_messages);
     * "messages": the messages between the two users.
     */
    public static class Data {

        /**
         * Reuses the home tab's GetAllUserData model instead of a chat-only type.
         */
        @SerializedName("user")
        @Expose
        private GetAllUserData user;
        /**
         * Null when "messages" is absent; an empty JSON array gives an empty list.
         */
        @SerializedName("messages")
        @Expose
        private List<MessageData> messages;

        public GetAllUserData getUser() {
            return user;
        }

        public List<MessageData> getMessages() {
            return messages;
        }
    }
}
