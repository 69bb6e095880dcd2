/*
 * Holds one nearby-user record as read from JSON by Gson, with every value, flags included, kept
 * as a String and reached through plain getters and setters. NearAdapter reads pic, location,
 * display name and is_online from it. It compares is_online to "1", so the exact text form of that
 * flag matters.
 */
package com.alrenor.dashboard.tab.near.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NearUserList {
    @SerializedName("user_id")
    private String userId ;
    @SerializedName("is_like")
    private  String isLike;
    @Expose
    private  String pic;
    @Expose
    private  String location;
    @SerializedName("is_favourite")
    private  String isFavourite;
    @SerializedName("display_name")
    private  String displayName;
    @SerializedName("notify_favorite_you")
    private String notifyFavoriteYou;
    @SerializedName("notify_messages")
    private String notifyMessages;
    @SerializedName("notify_like_you")
    private String notifyLikeYou;
    @SerializedName("fcm_token")
    private String fcmToken;
    /**
     * Kept as text. The adapter treats only "1" as online, and null or any other value as offline.
     */
    @SerializedName("is_online")
    private String isOnline;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getIsLike() {
        return isLike;
    }

    public void setIsLike(String isLike) {
        this.isLike = isLike;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getIsFavourite() {
        return isFavourite;
    }

    public void setIsFavourite(String isFavourite) {
        this.isFavourite = isFavourite;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getNotifyFavoriteYou() {
        return notifyFavoriteYou;
    }

    public void setNotifyFavoriteYou(String notifyFavoriteYou) {
        this.notifyFavoriteYou = notifyFavoriteYou;
    }

    public String getNotifyMessages() {
        return notifyMessages;
    }

    public void setNotifyMessages(String notifyMessages) {
        this.notifyMessages = notifyMessages;
    }

    public String getNotifyLikeYou() {
        return notifyLikeYou;
    }

    public void setNotifyLikeYou(String notifyLikeYou) {
        this.notifyLikeYou = notifyLikeYou;
    }

    public String getFcmToken() {
        return fcmToken;
    }

    public void setFcmToken(String fcmToken) {
        this.fcmToken = fcmToken;
    }

    public String getIsOnline() {
        return isOnline;
    }

    public void setIsOnline(String isOnline) {
        this.isOnline = isOnline;
    }
}
