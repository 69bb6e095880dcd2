/*
 * Gson model for one check-in record: the checkin_date string, which CheckInAdapter parses as
 * yyyy-MM-dd, and the coin count, which is kept as text.
 */
package com.alrenor.dashboard.tab.checkIn.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckInResponseData {

    @SerializedName("checkin_date")
    private String checkinDate;
    @Expose
    private String coins;

    public String getCheckinDate() {
        return checkinDate;
    }

    public void setCheckinDate(String checkinDate) {
        this.checkinDate = checkinDate;
    }

    public String getCoins() {
        return coins;
    }

    public void setCoins(String coins) {
        this.coins = coins;
    }
}
