package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * People lists and profiles: favourites, nearby users, likes, visitors, another user's detail, blocking and reporting.
 * Lists of other users leave out deactivated users and users blocked either way, newest row first.
 * Tables: the pair tables {@code favourites}, {@code likes} (written by Home), {@code visits} (GetUserDetail),
 * {@code blocks} and {@code reports} {id, user_id, other_user_id, created_at}: user_id is the one who acts.
 * <p>
 * {@code is_block} "1" means that either user has blocked the other, in IsBlockUser (the chat closes its input
 * bar then) and in GetUserDetail alike. The profile shows a user who blocked the caller only when the caller has
 * blocked them too, so on the profile screen "1" also means "I blocked them" (its menu offers unblock).
 */
final class People {
    /** Users per page of AllFilteredUsers; a shorter page is the last. */
    private static final int PAGE = 10;
    private final Store store;

    People(Store store) {
        this.store = store;
    }

    void register(Routes routes) {
        routes.signedIn("GetUserDetail", this::userDetail);
        routes.signedIn("GetFavouriteList", c -> list(pairs("favourites", c.userId(), c.get("type").equals("other"))));
        routes.signedIn("AllFilteredUsers", this::filteredUsers);
        routes.signedIn("GetLikeList", c -> list(pairs("likes", c.userId(), c.get("type").equals("other"))));
        routes.signedIn("GetVisitorList", c -> list(pairs("visits", c.userId(), true)));
        routes.signedIn("UnlikeUser", this::unlike);
        routes.signedIn("IsBlockUser", c -> {
            JsonObject data = new JsonObject();
            data.addProperty("is_block", store.isBlocked(c.userId(), c.get("other_user_id")) ? "1" : "0");
            return Reply.ok("Block status", data);
        });
        routes.signedIn("BlockAndReport", this::blockAndReport);
        routes.signedIn("GetBlockedUserList", c -> list(users(rows("blocks", c.userId(), "user_id"), "other_user_id")));
    }

    /** The caller's rows in a pair table where the caller is in the given column, newest first. */
    private List<JsonObject> rows(String table, String userId, String column) {
        List<JsonObject> rows = store.rows(table, r -> r.get(column).getAsString().equals(userId)).collect(Collectors.toList());
        Collections.reverse(rows);
        return rows;
    }

    /** The users that the rows name in the given column, each once, in the rows' order, without deactivated ones. */
    private List<JsonObject> users(List<JsonObject> rows, String column) {
        Set<String> ids = new LinkedHashSet<>();
        rows.forEach(r -> ids.add(r.get(column).getAsString()));
        return ids.stream().map(store::user).filter(u -> u != null && !u.has("deactivated")).collect(Collectors.toList());
    }

    /**
     * The users on the other end of the caller's rows in a pair table, newest row first, blocked ones left out:
     * toCaller false = whom the caller favourited/liked, true = who favourited/liked/visited the caller.
     */
    private List<JsonObject> pairs(String table, String userId, boolean toCaller) {
        return users(rows(table, userId, toCaller ? "other_user_id" : "user_id"), toCaller ? "user_id" : "other_user_id")
                .stream().filter(u -> !store.isBlocked(userId, u.get("user_id").getAsString())).collect(Collectors.toList());
    }

    /** A list reply; an empty list is "Record not found", which the list screens show as their empty state. */
    private static Reply list(List<JsonObject> users) {
        if (users.isEmpty()) return Reply.fail(404, "Record not found");
        return Reply.ok("Record found", users.stream().map(People::listRow).collect(Collectors.toList()));
    }

    /** A user as the list screens read one (FavouriteUserList, LikedUserList, BlockUserListData keys and more). */
    private static JsonObject listRow(JsonObject u) {
        JsonObject row = new JsonObject();
        for (String key : new String[]{"user_id", "display_name", "pic", "location", "is_online", "fcm_token",
                "notify_favorite_you", "notify_like_you", "notify_messages"}) {
            row.addProperty(key, Accounts.str(u, key));
        }
        return row;
    }

    /**
     * A page of the other users that the caller's search finds: "nearest" by distance from the given point (else
     * from the caller's own place), "newest" by sign-up time, "verified" those with a verified photo, newest first.
     */
    private Reply filteredUsers(Call c) {
        String me = c.userId();
        double[] given = Home.point(c.get("latitude"), c.get("longitude"));
        final double[] from = given == null || (given[0] == 0 && given[1] == 0)
                ? Home.point(Accounts.str(c.user, "lat"), Accounts.str(c.user, "lng")) : given;
        Comparator<JsonObject> newest = Comparator.comparing((JsonObject u) -> Accounts.str(u, "created_at"))
                .thenComparing(u -> Integer.parseInt(u.get("user_id").getAsString())).reversed();
        List<JsonObject> users;
        switch (c.get("type")) {
            case "nearest":
                users = store.searchableUsers(me).sorted(Comparator.comparingDouble(u -> Home.orFar(Home.distance(from, u))))
                        .collect(Collectors.toList());
                break;
            case "newest":
                users = store.searchableUsers(me).sorted(newest).collect(Collectors.toList());
                break;
            case "verified":
                users = store.searchableUsers(me).filter(u -> Accounts.str(u, "pic_verified").equals("1")).sorted(newest)
                        .collect(Collectors.toList());
                break;
            default:
                return Reply.fail(422, "Unknown list type");
        }
        int page = (int) Home.orZero(Home.number(c.get("page")));
        page = page >= 1 ? page : 1;
        List<JsonObject> rows = users.stream().skip((long) (page - 1) * PAGE).limit(PAGE).map(u -> {
            JsonObject row = listRow(u);
            row.addProperty("is_like", store.has("likes", me, u.get("user_id").getAsString()) ? "1" : "0");
            row.addProperty("is_favourite", store.has("favourites", me, u.get("user_id").getAsString()) ? "1" : "0");
            return row;
        }).collect(Collectors.toList());
        return rows.isEmpty() ? Reply.fail(404, "Record not found") : Reply.ok("Record found", rows);
    }

    /** Takes back the caller's like of the other user. */
    private Reply unlike(Call c) {
        String otherId = c.get("other_user_id");
        boolean removed = store.table("likes").removeIf(r -> r.get("user_id").getAsString().equals(c.userId())
                && r.get("other_user_id").getAsString().equals(otherId));
        return removed ? Reply.ok("User unliked", null) : Reply.fail(404, "You have not liked this user");
    }

    /**
     * block "1" blocks the other user; block "0" with report "0" (the profile's unblock) lifts the caller's block;
     * report "1" records a report (a report alone, block "0", leaves any block as it is).
     */
    private Reply blockAndReport(Call c) {
        String me = c.userId(), otherId = c.get("other_user_id");
        if (otherId.equals(me) || store.user(otherId) == null) return Reply.fail(404, "User not found");
        boolean block = c.get("block").equals("1"), report = c.get("report").equals("1");
        JsonObject pair = new JsonObject();
        pair.addProperty("user_id", me);
        pair.addProperty("other_user_id", otherId);
        pair.addProperty("created_at", LocalDateTime.now().format(Accounts.TIME));
        if (report) store.insert("reports", pair.deepCopy());
        if (block) {
            if (!store.has("blocks", me, otherId)) store.insert("blocks", pair);
            return Reply.ok(report ? "User blocked and reported" : "User blocked", null);
        }
        if (report) return Reply.ok("User reported", null);
        store.table("blocks").removeIf(r -> r.get("user_id").getAsString().equals(me)
                && r.get("other_user_id").getAsString().equals(otherId));
        return Reply.ok("User unblocked", null);
    }

    /**
     * A user's profile and photos, with this user's like and favourite of them and is_block; a visit is recorded.
     * A user who blocked the caller is not found, unless the caller blocked them too (to unblock them).
     */
    private Reply userDetail(Call c) {
        String otherId = c.get("other_user_id").isEmpty() ? c.userId() : c.get("other_user_id");
        JsonObject other = store.user(otherId);
        if (other == null || (!otherId.equals(c.userId()) && (other.has("deactivated")
                || (store.has("blocks", otherId, c.userId()) && !store.has("blocks", c.userId(), otherId))))) {
            return Reply.fail(404, "User not found");
        }
        JsonObject detail = Accounts.publicUser(store, other);
        detail.addProperty("is_like", store.has("likes", c.userId(), otherId) ? "1" : "0");
        detail.addProperty("is_favourite", store.has("favourites", c.userId(), otherId) ? "1" : "0");
        detail.addProperty("is_block", store.isBlocked(c.userId(), otherId) ? "1" : "0");
        detail.addProperty("age_verified", Accounts.str(other, "dob_verified").equals("1") ? "1" : "0");
        detail.addProperty("gender_verified", other.get("pic_verified").getAsString());
        JsonArray images = new JsonArray();
        // The profile picture first: the own-profile screen takes entry 0 as the main photo.
        store.rows("images", i -> i.get("user_id").getAsString().equals(otherId))
                .sorted(Comparator.comparing(i -> !"1".equals(Accounts.str(i, "is_primary")))).forEach(i -> {
            JsonObject image = new JsonObject();
            image.add("image", i.get("image"));
            image.add("image_id", i.get("id"));
            image.add("is_primary", i.get("is_primary"));
            image.add("is_verified", i.get("is_verified"));
            images.add(image);
        });
        if (!otherId.equals(c.userId())) {
            JsonObject visit = new JsonObject();
            visit.addProperty("user_id", c.userId());
            visit.addProperty("other_user_id", otherId);
            visit.addProperty("created_at", LocalDateTime.now().format(Accounts.TIME));
            store.insert("visits", visit);
        }
        JsonObject data = new JsonObject();
        data.add("detail", detail);
        data.add("images", images);
        return Reply.ok("User detail", data);
    }
}
