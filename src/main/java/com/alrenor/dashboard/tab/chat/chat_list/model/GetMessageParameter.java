/*
 * Gson request body that carries one receiver id under the JSON key receiver_id, with a no-arg
 * constructor and a plain getter and setter.
 */
package com.alrenor.dashboard.tab.chat.chat_list.model;

import com.google.gson.annotations.SerializedName;

public class GetMessageParameter {

    @SerializedName("receiver_id")
    private String  receiverId;

    public GetMessageParameter() {
    }

    public String getReceiverId() {
        return receiverId;
    }

    public void setReceiverId(String receiverId) {
        this.receiverId = receiverId;
    }
}
