/*
 * Shared setup for the home deck tests. newUser signs in a distinct account, edits its store row,
 * and signs in again. placeDevice grants location permissions and fakes a GPS fix. startHome
 * builds MainActivity and waits for the first cards. The deck accessors look up the current views
 * on every call, so they reflect the deck after any swipe. topCard and topName return null for an
 * empty deck, and the tests use that as a wait condition.
 */
package com.alrenor.dashboard.tab.home;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alrenor.AppHost;
import com.alrenor.Login.model.User;
import com.alrenor.R;
import com.alrenor.dashboard.MainActivity;
import com.google.gson.JsonObject;
import com.torlebex.aaron.swipedeck.SwipeDeck;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicInteger;

import server.Store;

/** What the home tests share: a fresh user of their own, the device's place, and the deck as shown. */
public final class HomeHost {
    /** Asha's place in the seed. */
    public static final double ASHA_LAT = 12.9716, ASHA_LNG = 77.5946;
    private static final AtomicInteger USERS = new AtomicInteger();

    private HomeHost() {
    }

    public static Store store() throws Exception {
        return AppHost.server().store();
    }

    /** Signs in a new user of this gender and date of birth, as the login screens do. */
    public static User newUser(String gender, String dob) throws Exception {
        AppHost.prepare();
        int n = USERS.incrementAndGet();
        String email = "home" + n + "-" + System.nanoTime() + "@mail.example";
        User user = AppHost.signIn(email, "secret");
        Store store = store();
        // The row is edited under the store's lock because the server reads it from another
        // thread.
        synchronized (store) {
            JsonObject row = store.user(user.getUserId());
            row.addProperty("display_name", "Home tester " + n);
            row.addProperty("gender", gender);
            row.addProperty("dob", dob);
        }
        // Signs in a second time after the edits. This User, not the first one, is returned, so it
        // was fetched after the row changed.
        return AppHost.signIn(email, "secret");
    }

    /** Grants the location permission and gives the device a GPS fix at this place. */
    public static void placeDevice(double lat, double lng) {
        Application app = RuntimeEnvironment.getApplication();
        // Both fine and coarse location permissions are granted.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        // Stamps the fix with the current time, so its age is close to zero when the app reads it.
        fix.setTime(System.currentTimeMillis());
        shadowOf(lm).simulateLocation(fix);
    }

    /** MainActivity started as the launcher starts it, showing HomeFragment, with its first cards. */
    public static MainActivity startHome() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        // Waits until the deck exists and holds at least one card, so callers can use topCard
        // straight away.
        AppHost.idleUntil(() -> deck(main) != null && deck(main).getChildCount() > 0);
        return main;
    }

    public static HomeFragment home(MainActivity main) {
        return (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.relativeLayoutContainer);
    }

    public static SwipeDeck deck(MainActivity main) {
        return main.findViewById(R.id.swipe_deck);
    }

    /** The front card (the deck adds each new card behind the others). */
    public static View topCard(MainActivity main) {
        ViewGroup deck = deck(main);
        // The last child is the front card, since new cards go behind the others. An empty deck
        // gives null rather than an index of -1.
        return deck.getChildCount() == 0 ? null : deck.getChildAt(deck.getChildCount() - 1);
    }

    /** The name line of the front card, e.g. "Asha, 30". */
    public static String topName(MainActivity main) {
        View card = topCard(main);
        return card == null ? null : ((TextView) card.findViewById(R.id.sample_text)).getText().toString();
    }

    /** Taps a button of the front card and lets its swipe run to the end. */
    public static void tapOnTopCard(MainActivity main, int buttonId) {
        topCard(main).findViewById(buttonId).performClick();
        // 1100 ms gives the swipe the button starts time to finish.
        AppHost.idleFor(1100);
    }
}
