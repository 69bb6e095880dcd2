/*
 * Gson model of the post-detail reply. It wraps one CommentData in the app's common status, code,
 * message and data envelope.
 */
package com.alrenor.rest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of POST PostDetail: one post with its comments and likes in "data". "status" is "success"
 * on success; otherwise "code" 400 means the access token is no longer valid and "message" carries
 * the server's text.
 */
public class CommentModel {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * A primitive, so a missing "code" reads as 0 and never as 400.
     */
    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Null when the reply carries no "data", so read it only after the status check.
     */
    @SerializedName("data")
    @Expose
    private CommentData data;

    public String getStatus() {
        return status;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public CommentData getData() {
        return data;
    }
}
