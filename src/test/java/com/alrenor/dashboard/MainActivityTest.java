/*
 * Checks what MainActivity does when it starts, with a signed-in user and the in-process server
 * behind it: the services it launches, the config and filters it fetches, the FCM token it sends
 * at most once a day, and the online flag it sets and clears over the activity lifecycle. It then
 * clicks through the six bottom tabs and checks which fragment fills the container, and starts the
 * activity with notification and page extras to see where each one routes. The helpers read server
 * user fields under the store's lock, and start() idles after setup so that start-up calls can
 * finish.
 */
package com.alrenor.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.alrenor.AppHost;
import com.alrenor.Login.model.User;
import com.alrenor.R;
import com.alrenor.dashboard.moments.MomentsFragment;
import com.alrenor.dashboard.tab.chat.chat_list.ChatActivity;
import com.alrenor.dashboard.tab.chat.recent_chat.ChatListFragment;
import com.alrenor.dashboard.tab.checkIn.CheckInHistoryFragment;
import com.alrenor.dashboard.tab.home.HomeFragment;
import com.alrenor.dashboard.tab.home.HomeHost;
import com.alrenor.dashboard.tab.like.LikeFragment;
import com.alrenor.dashboard.tab.near.NearFragment;
import com.alrenor.dashboard.tab.profile.ProfileFragment;
import com.alrenor.database.DatabaseClient;
import com.alrenor.people.PeopleHost;
import com.alrenor.services.AppKillService;
import com.alrenor.utility.AppSession;
import com.alrenor.verifications.view.VerificationActivity;
import com.google.firebase.iid.FirebaseInstanceId;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Date;
import java.util.concurrent.Executors;

import server.Store;

/** MainActivity's start-up housekeeping, its six tabs and the routes of its extras. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Reads one field of the server's user row as a string, under the store's lock because the
     * server thread writes these rows.
     */
    private static String userKey(Store store, User user, String key) {
        synchronized (store) {
            return store.user(user.getUserId()).get(key).getAsString();
        }
    }

    private static Fragment shown(MainActivity main) {
        // The fragment that the tab bar shows lives in relativeLayoutContainer; the tab tests
        // compare its class.
        return main.getSupportFragmentManager().findFragmentById(R.id.relativeLayoutContainer);
    }

    private static MainActivity start(Intent intent) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Twenty idle steps let start-up network replies arrive before the caller looks at the
        // screen.
        AppHost.idleFor(20);
        return main;
    }

    @Test
    public void startUpFetchesConfigAndFiltersSendsTheTokenGoesOnlineAndSwitchesTabs() throws Exception {
        User me = HomeHost.newUser("1", "1989-08-08");
        AppSession session = AppSession.getInstance(AppHost.prepare());
        // The login screens keep the device's token; the premium area made this user a member.
        String token = FirebaseInstanceId.getInstance().getInstanceId().getResult().getToken();
        // The token is put in the session before the activity starts, because start-up sends
        // whatever "fcm_token" holds.
        session.setString("fcm_token", token);
        Store store = HomeHost.store();
        PeopleHost.member(me);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        MainActivity main = controller.get();
        List<String> services = new ArrayList<>();
        // Drains Robolectric's queue of started services; the loop ends when getNextStartedService
        // returns null.
        for (Intent started; (started = shadowOf(main.getApplication()).getNextStartedService()) != null; ) {
            services.add(started.getComponent().getClassName());
        }
        assertTrue(services.toString(), services.contains(AppKillService.class.getName()));
        // Each wait below observes one start-up call finishing: filter_save turns false once the
        // filters are saved, fcm_update turns true once the token is sent, and the membership flag
        // and is_online follow from their replies.
        AppHost.idleUntil(() -> !session.getBoolean("filter_save", true));
        AppHost.idleUntil(() -> session.getBoolean("fcm_update", false));
        AppHost.idleUntil(() -> "1".equals(session.getUser().getIsMembership()));
        AppHost.idleUntil(() -> "1".equals(userKey(store, me, "is_online")));
        assertEquals(token, userKey(store, me, "fcm_token"));
        assertEquals("1", session.getAppConfig().getIsMembership());
        int filters;
        synchronized (store) {
            filters = store.table("filters").size();
        }
        // Room rejects queries on the main thread, so the local filter count is read on a
        // single-thread executor and compared with the server's filters table.
        assertEquals(filters, (int) Executors.newSingleThreadExecutor().submit(() ->
                DatabaseClient.getInstance(main).getAppDatabase().roomInterface().getAll().size()).get());

        // Frames follow the clock from here, so the coins tab's endless shine animation (which
        // Robolectric's default frames run in no time) does not hold the looper.
        ShadowChoreographer.setPaused(true);
        // tabs and screens are parallel arrays: clicking tabs[i] must show screens[i]. Home comes
        // last so that each earlier click is a real switch away from the starting tab.
        int[] tabs = {R.id.checkIn, R.id.imageLike, R.id.imageFavourite, R.id.imageChat, R.id.imageProfile, R.id.Home};
        Class<?>[] screens = {CheckInHistoryFragment.class, MomentsFragment.class, NearFragment.class,
                ChatListFragment.class, ProfileFragment.class, HomeFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            AppHost.idleFor(20);
            assertEquals(screens[i], shown(main).getClass());
        }

        // Taking the activity through pause, stop and destroy is what sets the server's is_online
        // back to "0".
        controller.pause().stop().destroy();
        AppHost.idleUntil(() -> "0".equals(userKey(store, me, "is_online")));
    }

    @Test
    public void theTokenGoesOnceADay() throws Exception {
        User me = HomeHost.newUser("2", "1995-09-09");
        AppSession session = AppSession.getInstance(AppHost.prepare());
        session.setString("fcm_token", FirebaseInstanceId.getInstance().getInstanceId().getResult().getToken());
        Store store = HomeHost.store();
        start(new Intent());
        AppHost.idleUntil(() -> session.getBoolean("fcm_update", false));
        synchronized (store) {
            // Blanking the stored token means a later send would show up as a non-empty value
            // again.
            store.user(me.getUserId()).addProperty("fcm_token", "");
        }
        // Again today: not sent (the config is fetched on every start, the token is not).
        session.putObject("app_config", null);
        start(new Intent());
        AppHost.idleUntil(() -> session.getAppConfig() != null);
        AppHost.idleFor(200);
        assertEquals("", userKey(store, me, "fcm_token"));
        // The next day: sent again.
        session.setString("fcm_date", new SimpleDateFormat("dd/MM/yyyy").format(new Date(System.currentTimeMillis() - 86_400_000L)));
        start(new Intent());
        AppHost.idleUntil(() -> !userKey(store, me, "fcm_token").isEmpty());
    }

    @Test
    public void extrasRouteToTheirScreens() throws Exception {
        HomeHost.newUser("2", "1996-10-10");
        assertTrue(shown(start(new Intent().putExtra("page", "post"))) instanceof MomentsFragment);
        assertTrue(shown(start(new Intent().putExtra("notify_type", "like"))) instanceof LikeFragment);

        // A chat notification opens the chat list tab and then starts ChatActivity, with
        // redirection_id passed on as other_user_id.
        MainActivity chat = start(new Intent().putExtra("notify_type", "chat").putExtra("redirection_id", "2"));
        assertTrue(shown(chat) instanceof ChatListFragment);
        Intent next = AppHost.nextStarted(chat);
        assertEquals(ChatActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("other_user_id"));

        MainActivity verification = start(new Intent().putExtra("notify_type", "verification"));
        assertTrue(shown(verification) instanceof ProfileFragment);
        assertEquals(VerificationActivity.class.getName(), AppHost.nextStarted(verification).getComponent().getClassName());
        // Chosen again later, the profile tab does not open the verification again.
        HomeHost.placeDevice(HomeHost.ASHA_LAT, HomeHost.ASHA_LNG);
        verification.findViewById(R.id.Home).performClick();
        verification.findViewById(R.id.imageProfile).performClick();
        verification.getSupportFragmentManager().executePendingTransactions();
        // No activity was started this time, so the verification screen opens only once, for the
        // extra that started the activity.
        assertNull(AppHost.nextStarted(verification));
        // An unknown page value does not select the moments tab.
        assertFalse(shown(start(new Intent().putExtra("page", "other"))) instanceof MomentsFragment);
    }
}
