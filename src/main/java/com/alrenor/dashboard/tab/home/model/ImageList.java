/*
 * Gson model of one photo, which is also built by hand: onSucessUserDetail creates one from the
 * profile picture with only image set, so imageId, isPrimary and isVerified stay null there.
 */
package com.alrenor.dashboard.tab.home.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one profile photo. is_primary is "1" for the profile picture; is_verified is "0"
 * pending, "1" verified, "2" rejected. Screens add placeholders with id "ADD" for empty slots.
 */
public class ImageList {

    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("image_id")
    @Expose
    private String imageId;
    /**
     * These flags are text; they have no setters, so an entry built by hand keeps them null.
     */
    @SerializedName("is_primary")
    @Expose
    private String isPrimary;
    @SerializedName("is_verified")
    @Expose
    private String isVerified;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getImageId() {
        return imageId;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public String getIsPrimary() {
        return isPrimary;
    }

    public String getIsVerified() {
        return isVerified;
    }
}
