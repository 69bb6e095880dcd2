/*
 * Gson holder for one feed post, filled by JSON key through @SerializedName; any key absent from
 * the reply leaves its field null. Only the like count and the like flag have setters, so a screen
 * can show a like or an unlike locally without fetching the post again.
 */
package com.alrenor.dashboard.moments.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one post in the moments feed. Every value is a string: counts are parsed by the
 * caller, is_like is "1" when the caller liked the post and gender is "1" for male.
 */
public class MomentData {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("display_name")
    @Expose
    private String displayName;
    @SerializedName("age")
    @Expose
    private String age;
    @SerializedName("gender")
    @Expose
    private String gender;
    @SerializedName("profile_pic")
    @Expose
    private String profilePic;
    @SerializedName("picture")
    @Expose
    private String picture;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    /**
     * The count is text: a local change means parsing it, adjusting it and writing it back through
     * setLikeCount, and is_like has to be kept in step through setIsLike. For example, a like on
     * "7" stores "8" and sets is_like to "1".
     */
    @SerializedName("like_count")
    @Expose
    private String likeCount;
    @SerializedName("cmt_count")
    @Expose
    private String cmtCount;
    /**
     * Either null or the server's text, so comparing with "1".equals(...) works without a separate
     * null check.
     */
    @SerializedName("is_like")
    @Expose
    private String isLike;

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getAge() {
        return age;
    }

    public String getGender() {
        return gender;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public String getPicture() {
        return picture;
    }

    public String getDescription() {
        return description;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
    }

    public String getCmtCount() {
        return cmtCount;
    }

    public String getIsLike() {
        return isLike;
    }

    public void setIsLike(String isLike) {
        this.isLike = isLike;
    }
}
