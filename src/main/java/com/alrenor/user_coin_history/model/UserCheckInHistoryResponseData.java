package com.alrenor.user_coin_history.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one past check-in: its date ("yyyy-MM-dd") and the coins it gave, as text.
 */
public class UserCheckInHistoryResponseData {

    @SerializedName("checkin_date")
    @Expose
    private String checkinDate;
    @SerializedName("coins")
    @Expose
    private String coins;

    public String getCheckinDate() {
        return checkinDate;
    }

    public String getCoins() {
        return coins;
    }
}
