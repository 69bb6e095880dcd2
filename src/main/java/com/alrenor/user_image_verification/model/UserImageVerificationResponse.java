package com.alrenor.user_image_verification.model;

import com.alrenor.Login.model.VerifyImg;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Reply of POST UserImageVerification. Besides the envelope it carries, at the top level, the
 * user's "verification" list, which replaces the stored User's. "status" is "success" on success;
 * otherwise "code" 400 means the access token is no longer valid and "message" carries the server's
 * text.
 */
public class UserImageVerificationResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("verification")
    @Expose
    private ArrayList<VerifyImg> verification;

    public String getStatus() {
        return status;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<VerifyImg> getVerification() {
        return verification;
    }
}
