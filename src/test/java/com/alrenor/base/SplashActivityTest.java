/*
 * Checks where the splash screen sends the user after its delay. Each test resets the app with
 * AppHost.prepare, may sign a user in, builds the splash screen and reads the first started
 * activity through routeOf. routeOf requires that nothing starts by 2.9 s and that a start exists
 * by 3.1 s.
 */
package com.alrenor.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.alrenor.AppHost;
import com.alrenor.Login.UserBasicInfoActivity;
import com.alrenor.Login.login_option.LoginOptionsActivity;
import com.alrenor.dashboard.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The start routes after 3 s by the session. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Before
    public void setUp() throws Exception {
        AppHost.prepare();
    }

    private static String routeOf(SplashActivity splash) {
        // Moves the looper clock to just before 3 s. Any activity started by now fails the test.
        AppHost.idleFor(2900);
        if (AppHost.nextStarted(splash) != null) throw new AssertionError("routed before 3 s");
        // Another 200 ms crosses 3 s. If nothing has started, next is null and getComponent
        // throws.
        AppHost.idleFor(200);
        Intent next = AppHost.nextStarted(splash);
        return next.getComponent().getClassName();
    }

    @Test
    public void freshInstallGoesToLoginOptions() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(LoginOptionsActivity.class.getName(), routeOf(splash));
    }

    @Test
    public void leavingTheSplashHoldsTheRouteUntilItIsBack() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity splash = controller.get();
        // Stops the screen before its delay ends, then lets more than 3 s pass with no route.
        controller.pause().stop();
        AppHost.idleFor(3100);
        assertNull(AppHost.nextStarted(splash));
        // routeOf again requires no route at 2.9 s after the resume, so the delay starts over from
        // the resume rather than firing at once.
        controller.restart().resume();
        assertEquals(LoginOptionsActivity.class.getName(), routeOf(splash));
    }

    @Test
    public void signedInUserWithNameAndPhotoGoesToMain() throws Exception {
        AppHost.signIn("asha@mail.example", "secret1");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), routeOf(splash));
    }

    @Test
    public void signedInUserWithoutNameOrPhotoGoesToBasicInfo() throws Exception {
        AppHost.signIn("new.user@mail.example", "pass");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(UserBasicInfoActivity.class.getName(), routeOf(splash));
    }
}
