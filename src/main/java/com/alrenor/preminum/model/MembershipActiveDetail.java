/*
 * Gson target for four keys of a purchase's JSON. Any other keys in that JSON are dropped when
 * parsing.
 */
package com.alrenor.preminum.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The fields read from a Play purchase's original JSON, whose keys are camel case: the SKU, the
 * purchase time in epoch milliseconds, the purchase token and whether it renews itself.
 */
public class MembershipActiveDetail {

    @SerializedName("productId")
    @Expose
    private String productId;
    /**
     * A primitive, so a JSON without "purchaseTime" gives 0, which is the epoch, not "unknown".
     */
    @SerializedName("purchaseTime")
    @Expose
    private long purchaseTime;
    /**
     * Null when absent. The same token is what MembershipParameter sends as txn_id.
     */
    @SerializedName("purchaseToken")
    @Expose
    private String purchaseToken;
    /**
     * A missing key reads as false.
     */
    @SerializedName("autoRenewing")
    @Expose
    private boolean autoRenewing;

    public String getProductId() {
        return productId;
    }

    public long getPurchaseTime() {
        return purchaseTime;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public boolean getAutoRenewing() {
        return autoRenewing;
    }
}
