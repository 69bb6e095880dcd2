/*
 * Gson target for the position-change reply. The nested Data holds what the server stored, and the
 * caller reads it only after checking status and code.
 */
package com.alrenor.dashboard.tab.home.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of POST ChangeLatLng: the stored position, copied into the session user. "status" is
 * "success" on success; otherwise "code" 400 means the access token is no longer valid and
 * "message" carries the server's text.
 */
public class ChangeLatLongResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * This is null when the reply carries no "data" object.
     */
    @SerializedName("data")
    @Expose
    private Data data;

    public String getStatus() {
        return status;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    /**
     * The stored latitude, longitude and place name.
     */
    public static class Data {

        /**
         * The keys are "lat"/"lng" here but "latitude"/"longitude" in ChangeLatLongParameter, so
         * renaming one side must not change the other side's key.
         */
        @SerializedName("lat")
        @Expose
        private String lat;
        @SerializedName("lng")
        @Expose
        private String lng;
        @SerializedName("location")
        @Expose
        private String location;

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }

        public String getLocation() {
            return location;
        }
    }
}
