/*
 * Gson fills the four JSON fields from the server, while dateSection is set only in code. A header
 * row is made with setCreatedAt plus setDateSection(true), and the adapter checks isDateSection
 * before it reads any other field.
 */
package com.alrenor.dashboard.tab.chat.chat_list.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one chat message, as listed by POST GetMessage. msg_type "1" is text, "2" an
 * image whose msg is the file's URL, and "3" a call record whose msg is the mm:ss duration.
 * created_at is "yyyy-MM-dd HH:mm:ss" in UTC. The screen also inserts date header rows, which
 * carry only createdAt and dateSection.
 */
public class MessageData {

    /**
     * Compared with the current user's id to choose the send or receive side.
     */
    @SerializedName("sender_id")
    @Expose
    private String senderId;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("msg_type")
    @Expose
    private String msgType;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    /**
     * Not part of the JSON: true only for the date header rows the screen inserts.
     */
    private transient boolean dateSection;

    public String getSenderId() {
        return senderId;
    }

    public String getMsg() {
        return msg;
    }

    public String getMsgType() {
        return msgType;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    /**
     * Used for inserted header rows, whose createdAt then holds the exact text the header
     * displays.
     */
    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public boolean isDateSection() {
        return dateSection;
    }

    /**
     * The field is transient, so every parsed message starts as false and the flag is never
     * written back to JSON.
     */
    public void setDateSection(boolean dateSection) {
        this.dateSection = dateSection;
    }
}
