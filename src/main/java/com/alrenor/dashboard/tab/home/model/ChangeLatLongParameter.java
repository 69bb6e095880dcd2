/*
 * Gson request body that sends a new position. Latitude and longitude travel as text rather than
 * numbers, together with the place name, and there are setters only because it is only serialized.
 */
package com.alrenor.dashboard.tab.home.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body of POST ChangeLatLng: the user's new position as text and its place name.
 */
public class ChangeLatLongParameter {

    /**
     * The reply echoes these values under "lat" and "lng", not under these keys.
     */
    @SerializedName("latitude")
    @Expose
    private String latitude;
    @SerializedName("longitude")
    @Expose
    private String longitude;
    @SerializedName("location")
    @Expose
    private String location;

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setLocation(String location) {
        this.location = location;
    }
}
