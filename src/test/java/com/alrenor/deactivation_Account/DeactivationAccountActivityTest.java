/*
 * A Robolectric test of deactivation started from SettingActivity. It builds the deactivation
 * screen from the intent that settings started. It first tries to save with no reason, then with
 * the second reason confirmed in the dialog. It then checks the stored flags, the cleared session
 * and the login screen that follows.
 */
package com.alrenor.deactivation_Account;

import static com.alrenor.setting.SettingsHost.stored;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.alrenor.AppHost;
import com.alrenor.Login.login_option.LoginOptionsActivity;
import com.alrenor.Login.model.User;
import com.alrenor.R;
import com.alrenor.setting.SettingActivity;
import com.alrenor.setting.SettingsHost;
import com.alrenor.utility.AppSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Deactivation from the settings menu, with a reason. */
@RunWith(RobolectricTestRunner.class)
public class DeactivationAccountActivityTest {

    @Test
    public void pickedReasonIsSentAndTheUserIsLoggedOut() throws Exception {
        // A new user from SettingsHost, so the deactivation touches no account that other tests
        // use.
        User me = SettingsHost.newUser(null);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.tvDeactivate_account).performClick();
        // The screen is built from the exact intent that settings started, extras included.
        Intent next = AppHost.nextStarted(settings);
        DeactivationAccountActivity screen = Robolectric.buildActivity(DeactivationAccountActivity.class, next).setup().get();

        // Nothing picked: no dialog, only a reminder.
        screen.findViewById(R.id.buttonSave).performClick();
        // A short idle lets the toast post before it is read.
        AppHost.idleFor(10);
        assertEquals("Please select the reason", ShadowToast.getTextOfLatestToast());
        // No dialog at all, so nothing can be confirmed without a reason.
        assertNull(ShadowDialog.getLatestDialog());

        RecyclerView reasons = screen.findViewById(R.id.deactivationList);
        // Row 1 is the reason stored as "Not enough new profiles".
        reasons.getChildAt(1).findViewById(R.id.layout).performClick();
        screen.findViewById(R.id.buttonSave).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.idleFor(100);
        AppSession session = AppSession.getInstance(screen);
        // The default of true keeps the wait running until logout has stored the flag as false.
        AppHost.idleUntil(() -> !session.getBoolean("isUserLogin", true));

        assertEquals("1", stored(me, "deactivated"));
        assertEquals("Not enough new profiles", stored(me, "deactivation_reason"));
        assertNull(session.getUser());
        // After logout the screen starts the login options screen.
        assertEquals(LoginOptionsActivity.class.getName(), AppHost.nextStarted(screen).getComponent().getClassName());
    }
}
