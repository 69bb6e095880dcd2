/*
 * Gson model of the profile-picture upload reply, read through getters only. The new picture's URL
 * sits one level down, so a caller reads getData().getImage(). When the server sends no "data"
 * object, getData() returns null, and a missing "code" reads as 0 because int defaults to zero.
 */
package com.alrenor.dashboard.tab.profile.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of POST UpdateProfileImage: "data.image" is the URL of the new profile picture. "status" is
 * "success" on success; otherwise "code" 400 means the access token is no longer valid and
 * "message" carries the server's text.
 */
public class UpdateProfileResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("message")
    @Expose
    private String message;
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
     * The URL of the new profile picture.
     */
    public static class Data {

        @SerializedName("image")
        @Expose
        private String image;

        public String getImage() {
            return image;
        }
    }
}
