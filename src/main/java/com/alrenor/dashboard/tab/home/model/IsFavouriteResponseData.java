/*
 * Carries a single is_favourite value from a JSON response as a raw string, with no conversion.
 */
package com.alrenor.dashboard.tab.home.model;

import com.google.gson.annotations.SerializedName;

public class IsFavouriteResponseData {

    @SerializedName("is_favourite")
    private String isFavourite;

    public String getIsFavourite() {
        return isFavourite;
    }

    public void setIsFavourite(String isFavourite) {
        this.isFavourite = isFavourite;
    }

}
