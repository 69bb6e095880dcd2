package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalDateTime;
import java.util.List;
import java.util.Random;

/**
 * The user's own photos and the verifications.
 * Tables: `images` {id, user_id, image (URL), is_primary, is_verified};
 * `verifications` {id, user_id, type photo|dob|video, pose_id (photo only), file (URL of the upload),
 * status process|verified, created_at}: one row per upload, the newest counts;
 * `verification_kinds` {type, title, description, icon} (seeded: the kinds VerificationList shows);
 * `poses` {id, image}. User keys used: pic, pic_verified, dob_verified, video_verified (server-only,
 * "1" once checked) and verification (list of {target_image}: the photo verifications sent).
 */
final class Profile {
    private final Store store;
    private final Random random = new Random();

    Profile(Store store) {
        this.store = store;
    }

    void register(Routes routes) {
        routes.signedIn("UploadUserImage", this::uploadImage);
        routes.signedIn("MakePrimaryImage", this::makePrimary);
        routes.signedIn("DeleteUserImage", this::deleteImage);
        routes.signedIn("VerificationList", this::verificationList);
        routes.signedIn("GetVerificationImages", this::pose);
        routes.signedIn("UserImageVerification", this::photoVerification);
        routes.signedIn("UserDobVerification", c -> submit(c, "dob", "image"));
        routes.signedIn("UserVideoVerification", c -> submit(c, "video", "video"));
    }

    /** Adds a gallery photo; the user's first photo becomes the profile picture. */
    private Reply uploadImage(Call c) {
        Call.Upload image = c.files.get("image");
        if (image == null) return Reply.fail(422, "Choose a picture");
        String url;
        try {
            url = store.keepUpload(image.fileName, image.bytes);
        } catch (IOException e) {
            return Reply.fail(500, "The picture could not be saved");
        }
        boolean first = store.first("images", i -> ownImage(i, c.userId()) && "1".equals(Accounts.str(i, "is_primary"))) == null;
        JsonObject row = new JsonObject();
        row.addProperty("user_id", c.userId());
        row.addProperty("image", url);
        row.addProperty("is_primary", first ? "1" : "0");
        row.addProperty("is_verified", "0");
        store.insert("images", row);
        if (first) c.user.addProperty("pic", url);
        return Reply.ok("Image uploaded", null);
    }

    /** Makes one of the user's photos the profile picture (the user's pic). */
    private Reply makePrimary(Call c) {
        JsonObject image = ownImage(c, c.get("img_id"));
        if (image == null) return Reply.fail(404, "Image not found");
        store.rows("images", i -> ownImage(i, c.userId())).forEach(i -> i.addProperty("is_primary", "0"));
        image.addProperty("is_primary", "1");
        c.user.add("pic", image.get("image"));
        return Reply.ok("Profile picture changed", null);
    }

    /** Deletes one of the user's photos; the profile picture stays (another is made primary first). */
    private Reply deleteImage(Call c) {
        JsonObject image = ownImage(c, c.get("image_id"));
        if (image == null) return Reply.fail(404, "Image not found");
        if ("1".equals(Accounts.str(image, "is_primary"))) return Reply.fail(409, "The profile picture cannot be deleted");
        store.table("images").remove(image);
        return Reply.ok("Image deleted", null);
    }

    private JsonObject ownImage(Call c, String imageId) {
        return store.first("images", i -> ownImage(i, c.userId()) && i.get("id").getAsString().equals(imageId));
    }

    private static boolean ownImage(JsonObject image, String userId) {
        return image.get("user_id").getAsString().equals(userId);
    }

    /** Each kind of verification with this user's state: pending (nothing sent), process or verified. */
    private Reply verificationList(Call c) {
        JsonArray list = new JsonArray();
        for (JsonObject kind : store.table("verification_kinds")) {
            JsonObject row = kind.deepCopy();
            row.addProperty("status", status(c.user, kind.get("type").getAsString()));
            list.add(row);
        }
        return Reply.ok("Verification list", list);
    }

    private String status(JsonObject user, String type) {
        String flag = type.equals("photo") ? "pic_verified" : type + "_verified";
        if ("1".equals(Accounts.str(user, flag))) return "verified";
        JsonObject last = latest(user.get("user_id").getAsString(), type);
        return last == null ? "pending" : last.get("status").getAsString();
    }

    private JsonObject latest(String userId, String type) {
        List<JsonObject> rows = store.table("verifications");
        for (int i = rows.size() - 1; i >= 0; i--) {
            JsonObject r = rows.get(i);
            if (r.get("user_id").getAsString().equals(userId) && r.get("type").getAsString().equals(type)) return r;
        }
        return null;
    }

    /** A pose for the photo verification, one of the table `poses`. */
    private Reply pose(Call c) {
        List<JsonObject> poses = store.table("poses");
        if (poses.isEmpty()) return Reply.fail(404, "No pose found");
        JsonObject pose = poses.get(random.nextInt(poses.size()));
        JsonObject data = new JsonObject();
        data.add("img", pose.get("image"));
        data.add("img_id", pose.get("id"));
        return Reply.ok("Verification image", data);
    }

    /**
     * The selfie copying a pose: recorded like the other kinds, and added to the user's
     * verification list, which the reply carries at its top level.
     */
    private Reply photoVerification(Call c) {
        if (store.first("poses", p -> p.get("id").getAsString().equals(c.get("image_id"))) == null) {
            return Reply.fail(422, "Choose a pose first");
        }
        Reply reply = submit(c, "photo", "image");
        if (reply.body.get("status").getAsString().equals("success")) {
            JsonObject row = latest(c.userId(), "photo");
            row.addProperty("pose_id", c.get("image_id"));
            JsonObject sent = new JsonObject();
            sent.add("target_image", row.get("file"));
            c.user.getAsJsonArray("verification").add(sent);
            reply.body.add("verification", c.user.get("verification").deepCopy());
        }
        return reply;
    }

    /** Keeps the uploaded part and records a verification of this kind, to be checked ("process"). */
    private Reply submit(Call c, String type, String part) {
        Call.Upload file = c.files.get(part);
        if (file == null || file.bytes.length == 0) return Reply.fail(422, "Choose a file to upload");
        String status = status(c.user, type);
        if (!status.equals("pending")) {
            return Reply.fail(409, status.equals("verified") ? "Already verified" : "Your verification is already being processed");
        }
        JsonObject row = new JsonObject();
        row.addProperty("user_id", c.userId());
        row.addProperty("type", type);
        try {
            row.addProperty("file", store.keepUpload(file.fileName, file.bytes));
        } catch (IOException e) {
            return Reply.fail(500, "The file could not be saved");
        }
        row.addProperty("status", "process");
        row.addProperty("created_at", LocalDateTime.now().format(Accounts.TIME));
        store.insert("verifications", row);
        return Reply.ok("Your verification is being processed", null);
    }
}
