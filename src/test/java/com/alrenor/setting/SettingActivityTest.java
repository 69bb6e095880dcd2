/*
 * Robolectric tests of the settings screens. Each test signs in a user of its own through
 * SettingsHost, clicks rows and switches, then waits for the session user to change and compares
 * it with the server record read by stored. open chains the screens: it clicks a row, checks which
 * screen the click started and builds that screen from the same intent. Also covered are the
 * password change with its local and server checks, logging out through the confirm dialog, and a
 * request sent with a token revoked elsewhere.
 */
package com.alrenor.setting;

import static com.alrenor.setting.SettingsHost.stored;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;

import com.alrenor.AppHost;
import com.alrenor.Login.LoginApi;
import com.alrenor.Login.login_option.LoginOptionsActivity;
import com.alrenor.Login.model.LoginParameter;
import com.alrenor.Login.model.User;
import com.alrenor.R;
import com.alrenor.dashboard.MainActivity;
import com.alrenor.rest.ServiceGenerator;
import com.alrenor.setting.model.LogOutApi;
import com.alrenor.utility.AppSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The settings rows and their switches, log out, and a code-400 reply. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /** Clicks a row of the screen and starts the screen it opens. */
    private static <T extends Activity> T open(Activity from, int rowId, Class<T> screen) {
        from.findViewById(rowId).performClick();
        // Lets the click's handlers run, so the started intent exists before it is read.
        AppHost.idleFor(10);
        Intent next = AppHost.nextStarted(from);
        // Fails at once if the row opens a different screen than the caller expects.
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // Built from the started intent itself, so any extras it carries reach the new screen.
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    private static AppSession session() {
        // Read through the application context, so checks need no live screen.
        return AppSession.getInstance(RuntimeEnvironment.getApplication());
    }

    @Test
    public void switchesShowTheUsersValuesAndSaveAChange() throws Exception {
        // The record is changed before the second sign-in, so the session starts with these two
        // values at "0".
        User me = SettingsHost.newUser(u -> {
            u.addProperty("notify_like_you", "0");
            u.addProperty("email_messages", "0");
        });
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Settings is reached from the main screen: the profile image comes first, and the
        // settings icon is clicked after a short idle.
        main.findViewById(R.id.imageProfile).performClick();
        AppHost.idleFor(10);
        SettingActivity settings = open(main, R.id.ivSetting, SettingActivity.class);

        PushNotificationActivity push = open(settings, R.id.tvPush_Notification, PushNotificationActivity.class);
        SwitchCompat likeYou = push.findViewById(R.id.switchLikeYou);
        // notify_like_you was "0", so its switch starts off, while the message switch keeps its
        // "1".
        assertFalse(likeYou.isChecked());
        assertTrue(((SwitchCompat) push.findViewById(R.id.switchMessage)).isChecked());
        likeYou.performClick();
        // Waits for the session, then checks that the server holds the same value.
        AppHost.idleUntil(() -> "1".equals(session().getUser().getNotifyLikeYou()));
        assertEquals("1", stored(me, "notify_like_you"));
        // Turning one switch on leaves the other notification value at "1" on the server.
        assertEquals("1", stored(me, "notify_messages"));

        EmailActivity email = open(settings, R.id.tvEmail, EmailActivity.class);
        SwitchCompat messages = email.findViewById(R.id.switchNewMessage);
        // email_messages was set to "0", so this switch starts off.
        assertFalse(messages.isChecked());
        messages.performClick();
        AppHost.idleUntil(() -> "1".equals(session().getUser().getEmailMessages()));
        assertEquals("1", stored(me, "email_messages"));

        PrivacyActivity privacy = open(settings, R.id.tvPrivacy, PrivacyActivity.class);
        SwitchCompat distance = privacy.findViewById(R.id.switchShowSistance);
        // distance_show starts at "1"; turning it off stores "0" and leaves online_show at "1".
        assertTrue(distance.isChecked());
        distance.performClick();
        AppHost.idleUntil(() -> "0".equals(session().getUser().getDistanceShow()));
        assertEquals("0", stored(me, "distance_show"));
        assertEquals("1", stored(me, "online_show"));
    }

    @Test
    public void passwordRowChangesThePassword() throws Exception {
        User me = SettingsHost.newUser(null);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        PasswordSettingActivity password = open(settings, R.id.tvPasswordSetting, PasswordSettingActivity.class);
        ((EditText) password.findViewById(R.id.editOldPassword)).setText("wrong");
        ((EditText) password.findViewById(R.id.editPassword)).setText("newer");
        ((EditText) password.findViewById(R.id.editConformPass)).setText("other");
        password.findViewById(R.id.buttonChange).performClick();
        // The mismatch is reported on the click itself, before any idling, with the app's own
        // string.
        assertEquals(password.getString(R.string.settings_password_mismatch), ShadowToast.getTextOfLatestToast());
        ((EditText) password.findViewById(R.id.editConformPass)).setText("newer");
        password.findViewById(R.id.buttonChange).performClick();
        // With a matching pair but a wrong current password, the toast carries the server's
        // message.
        AppHost.idleUntil(() -> "The current password is not correct".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) password.findViewById(R.id.editOldPassword)).setText("secret");
        // "secret" is the password SettingsHost signs users in with, so this change succeeds and
        // the screen closes.
        password.findViewById(R.id.buttonChange).performClick();
        AppHost.idleUntil(password::isFinishing);

        // The new password signs in the same user, and the old one is refused with the server's
        // message.
        assertEquals(me.getUserId(), AppHost.signIn(me.getEmail(), "newer").getUserId());
        LoginParameter old = new LoginParameter();
        old.setSignupType("email");
        old.setEmail(me.getEmail());
        old.setPassword("secret");
        assertEquals("The password is not correct", ServiceGenerator.createService(LoginApi.class).callLoginApi(old).execute().body().getMessage());
    }

    @Test
    public void logOutEndsTheSession() throws Exception {
        SettingsHost.newUser(null);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.tvLogOut).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.idleFor(100);
        // isUserLogin defaults to true here, so a missing key keeps the wait going until logout
        // sets it false.
        AppHost.idleUntil(() -> !session().getBoolean("isUserLogin", true));

        assertNull(session().getUser());
        // Both the user and the app config are cleared, and the next screen is login options.
        assertNull(session().getAppConfig());
        assertEquals(LoginOptionsActivity.class.getName(), AppHost.nextStarted(settings).getComponent().getClassName());
    }

    @Test
    public void anExpiredTokenLandsOnTheLoginScreen() throws Exception {
        User me = SettingsHost.newUser(null);
        // The session ends elsewhere (another device logs out), so this token is no longer valid.
        ServiceGenerator.createService(LogOutApi.class).callLOgOut(me.getAccessToken()).execute();
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        // The toggle sends a request with the revoked token, which fails and ends the session on
        // the device.
        privacy.findViewById(R.id.switchOnlineStatus).performClick();
        AppHost.idleUntil(() -> !session().getBoolean("isUserLogin", true));

        assertNull(session().getUser());
        assertEquals(LoginOptionsActivity.class.getName(), AppHost.nextStarted(privacy).getComponent().getClassName());
        // The rejected change never reached the server: online_show is still "1".
        assertEquals("1", stored(me, "online_show"));
    }
}
