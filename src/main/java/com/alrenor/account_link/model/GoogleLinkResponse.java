/*
 * Gson model of the Google link reply, read through getters. GoogleLinkManager uses status, code
 * and message to choose the callback and passes the whole object on success.
 */
package com.alrenor.account_link.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of POST GoogleVerification. On success "data" holds the linked Google id. "status" is
 * "success" on success; otherwise "code" 400 means the access token is no longer valid and
 * "message" carries the server's text.
 */
public class GoogleLinkResponse {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Primitive int, so a missing code reads as 0 and falls to onError in GoogleLinkManager.
     */
    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * A nested Data object; if the reply has no data key, getData returns null.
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
     * The linked Google account id.
     */
    public static class Data {

        @SerializedName("google_id")
        @Expose
        private String googleId;

        public String getGoogleId() {
            return googleId;
        }
    }
}
