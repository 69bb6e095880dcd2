package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalDateTime;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Moments: the posts feed, likes, comments, new posts and deleting them.
 * Tables: `posts` {id, user_id, description, picture, created_at}, `post_likes` {id, post_id, user_id},
 * `comments` {id, post_id, user_id, comment, created_at}.
 */
final class Moments {
    /** Posts in one page of the feed; a shorter page is the last. */
    private static final int PAGE_SIZE = 10;

    private final Store store;

    Moments(Store store) {
        this.store = store;
    }

    void register(Routes routes) {
        routes.signedIn("Posts", this::posts);
        routes.signedIn("PostLike", this::like);
        routes.signedIn("PostUnLike", this::unlike);
        routes.signedIn("PostComment", this::comment);
        routes.signedIn("PostCreate", this::create);
        routes.signedIn("PostDetail", this::detail);
        routes.signedIn("PostDelete", this::delete);
    }

    /**
     * One page of the feed, newest first: type "mypost" gives the caller's own posts, else every post
     * the caller may see, of authors of the given gender ("1" male, "2" female, "3" other; "" any).
     */
    private Reply posts(Call c) {
        boolean mine = c.get("type").equals("mypost");
        String gender = c.get("gender");
        int page;
        try {
            page = Math.max(1, Integer.parseInt(c.get("page").isEmpty() ? "1" : c.get("page")));
        } catch (NumberFormatException e) {
            return Reply.fail(422, "invalid input");
        }
        List<JsonObject> feed = store.rows("posts", p -> mine ? Accounts.str(p, "user_id").equals(c.userId())
                        : visible(c, p) && (gender.isEmpty()
                        || gender.equals(Accounts.str(store.user(Accounts.str(p, "user_id")), "gender"))))
                .sorted(Comparator.comparing((JsonObject p) -> Accounts.str(p, "created_at"))
                        .thenComparing(p -> Integer.parseInt(Accounts.str(p, "id"))).reversed())
                .skip((long) (page - 1) * PAGE_SIZE).limit(PAGE_SIZE)
                .map(p -> item(c, p))
                .collect(Collectors.toList());
        return Reply.ok("Posts", feed);
    }

    private Reply like(Call c) {
        JsonObject post = post(c);
        if (post == null) {
            return Reply.fail(404, "Post not found");
        }
        if (liked(c.userId(), post)) {
            return Reply.fail(409, "Post already liked");
        }
        JsonObject like = new JsonObject();
        like.add("post_id", post.get("id"));
        like.addProperty("user_id", c.userId());
        store.insert("post_likes", like);
        return Reply.ok("Post liked", null);
    }

    private Reply unlike(Call c) {
        JsonObject post = post(c);
        if (post == null) {
            return Reply.fail(404, "Post not found");
        }
        if (!store.table("post_likes").removeIf(l -> Accounts.str(l, "post_id").equals(Accounts.str(post, "id"))
                && Accounts.str(l, "user_id").equals(c.userId()))) {
            return Reply.fail(409, "Post not liked");
        }
        return Reply.ok("Post unliked", null);
    }

    private Reply comment(Call c) {
        JsonObject post = post(c);
        if (post == null) {
            return Reply.fail(404, "Post not found");
        }
        String text = c.get("comment").trim();
        if (text.isEmpty()) {
            return Reply.fail(422, "invalid input");
        }
        JsonObject comment = new JsonObject();
        comment.add("post_id", post.get("id"));
        comment.addProperty("user_id", c.userId());
        comment.addProperty("comment", text);
        comment.addProperty("created_at", LocalDateTime.now().format(Accounts.TIME));
        store.insert("comments", comment);
        return Reply.ok("Comment added", null);
    }

    /** A new post of the caller: text part or JSON key `description` and, when sent, the file part `picture`. */
    private Reply create(Call c) {
        String description = c.get("description").trim();
        Call.Upload picture = c.files.get("picture");
        if (description.isEmpty() && picture == null) {
            return Reply.fail(422, "invalid input");
        }
        String url = "";
        if (picture != null) {
            try {
                url = store.keepUpload(picture.fileName, picture.bytes);
            } catch (IOException e) {
                return Reply.fail(500, "The picture could not be saved");
            }
        }
        JsonObject post = new JsonObject();
        post.addProperty("user_id", c.userId());
        post.addProperty("description", description);
        post.addProperty("picture", url);
        post.addProperty("created_at", LocalDateTime.now().format(Accounts.TIME));
        store.insert("posts", post);
        return Reply.ok("Post created", null);
    }

    /** The post's counts and the caller's like, with its comments (oldest first) and the likers' pictures. */
    private Reply detail(Call c) {
        JsonObject post = post(c);
        if (post == null) {
            return Reply.fail(404, "Post not found");
        }
        String postId = Accounts.str(post, "id");
        JsonArray comments = new JsonArray();
        store.rows("comments", r -> Accounts.str(r, "post_id").equals(postId)).forEach(r -> {
            JsonObject author = store.user(Accounts.str(r, "user_id"));
            JsonObject comment = new JsonObject();
            comment.add("comment", r.get("comment"));
            comment.add("created_at", r.get("created_at"));
            comment.addProperty("display_name", Accounts.str(author, "display_name"));
            comment.addProperty("profile_pic", Accounts.str(author, "pic"));
            comments.add(comment);
        });
        JsonArray likes = new JsonArray();
        store.rows("post_likes", r -> Accounts.str(r, "post_id").equals(postId)).forEach(r -> {
            JsonObject like = new JsonObject();
            like.addProperty("profile_pic", Accounts.str(store.user(Accounts.str(r, "user_id")), "pic"));
            likes.add(like);
        });
        JsonObject data = new JsonObject();
        data.addProperty("id", postId);
        data.addProperty("is_like", liked(c.userId(), post) ? "1" : "0");
        data.addProperty("like_count", String.valueOf(likes.size()));
        data.addProperty("cmt_count", String.valueOf(comments.size()));
        data.add("comments", comments);
        data.add("likes", likes);
        return Reply.ok("Post detail", data);
    }

    /** Deletes the caller's own post with its likes and comments; only the author may. */
    private Reply delete(Call c) {
        JsonObject post = post(c);
        if (post == null) {
            return Reply.fail(404, "Post not found");
        }
        String postId = Accounts.str(post, "id");
        if (!Accounts.str(post, "user_id").equals(c.userId())) {
            return Reply.fail(403, "Only the author may delete this post");
        }
        store.table("posts").remove(post);
        store.table("post_likes").removeIf(r -> Accounts.str(r, "post_id").equals(postId));
        store.table("comments").removeIf(r -> Accounts.str(r, "post_id").equals(postId));
        return Reply.ok("Post deleted", null);
    }

    /** The post that `post_id` names, when the caller may see it. */
    private JsonObject post(Call c) {
        JsonObject post = store.first("posts", p -> Accounts.str(p, "id").equals(c.get("post_id")));
        return post != null && visible(c, post) ? post : null;
    }

    /** Whether the caller may see the post: their own, or its author is active and not blocked either way. */
    private boolean visible(Call c, JsonObject post) {
        String authorId = Accounts.str(post, "user_id");
        if (authorId.equals(c.userId())) {
            return true;
        }
        JsonObject author = store.user(authorId);
        return author != null && !author.has("deactivated") && !store.isBlocked(c.userId(), authorId);
    }

    private boolean liked(String userId, JsonObject post) {
        String postId = Accounts.str(post, "id");
        return store.first("post_likes", l -> Accounts.str(l, "post_id").equals(postId)
                && Accounts.str(l, "user_id").equals(userId)) != null;
    }

    /** A post as the feed gives it: with its author's name, age, gender and picture, and its counts. */
    private JsonObject item(Call c, JsonObject post) {
        String postId = Accounts.str(post, "id");
        JsonObject author = store.user(Accounts.str(post, "user_id"));
        JsonObject item = new JsonObject();
        item.addProperty("id", postId);
        item.addProperty("user_id", Accounts.str(post, "user_id"));
        item.addProperty("display_name", Accounts.str(author, "display_name"));
        item.addProperty("age", Accounts.age(Accounts.str(author, "dob")));
        item.addProperty("gender", Accounts.str(author, "gender"));
        item.addProperty("profile_pic", Accounts.str(author, "pic"));
        item.addProperty("picture", Accounts.str(post, "picture"));
        item.addProperty("description", Accounts.str(post, "description"));
        item.addProperty("created_at", Accounts.str(post, "created_at"));
        item.addProperty("like_count", String.valueOf(store.rows("post_likes",
                l -> Accounts.str(l, "post_id").equals(postId)).count()));
        item.addProperty("cmt_count", String.valueOf(store.rows("comments",
                r -> Accounts.str(r, "post_id").equals(postId)).count()));
        item.addProperty("is_like", liked(c.userId(), post) ? "1" : "0");
        return item;
    }
}
