/*
 * Static helpers shared by the people tests. They create accounts through AppHost.signIn and edit
 * the server's store under its lock, adding memberships, pair rows, far users and deactivations.
 * They also set the device's location, and read a RecyclerView's rows after laying it out at a
 * fixed large size. Fresh is the JUnit rule that prepares the app before each test and drains the
 * looper after it. texts must run before row, because row only finds view holders that a layout
 * has bound.
 */
package com.alrenor.people;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alrenor.AppHost;
import com.alrenor.Login.model.User;
import com.alrenor.dashboard.MainActivity;
import com.google.gson.JsonObject;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import server.Store;

/** Helpers for the people tests: fresh users, rows between users in the server's store, lists on screen. */
public final class PeopleHost {
    /**
     * Counts accounts made in this JVM. Together with System.nanoTime it keeps each new email
     * unique.
     */
    private static int users;

    private PeopleHost() {
    }

    /** The host for one test: the server and the app prepared; after the test the looper runs what is left. */
    public static final class Fresh extends ExternalResource {
        @Override
        protected void before() throws Throwable {
            AppHost.prepare();
        }

        @Override
        protected void after() {
            // Idling for zero time runs every task already queued on the looper.
            AppHost.idleFor(0);
        }
    }

    /**
     * Wraps the checked exception from AppHost.server() so that callers need no throws clause.
     */
    private static Store store() {
        try {
            return AppHost.server().store();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The next activity of this class that the activity started, or null; other starts are passed over. */
    public static Intent started(Activity activity, Class<? extends Activity> screen) {
        // Each call takes an entry off the activity's queue, so matches found later and all
        // skipped starts are used up.
        for (Intent next = AppHost.nextStarted(activity); next != null; next = AppHost.nextStarted(activity)) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) return next;
        }
        return null;
    }

    /**
     * Signs in a new user of its own (the server creates it) with this name, a member or not, so that a test's
     * changes touch no other test. Its password is "secret".
     */
    public static User newUser(String name, boolean member) throws Exception {
        // The email follows the pattern "people3.<nanos>@mail.example"; the counter and the clock
        // together keep it unique.
        String email = "people" + (++users) + "." + System.nanoTime() + "@mail.example";
        User user = AppHost.signIn(email, "secret");
        // The store is locked while the row is edited, as in every helper here.
        synchronized (store()) {
            store().user(user.getUserId()).addProperty("display_name", name);
        }
        if (member) member(user);
        // The user returned is the result of a second sign-in made after the store edits, not the
        // first one.
        return AppHost.signIn(email, "secret");
    }

    /** Makes the user a member in the server's store: a membership that ends in 30 days, as a bought one is kept. */
    public static void member(User user) {
        synchronized (store()) {
            JsonObject membership = new JsonObject();
            membership.addProperty("user_id", user.getUserId());
            membership.addProperty("txn_id", "member-" + user.getUserId());
            // The end date is today plus 30 days, in LocalDate's yyyy-MM-dd form.
            membership.addProperty("end_date", LocalDate.now().plusDays(30).toString());
            store().insert("memberships", membership);
        }
    }

    /** Adds a row from one user to another in a pair table (likes, favourites, visits, blocks), as the server keeps it. */
    public static void pair(String table, String userId, String otherUserId) {
        synchronized (store()) {
            JsonObject row = new JsonObject();
            row.addProperty("user_id", userId);
            row.addProperty("other_user_id", otherUserId);
            // Every pair row gets the same fixed created_at, so the rows cannot be told apart by
            // time.
            row.addProperty("created_at", "2026-12-01 10:00:00");
            store().insert(table, row);
        }
    }

    public static boolean has(String table, String userId, String otherUserId) {
        synchronized (store()) {
            return store().has(table, userId, otherUserId);
        }
    }

    /** Users far away and long signed up, so that the lists have more than a page; {@link #deactivate} them after. */
    public static List<String> farUsers(int count) {
        // Collects the ids that the store assigns, in insertion order, for deactivate.
        List<String> users = new ArrayList<>();
        synchronized (store()) {
            for (int i = 1; i <= count; i++) {
                JsonObject user = new JsonObject();
                user.addProperty("display_name", "Far " + i);
                // All far users share one point and one old sign-up time, so they differ only by
                // name.
                user.addProperty("lat", "28.6139");
                user.addProperty("lng", "77.2090");
                user.addProperty("created_at", "2020-01-01 10:00:00");
                // insert returns the stored row, and that row carries the new user_id.
                users.add(store().insert("users", user).get("user_id").getAsString());
            }
        }
        return users;
    }

    /** Deactivates the users, as DeactivateAccount does. */
    public static void deactivate(List<String> userIds) {
        synchronized (store()) {
            // Each id must already exist in the store, because the user lookup is edited directly.
            userIds.forEach(id -> store().user(id).addProperty("deactivated", "1"));
        }
    }

    /** The device knows where it is: location allowed and a GPS fix at this point. */
    public static void locatedAt(double latitude, double longitude) {
        Application app = RuntimeEnvironment.getApplication();
        // Both location permissions are granted so that the app's permission checks pass before it
        // asks for a fix.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = app.getSystemService(LocationManager.class);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        // The current time makes the fix count as recent.
        fix.setTime(System.currentTimeMillis());
        shadowOf(manager).simulateLocation(fix);
    }

    /** MainActivity of the signed-in user, showing the fragment as the app's screens show one (replaceFragmenet). */
    public static MainActivity mainShowing(Fragment fragment) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.replaceFragmenet(fragment, false);
        // Commits the replacement at once, so the caller can read the fragment's views right away.
        main.getSupportFragmentManager().executePendingTransactions();
        return main;
    }

    /** The texts of the view with this id in each row the list shows, top to bottom. */
    public static List<String> texts(RecyclerView list, int textId) {
        // An exact 1080 by 20000 size lets the RecyclerView bind every row that fits, not just one
        // screen. For example, ten rows of 200 pixels take 2000 pixels, so all ten become
        // children.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return texts;
    }

    /** The row view at this adapter position (after {@link #texts} laid the list out). */
    public static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, so
        // this call throws if that position was never bound.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
