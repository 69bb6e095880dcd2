/*
 * Plain data holder for a count entry with an id, a number, a date and an amount, all kept as
 * strings.
 */
package com.alrenor.dashboard.tab.profile.model;

public class CountModel {

    String countid;
    String countNumber;
    String date;

    String Amount;
    /**
     * Parameters map by position, not by name: myid sets countid, sendid sets countNumber and img
     * sets date.
     */
    public CountModel(String myid, String sendid, String img, String amount) {
        this.countid = myid;
        this.countNumber = sendid;
        this.date = img;
        Amount = amount;
    }


    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
    public CountModel() {
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public String getCountid() {
        return countid;
    }

    public void setCountid(String countid) {
        this.countid = countid;
    }

    public String getCountNumber() {
        return countNumber;
    }

    public void setCountNumber(String countNumber) {
        this.countNumber = countNumber;
    }
}
