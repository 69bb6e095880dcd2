/*
 * Filled by Gson from one element of the blocked-user list and read only through getters. Every
 * field is a string, user_id included, and any missing key leaves its field null.
 */
package com.alrenor.block_user.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one blocked user row.
 */
public class BlockUserListData {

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
