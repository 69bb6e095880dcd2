/*
 * Drives the moments feed end to end under Robolectric against a test server whose Store each test
 * both seeds and reads back. Each test signs a user in through AppHost, opens MainActivity on the
 * feed with openFeed, and then acts only through real views, popup menus and started intents
 * before checking the screen and the store rows. The helpers rows, text and descriptions force a
 * full layout so that every adapter position has a bound view. openDetail, tapMenu and
 * sharedStream follow what the detail screen and the share chooser start. Server replies arrive
 * asynchronously, so every wait goes through AppHost.idleUntil, which polls a condition while the
 * app runs.
 */
package com.alrenor.dashboard.moments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alrenor.AppHost;
import com.alrenor.Login.login_option.LoginOptionsActivity;
import com.alrenor.Login.model.User;
import com.alrenor.R;
import com.alrenor.dashboard.MainActivity;
import com.alrenor.dashboard.tab.home.model.FilterParameter;
import com.alrenor.utility.AppSession;
import com.canhub.cropper.CropImageActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import server.Store;

/** The moments feed, new posts, likes, comments, deleting and the authors left out. */
@RunWith(RobolectricTestRunner.class)
public class MomentsFragmentTest {
    /**
     * The Application returned by AppHost.prepare. The tests use it for cache-directory files and
     * for permission grants.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so each test begins from whatever state AppHost.prepare sets up.
        app = AppHost.prepare();
    }

    /** MainActivity on the moments tab, as the app opens it (page "post"), with its first page shown. */
    private static MainActivity openFeed(String typeFilter) throws Exception {
        // The extra "page" set to "post" selects the moments tab. typeFilter is "" for everyone's
        // posts and "mypost" for the user's own, as the tests below use it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("page", "post")
                .putExtra("typeFilter", typeFilter);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // The adapter is set only once the first page has been handled, so a non-null adapter
        // means the feed's first reply has been applied.
        AppHost.idleUntil(() -> feed(main).getAdapter() != null);
        return main;
    }

    private static RecyclerView feed(MainActivity main) {
        return main.findViewById(R.id.rvMoments);
    }

    /** Every row of the list, laid out at once. */
    private static List<View> rows(RecyclerView list) {
        // Measures the list at 1080 by 100,000 px so that the RecyclerView binds every item, not
        // only a screenful. Without this, findViewHolderForAdapterPosition returns null for
        // off-screen positions and the loop below throws. The layout is redone on every call, so
        // callers should fetch rows again after any change instead of keeping old views.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100_000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 100_000);
        List<View> rows = new ArrayList<>();
        // This loop works only while every item fits within the 100,000 px height. A row below it
        // has no holder and causes a NullPointerException.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            rows.add(list.findViewHolderForAdapterPosition(i).itemView);
        }
        return rows;
    }

    private static String text(View row, int id) {
        // The id must name a TextView inside the row. Otherwise the cast throws
        // ClassCastException, and a missing id throws NullPointerException.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Lists the descriptions in adapter order, so a test can compare the whole feed with one List
     * equality check.
     */
    private static List<String> descriptions(MainActivity main) {
        List<String> texts = new ArrayList<>();
        for (View row : rows(feed(main))) texts.add(text(row, R.id.tvDescription));
        return texts;
    }

    private static Store store() throws Exception {
        return AppHost.server().store();
    }

    /** A post of the user's own, without a picture, in the server's store. */
    private static JsonObject postOf(User me, String description) throws Exception {
        // Builds the row by hand with an empty picture. The same object is returned, so a test can
        // later check whether the store still contains it.
        JsonObject mine = new JsonObject();
        mine.addProperty("user_id", me.getUserId());
        mine.addProperty("description", description);
        mine.addProperty("picture", "");
        mine.addProperty("created_at", "2026-12-10 08:00:00");
        // The row goes straight into the store, so the feed shows it only if the feed is opened or
        // reloaded after this line.
        store().insert("posts", mine);
        return mine;
    }

    @Test
    public void createLikeAndCommentAPostThenSeeItInDetail() throws Exception {
        User me = AppHost.signIn("moments-create@mail.example", "pw1");
        // Grants camera and storage permissions before the create button is tapped, so no
        // permission request comes between the tap and the start of the cropper.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = openFeed("");

        // The create button opens the cropper; its crop comes back to the fragment, which opens CreatPostActivity.
        main.findViewById(R.id.llCreatePost).performClick();
        // The intent of the cropper's start request is kept, because the crop result must be
        // delivered to main with that same request.
        ShadowActivity.IntentForResult crop = shadowOf(main).getNextStartedActivityForResult();
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup().get();
        // Writes a real 300 by 400 PNG into the cache, so the cropper is given a readable file.
        File photo = new File(app.getCacheDir(), "beach.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The cropper starts its own picker for a result. That pick is answered with the photo's
        // file Uri, as if the user had chosen it.
        Intent pick = shadowOf(cropper).getNextStartedActivityForResult().intent;
        shadowOf(cropper).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // android.R.id.button1 is the cropper's confirm button. Tapping it sets the result intent
        // that the next line forwards to main.
        cropper.findViewById(android.R.id.button1).performClick();
        shadowOf(main).receiveResult(crop.intent, Activity.RESULT_OK, shadowOf(cropper).getResultIntent());
        // Cleared after the check, so later calls to nextStarted on main do not return this intent
        // again.
        Intent create = AppHost.nextStarted(main);
        assertEquals(CreatPostActivity.class.getName(), create.getComponent().getClassName());
        shadowOf(main).clearNextStartedActivities();

        // The creator is built from the intent the fragment started, so it receives the crop's
        // extras.
        CreatPostActivity creator = Robolectric.buildActivity(CreatPostActivity.class, create).setup().get();
        ((TextView) creator.findViewById(R.id.etDescription)).setText("Beach day");
        creator.findViewById(R.id.tvPost).performClick();
        // Posting ends by starting the next screen, so the test waits until some activity has been
        // started.
        AppHost.idleUntil(() -> shadowOf(creator).peekNextStartedActivity() != null);
        Intent back = AppHost.nextStarted(creator);
        assertEquals("post", back.getStringExtra("page"));
        // The "/uploads/" path in picture shows that the cropped image was uploaded and not left
        // empty.
        JsonObject post = store().first("posts", p -> p.get("user_id").getAsString().equals(me.getUserId()));
        assertEquals("Beach day", post.get("description").getAsString());
        assertTrue(post.get("picture").getAsString().contains("/uploads/"));

        // Back on the feed the new post is the newest; a like and an unlike change its count.
        MainActivity feed = Robolectric.buildActivity(MainActivity.class, back).setup().get();
        AppHost.idleUntil(() -> feed(feed).getAdapter() != null);
        View row = rows(feed(feed)).get(0);
        assertEquals("Beach day", text(row, R.id.tvDescription));
        row.findViewById(R.id.llLike).performClick();
        // The rows are fetched again on each poll, because rebinding after the reply can replace
        // the row views.
        AppHost.idleUntil(() -> text(rows(feed(feed)).get(0), R.id.tvLikeCount).equals("1"));
        // Checks that the like row recorded for this user points at the post just created.
        assertEquals(post.get("id"), store().first("post_likes",
                l -> l.get("user_id").getAsString().equals(me.getUserId())).get("post_id"));
        rows(feed(feed)).get(0).findViewById(R.id.llLike).performClick();
        AppHost.idleUntil(() -> text(rows(feed(feed)).get(0), R.id.tvLikeCount).equals("0"));

        // The comment button opens the detail; a comment sent there shows in its list.
        rows(feed(feed)).get(0).findViewById(R.id.llComment).performClick();
        // The comment button starts MomentsDetailActivity, and the detail is built from that exact
        // intent.
        MomentsDetailActivity detail = Robolectric.buildActivity(MomentsDetailActivity.class,
                AppHost.nextStarted(feed)).setup().get();
        // The detail's content stays hidden until its post has loaded, so the test waits for it
        // before typing a comment.
        AppHost.idleUntil(() -> detail.binding.parentDetailLayout.getVisibility() == View.VISIBLE);
        detail.binding.etComment.setText("Lovely view");
        detail.binding.tvSend.performClick();
        RecyclerView comments = detail.binding.rvComments;
        AppHost.idleUntil(() -> comments.getAdapter().getItemCount() == 1);
        assertEquals("1", detail.binding.tvCommentCount.getText().toString());
        assertEquals("Lovely view", text(rows(comments).get(0), R.id.tvComments));
    }

    /** The detail of the feed's row, as its comment button opens it, with the post loaded. */
    private static MomentsDetailActivity openDetail(MainActivity main, int row) throws Exception {
        // Follows the same steps as the first test. The row argument is an adapter position, for
        // example 1 for the second post.
        rows(feed(main)).get(row).findViewById(R.id.llComment).performClick();
        MomentsDetailActivity detail = Robolectric.buildActivity(MomentsDetailActivity.class,
                AppHost.nextStarted(main)).setup().get();
        AppHost.idleUntil(() -> detail.binding.parentDetailLayout.getVisibility() == View.VISIBLE);
        return detail;
    }

    /** The stream that the share chooser, the activity's last start, offers to other apps. */
    private static Uri sharedStream(Activity activity) {
        // The share button starts a chooser. Its EXTRA_INTENT holds the real send intent, whose
        // EXTRA_STREAM is the Uri being shared.
        Intent share = AppHost.nextStarted(activity).getParcelableExtra(Intent.EXTRA_INTENT);
        return share.getParcelableExtra(Intent.EXTRA_STREAM);
    }

    /** Opens the detail's menu and taps the item, or returns null when the menu does not offer it. */
    private static Boolean tapMenu(MomentsDetailActivity detail, int item) {
        // Returns null when the item is hidden, and otherwise returns the boolean from the click
        // listener, which is called as a tap on that item would call it. The item id must exist in
        // the menu, or findItem returns null and the call throws.
        detail.binding.ivMenu.performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        return menu.getMenu().findItem(item).isVisible()
                ? shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(item)) : null;
    }

    @Test
    public void anotherUsersPostShowsItsLikersAndItsAuthorIsReportedAndBlockedFromTheDetail() throws Exception {
        User me = AppHost.signIn("moments-detail@mail.example", "pw4");
        Store store = store();
        // Seeds likes from users 1, 2 and 3 on post 2 before the feed opens, so the first load
        // already includes them.
        for (String liker : List.of("1", "2", "3")) {
            JsonObject like = new JsonObject();
            like.addProperty("post_id", "2");
            like.addProperty("user_id", liker);
            store.insert("post_likes", like);
        }
        // The second row is user 4's post 2: three likers, three pictures.
        MainActivity main = openFeed("");
        // Shares from the feed row first, so the same Uri can be compared with the detail's share
        // below.
        rows(feed(main)).get(1).findViewById(R.id.ivShare).performClick();
        Uri fromFeed = sharedStream(main);
        MomentsDetailActivity detail = openDetail(main, 1);
        assertEquals(3, detail.binding.rvLikes.getAdapter().getItemCount());
        // Share offers the post's picture, from the feed and from the detail.
        assertEquals(Uri.parse(detail.getIntent().getStringExtra("Picture")), fromFeed);
        detail.binding.ivShare.performClick();
        assertEquals(fromFeed, sharedStream(detail));

        // The post belongs to another user, so Delete must be hidden from the menu.
        assertNull(tapMenu(detail, R.id.menuDelete));
        tapMenu(detail, R.id.menuReport);
        // The report dialog offers a report choice and a block choice. Each server reply appears
        // as a toast, which is what the test waits for.
        ShadowDialog.getLatestDialog().findViewById(R.id.liLayout_report).performClick();
        AppHost.idleUntil(() -> "User reported".equals(ShadowToast.getTextOfLatestToast()));
        tapMenu(detail, R.id.menuReport);
        ShadowDialog.getLatestDialog().findViewById(R.id.liLayout_block).performClick();
        AppHost.idleUntil(() -> "User blocked".equals(ShadowToast.getTextOfLatestToast()));
        // Both the report row and the block row must pair this user with user 4.
        assertTrue(store.has("reports", me.getUserId(), "4") && store.has("blocks", me.getUserId(), "4"));
    }

    @Test
    public void ownPostIsDeletedFromItsDetail() throws Exception {
        User me = AppHost.signIn("moments-detail-delete@mail.example", "pw5");
        JsonObject mine = postOf(me, "Mine to delete");

        // The "mypost" filter lists only this user's posts, so row 0 is the post just inserted.
        MomentsDetailActivity detail = openDetail(openFeed("mypost"), 0);
        // Report is hidden for the user's own post, so tapMenu returns null.
        assertNull(tapMenu(detail, R.id.menuReport));
        tapMenu(detail, R.id.menuDelete);
        // The detail finishes only after the delete has been answered, so the store is checked
        // after that point.
        AppHost.idleUntil(detail::isFinishing);
        assertFalse(store().table("posts").contains(mine));
    }

    @Test
    public void aSessionEndedElsewhereLogsOutFromTheFeedTheDetailAndANewPost() throws Exception {
        User me = AppHost.signIn("moments-stale@mail.example", "pw6");
        MainActivity main = openFeed("");
        MomentsDetailActivity detail = openDetail(main, 0);
        File photo = new File(app.getCacheDir(), "stale.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Starts CreatPostActivity directly with an "image" extra holding the file path, skipping
        // the cropper.
        CreatPostActivity creator = Robolectric.buildActivity(CreatPostActivity.class,
                new Intent(app, CreatPostActivity.class).putExtra("image", photo.getPath())).setup().get();
        ((TextView) creator.findViewById(R.id.etDescription)).setText("Too late");

        // Each screen's next call is answered with code 400, and each logs out.
        me.setAccessToken("no-longer-valid");
        AppSession session = AppSession.getInstance(app);
        // Each tap makes a server call from a different screen: the feed's post-type switch, the
        // detail's like and the creator's post.
        for (Runnable tap : List.<Runnable>of(() -> main.findViewById(R.id.tvPostType).performClick(),
                () -> detail.binding.llLike.performClick(), () -> creator.findViewById(R.id.tvPost).performClick())) {
            // The user is stored again before each tap, because the previous logout cleared the
            // session. Without this, the second and third screens would run with no user at all.
            session.putUser("app_user", me);
            tap.run();
            AppHost.idleUntil(() -> session.getUser() == null);
        }
        // Every screen must have started LoginOptionsActivity after its logout.
        for (Activity screen : List.of(main, detail, creator)) {
            assertEquals(LoginOptionsActivity.class.getName(), AppHost.nextStarted(screen).getComponent().getClassName());
        }
        // No dialog is left open after the logouts.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void feedFollowsTheGenderFilterAndLeavesOutBlockedAuthors() throws Exception {
        User me = AppHost.signIn("moments-block@mail.example", "pw2");
        MainActivity main = openFeed("");
        // These two descriptions come from the server's own posts, which exist before the test
        // inserts anything.
        assertTrue(descriptions(main).containsAll(List.of("Trying a new recipe tonight", "Concert was amazing!")));

        // The filter screen saves the gender and answers; the feed reloads with men's posts only.
        FilterParameter filter = new FilterParameter();
        filter.setGender("1");
        AppSession.getInstance(main).putObject("local_filter", filter);
        main.findViewById(R.id.imageFilter).performClick();
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent());
        // The test waits for the excluded post to disappear, because the reload arrives
        // asynchronously.
        AppHost.idleUntil(() -> !descriptions(main).contains("Concert was amazing!"));
        assertEquals(List.of("Trying a new recipe tonight"), descriptions(main));

        // Once the author is blocked, a reload leaves their post out and the list is emptied.
        JsonObject block = new JsonObject();
        block.addProperty("user_id", me.getUserId());
        block.addProperty("other_user_id", "4");
        store().insert("blocks", block);
        main.findViewById(R.id.imageFilter).performClick();
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent());
        // An empty list after the reload shows that the remaining post was author 4's and is now
        // left out.
        AppHost.idleUntil(() -> feed(main).getAdapter().getItemCount() == 0);
    }

    @Test
    public void theFeedOpensOnEveryonesPostsAndOneTapShowsOwnPosts() throws Exception {
        User me = AppHost.signIn("moments-mine@mail.example", "pw4");
        postOf(me, "Only mine");
        MainActivity main = openFeed("");
        TextView label = main.findViewById(R.id.tvPostType);
        // The label names the list that a tap switches to, so it reads "My Post" while everyone's
        // posts are shown.
        assertEquals("My Post", label.getText().toString());
        assertTrue(descriptions(main).contains("Concert was amazing!"));
        label.performClick();
        // After the tap, only the user's own post is listed, and the label then offers "Other
        // Post".
        AppHost.idleUntil(() -> descriptions(main).equals(List.of("Only mine")));
        assertEquals("Other Post", label.getText().toString());
    }

    @Test
    public void ownPostsAreListedAndDeleted() throws Exception {
        User me = AppHost.signIn("moments-delete@mail.example", "pw3");
        postOf(me, "My first post");

        // "My posts" lists only the user's own; its menu offers Delete, which removes it.
        MainActivity main = openFeed("mypost");
        assertEquals(List.of("My first post"), descriptions(main));
        // The feed row has its own menu, separate from the one in the detail screen.
        rows(feed(main)).get(0).findViewById(R.id.ivMenu).performClick();
        ShadowPopupMenu menu = shadowOf(ShadowPopupMenu.getLatestPopupMenu());
        // Report is hidden on the user's own post.
        assertFalse(ShadowPopupMenu.getLatestPopupMenu().getMenu().findItem(R.id.menuReport).isVisible());
        menu.getOnMenuItemClickListener().onMenuItemClick(
                ShadowPopupMenu.getLatestPopupMenu().getMenu().findItem(R.id.menuDelete));
        AppHost.idleUntil(() -> feed(main).getAdapter().getItemCount() == 0);
        // first returns null when no row matches, so a null result means the post has been
        // deleted.
        assertTrue(store().first("posts", p -> p.get("user_id").getAsString().equals(me.getUserId())) == null);
    }
}
