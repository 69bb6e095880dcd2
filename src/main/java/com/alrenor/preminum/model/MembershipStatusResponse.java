/*
 * Gson model of the status reply. The caller gets the whole object on success and reads data
 * itself.
 */
package com.alrenor.preminum.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of GET MembershipStatus. A user without a membership gets the message "Membership not
 * found". "status" is "success" on success; otherwise "code" 400 means the access token is no
 * longer valid and "message" carries the server's text.
 */
public class MembershipStatusResponse {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * A primitive, so a missing "code" reads as 0.
     */
    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Null when the server sends no "data", as in the not-found case.
     */
    @SerializedName("data")
    @Expose
    private MembershipStatusData data;

    public String getStatus() {
        return status;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public MembershipStatusData getData() {
        return data;
    }
}
