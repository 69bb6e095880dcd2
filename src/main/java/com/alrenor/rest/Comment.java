/*
 * Gson model of one comment. The field names mirror the JSON keys and the getters keep the
 * underscores.
 */
package com.alrenor.rest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one comment on a post, with the commenter's name and picture.
 */
public class Comment {

    @SerializedName("comment")
    @Expose
    private String comment;
    /**
     * The server's timestamp text, unparsed. Any formatting is up to the caller.
     */
    @SerializedName("created_at")
    @Expose
    private String created_at;
    @SerializedName("display_name")
    @Expose
    private String display_name;
    /**
     * Kept as the server sends it. Nothing here checks whether it is empty.
     */
    @SerializedName("profile_pic")
    @Expose
    private String profile_pic;

    public String getComment() {
        return comment;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getDisplay_name() {
        return display_name;
    }

    public String getProfile_pic() {
        return profile_pic;
    }
}
