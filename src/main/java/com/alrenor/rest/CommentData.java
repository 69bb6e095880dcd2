/*
 * Gson model of one post's detail. It holds the current user's like state, the counts as text, and
 * the comment and like lists.
 */
package com.alrenor.rest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of one post's detail. MomentsDetailActivity reads is_like, like_count and cmt_count as
 * fields, so those stay public; all values are strings, "1" meaning liked.
 */
public class CommentData {

    @SerializedName("id")
    @Expose
    private String id;
    /**
     * Compare it with "1" rather than parsing it, because the value is text.
     */
    @SerializedName("is_like")
    @Expose
    public String is_like;
    /**
     * Text as well, so a caller that wants a number must parse it.
     */
    @SerializedName("like_count")
    @Expose
    public String like_count;
    @SerializedName("cmt_count")
    @Expose
    public String cmt_count;
    /**
     * Null when the key is missing. An empty JSON array gives an empty list instead.
     */
    @SerializedName("comments")
    @Expose
    private List<Comment> comments;
    /**
     * Each entry holds only a picture.
     */
    @SerializedName("likes")
    @Expose
    private List<CommentLikes> likes;

    public String getId() {
        return id;
    }

    public String getIs_like() {
        return is_like;
    }

    public List<Comment> getComments() {
        return comments;
    }

    public List<CommentLikes> getLikes() {
        return likes;
    }
}
