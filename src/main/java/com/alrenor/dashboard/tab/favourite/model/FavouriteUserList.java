/*
 * Gson reads each entry of GetFavouriteResponse.data into this class. It has getters only, so its
 * values come from JSON alone, and every value, flags included, is kept as the server's text.
 */
package com.alrenor.dashboard.tab.favourite.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one user in a favourites list.
 */
public class FavouriteUserList {

    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("display_name")
    @Expose
    private String displayName;
    @SerializedName("pic")
    @Expose
    private String pic;
    @SerializedName("location")
    @Expose
    private String location;
    @SerializedName("fcm_token")
    @Expose
    private String fcmToken;
    /**
     * This is the server's text flag; nothing here turns it into a boolean.
     */
    @SerializedName("notify_favorite_you")
    @Expose
    private String notifyFavoriteYou;

    public String getUserId() {
        return userId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getPic() {
        return pic;
    }

    public String getLocation() {
        return location;
    }

    public String getFcmToken() {
        return fcmToken;
    }

    public String getNotifyFavoriteYou() {
        return notifyFavoriteYou;
    }
}
