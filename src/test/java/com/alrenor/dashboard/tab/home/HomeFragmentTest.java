/*
 * Tests the home swipe deck end to end against the test server: the location upload, likes by
 * button, drag and double tap, the daily swipe limit and its reset, paging, leaving early, and
 * coin-paid favourites. Each test signs in a new user through HomeHost, places the device, and
 * starts MainActivity. It then drives touch events or button clicks, idling the looper until the
 * store or the screen reflects the action. Store reads and writes happen inside blocks
 * synchronized on the store, because replies are handled on other threads.
 */
package com.alrenor.dashboard.tab.home;

import static com.alrenor.dashboard.tab.home.HomeHost.ASHA_LAT;
import static com.alrenor.dashboard.tab.home.HomeHost.ASHA_LNG;
import static com.alrenor.dashboard.tab.home.HomeHost.deck;
import static com.alrenor.dashboard.tab.home.HomeHost.store;
import static com.alrenor.dashboard.tab.home.HomeHost.tapOnTopCard;
import static com.alrenor.dashboard.tab.home.HomeHost.topCard;
import static com.alrenor.dashboard.tab.home.HomeHost.topName;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.alrenor.AppHost;
import com.alrenor.Login.model.User;
import com.alrenor.R;
import com.alrenor.dashboard.MainActivity;
import com.alrenor.dashboard.app_config.model.AppConfigData;
import com.alrenor.dashboard.tab.near.NearFragment;
import com.alrenor.preminum.MembershipActivity;
import com.alrenor.setting.SettingsHost;
import com.alrenor.utility.AppSession;
import com.google.gson.JsonObject;
import com.torlebex.aaron.swipedeck.SwipeDeck;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import server.Store;

/** The home deck: the location sent, the cards, likes and passes, the swipe limit, favourites. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /** Drags the front card sideways by half the deck's width, as a finger does. */
    private static void drag(SwipeDeck deck, int direction) {
        // All four events share one down time t, and the move and up events follow 50 ms apart, so
        // the deck reads them as one continuous gesture. direction is -1 for left and +1 for
        // right.
        long t = SystemClock.uptimeMillis();
        // For a 1000 px wide deck and direction -1, the finger starts at x 500, moves to 250, then
        // to 0.
        float x = deck.getWidth() / 2f, y = deck.getHeight() / 2f, dx = direction * deck.getWidth() / 2f;
        deck.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        deck.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x + dx / 2, y, 0));
        deck.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, x + dx, y, 0));
        deck.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, x + dx, y, 0));
        // 400 ms of clock lets the card's fling animation run out before the caller looks at the
        // deck again.
        AppHost.idleFor(400);
    }

    /** The likes the user has given, as the names of the liked users. */
    private static List<String> likedNames(Store store, String userId) {
        // Holds the store's lock for the whole stream. Streams are consumed lazily, and the server
        // thread may write in the meantime.
        synchronized (store) {
            // Names follow the order in which rows returns the likes. A liked id with no user row
            // would throw here.
            return store.rows("likes", r -> r.get("user_id").getAsString().equals(userId))
                    .map(r -> store.user(r.get("other_user_id").getAsString()).get("display_name").getAsString())
                    .collect(Collectors.toList());
        }
    }

    /** Copies of Meera, each under its own name. */
    private static void addWomen(int count) throws Exception {
        Store store = store();
        synchronized (store) {
            for (int i = 0; i < count; i++) {
                // deepCopy keeps each twin independent of the seed row. user_id is removed so the
                // twin does not carry the seed's id into insert.
                JsonObject twin = store.user("2").deepCopy();
                twin.remove("user_id");
                twin.addProperty("display_name", "Twin " + i);
                store.insert("users", twin);
            }
        }
    }

    @Test
    public void locationIsSentAndRightSwipeLikesLeftSwipePasses() throws Exception {
        User me = HomeHost.newUser("1", "1994-05-01");
        HomeHost.placeDevice(ASHA_LAT, ASHA_LNG);
        MainActivity main = HomeHost.startHome();
        Store store = store();
        AppHost.idleUntil(() -> {
            synchronized (store) {
                // Compares the stored lat as text, so it must equal the double's string form,
                // "12.9716".
                return store.user(me.getUserId()).get("lat").getAsString().equals(ASHA_LAT + "");
            }
        });
        // A man sees women, nearest first: Asha lives right here.
        assertTrue(topName(main), topName(main).startsWith("Asha, "));
        tapOnTopCard(main, R.id.icon_like);
        AppHost.idleUntil(() -> likedNames(store, me.getUserId()).size() == 1);
        assertEquals(Arrays.asList("Asha"), likedNames(store, me.getUserId()));

        String passed = topName(main);
        // A left drag passes, so the next card must differ from the one passed.
        drag(deck(main), -1);
        String liked = topName(main);
        assertFalse(liked.equals(passed));
        drag(deck(main), 1);
        AppHost.idleUntil(() -> likedNames(store, me.getUserId()).size() == 2);
        String name = likedNames(store, me.getUserId()).get(1);
        // The store gives a bare name while the card shows name, comma and age, so either form
        // counts as a match.
        assertTrue(liked, liked.equals(name) || liked.startsWith(name + ", "));
    }

    @Test
    public void swipeLimitStopsANonMemberAtTheConfiguredCount() throws Exception {
        HomeHost.newUser("1", "1990-02-02");
        HomeHost.placeDevice(ASHA_LAT, ASHA_LNG);
        // Each card comes once: with a fourth woman, a limit of two leaves cards for the swipes
        // after it.
        addWomen(1);
        // Both the server config and the session's cached config are set to a limit of two before
        // the home screen starts.
        SettingsHost.serverConfig().addProperty("slide_limit", "2");
        AppSession session = AppSession.getInstance(RuntimeEnvironment.getApplication());
        AppConfigData config = session.getAppConfig();
        config.setSlideLimit("2");
        session.putObject("app_config", config);
        MainActivity main = HomeHost.startHome();
        // The limit is read back from the session, so the loop uses the stored value, 2 here.
        int limit = Integer.parseInt(session.getAppConfig().getSlideLimit());
        for (int i = 0; i < limit; i++) {
            AppHost.idleUntil(() -> topName(main) != null);
            drag(deck(main), -1);
        }
        // After two drags, swipe_count must equal the limit and the limit dialog must be the
        // latest dialog.
        assertEquals(limit, session.getInt("swipe_count", 0));
        Dialog limitDialog = ShadowDialog.getLatestDialog();
        assertTrue(limitDialog.isShowing());
        AppHost.idleUntil(() -> topName(main) != null);
        String top = topName(main);
        // Neither a drag nor the pass button moves the deck now; the button shows the dialog again.
        drag(deck(main), -1);
        // Neither the drag nor the tap may count. That is why the card and the count must both be
        // unchanged afterwards.
        tapOnTopCard(main, R.id.icon_dislike);
        assertEquals(top, topName(main));
        assertEquals(limit, session.getInt("swipe_count", 0));
        Dialog again = ShadowDialog.getLatestDialog();
        // A different dialog instance shows that the tap opened the dialog again, rather than
        // leaving the first one on screen.
        assertTrue(again != limitDialog && again.isShowing());
        again.findViewById(R.id.buttonMembership).performClick();
        // The membership button must start MembershipActivity.
        assertEquals(MembershipActivity.class.getName(), AppHost.nextStarted(main).getComponent().getClassName());
        // A watched video gives the swipes back: the top card goes and the count starts again.
        limitDialog.findViewById(R.id.buttonWatch).performClick();
        // Waits 1100 ms, the same wait tapOnTopCard uses, so the card removal after the reward can
        // finish.
        AppHost.idleFor(1100);
        assertFalse(top.equals(topName(main)));
        // The count is 1, not 0: the removed card counts as the first swipe of the new allowance.
        // One more drag then brings it to 2.
        assertEquals(1, session.getInt("swipe_count", 0));
        AppHost.idleUntil(() -> topName(main) != null);
        drag(deck(main), -1);
        assertEquals(2, session.getInt("swipe_count", 0));
    }

    @Test
    public void aDoubleTapOnTheCardLikesIt() throws Exception {
        User me = HomeHost.newUser("1", "1993-04-04");
        HomeHost.placeDevice(ASHA_LAT, ASHA_LNG);
        MainActivity main = HomeHost.startHome();
        View card = topCard(main).findViewById(R.id.layout_like);
        long t = SystemClock.uptimeMillis();
        // Two down and up pairs at the same point, 100 ms apart. This stays well inside the usual
        // 300 ms double-tap timeout.
        for (long down : new long[]{t, t + 100}) {
            card.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, 10, 0));
            card.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        }
        Store store = store();
        // Waits for exactly one like row, then checks it names the front card's user.
        AppHost.idleUntil(() -> likedNames(store, me.getUserId()).size() == 1);
        assertEquals(Arrays.asList("Asha"), likedNames(store, me.getUserId()));
    }

    @Test
    public void theLastCardOfAPageLoadsTheNextPage() throws Exception {
        User me = HomeHost.newUser("1", "1992-03-03");
        HomeHost.placeDevice(ASHA_LAT, ASHA_LNG);
        // Twelve women: a page of ten cards and a page of two, both in order of the distance from
        // where the user already is.
        addWomen(9);
        Store store = store();
        synchronized (store) {
            store.user(me.getUserId()).addProperty("lat", ASHA_LAT + "");
            store.user(me.getUserId()).addProperty("lng", ASHA_LNG + "");
        }
        MainActivity main = HomeHost.startHome();
        Set<String> seen = new HashSet<>();
        // Twelve distinct names over twelve drags show two things: no card repeated, and the
        // second page arrived after the tenth card.
        for (int i = 0; i < 12; i++) {
            AppHost.idleUntil(() -> topName(main) != null);
            seen.add(topName(main));
            drag(deck(main), -1);
        }
        assertEquals(12, seen.size());
    }

    @Test
    public void aNewDayStartsWithFreeSwipes() throws Exception {
        HomeHost.newUser("1", "1991-01-01");
        HomeHost.placeDevice(ASHA_LAT, ASHA_LNG);
        AppSession session = AppSession.getInstance(RuntimeEnvironment.getApplication());
        // Yesterday the user swiped up to the limit.
        Calendar day = Calendar.getInstance();
        // Subtracting a day rolls the month and year as needed. For example, on 1 March it gives
        // the last day of February.
        day.add(Calendar.DAY_OF_MONTH, -1);
        // Both session dates are written as dd/MM/yyyy text.
        String yesterday = new SimpleDateFormat("dd/MM/yyyy").format(day.getTime());
        session.setString("fcm_date", yesterday);
        session.setString("swipe_date", yesterday);
        // Yesterday's count is set to the full limit. The test passes only if the new day does not
        // carry it over.
        session.setInt("swipe_count", Integer.parseInt(session.getAppConfig().getSlideLimit()));
        MainActivity main = HomeHost.startHome();
        Dialog shown = ShadowDialog.getLatestDialog();
        // Either no dialog appeared, or the latest one is not the limit dialog, which is
        // recognised by its watch button.
        assertTrue(shown == null || shown.findViewById(R.id.buttonWatch) == null);
        String top = topName(main);
        drag(deck(main), -1);
        assertFalse(top.equals(topName(main)));
        // One drag on the new day leaves the count at 1, so it started again from 0.
        assertEquals(1, session.getInt("swipe_count", 0));
    }

    @Test
    public void leavingHomeBeforeItsRepliesArriveIsSafe() throws Exception {
        HomeHost.newUser("2", "1992-02-02");
        // Another tab is chosen before the deck and the rewarded ad have arrived.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).create().start().get();
        assertTrue(HomeHost.home(main).getView() != null);
        main.findViewById(R.id.imageFavourite).performClick();
        main.getSupportFragmentManager().executePendingTransactions();
        // Replies now arrive after the switch. The test fails only if handling them throws.
        AppHost.idleUntilRepliesArrive();
        // The favourites button shows NearFragment in the container.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.relativeLayoutContainer) instanceof NearFragment);
        // Back at the start closes the app before its deck has arrived.
        ActivityController<MainActivity> closed = Robolectric.buildActivity(MainActivity.class).create().start().resume();
        closed.get().onBackPressed();
        assertTrue(closed.get().isFinishing());
        // The full teardown runs before pending replies are delivered, so they reach a destroyed
        // activity.
        closed.pause().stop().destroy();
        AppHost.idleUntilRepliesArrive();
    }

    /** The favourite button's sheet names the price; the server takes the coins, or refuses without them. */
    @Test
    public void favouriteFromACardSpendsTheConfiguredCoins() throws Exception {
        User me = HomeHost.newUser("1", "1993-06-06");
        HomeHost.placeDevice(ASHA_LAT, ASHA_LNG);
        MainActivity main = HomeHost.startHome();
        Store store = store();
        // The price comes as text from the session config. The expected sheet title and toast are
        // built from it.
        String price = AppSession.getInstance(main).getAppConfig().getUseCoin();
        String asha = topName(main);
        synchronized (store) {
            // Subtracts the current balance, bringing it to exactly 0 whatever the seed granted.
            store.addCoins(me.getUserId(), -store.coinBalance(me.getUserId()), "Test: no coins");
        }

        topCard(main).findViewById(R.id.icon_favourite).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("Use " + price + " coins for make the profile favourite.",
                ((TextView) sheet.findViewById(R.id.textViewInfoTitle)).getText().toString());
        sheet.findViewById(R.id.buttonFavourite).performClick();
        // Without coins the server's refusal is shown and the card stays.
        AppHost.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null
                && ShadowToast.getTextOfLatestToast().contains(price + " coins"));
        // After the refused favourite, the same user is still on the front card.
        assertEquals(asha, topName(main));

        synchronized (store) {
            // Grants price plus 5 coins, so one paid favourite must leave exactly 5. For example,
            // a price of 10 gives 15, and 15 minus 10 leaves 5.
            store.addCoins(me.getUserId(), Integer.parseInt(price) + 5, "Test gift");
        }
        topCard(main).findViewById(R.id.icon_favourite).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonFavourite).performClick();
        AppHost.idleUntil(() -> {
            synchronized (store) {
                // Waits for the favourites row from the tester to seeded user 1, who is on the
                // front card.
                return store.has("favourites", me.getUserId(), "1");
            }
        });
        // The reply may still be on its way: the card goes once it arrives.
        AppHost.idleUntil(() -> {
            // The idleFor inside the condition advances the clock on each poll, so the card's
            // removal can complete.
            AppHost.idleFor(100);
            return !asha.equals(topName(main));
        });
        synchronized (store) {
            assertEquals(5, store.coinBalance(me.getUserId()));
            // A paid favourite must not also be recorded as a like.
            assertFalse(store.has("likes", me.getUserId(), "1"));
        }
    }
}
