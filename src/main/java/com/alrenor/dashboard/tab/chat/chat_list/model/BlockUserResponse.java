/*
 * Gson fills the fields by their JSON names. Only getters exist, so an instance is read-only after
 * parsing.
 */
package com.alrenor.dashboard.tab.chat.chat_list.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of GET IsBlockUser (data: whether the other user is blocked), POST BlockAndReport and POST
 * PostDelete. "status" is "success" on success; otherwise "code" 400 means the access token is no
 * longer valid and "message" carries the server's text.
 */
public class BlockUserResponse {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Because this is an int, a reply without "code" leaves it at 0 rather than null.
     */
    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Null when the reply carries no "data" object.
     */
    @SerializedName("data")
    @Expose
    private BlockUserData data;

    public String getStatus() {
        return status;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public BlockUserData getData() {
        return data;
    }
}
