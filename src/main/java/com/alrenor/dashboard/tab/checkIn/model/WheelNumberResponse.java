/*
 * Gson fills the status fields and a nested Data whose id picks the winning segment out of the
 * WheelData list, which has one element per segment.
 */
package com.alrenor.dashboard.tab.checkIn.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of GET GetWheelNumber: "data.id" is the segment the wheel stops at, counted from 1.
 * "status" is "success" on success; otherwise "code" 400 means the access token is no longer valid
 * and "message" carries the server's text.
 */
public class WheelNumberResponse {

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
     * Null when the reply has no data object.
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
     * The winning segment number as text.
     */
    public static class Data {

        /**
         * Counted from 1, so a zero-based list needs id - 1. For example, "3" selects index 2 of
         * the wheel list.
         */
        @SerializedName("id")
        @Expose
        private String id;

        public String getId() {
            return id;
        }
    }
}
