/*
 * Registers sign-in and account endpoints on Routes, each reading its request through Call and
 * changing the caller's user JsonObject from Store in place, so later lookups see the change.
 * Login finds a user by phone plus phone_code, by e-mail after a password check, or by Google id,
 * where a Google id with no match falls back to the e-mail and is then linked to that user. When
 * no user matches, login creates a record marked is_new "1", then clears deactivation, stores the
 * device's token and returns the publicUser copy. publicUser and config take membership from
 * Premium.active, and age gives "" for a missing or unparseable dob.
 */
package server;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Period;
import java.time.format.DateTimeFormatter;

/** Sign-in, the config, the user's own record and photo, the FCM token, the password, log out and deactivation. */
final class Accounts {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** The keys of UpdateUserProfile that a user may change (UpdateUserParameter's keys). */
    private static final String[] PROFILE_KEYS = {"gender", "display_name", "dob", "about_me", "advertising_show",
            "age_show", "bump_into_show", "children", "distance_show", "drinking", "email_bump_into",
            "email_favorite_you", "email_like_you", "email_messages", "email_new_matches", "email_profile_visiters",
            "employed_in", "enable_public_search", "eye_colour", "hair_colour", "height", "education", "i_speak",
            "interests", "living", "location_show", "marital_status", "mother_tongue", "notify_bump_into",
            "notify_favorite_you", "notify_like_you", "notify_messages", "notify_new_matches",
            "notify_profile_visiters", "online_show", "relationship", "religion", "sexuality", "smoking", "weight"};

    private final Store store;

    Accounts(Store store) {
        this.store = store;
    }

    void register(Routes routes) {
        routes.open("Login", this::login);
        routes.signedIn("GetConfig", c -> Reply.ok("App config", config(c.user)));
        routes.signedIn("GetFilters", c -> Reply.ok("Filters", store.table("filters")));
        routes.signedIn("UpdateUserProfile", this::updateProfile);
        routes.signedIn("UpdateProfileImage", this::updateProfileImage);
        routes.signedIn("UpdateFcmToken", c -> {
            c.user.addProperty("fcm_token", c.get("fcm_token"));
            return Reply.ok("Token updated", null);
        });
        routes.signedIn("ChangePassword", c -> {
            if (!c.user.get("password").getAsString().equals(c.get("old_password"))) {
                return Reply.fail(401, "The current password is not correct");
            }
            c.user.addProperty("password", c.get("new_password"));
            return Reply.ok("Your password has been changed", null);
        });
        routes.signedIn("Logout", c -> {
            store.signOut(c.userId());
            return Reply.ok("Logged out", null);
        });
        routes.signedIn("DeactivateAccount", c -> {
            c.user.addProperty("deactivated", "1");
            c.user.addProperty("deactivation_reason", c.get("reason"));
            store.signOut(c.userId());
            return Reply.ok("Your account has been deactivated", null);
        });
    }

    /** Signs in by phone, e-mail (with its password) or Google id; a new one becomes a new user. */
    private Reply login(Call c) {
        String type = c.get("signup_type");
        JsonObject user;
        switch (type) {
            case "phone":
                if (c.get("phone").isEmpty()) return Reply.fail(422, "Enter your phone number");
                user = store.first("users", u -> u.get("phone").getAsString().equals(c.get("phone"))
                        && c.get("phone_code").equals(str(u, "phone_code")));
                break;
            case "email":
                if (c.get("email").isEmpty() || c.get("password").isEmpty()) return Reply.fail(422, "Enter your e-mail and password");
                user = byEmail(c.get("email"));
                if (user != null && !user.get("password").getAsString().equals(c.get("password"))) {
                    return Reply.fail(401, "The password is not correct");
                }
                break;
            case "google":
                if (c.get("google_id").isEmpty()) return Reply.fail(422, "Google sign-in gave no account");
                user = store.first("users", u -> u.get("google_id").getAsString().equals(c.get("google_id")));
                if (user == null && !c.get("email").isEmpty()) {
                    user = byEmail(c.get("email"));
                    if (user != null) user.addProperty("google_id", c.get("google_id"));
                }
                break;
            default:
                return Reply.fail(422, "Unknown sign-in type");
        }
        if (user == null) {
            user = new JsonObject();
            user.addProperty("signup_type", type);
            user.addProperty("is_new", "1");
            user.addProperty("created_at", LocalDateTime.now().format(TIME));
            user.addProperty("display_name", c.get("display_name"));
            if (type.equals("phone")) {
                user.addProperty("phone", c.get("phone"));
                user.addProperty("phone_code", c.get("phone_code"));
                user.addProperty("phone_verified", "1");
            } else {
                user.addProperty("email", c.get("email"));
                user.addProperty("email_verified", type.equals("google") ? "1" : "0");
                user.addProperty("password", c.get("password"));
                user.addProperty("google_id", c.get("google_id"));
            }
            store.insert("users", user);
        } else {
            user.addProperty("is_new", "0");
        }
        user.remove("deactivated");
        user.addProperty("fcm_token", c.get("fcm_token"));
        user.addProperty("device_type", c.get("device_type"));
        store.signIn(user);
        return Reply.ok("Signed in", publicUser(store, user));
    }

    private JsonObject byEmail(String email) {
        return store.first("users", u -> u.get("email").getAsString().equalsIgnoreCase(email));
    }

    /** The app's config, with the flags that depend on this user. */
    private JsonObject config(JsonObject user) {
        JsonObject config = store.config.deepCopy();
        config.addProperty("is_membership", isMembership(store, user));
        config.addProperty("is_profile_pic", user.get("pic").getAsString().isEmpty() ? "0" : "1");
        config.addProperty("is_gesture", user.get("verification").getAsJsonArray().size() > 0 ? "1" : "0");
        config.addProperty("is_feedback", user.has("feedback_rating") ? "1" : "0");
        return config;
    }

    private Reply updateProfile(Call c) {
        for (String key : PROFILE_KEYS) {
            if (c.params.containsKey(key) && c.params.get(key) != null) {
                c.user.addProperty(key, c.params.get(key));
            }
        }
        c.user.addProperty("age", age(c.user.get("dob").getAsString()));
        JsonObject data = new JsonObject();
        for (String key : PROFILE_KEYS) {
            data.add(key, c.user.get(key));
        }
        return Reply.ok("Profile updated", data);
    }

    /** Adds a photo, which becomes the profile picture only when the user has none; the reply names the profile picture. */
    private Reply updateProfileImage(Call c) {
        Call.Upload image = c.files.get("image");
        if (image == null) return Reply.fail(422, "Choose a picture");
        String url;
        try {
            url = store.keepUpload(image.fileName, image.bytes);
        } catch (IOException e) {
            return Reply.fail(500, "The picture could not be saved");
        }
        boolean first = c.user.get("pic").getAsString().isEmpty();
        JsonObject row = new JsonObject();
        row.addProperty("user_id", c.userId());
        row.addProperty("image", url);
        row.addProperty("is_primary", first ? "1" : "0");
        row.addProperty("is_verified", "0");
        store.insert("images", row);
        if (first) {
            c.user.addProperty("pic", url);
            c.user.addProperty("pic_verified", "0");
        }
        JsonObject data = new JsonObject();
        data.addProperty("image", c.user.get("pic").getAsString());
        return Reply.ok(first ? "Profile picture updated" : "Photo added", data);
    }

    /** "1" while the user has a membership whose end date has not passed, else "0". */
    private static String isMembership(Store store, JsonObject user) {
        return Premium.active(store, user.get("user_id").getAsString()) == null ? "0" : "1";
    }

    /**
     * A user's record as the app receives it: without the password and the server's own keys, and a member
     * ({@code is_membership} "1") while a membership is active.
     */
    static JsonObject publicUser(Store store, JsonObject user) {
        JsonObject copy = user.deepCopy();
        copy.addProperty("password", "");
        copy.addProperty("is_membership", isMembership(store, user));
        copy.addProperty("age", age(copy.get("dob").getAsString()));
        return copy;
    }

    /** Whole years since the date of birth ("yyyy-MM-dd"), or "" when it is not set. */
    static String age(String dob) {
        try {
            return String.valueOf(Period.between(LocalDate.parse(dob), LocalDate.now()).getYears());
        } catch (RuntimeException e) {
            return "";
        }
    }

    static String str(JsonObject row, String key) {
        return row.has(key) && !row.get(key).isJsonNull() ? row.get(key).getAsString() : "";
    }
}
