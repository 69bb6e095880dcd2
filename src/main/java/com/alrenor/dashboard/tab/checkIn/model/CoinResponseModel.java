/*
 * Gson fills the status fields and one nested Data, which in turn holds a list of Checkindatum.
 * The balance and every flag arrive as strings.
 */
package com.alrenor.dashboard.tab.checkIn.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of GET GetCoinBalance: the coin balance, whether today's check-in is done and the check-in
 * days of the current week. "status" is "success" on success; otherwise "code" 400 means the access
 * token is no longer valid and "message" carries the server's text.
 */
public class CoinResponseModel {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Null when the reply has no "data", so check status before reading the balance or the days.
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
     * Balance and check-in state; is_checkin is "1" once the user checked in today.
     */
    public static class Data {

        /**
         * A number held as text; parse it before doing any arithmetic.
         */
        @SerializedName("coin_balance")
        @Expose
        private String coinBalance;
        /**
         * Compared as text: any value other than "1", including null, means the user has not
         * checked in today.
         */
        @SerializedName("is_checkin")
        @Expose
        private String isCheckin;
        /**
         * The days of the current week, in the order the server sends them. It is null if the key
         * is absent.
         */
        @SerializedName("checkindata")
        @Expose
        private List<Checkindatum> checkindata;

        public String getCoinBalance() {
            return coinBalance;
        }

        public String getIsCheckin() {
            return isCheckin;
        }

        public List<Checkindatum> getCheckindata() {
            return checkindata;
        }
    }

    /**
     * One check-in day: its coins and status "true" once collected.
     */
    public static class Checkindatum {

        /**
         * The coins for that day, as text.
         */
        @SerializedName("coin")
        @Expose
        private String coin;
        /**
         * Text, not a boolean: compare it with "true". Null or any other value counts as not
         * collected.
         */
        @SerializedName("status")
        @Expose
        private String status;

        public String getCoin() {
            return coin;
        }

        public String getStatus() {
            return status;
        }
    }
}
