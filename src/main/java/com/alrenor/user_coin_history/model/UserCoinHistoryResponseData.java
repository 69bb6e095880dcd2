/*
 * Holds a coin-history response read by Gson: the detail list of transactions, which a history
 * adapter shows row by row, and the overall coin total, taken from total_coin and kept as text.
 */
package com.alrenor.user_coin_history.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class UserCoinHistoryResponseData {
    @Expose
    private ArrayList<UserCoinDetail> detail;
    @SerializedName("total_coin")
    private String totalCoin;

    public ArrayList<UserCoinDetail> getDetail() {
        return detail;
    }

    public void setDetail(ArrayList<UserCoinDetail> detail) {
        this.detail = detail;
    }

    public String getTotalCoin() {
        return totalCoin;
    }

    public void setTotalCoin(String totalCoin) {
        this.totalCoin = totalCoin;
    }
}
