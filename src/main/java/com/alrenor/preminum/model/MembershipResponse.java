/*
 * Gson model of the purchase-report reply. Like the other replies, it is read-only from outside
 * and filled only by parsing.
 */
package com.alrenor.preminum.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of POST BuyMembership: the stored membership's transaction id and end date. "status" is
 * "success" on success; otherwise "code" 400 means the access token is no longer valid and
 * "message" carries the server's text.
 */
public class MembershipResponse {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * A primitive, so a missing "code" reads as 0, not 400.
     */
    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Filled only when the server sends "data". A reply without it leaves this null.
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
     * The membership's transaction id (the purchase token) and its end date.
     */
    public static class Data {

        /**
         * Parsed as text. It holds the purchase token that was sent as txn_id.
         */
        @SerializedName("txn_id")
        @Expose
        private String txnId;
        /**
         * Kept as the server's text. This class never parses it into a date.
         */
        @SerializedName("end_date")
        @Expose
        private String endDate;

        public String getTxnId() {
            return txnId;
        }

        public String getEndDate() {
            return endDate;
        }
    }
}
