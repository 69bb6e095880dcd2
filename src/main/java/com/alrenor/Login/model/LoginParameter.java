/*
 * Holds the JSON body for a login call. Callers fill it only through setters and it has no
 * getters, so its values are read only when Gson serializes it. Every field carries @Expose, so a
 * Gson built to require that annotation still writes all of them, under the snake_case keys that
 * @SerializedName gives.
 */
package com.alrenor.Login.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body of POST Login. signup_type is "phone", "email" or "google" and says which of the
 * other keys identify the user; Gson leaves the unset ones out.
 */
public class LoginParameter {

    @SerializedName("signup_type")
    @Expose
    private String signupType;
    @Expose
    private String phone;
    @SerializedName("phone_code")
    @Expose
    private String phoneCode;
    @Expose
    private String email;
    @Expose
    private String password;
    @SerializedName("google_id")
    @Expose
    private String googleId;
    /**
     * The class never checks which fields belong to which signup_type, so the caller must set the
     * ones that match the chosen type.
     */
    @SerializedName("display_name")
    @Expose
    private String displayName;
    @SerializedName("device_type")
    @Expose
    private String deviceType;
    @SerializedName("fcm_token")
    @Expose
    private String fcmToken;

    public void setSignupType(String signupType) {
        this.signupType = signupType;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhoneCode(String phoneCode) {
        this.phoneCode = phoneCode;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setGoogleId(String googleId) {
        this.googleId = googleId;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setFcmToken(String fcmToken) {
        this.fcmToken = fcmToken;
    }
}
