/*
 * Gson model of the login reply, read only through getters: status, code and message describe the
 * outcome, and data carries the User.
 */
package com.alrenor.Login.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of POST Login: data is the signed-in user, with its access_token.
 */
public class LoginResponse {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Boxed Integer, so it is null when the reply has no code key, and unboxing it then throws.
     */
    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private User data;

    public String getStatus() {
        return status;
    }

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public User getData() {
        return data;
    }
}
