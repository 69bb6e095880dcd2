/*
 * Top-level reply that Gson parses, with one getter per key. The caller reads status and code to
 * choose between the success path and the error paths, and takes the rows from data.
 */
package com.alrenor.verifications.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of GET VerificationList: one row per kind of verification. "status" is "success" on
 * success; otherwise "code" 400 means the access token is no longer valid and "message" carries the
 * server's text.
 */
public class VerificationListResponse {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * A primitive int, so a reply without "code" parses as 0.
     */
    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Null when the reply has no data key; VerificationActivity treats that as an empty list.
     */
    @SerializedName("data")
    @Expose
    private List<VerificationListData> data;

    public String getStatus() {
        return status;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<VerificationListData> getData() {
        return data;
    }
}
