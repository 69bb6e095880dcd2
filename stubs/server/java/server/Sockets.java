package server;

import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Objects;

/**
 * The socket.io events: "online" / "offline" {userid} mark a user online and tie the connection to
 * them; {@link Store#push} sends an event to every connection of a user (e.g. "pull_message").
 */
final class Sockets {
    private static final Gson GSON = new Gson();
    private static final String USER = "userid";

    Sockets(SocketIOServer io, Store store) {
        io.addEventListener("online", Map.class, (client, data, ack) -> {
            Object userId = data.get(USER);
            if (userId == null) return;
            client.set(USER, userId.toString());
            client.joinRoom(room(userId.toString()));
            setOnline(store, userId.toString(), true);
        });
        io.addEventListener("offline", Map.class, (client, data, ack) -> {
            Object userId = data.get(USER);
            if (userId == null) return;
            client.leaveRoom(room(userId.toString()));
            setOnline(store, userId.toString(), !io.getRoomOperations(room(userId.toString())).getClients().isEmpty());
        });
        io.addDisconnectListener(client -> {
            String userId = client.get(USER);
            if (userId != null && io.getRoomOperations(room(userId)).getClients().stream()
                    .noneMatch(c -> !Objects.equals(c.getSessionId(), client.getSessionId()))) {
                setOnline(store, userId, false);
            }
        });
        store.pusher = (userId, event, data) -> {
            Map<?, ?> payload = GSON.fromJson(data, Map.class);
            for (SocketIOClient client : io.getRoomOperations(room(userId)).getClients()) {
                client.sendEvent(event, payload);
            }
        };
    }

    private static void setOnline(Store store, String userId, boolean online) {
        synchronized (store) {
            JsonObject user = store.user(userId);
            if (user != null) user.addProperty("is_online", online ? "1" : "0");
        }
    }

    private static String room(String userId) {
        return "user:" + userId;
    }
}
