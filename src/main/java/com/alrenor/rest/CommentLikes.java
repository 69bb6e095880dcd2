/*
 * Gson model of one entry in a post's like list.
 */
package com.alrenor.rest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one user who liked a post; only the picture is shown.
 */
public class CommentLikes {

    /**
     * Null when the JSON entry has no "profile_pic".
     */
    @SerializedName("profile_pic")
    @Expose
    private String profile_pic;

    public String getProfile_pic() {
        return profile_pic;
    }
}
