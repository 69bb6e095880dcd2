/*
 * Gson model for one winner entry, mapping the display_name and total_coin keys to strings that
 * WinnersAdapter shows; the total stays as text and is never parsed as a number.
 */
package com.alrenor.dashboard.tab.checkIn.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WinnerListData {

    @SerializedName("display_name")
    @Expose
    private String displayName;
    @SerializedName("total_coin")
    @Expose
    private String totalCoin;

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getTotalCoin() {
        return totalCoin;
    }

    public void setTotalCoin(String totalCoin) {
        this.totalCoin = totalCoin;
    }
}
