package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * The server's data, in memory: tables of JSON records whose keys are the app's JSON keys, seeded
 * from seed.json, plus the kept uploads. Callers hold the store's lock (one request at a time).
 */
public final class Store {
    private final String baseUrl;
    private final Path uploads;
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Map<String, Integer> lastIds = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    final JsonObject config = new JsonObject();
    /** Every key of a user record, with the value a new user starts with. */
    final JsonObject userDefaults = new JsonObject();
    /** Sends a socket event to a user's connections (set by {@link Sockets}). */
    Pusher pusher;

    interface Pusher {
        void push(String userId, String event, JsonObject data);
    }

    Store(String baseUrl) throws IOException {
        this.baseUrl = baseUrl;
        uploads = Files.createTempDirectory("alrenor-uploads");
        reset();
    }

    /**
     * Back to the seed: every table, session and setting as seed.json gives them. Kept uploads stay,
     * and user ids go on from the last one given, so a new user never takes an earlier user's id
     * (a socket that still names that id must not touch the new one).
     */
    public void reset() throws IOException {
        Integer lastUserId = lastIds.get("users");
        tables.clear();
        lastIds.clear();
        if (lastUserId != null) {
            lastIds.put("users", lastUserId);
        }
        tokens.clear();
        JsonObject seed;
        try (Reader in = new InputStreamReader(Store.class.getResourceAsStream("/seed.json"), StandardCharsets.UTF_8)) {
            seed = new JsonParser().parse(in).getAsJsonObject();
        }
        copyInto(config, seed.remove("config").getAsJsonObject());
        copyInto(userDefaults, seed.remove("user_defaults").getAsJsonObject());
        for (Map.Entry<String, JsonElement> table : seed.entrySet()) {
            for (JsonElement row : table.getValue().getAsJsonArray()) {
                insert(table.getKey(), expandUrls(row.getAsJsonObject()));
            }
        }
    }

    private static void copyInto(JsonObject target, JsonObject source) {
        new ArrayList<>(target.keySet()).forEach(target::remove);
        source.entrySet().forEach(e -> target.add(e.getKey(), e.getValue()));
    }

    /** Seed values written as "upload:name.png" become that picture, made now and kept as an upload. */
    private JsonObject expandUrls(JsonObject row) throws IOException {
        for (Map.Entry<String, JsonElement> e : row.entrySet()) {
            JsonElement v = e.getValue();
            if (v.isJsonPrimitive() && v.getAsString().startsWith("upload:")) {
                String name = v.getAsString().substring("upload:".length());
                e.setValue(new com.google.gson.JsonPrimitive(keepUpload(name, Pictures.solid(name))));
            }
        }
        return row;
    }

    /** All rows of a table (the list itself: callers may change it). */
    public List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    public Stream<JsonObject> rows(String table, Predicate<JsonObject> where) {
        return table(table).stream().filter(where);
    }

    public JsonObject first(String table, Predicate<JsonObject> where) {
        return rows(table, where).findFirst().orElse(null);
    }

    /** Adds a row, giving it the next "id" when it has none (a user: every user key too); returns it. */
    public JsonObject insert(String table, JsonObject row) {
        String idKey = "users".equals(table) ? "user_id" : "id";
        if ("users".equals(table)) {
            for (Map.Entry<String, JsonElement> e : userDefaults.entrySet()) {
                if (!row.has(e.getKey())) row.add(e.getKey(), e.getValue().deepCopy());
            }
        }
        if (!row.has(idKey)) {
            row.addProperty(idKey, String.valueOf(lastIds.merge(table, 1, Integer::sum)));
        } else {
            lastIds.merge(table, row.get(idKey).getAsInt(), Math::max);
        }
        table(table).add(row);
        return row;
    }

    public JsonObject user(String userId) {
        return first("users", u -> u.get("user_id").getAsString().equals(userId));
    }

    JsonObject userByToken(String token) {
        String userId = token == null ? null : tokens.get(token);
        return userId == null ? null : user(userId);
    }

    /** Starts a session for the user: a new access token, kept in the user's record too. */
    String signIn(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.get("user_id").getAsString());
        user.addProperty("access_token", token);
        return token;
    }

    /** Ends every session of the user. */
    void signOut(String userId) {
        tokens.values().removeIf(userId::equals);
    }

    /** Whether there is a row in the table from the user to the other user (a like, a block, ...). */
    public boolean has(String table, String userId, String otherUserId) {
        return first(table, r -> r.get("user_id").getAsString().equals(userId)
                && r.get("other_user_id").getAsString().equals(otherUserId)) != null;
    }

    /** Whether either of the two users has blocked the other. */
    public boolean isBlocked(String userId, String otherUserId) {
        return has("blocks", userId, otherUserId) || has("blocks", otherUserId, userId);
    }

    /** The other users that this user may see: not deactivated, not blocked either way. */
    public Stream<JsonObject> visibleUsers(String userId) {
        return rows("users", u -> !u.get("user_id").getAsString().equals(userId) && !u.has("deactivated")
                && !isBlocked(userId, u.get("user_id").getAsString()));
    }

    /** The other users that this user's searches find: the visible ones that have not turned public search off. */
    public Stream<JsonObject> searchableUsers(String userId) {
        return visibleUsers(userId).filter(u -> !"0".equals(Accounts.str(u, "enable_public_search")));
    }

    /** The user's coins: the sum of their coin history. */
    public int coinBalance(String userId) {
        return rows("coins", r -> r.get("user_id").getAsString().equals(userId))
                .mapToInt(r -> Integer.parseInt(r.get("total_coin").getAsString())).sum();
    }

    /** Records coins earned (a positive amount) or spent (a negative one) in the coin history. */
    public void addCoins(String userId, int amount, String comment) {
        JsonObject row = new JsonObject();
        row.addProperty("user_id", userId);
        row.addProperty("total_coin", String.valueOf(amount));
        row.addProperty("txn_type", amount >= 0 ? "credit" : "debit");
        row.addProperty("comment", comment);
        row.addProperty("created_at", java.time.LocalDateTime.now().format(Accounts.TIME));
        insert("coins", row);
    }

    /** Keeps an uploaded file and returns the URL that serves it back. */
    String keepUpload(String fileName, byte[] bytes) throws IOException {
        String ext = fileName == null || fileName.lastIndexOf('.') < 0 ? "" : fileName.substring(fileName.lastIndexOf('.'));
        String name = UUID.randomUUID().toString().replace("-", "") + ext.toLowerCase();
        Files.write(uploads.resolve(name), bytes);
        return baseUrl + "uploads/" + name;
    }

    byte[] readUpload(String name) throws IOException {
        Path file = uploads.resolve(name).normalize();
        return file.startsWith(uploads) && Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
    }

    void deleteUploads() {
        try (Stream<Path> files = Files.walk(uploads)) {
            for (Path p : files.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) {
                Files.deleteIfExists(p);
            }
        } catch (IOException ignored) {
            // a temporary folder: what is left, the system removes
        }
    }

    /** Sends a socket event to every connection of the user. */
    void push(String userId, String event, JsonObject data) {
        pusher.push(userId, event, data);
    }
}
