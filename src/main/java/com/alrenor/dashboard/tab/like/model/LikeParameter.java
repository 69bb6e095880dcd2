/*
 * Holds the body of a like request as Gson writes it, each field under its @SerializedName key. It
 * has setters only: a caller fills the fields and passes the object to the request, and any field
 * it skips stays null. Every field carries @Expose, so a Gson instance that keeps only exposed
 * fields still writes all of them.
 */
package com.alrenor.dashboard.tab.like.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body of POST LikeUser: the caller's own id, picture and name, and the liked user's id,
 * fcm token and notify flag so that the server can notify them.
 */
public class LikeParameter {

    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("user_image")
    @Expose
    private String userImage;
    @SerializedName("user_name")
    @Expose
    private String userName;
    @SerializedName("other_user_id")
    @Expose
    private String otherUserId;
    @SerializedName("other_fcm_token")
    @Expose
    private String otherFcmToken;
    /**
     * A String like the others, so Gson sends whatever text the caller sets.
     */
    @SerializedName("notify_like_you")
    @Expose
    private String notifyLikeYou;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setOtherUserId(String otherUserId) {
        this.otherUserId = otherUserId;
    }

    public void setOtherFcmToken(String otherFcmToken) {
        this.otherFcmToken = otherFcmToken;
    }

    public void setNotifyLikeYou(String notifyLikeYou) {
        this.notifyLikeYou = notifyLikeYou;
    }
}
