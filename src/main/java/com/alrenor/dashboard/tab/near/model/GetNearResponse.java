/*
 * Gson fills this reply with the same status, code, message and data layout as LikedUserResponse,
 * except that its data holds NearUserList items.
 */
package com.alrenor.dashboard.tab.near.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of POST AllFilteredUsers: one page of nearest, newest or verified users. "status" is
 * "success" on success; otherwise "code" 400 means the access token is no longer valid and
 * "message" carries the server's text.
 */
public class GetNearResponse {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * An int field, so when the key is missing Gson leaves 0, which is never the 400 case.
     */
    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Null when the reply carries no "data" key, so callers must check before reading it.
     */
    @SerializedName("data")
    @Expose
    private List<NearUserList> data;

    public String getStatus() {
        return status;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<NearUserList> getData() {
        return data;
    }
}
