/*
 * Drives the coins tab through linking a second contact or account. Each test opens the tab for a
 * user who signed in one way, clicks a connect link and completes the code or chooser step. It
 * then checks the server's stored user, the session user, the tab text and the coin balance.
 * dialogWith picks the right dialog among those shown, type fills one field, and typeCode spreads
 * a six-digit code over the six boxes. Server state is read through the CoinsTab helper's store
 * and storedUser, and all waits go through CoinsTab.await.
 */
package com.alrenor.account_link;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alrenor.R;
import com.alrenor.dashboard.tab.checkIn.CoinsTab;
import com.alrenor.utility.AppSession;
import com.google.android.gms.auth.api.signin.SignInActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Linking an e-mail, a phone and a Google account from the coins tab. */
@RunWith(RobolectricTestRunner.class)
public class LinkAccountTest {

    /** The dialog shown last that has the view (the loader is a dialog too). */
    private static Dialog dialogWith(int id) {
        // Searches newest first because a loader dialog may be shown after the form. Returns null
        // when no shown dialog holds the view, and the caller then throws when it uses the result.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).findViewById(id) != null) return shown.get(i);
        }
        return null;
    }

    private static void type(Dialog dialog, int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
    }

    /**
     * Puts one character in each box, so the code needs at least six characters or substring
     * throws. For example, "123456" puts "1" in editText1 and "6" in editText6.
     */
    private static void typeCode(View screen, String code) {
        int[] boxes = {R.id.editText1, R.id.editText2, R.id.editText3, R.id.editText4, R.id.editText5, R.id.editText6};
        for (int i = 0; i < boxes.length; i++) {
            ((EditText) screen.findViewById(boxes[i])).setText(code.substring(i, i + 1));
        }
    }

    @Test
    public void emailIsLinkedWithTheCodeSentToItAndAWrongCodeIsRefused() throws Exception {
        CoinsTab tab = CoinsTab.openForPhoneUser();
        // The user id makes the address differ from one test user to the next.
        String email = "linked" + tab.user.getUserId() + "@mail.example";
        tab.fragment.getView().findViewById(R.id.tvConnectEmail).performClick();
        Dialog dialog = dialogWith(R.id.editTextAddress);
        type(dialog, R.id.editTextAddress, email);
        dialog.findViewById(R.id.buttonSave).performClick();
        Intent[] started = new Intent[1];
        // Polls until the tab starts an activity. The intent is captured in a one-element array
        // because the lambda cannot assign a local variable.
        CoinsTab.await(() -> (started[0] = tab.nextStarted()) != null);
        Intent open = started[0];
        assertEquals(EmailotpVerifyActivity.class.getName(), open.getComponent().getClassName());
        // The code "sent" by e-mail is kept by the server
        String code = tab.store.first("otps", r -> r.get("user_id").getAsString().equals(tab.user.getUserId())).get("otp").getAsString();

        // Builds the verify screen from the exact intent the tab started, so it gets the same
        // extras.
        EmailotpVerifyActivity verify = Robolectric.buildActivity(EmailotpVerifyActivity.class, open).setup().get();
        // Picks a code that always differs from the real one: 000000, or 111111 when the real code
        // is 000000.
        String wrong = code.equals("000000") ? "111111" : "000000";
        typeCode(verify.getWindow().getDecorView(), wrong);
        verify.findViewById(R.id.buttonSubmit).performClick();
        CoinsTab.await(() -> "The code is not correct".equals(ShadowToast.getTextOfLatestToast()));
        // A refused code keeps the screen open and leaves the stored e-mail empty.
        assertFalse(verify.isFinishing());
        assertEquals("", tab.storedUser().get("email").getAsString());

        // Retypes over the same boxes, and setText replaces each wrong digit.
        typeCode(verify.getWindow().getDecorView(), code);
        verify.findViewById(R.id.buttonSubmit).performClick();
        CoinsTab.await(verify::isFinishing);
        JsonObject stored = tab.storedUser();
        assertEquals(email, stored.get("email").getAsString());
        assertEquals("1", stored.get("email_verified").getAsString());
        assertEquals(email, AppSession.getInstance(tab.main).getUser().getEmail());
        // After this one link, a phone user's balance reads 50. In the next test it reaches 100
        // after two links.
        assertEquals(50, tab.balance());

        // Back on the tab, the e-mail shows as connected
        shadowOf(tab.main).receiveResult(open, Activity.RESULT_OK, null);
        // The verify screen was built by hand and does not report back by itself, so the tab only
        // refreshes its label after the result above is delivered.
        CoinsTab.await(() -> tab.text(R.id.tvConnectEmail).equals("Connected"));
        assertEquals(email, tab.text(R.id.textViewEmail));
    }

    @Test
    public void phoneIsLinkedWithTheSmsCodeAndGoogleWithTheChosenAccount() throws Exception {
        // Starts from an e-mail user, so both the phone and Google links are still open.
        CoinsTab tab = CoinsTab.openForEmailUser();
        tab.fragment.getView().findViewById(R.id.tvConnectPhone).performClick();
        Dialog number = dialogWith(R.id.editTextNumber);
        // Builds a ten-digit number from a fixed prefix and the last three digits of the user id,
        // zero-padded. For example, id 42 gives 5550199042.
        type(number, R.id.editTextNumber, "5550199" + String.format("%03d", Integer.parseInt(tab.user.getUserId()) % 1000));
        number.findViewById(R.id.buttonSave).performClick();
        Dialog verify = dialogWith(R.id.editText6);
        // The SMS code is read from the log under the PhoneAuthSms tag, so the test waits for the
        // first entry there.
        CoinsTab.await(() -> !ShadowLog.getLogsForTag("PhoneAuthSms").isEmpty());
        // The pattern needs a colon and space before the six digits and a space after them, so a
        // code at the very end of the message would not match and find() would fail.
        Matcher sms = Pattern.compile(": (\\d{6}) ").matcher(ShadowLog.getLogsForTag("PhoneAuthSms").get(0).msg);
        assertTrue(sms.find());
        typeCode(verify.getWindow().getDecorView(), sms.group(1));
        verify.findViewById(R.id.buttonSubmit).performClick();
        CoinsTab.await(() -> tab.text(R.id.tvConnectPhone).equals("Connected"));
        // The stored phone is compared with the session's value rather than the typed digits, so
        // the check does not depend on how the app writes the number.
        String phone = AppSession.getInstance(tab.main).getUser().getPhone();
        assertEquals(phone, tab.text(R.id.textViewPhone));
        assertEquals(phone, tab.storedUser().get("phone").getAsString());
        assertEquals("1", tab.storedUser().get("phone_verified").getAsString());

        tab.fragment.getView().findViewById(R.id.tvConnectGogle).performClick();
        // Read without waiting, so the click must start the chooser intent synchronously.
        Intent signIn = tab.nextStarted();
        SignInActivity chooser = Robolectric.buildActivity(SignInActivity.class, signIn).setup().get();
        // Reaches the chooser's form by position: child 1 is the e-mail field and child 2 the
        // button, so reordering that layout breaks these lines.
        ViewGroup form = (ViewGroup) ((ViewGroup) chooser.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) form.getChildAt(1)).setText("g" + tab.user.getUserId() + "@mail.example");
        form.getChildAt(2).performClick();
        // Hands the chooser's own result intent back to the tab as the sign-in result.
        shadowOf(tab.main).receiveResult(signIn, Activity.RESULT_OK, shadowOf(chooser).getResultIntent());
        CoinsTab.await(() -> tab.text(R.id.tvConnectGogle).equals("Connected"));
        String googleId = AppSession.getInstance(tab.main).getUser().getGoogleId();
        // The Google id must match the chooser's id extra, both in the session and on the server.
        assertEquals(shadowOf(chooser).getResultIntent().getStringExtra("id"), googleId);
        assertEquals(googleId, tab.storedUser().get("google_id").getAsString());
        // The balance reaches 100 once both the phone and Google links are done.
        assertEquals(100, tab.balance());
    }
}
