/*
 * Write-only request model. The caller fills it through setters and Gson serialises it; there are
 * no getters because nothing reads it back. Any field left unset stays null, and with Gson's
 * default settings null fields are left out of the JSON.
 */
package com.alrenor.dashboard.tab.chat.chat_list.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body of POST SendMessage and POST SupportSendMessage. msg_type "1" is text and "3" a call
 * record whose msg is the mm:ss duration; the receiver's fcm_token and notify_messages let the
 * server decide on a push, and msg_id is the sender's epoch-millisecond id.
 */
public class MessageSentParameter {

    /**
     * Both ids are strings, matching MessageData.senderId.
     */
    @SerializedName("sender_id")
    @Expose
    private String senderId;
    @SerializedName("receiver_id")
    @Expose
    private String receiverId;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("msg_type")
    @Expose
    private String msgType;
    /**
     * Sent as text, not as a number, even though it holds epoch milliseconds.
     */
    @SerializedName("msg_id")
    @Expose
    private String msgId;
    @SerializedName("sender_name")
    @Expose
    private String senderName;
    @SerializedName("sender_image")
    @Expose
    private String senderImage;
    /**
     * Taken from the receiver, not the sender. RecentChatModel and the other user's data in
     * GetMessage carry the same fcm_token and notify_messages fields.
     */
    @SerializedName("fcm_token")
    @Expose
    private String fcmToken;
    @SerializedName("notify_messages")
    @Expose
    private String notifyMessages;

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public void setReceiverId(String receiverId) {
        this.receiverId = receiverId;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public void setSenderImage(String senderImage) {
        this.senderImage = senderImage;
    }

    public void setFcmToken(String fcmToken) {
        this.fcmToken = fcmToken;
    }

    public void setNotifyMessages(String notifyMessages) {
        this.notifyMessages = notifyMessages;
    }
}
