/*
 * Read-only Gson model parsed inside RecentChatsResponse. Every field, counters and flags
 * included, is a String, so callers must parse or compare text. Any field missing from the JSON
 * stays null.
 */
package com.alrenor.dashboard.tab.chat.recent_chat.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one recent-chat row: the partner (receiver_id), the last message and its type ("1"
 * text, "3" call record), the unread count and the partner's flags, all as strings.
 */
public class RecentChatModel {

    @SerializedName("receiver_id")
    @Expose
    private String receiverId;
    @SerializedName("display_name")
    @Expose
    private String displayName;
    @SerializedName("display_avatar")
    @Expose
    private String displayAvatar;
    /**
     * Holds text for msg_type "1" and the call duration for "3", the same as in MessageData.
     */
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("msg_type")
    @Expose
    private String msgType;
    /**
     * A count held as text; it must be null-checked and parsed before any numeric test.
     */
    @SerializedName("unread")
    @Expose
    private String unread;
    /**
     * Timestamp text exactly as the server sends it; nothing in this class parses it.
     */
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    /**
     * A flag held as text, so it is compared as a string rather than read as a boolean.
     */
    @SerializedName("is_online")
    @Expose
    private String isOnline;
    @SerializedName("is_verified")
    @Expose
    private String isVerified;
    /**
     * These are the same fields that MessageSentParameter sends for the receiver.
     */
    @SerializedName("fcm_token")
    @Expose
    private String fcmToken;
    @SerializedName("notify_messages")
    @Expose
    private String notifyMessages;

    public String getReceiverId() {
        return receiverId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getDisplayAvatar() {
        return displayAvatar;
    }

    public String getMsg() {
        return msg;
    }

    public String getMsgType() {
        return msgType;
    }

    public String getUnread() {
        return unread;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getIsOnline() {
        return isOnline;
    }

    public String getIsVerified() {
        return isVerified;
    }

    public String getFcmToken() {
        return fcmToken;
    }

    public String getNotifyMessages() {
        return notifyMessages;
    }
}
