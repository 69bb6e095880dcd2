/*
 * Write-only Gson request model, filled through its two setters.
 */
package com.alrenor.dashboard.tab.checkIn.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body of POST EarnCoins: the coins earned and what for, both as text.
 */
public class EarnCoinParameter {

    /**
     * Sent as text rather than a number, e.g. "10" for ten coins.
     */
    @SerializedName("coins")
    @Expose
    private String coins;
    @SerializedName("comment")
    @Expose
    private String comment;

    public void setCoins(String coins) {
        this.coins = coins;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
