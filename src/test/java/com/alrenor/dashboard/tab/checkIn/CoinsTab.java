/*
 * Builds a fixture that signs in a fresh user, starts MainActivity, taps the check-in tab, and
 * waits until CheckInHistoryFragment shows the same coin balance the server store holds. The two
 * factory methods differ only in how the user signs in. Both call AppHost.prepare first, then hand
 * the user to the private constructor, which runs the screen steps in a fixed order. Tests then
 * read the screen through text, the server side through storedUser and balance, and started
 * activities through nextStarted.
 */
package com.alrenor.dashboard.tab.checkIn;

import android.content.Intent;
import android.widget.TextView;

import com.alrenor.AppHost;
import com.alrenor.Login.LoginApi;
import com.alrenor.Login.model.LoginParameter;
import com.alrenor.Login.model.User;
import com.alrenor.R;
import com.alrenor.base.ApiInterface;
import com.alrenor.dashboard.MainActivity;
import com.alrenor.rest.ServiceGenerator;
import com.alrenor.utility.AppSession;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import server.Store;

/** The coins tab as the bottom bar opens it, for a fresh user of the test's own. */
public final class CoinsTab {
    private static final AtomicInteger USERS = new AtomicInteger();

    public final ActivityController<MainActivity> controller;
    public final MainActivity main;
    public final CheckInHistoryFragment fragment;
    public final User user;
    public final Store store;

    private CoinsTab(User user) throws Exception {
        this.user = user;
        store = AppHost.server().store();
        // Frames come as the clock moves, as on a device: the tab's shine animation repeats forever
        ShadowChoreographer.setPaused(true);
        // setup drives the activity through create, start and resume. With the choreographer
        // paused, frames run only when AppHost.idleFor advances the clock, which is why await
        // idles 16 ms on each poll.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        main.findViewById(R.id.checkIn).performClick();
        // The fragment swap happens after the click, not during it. So the cast on the next line
        // is done only once await has seen a CheckInHistoryFragment in the container.
        await(() -> main.getSupportFragmentManager().findFragmentById(R.id.relativeLayoutContainer)
                instanceof CheckInHistoryFragment);
        fragment = (CheckInHistoryFragment) main.getSupportFragmentManager().findFragmentById(R.id.relativeLayoutContainer);
        // Waits until the tab shows the store's balance as plain text. For example, a balance of 0
        // must appear as "0", so a test starting from the fixture sees matching screen and server
        // values.
        await(() -> text(R.id.tvCoins).equals(String.valueOf(balance())));
    }

    /** Lets the app run, a frame at a time, until the condition holds (replies arrive from other threads). */
    public static void await(BooleanSupplier done) throws InterruptedException {
        // Each poll first advances 16 ms, about one frame, and only then checks the condition.
        // This lets animations and posted work progress between checks.
        AppHost.idleUntil(() -> {
            AppHost.idleFor(16);
            return done.getAsBoolean();
        });
    }

    /** A new user signed in by e-mail (no phone, no Google account). */
    public static CoinsTab openForEmailUser() throws Exception {
        AppHost.prepare();
        return new CoinsTab(AppHost.signIn("coins" + USERS.incrementAndGet() + "@mail.example", "secret"));
    }

    /** A new user signed in by phone (no e-mail), kept in the session as the login screens keep one. */
    public static CoinsTab openForPhoneUser() throws Exception {
        AppHost.prepare();
        LoginParameter p = new LoginParameter();
        p.setSignupType("phone");
        // Zero-pads the counter to five digits. For example, the third user gets 5550100003. Past
        // 99999 the number simply grows longer.
        p.setPhone("55501" + String.format("%05d", USERS.incrementAndGet()));
        p.setPhoneCode("+1");
        // Signs in through the login API rather than the screens. body() and getData() are used
        // without checks, so a failed reply surfaces as an exception in the test.
        User user = ServiceGenerator.createService(LoginApi.class).callLoginApi(p).execute().body().getData();
        AppSession session = AppSession.getInstance(RuntimeEnvironment.getApplication());
        session.putUser("app_user", user);
        // The user, the config fetched with the user's access token, and the login flag are all
        // written to the session before the constructor starts MainActivity.
        session.putObject("app_config", ServiceGenerator.createService(ApiInterface.class)
                .callGetAppConfig(user.getAccessToken()).execute().body().getData());
        session.setBoolean("isUserLogin", true);
        return new CoinsTab(user);
    }

    public String text(int id) {
        // Looks up the view inside the fragment's own view, so the tab's views are found rather
        // than same-id views elsewhere in MainActivity. Throws if the view is not a TextView.
        return ((TextView) fragment.getView().findViewById(id)).getText().toString();
    }

    public JsonObject storedUser() {
        return store.user(user.getUserId());
    }

    public int balance() {
        return store.coinBalance(user.getUserId());
    }

    /** The next activity the screen started, past the contacts permission request. */
    public Intent nextStarted() {
        Intent next = AppHost.nextStarted(main);
        while (next != null && next.getComponent() == null) next = AppHost.nextStarted(main);
        return next;
    }
}
