package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Chat: conversations, recent chats and the support chat; new messages are pushed as pull_message.
 * Tables: {@code messages} {id, sender_id, receiver_id, msg, msg_type ("1" text, "2" image URL,
 * "3" call record), msg_id, created_at (UTC, as the app reads chat times), is_read "0"/"1"};
 * {@code support_messages} {id, user_id, msg (text, or an image's bare file name), msg_type,
 * is_reply ("0" the user's, "1" support's), created_at}.
 */
final class Chat {
    private final Store store;

    Chat(Store store) {
        this.store = store;
    }

    void register(Routes routes) {
        routes.signedIn("GetMessage", this::messages);
        routes.signedIn("SendMessage", c -> send(c, c.get("msg"), c.get("msg_type").isEmpty() ? "1" : c.get("msg_type")));
        routes.signedIn("SendFiles", this::sendFile);
        routes.signedIn("GetRecentChat", this::recentChats);
        routes.signedIn("SupportGetMessages", this::supportMessages);
        routes.signedIn("SupportSendMessage", c -> supportSend(c, c.get("msg"), c.get("msg_type").isEmpty() ? "1" : c.get("msg_type")));
        routes.signedIn("SupportSendImage", this::supportSendImage);
    }

    /** The other user and the conversation with them, oldest first; what they sent is now read. */
    private Reply messages(Call c) {
        String otherId = c.get("receiver_id");
        JsonObject other = store.user(otherId);
        if (other == null) {
            return Reply.fail(404, "User not found");
        }
        JsonArray messages = new JsonArray();
        store.rows("messages", m -> between(m, c.userId(), otherId)).forEach(m -> {
            if (m.get("receiver_id").getAsString().equals(c.userId())) {
                m.addProperty("is_read", "1");
            }
            messages.add(view(m));
        });
        JsonObject user = new JsonObject();
        for (String key : new String[]{"user_id", "display_name", "pic", "is_online", "fcm_token", "notify_messages"}) {
            user.add(key, other.get(key));
        }
        JsonObject data = new JsonObject();
        data.add("user", user);
        data.add("messages", messages);
        return Reply.ok("Messages", data);
    }

    /** Why the caller may not message receiver_id (no such user, or either has blocked the other), or null. */
    private Reply refusal(Call c) {
        String receiverId = c.get("receiver_id");
        if (store.user(receiverId) == null || receiverId.equals(c.userId())) {
            return Reply.fail(404, "User not found");
        }
        if (store.isBlocked(c.userId(), receiverId)) {
            return Reply.fail(409, "You can no longer message this user");
        }
        return null;
    }

    /** Stores a message from the caller to receiver_id and pushes it to the receiver as pull_message. */
    private Reply send(Call c, String msg, String msgType) {
        Reply refusal = refusal(c);
        if (refusal != null) {
            return refusal;
        }
        if (msg.trim().isEmpty()) {
            return Reply.fail(422, "The message is empty");
        }
        JsonObject m = new JsonObject();
        m.addProperty("sender_id", c.userId());
        m.addProperty("receiver_id", c.get("receiver_id"));
        m.addProperty("msg", msg);
        m.addProperty("msg_type", msgType);
        m.addProperty("msg_id", c.get("msg_id"));
        m.addProperty("created_at", now());
        m.addProperty("is_read", "0");
        store.insert("messages", m);
        store.push(c.get("receiver_id"), "pull_message", view(m));
        return Reply.ok("Message sent", null);
    }

    /** An image message: the form fields of a message and the picture as the part "file", kept and sent as its URL. */
    private Reply sendFile(Call c) {
        Call.Upload file = c.files.get("file");
        if (file == null || file.bytes.length == 0) {
            return Reply.fail(422, "No file was sent");
        }
        Reply refusal = refusal(c);
        if (refusal != null) {
            return refusal;
        }
        try {
            return send(c, store.keepUpload(file.fileName, file.bytes), c.get("msg_type").isEmpty() ? "2" : c.get("msg_type"));
        } catch (IOException e) {
            return Reply.fail(500, "The file could not be kept");
        }
    }

    /** One row per conversation, the latest first: the other user, the last message and how many of theirs are unread. */
    private Reply recentChats(Call c) {
        String me = c.userId();
        Map<String, JsonObject> last = new LinkedHashMap<>();
        Map<String, Integer> unread = new LinkedHashMap<>();
        store.rows("messages", m -> me.equals(m.get("sender_id").getAsString()) || me.equals(m.get("receiver_id").getAsString()))
                .forEach(m -> {
                    boolean mine = me.equals(m.get("sender_id").getAsString());
                    String otherId = m.get(mine ? "receiver_id" : "sender_id").getAsString();
                    last.remove(otherId);
                    last.put(otherId, m);
                    int count = !mine && "0".equals(m.get("is_read").getAsString()) ? 1 : 0;
                    unread.merge(otherId, count, Integer::sum);
                });
        List<JsonObject> rows = new ArrayList<>();
        last.forEach((otherId, m) -> {
            JsonObject other = store.user(otherId);
            if (other == null) return;
            JsonObject row = new JsonObject();
            row.addProperty("receiver_id", otherId);
            row.add("display_name", other.get("display_name"));
            row.add("display_avatar", other.get("pic"));
            row.add("msg", m.get("msg"));
            row.add("msg_type", m.get("msg_type"));
            row.addProperty("unread", String.valueOf(unread.get(otherId)));
            row.add("updated_at", m.get("created_at"));
            row.add("is_online", other.get("is_online"));
            row.add("is_verified", other.get("is_verified"));
            row.add("fcm_token", other.get("fcm_token"));
            row.add("notify_messages", other.get("notify_messages"));
            // Built oldest first, so each row goes in front.
            rows.add(0, row);
        });
        if (rows.isEmpty()) {
            return Reply.fail(404, "Not Found");
        }
        return Reply.ok("Recent chats", rows);
    }

    private Reply supportMessages(Call c) {
        JsonArray rows = new JsonArray();
        store.rows("support_messages", m -> m.get("user_id").getAsString().equals(c.userId())).forEach(m -> {
            JsonObject row = new JsonObject();
            for (String key : new String[]{"msg", "msg_type", "is_reply", "created_at"}) {
                row.add(key, m.get(key));
            }
            rows.add(row);
        });
        return Reply.ok("Support messages", rows);
    }

    /** A message from the user to support; there is no agent here, so nothing answers it. */
    private Reply supportSend(Call c, String msg, String msgType) {
        if (msg.trim().isEmpty()) {
            return Reply.fail(422, "The message is empty");
        }
        JsonObject m = new JsonObject();
        m.addProperty("user_id", c.userId());
        m.addProperty("msg", msg);
        m.addProperty("msg_type", msgType);
        m.addProperty("is_reply", "0");
        m.addProperty("created_at", now());
        store.insert("support_messages", m);
        return Reply.ok("Message sent", null);
    }

    /** The picture in the part "image", kept; the message holds its bare file name. */
    private Reply supportSendImage(Call c) {
        Call.Upload image = c.files.get("image");
        if (image == null || image.bytes.length == 0) {
            return Reply.fail(422, "No image was sent");
        }
        try {
            String url = store.keepUpload(image.fileName, image.bytes);
            return supportSend(c, url.substring(url.lastIndexOf('/') + 1), "2");
        } catch (IOException e) {
            return Reply.fail(500, "The image could not be kept");
        }
    }

    private static boolean between(JsonObject m, String a, String b) {
        String sender = m.get("sender_id").getAsString(), receiver = m.get("receiver_id").getAsString();
        return sender.equals(a) && receiver.equals(b) || sender.equals(b) && receiver.equals(a);
    }

    /** A message as the app reads it (MessageData, and the pull_message that names its users). */
    private static JsonObject view(JsonObject m) {
        JsonObject v = new JsonObject();
        for (String key : new String[]{"sender_id", "receiver_id", "msg", "msg_type", "created_at"}) {
            v.add(key, m.get(key));
        }
        return v;
    }

    private static String now() {
        return LocalDateTime.now(ZoneOffset.UTC).format(Accounts.TIME);
    }
}
