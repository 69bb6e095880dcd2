/*
 * Gson model of one list entry that pairs an id with a count; the setters let the count change
 * before the list is written back.
 */
package com.alrenor.dashboard.tab.home.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One user's swipe count for today, kept as a JSON list in the session so that the daily swipe
 * limit survives a restart.
 */
public class SwipCountData {

    @SerializedName("id")
    @Expose
    private String id;
    /**
     * This is a primitive int, so an entry without swipe_count reads as 0.
     */
    @SerializedName("swipe_count")
    @Expose
    private int swipeCount;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getSwipeCount() {
        return swipeCount;
    }

    public void setSwipeCount(int swipeCount) {
        this.swipeCount = swipeCount;
    }
}
