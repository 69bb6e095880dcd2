/*
 * Gson target for one field of a Play SKU's JSON; every other key in that JSON is ignored when
 * parsing.
 */
package com.alrenor.preminum.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The part of a Play SKU's JSON that is read: its ISO 8601 subscription period ("P1M", "P6M",
 * "P1Y").
 */
public class MemberJsonData {

    /**
     * Stays null when the key is absent.
     */
    @SerializedName("subscriptionPeriod")
    @Expose
    private String subscriptionPeriod;

    public String getSubscriptionPeriod() {
        return subscriptionPeriod;
    }
}
