package com.alrenor.setting.model.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of GET Logout and POST ChangePassword. "status" is "success" on success; otherwise "code" 400 means the access
 * token is no longer valid and "message" carries the server's text.
 */
public class LogOutResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("message")
    @Expose
    private String message;

    public String getStatus() {
        return status;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
