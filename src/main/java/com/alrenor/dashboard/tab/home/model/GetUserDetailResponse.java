/*
 * Gson target for one profile. OtherUserDetailActivity.onSucessUserDetail reads it, keeping detail
 * as the screen's state and using images for the photo pager.
 */
package com.alrenor.dashboard.tab.home.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of GET GetUserDetail?other_user_id=: one user's profile and photos. "status" is "success"
 * on success; otherwise "code" 400 means the access token is no longer valid and "message" carries
 * the server's text.
 */
public class GetUserDetailResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * onSucessUserDetail stops, leaving the screen blank, when this or its detail is null.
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
     * The profile in "detail" and the photos in "images".
     */
    public static class Data {

        @SerializedName("detail")
        @Expose
        private OtherUserDetail detail;
        /**
         * This may be null or empty; the activity then falls back to showing only the profile
         * picture.
         */
        @SerializedName("images")
        @Expose
        private List<ImageList> images;

        public OtherUserDetail getDetail() {
            return detail;
        }

        public List<ImageList> getImages() {
            return images;
        }
    }
}
