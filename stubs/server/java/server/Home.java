package server;

import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * The home deck: the users for a filter, likes, favourites (paid in coins), the location, rating feedback.
 * Tables: the pair tables `likes` and `favourites` {id, user_id, other_user_id, created_at}; on `users` the
 * server-only keys `feedback_rating` and `feedback` (the last rating the user sent).
 */
final class Home {
    /** Cards in one page of GetAllUsers. */
    private static final int PAGE_SIZE = 10;
    /** The filter's attribute keys that name the same key of a user record (FilterModel ids). */
    private static final String[] ATTRIBUTE_KEYS = {"sexuality", "religion", "drinking", "smoking", "living",
            "hair_colour", "eye_colour", "height", "weight"};
    private static final double EARTH_RADIUS_KM = 6371.0;

    private final Store store;

    Home(Store store) {
        this.store = store;
    }

    void register(Routes routes) {
        routes.signedIn("GetAllUsers", this::allUsers);
        routes.signedIn("LikeUser", this::like);
        routes.signedIn("IsFavourite", this::favourite);
        routes.signedIn("RatingFeedback", this::ratingFeedback);
        routes.signedIn("ChangeLatLng", this::changeLatLng);
    }

    /**
     * The users that the caller's search finds and the caller has not liked yet, that match the filter (an empty
     * or absent value, or an age of 0, filters nothing), nearest first, in pages of ten. The distance is measured
     * from the filter's place, else from the caller's own.
     */
    private Reply allUsers(Call c) {
        String me = c.userId();
        double[] from = point(c.get("latitude"), c.get("longitude"));
        if (from == null) from = point(Accounts.str(c.user, "lat"), Accounts.str(c.user, "lng"));
        final double[] centre = from;
        Double radius = number(c.get("radius"));
        int minAge = (int) Math.max(0, orZero(number(c.get("minimum_age"))));
        int maxAge = (int) Math.max(0, orZero(number(c.get("maximum_age"))));
        Set<String> interests = ids(c.get("interest"));

        Predicate<JsonObject> matches = u -> {
            if (!c.get("gender").isEmpty() && !c.get("gender").equals(Accounts.str(u, "gender"))) return false;
            if (minAge > 0 || maxAge > 0) {
                Double age = number(Accounts.age(Accounts.str(u, "dob")));
                if (age == null || age < minAge || (maxAge > 0 && age > maxAge)) return false;
            }
            if (radius != null && centre != null) {
                Double km = distance(centre, u);
                if (km == null || km > radius) return false;
            }
            if (!interests.isEmpty() && ids(Accounts.str(u, "interests")).stream().noneMatch(interests::contains)) {
                return false;
            }
            for (String key : ATTRIBUTE_KEYS) {
                if (!c.get(key).isEmpty() && !c.get(key).equals(Accounts.str(u, key))) return false;
            }
            return true;
        };
        List<JsonObject> found = store.searchableUsers(me)
                .filter(u -> !store.has("likes", me, u.get("user_id").getAsString()))
                .filter(matches)
                .sorted((a, b) -> Double.compare(orFar(distance(centre, a)), orFar(distance(centre, b))))
                .collect(Collectors.toList());
        int page = (int) Math.max(1, orZero(number(c.get("page"))));
        List<JsonObject> cards = found.stream().skip((long) (page - 1) * PAGE_SIZE).limit(PAGE_SIZE)
                .map(u -> card(u, centre)).collect(Collectors.toList());
        if (cards.isEmpty()) return Reply.fail(404, "Record Not Found ");
        return Reply.ok("Users", cards);
    }

    /** A user as a swipe card (GetAllUserData). */
    private static JsonObject card(JsonObject u, double[] centre) {
        JsonObject card = new JsonObject();
        for (String key : new String[]{"user_id", "display_name", "age_show", "pic_verified", "pic", "location",
                "location_show", "distance_show", "is_online", "fcm_token", "notify_favorite_you", "notify_like_you",
                "notify_messages"}) {
            card.addProperty(key, Accounts.str(u, key));
        }
        card.addProperty("age", Accounts.age(Accounts.str(u, "dob")));
        card.addProperty("age_verified", Accounts.str(u, "dob_verified").equals("1") ? "1" : "0");
        card.addProperty("gender_verified", Accounts.str(u, "pic_verified"));
        Double km = distance(centre, u);
        card.addProperty("distance", km == null ? "" : String.format(Locale.ROOT, "%.1f", km));
        return card;
    }

    /** Records the caller's like of another user (once). */
    private Reply like(Call c) {
        JsonObject other = visibleOther(c);
        if (other == null) return Reply.fail(404, "User not found");
        if (!store.has("likes", c.userId(), c.get("other_user_id"))) {
            store.insert("likes", pair(c.userId(), c.get("other_user_id")));
        }
        return Reply.ok("You liked " + Accounts.str(other, "display_name"), null);
    }

    /**
     * Adds the other user to the caller's favourites for the config's `use_coin` coins, or removes them
     * again (free). Refused when the caller's coins do not cover the price.
     */
    private Reply favourite(Call c) {
        JsonObject other = visibleOther(c);
        if (other == null) return Reply.fail(404, "User not found");
        String me = c.userId();
        String otherId = c.get("other_user_id");
        String name = Accounts.str(other, "display_name");
        if (store.has("favourites", me, otherId)) {
            store.table("favourites").removeIf(r -> r.get("user_id").getAsString().equals(me)
                    && r.get("other_user_id").getAsString().equals(otherId));
            return Reply.ok(name + " is no longer a favourite", null);
        }
        int price = Integer.parseInt(Accounts.str(store.config, "use_coin"));
        if (store.coinBalance(me) < price) {
            return Reply.fail(402, "You need " + price + " coins to make a favourite. Collect more coins first.");
        }
        store.addCoins(me, -price, "Made " + name + " a favourite");
        store.insert("favourites", pair(me, otherId));
        return Reply.ok(name + " is now a favourite", null);
    }

    /** Keeps the caller's rating (1 to 5 stars) and feedback text; GetConfig then reports is_feedback "1". */
    private Reply ratingFeedback(Call c) {
        Double rating = number(c.get("rating"));
        if (rating == null || rating < 1 || rating > 5 || c.get("feedback").trim().isEmpty()) {
            return Reply.fail(422, "Give a rating and your feedback");
        }
        c.user.addProperty("feedback_rating", c.get("rating"));
        c.user.addProperty("feedback", c.get("feedback"));
        return Reply.ok("Thank you for your feedback", null);
    }

    /** Moves the caller to the given place. */
    private Reply changeLatLng(Call c) {
        if (point(c.get("latitude"), c.get("longitude")) == null) {
            return Reply.fail(422, "The location is not valid");
        }
        c.user.addProperty("lat", c.get("latitude"));
        c.user.addProperty("lng", c.get("longitude"));
        c.user.addProperty("location", c.get("location"));
        JsonObject data = new JsonObject();
        data.addProperty("lat", c.get("latitude"));
        data.addProperty("lng", c.get("longitude"));
        data.addProperty("location", c.get("location"));
        return Reply.ok("Location updated", data);
    }

    /** The user named by other_user_id when the caller may see them, else null. */
    private JsonObject visibleOther(Call c) {
        String otherId = c.get("other_user_id");
        return store.visibleUsers(c.userId()).filter(u -> u.get("user_id").getAsString().equals(otherId))
                .findFirst().orElse(null);
    }

    private static JsonObject pair(String userId, String otherUserId) {
        JsonObject row = new JsonObject();
        row.addProperty("user_id", userId);
        row.addProperty("other_user_id", otherUserId);
        row.addProperty("created_at", LocalDateTime.now().format(Accounts.TIME));
        return row;
    }

    /** Kilometres from the point to the user's place (great circle), or null when either is unknown. */
    static Double distance(double[] from, JsonObject u) {
        double[] to = point(Accounts.str(u, "lat"), Accounts.str(u, "lng"));
        if (from == null || to == null) return null;
        double dLat = Math.toRadians(to[0] - from[0]);
        double dLng = Math.toRadians(to[1] - from[1]);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(from[0])) * Math.cos(Math.toRadians(to[0])) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * EARTH_RADIUS_KM * Math.asin(Math.min(1, Math.sqrt(a)));
    }

    /** {lat, lng} from text, or null when either is not a number or out of range. */
    static double[] point(String lat, String lng) {
        Double la = number(lat);
        Double lo = number(lng);
        if (la == null || lo == null || Math.abs(la) > 90 || Math.abs(lo) > 180) return null;
        return new double[]{la, lo};
    }

    static Double number(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (RuntimeException e) {
            return null;
        }
    }

    static double orZero(Double d) {
        return d == null ? 0 : d;
    }

    static double orFar(Double km) {
        return km == null ? Double.MAX_VALUE : km;
    }

    /** The ids of a comma list ("1,2"). */
    private static Set<String> ids(String list) {
        return Arrays.stream(list.split(",")).map(String::trim).filter(s -> !s.isEmpty())
                .collect(Collectors.toCollection(HashSet::new));
    }
}
