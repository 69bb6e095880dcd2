/*
 * Read-only Gson model whose single field gives one segment's coin value; parse it before use.
 */
package com.alrenor.dashboard.tab.checkIn.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one lucky-wheel segment in the config's "wheel" list; coins is a number as text.
 */
public class WheelData {

    @SerializedName("coins")
    @Expose
    private String coins;

    public String getCoins() {
        return coins;
    }
}
