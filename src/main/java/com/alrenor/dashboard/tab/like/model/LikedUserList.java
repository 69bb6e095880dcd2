/*
 * Gson reads one user of a likes or visitors reply into this; it has getters only, so a row cannot
 * be changed after parsing.
 */
package com.alrenor.dashboard.tab.like.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one user in the likes or visitors list.
 */
public class LikedUserList {

    /**
     * LikeFragment puts this id into the profile intent and the unlike request.
     */
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("display_name")
    @Expose
    private String displayName;
    @SerializedName("location")
    @Expose
    private String location;
    @SerializedName("pic")
    @Expose
    private String pic;

    public String getUserId() {
        return userId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getLocation() {
        return location;
    }

    public String getPic() {
        return pic;
    }
}
