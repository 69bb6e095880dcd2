/*
 * Gson fills the list of RecentChatModel rows alongside the common status fields; the class has
 * only getters.
 */
package com.alrenor.dashboard.tab.chat.recent_chat.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of GET GetRecentChat: one row per chat partner; also cached in the session as "recentChat".
 * "status" is "success" on success; otherwise "code" 400 means the access token is no longer valid
 * and "message" carries the server's text.
 */
public class RecentChatsResponse {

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
     * Holds one entry per partner. It is null when "data" is absent and empty when the server
     * returns no chats.
     */
    @SerializedName("data")
    @Expose
    private List<RecentChatModel> data;

    public String getStatus() {
        return status;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<RecentChatModel> getData() {
        return data;
    }
}
