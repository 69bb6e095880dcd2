/*
 * One row of the support chat list: either a message read from JSON or a date header the screen
 * builds itself. Message rows come only from Gson, so the only setter is for createdAt. A header
 * row reuses createdAt for its section label and leaves msg, msgType and isReply null.
 */
package com.alrenor.dashboard.tab.support.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one support chat message. is_reply is "0" for the user's own message and "1" for
 * support's answer; msg_type "1" is text, anything else an image whose file name is msg. The screen
 * also inserts date header rows, which carry only createdAt and dateSection.
 */
public class SupportMessageData {

    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("msg_type")
    @Expose
    private String msgType;
    @SerializedName("is_reply")
    @Expose
    private String isReply;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    /**
     * Not part of the JSON: true only for the date header rows the screen inserts.
     */
    private transient boolean dateSection;

    public String getMsg() {
        return msg;
    }

    public String getMsgType() {
        return msgType;
    }

    public String getIsReply() {
        return isReply;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    /**
     * Used for header rows, where the value is the section label and not a server timestamp.
     */
    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public boolean isDateSection() {
        return dateSection;
    }

    public void setDateSection(boolean dateSection) {
        this.dateSection = dateSection;
    }
}
