package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.Comparator;

/** People lists and profiles: favourites, nearby users, likes, visitors, another user's detail, blocking and reporting. */
final class People {
    private final Store store;

    People(Store store) {
        this.store = store;
    }

    void register(Routes routes) {
        routes.signedIn("GetUserDetail", this::userDetail);
    }

    /** A user's profile and photos, with this user's like, favourite and block of them; a visit is recorded. */
    private Reply userDetail(Call c) {
        String otherId = c.get("other_user_id").isEmpty() ? c.userId() : c.get("other_user_id");
        JsonObject other = store.user(otherId);
        if (other == null || (!otherId.equals(c.userId()) && (other.has("deactivated") || store.has("blocks", otherId, c.userId())))) {
            return Reply.fail(404, "User not found");
        }
        JsonObject detail = Accounts.publicUser(other);
        detail.addProperty("is_like", store.has("likes", c.userId(), otherId) ? "1" : "0");
        detail.addProperty("is_favourite", store.has("favourites", c.userId(), otherId) ? "1" : "0");
        detail.addProperty("is_block", store.has("blocks", c.userId(), otherId) ? "1" : "0");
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
