/*
 * Gson model holding only the transaction id of the caller's membership.
 */
package com.alrenor.preminum.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The caller's active membership: its transaction id, the Play purchase token.
 */
public class MembershipStatusData {

    /**
     * Null when the reply's data has no "txn_id".
     */
    @SerializedName("txn_id")
    @Expose
    private String txnId;

    public String getTxnId() {
        return txnId;
    }
}
