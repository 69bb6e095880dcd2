package com.alrenor.user_image_verification.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of GET GetVerificationImages: the pose the user must copy in the verification selfie.
 * "status" is "success" on success; otherwise "code" 400 means the access token is no longer valid
 * and "message" carries the server's text.
 */
public class GetVerificationImageResponse {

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
     * The URL of the pose image and its id, sent back with the selfie.
     */
    public static class Data {

        @SerializedName("img")
        @Expose
        private String img;
        @SerializedName("img_id")
        @Expose
        private String imgId;

        public String getImg() {
            return img;
        }

        public String getImgId() {
            return imgId;
        }
    }
}
