package server;

import com.google.gson.JsonObject;

import java.time.LocalDateTime;

/**
 * Chat: conversations, recent chats and the support chat; new messages are pushed as pull_message.
 * Table: messages {id, sender_id, receiver_id, msg, msg_type ("1" text, "2" image, "3" call record), created_at}.
 */
final class Chat {
    private final Store store;

    Chat(Store store) {
        this.store = store;
    }

    void register(Routes routes) {
        routes.signedIn("SendMessage", this::sendMessage);
    }

    /** Keeps a message from this user to receiver_id and pushes it to the receiver as pull_message. */
    private Reply sendMessage(Call c) {
        String receiverId = c.get("receiver_id");
        if (store.user(receiverId) == null || c.get("msg_type").isEmpty()) {
            return Reply.fail(422, "invalid input");
        }
        JsonObject message = new JsonObject();
        message.addProperty("sender_id", c.userId());
        message.addProperty("receiver_id", receiverId);
        message.addProperty("msg", c.get("msg"));
        message.addProperty("msg_type", c.get("msg_type"));
        message.addProperty("created_at", LocalDateTime.now().format(Accounts.TIME));
        store.insert("messages", message);
        store.push(receiverId, "pull_message", message);
        return Reply.ok("Message sent", message);
    }
}
