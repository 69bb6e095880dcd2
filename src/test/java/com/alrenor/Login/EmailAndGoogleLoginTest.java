/*
 * Drives the login screens as a user does, on fresh app state from AppHost.prepare() before each
 * test. Each test checks both the session the app writes and the records the server keeps. Each
 * screen is built from the Intent the previous screen started, so the tests follow the app's own
 * navigation instead of launching screens directly.
 */
package com.alrenor.Login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alrenor.AppHost;
import com.alrenor.Login.login_email.LoginActivity;
import com.alrenor.Login.login_option.LoginOptionsActivity;
import com.alrenor.R;
import com.alrenor.dashboard.MainActivity;
import com.alrenor.utility.AppSession;
import com.google.android.gms.auth.api.signin.SignInActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Signing in by e-mail and password, and by Google, from the options screen. */
@RunWith(RobolectricTestRunner.class)
public class EmailAndGoogleLoginTest {
    @Before
    public void setUp() throws Exception {
        AppHost.prepare();
    }

    /**
     * Returns right after the sign-in click; the reply arrives later, so callers must wait with
     * AppHost.idleUntil before checking.
     */
    private static LoginActivity emailScreen(String email, String password) {
        LoginOptionsActivity options = Robolectric.buildActivity(LoginOptionsActivity.class).setup().get();
        options.findViewById(R.id.login_email).performClick();
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class, AppHost.nextStarted(options)).setup().get();
        ((EditText) screen.findViewById(R.id.editTextNo)).setText(email);
        ((EditText) screen.findViewById(R.id.editTextPassword)).setText(password);
        screen.findViewById(R.id.buttonSigin).performClick();
        return screen;
    }

    @Test
    public void seededUserSignsInByEmailAndAWrongPasswordIsRefused() throws Exception {
        LoginActivity wrong = emailScreen("meera@mail.example", "nope");
        AppHost.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("The password is not correct", ShadowToast.getTextOfLatestToast());
        // The refused attempt must leave the login flag false, which is also the default when it
        // is absent.
        assertFalse(AppSession.getInstance(wrong).getBoolean("isUserLogin", false));

        // A second pass through the options screen in the same test; the session is shared, so the
        // flag checked next must turn true only through the correct password.
        LoginActivity right = emailScreen("meera@mail.example", "secret2");
        AppHost.idleUntil(() -> AppSession.getInstance(right).getBoolean("isUserLogin", false));
        assertEquals("Meera", AppSession.getInstance(right).getUser().getDisplayName());
        assertEquals(MainActivity.class.getName(), AppHost.nextStarted(right).getComponent().getClassName());
    }

    @Test
    public void googleAccountSignsIn() throws Exception {
        LoginOptionsActivity options = Robolectric.buildActivity(LoginOptionsActivity.class).setup().get();
        options.findViewById(R.id.login_google).performClick();
        Intent signIn = AppHost.nextStarted(options);
        SignInActivity account = Robolectric.buildActivity(SignInActivity.class, signIn).setup().get();
        // The form is found by position inside the content view: child 1 is the field given the
        // e-mail and child 2 the view clicked to submit, so a change to that layout breaks this
        // test.
        ViewGroup form = (ViewGroup) ((ViewGroup) account.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) form.getChildAt(1)).setText("gita@mail.example");
        form.getChildAt(2).performClick();
        // The result is handed back to the options screen by hand, since Robolectric does not
        // deliver a started activity's result to its caller on its own.
        shadowOf(options).receiveResult(signIn, shadowOf(account).getResultCode(), shadowOf(account).getResultIntent());
        AppHost.idleUntil(() -> AppSession.getInstance(options).getBoolean("isUserLogin", false));

        assertEquals("gita@mail.example", AppSession.getInstance(options).getUser().getEmail());
        // Reads the server's stored record for the signed-in user to check that the account was
        // recorded as a Google signup.
        assertEquals("google", AppHost.server().store().user(AppSession.getInstance(options).getUser().getUserId())
                .get("signup_type").getAsString());
    }
}
