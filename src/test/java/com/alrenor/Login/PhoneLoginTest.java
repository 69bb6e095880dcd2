/*
 * Signs in by phone number, from the options screen through the number screen to the six-box code
 * screen. The sent code is read out of the Robolectric log, as a user would read an SMS.
 * codeScreenFor returns once a code for the number has been logged, smsCode picks the last one,
 * and typeCode fills one digit per box and submits. Each test uses its own number, so a code
 * logged for one number is never matched for another.
 */
package com.alrenor.Login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.alrenor.AppHost;
import com.alrenor.Login.login_option.LoginOptionsActivity;
import com.alrenor.Login.login_phone.LoginThroughNumberActivity;
import com.alrenor.Login.login_phone.PhoneVerifyOtpActivity;
import com.alrenor.R;
import com.alrenor.utility.AppSession;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Signing in by phone, with the one-time code that the phone-auth stand-in "sends". */
@RunWith(RobolectricTestRunner.class)
public class PhoneLoginTest {
    @Before
    public void setUp() throws Exception {
        AppHost.prepare();
    }

    /** Options -> number screen -> code screen, with the code sent; returns the code screen. */
    private static PhoneVerifyOtpActivity codeScreenFor(String number) throws Exception {
        LoginOptionsActivity options = Robolectric.buildActivity(LoginOptionsActivity.class).setup().get();
        options.findViewById(R.id.login_phone).performClick();
        Intent numberIntent = AppHost.nextStarted(options);
        LoginThroughNumberActivity numberScreen =
                Robolectric.buildActivity(LoginThroughNumberActivity.class, numberIntent).setup().get();
        ((EditText) numberScreen.findViewById(R.id.editTextNo)).setText(number);
        numberScreen.findViewById(R.id.buttonSubmit).performClick();
        Intent codeIntent = AppHost.nextStarted(numberScreen);
        PhoneVerifyOtpActivity codeScreen = Robolectric.buildActivity(PhoneVerifyOtpActivity.class, codeIntent).setup().get();
        // The looper is run until a code for this number shows up in the log.
        AppHost.idleUntil(() -> smsCode(number) != null);
        return codeScreen;
    }

    /** The last code "sent" to the number, read as a user reads the SMS. */
    private static String smsCode(String number) {
        String code = null;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("PhoneAuthSms")) {
            // The number is quoted so it matches literally; it must be followed by a colon, a
            // space and six digits, which are captured as the code.
            Matcher m = Pattern.compile(Pattern.quote(number) + ": (\\d{6})").matcher(item.msg);
            // There is no break, so later log lines overwrite earlier ones and the newest code
            // wins when several were sent.
            if (m.find()) code = m.group(1);
        }
        // Null when no code has been logged for the number, which is the case codeScreenFor waits
        // out.
        return code;
    }

    private static void typeCode(PhoneVerifyOtpActivity screen, String code) {
        int[] boxes = {R.id.editText1, R.id.editText2, R.id.editText3, R.id.editText4, R.id.editText5, R.id.editText6};
        for (int i = 0; i < 6; i++) {
            ((EditText) screen.findViewById(boxes[i])).setText(code.substring(i, i + 1));
        }
        screen.findViewById(R.id.buttonSubmit).performClick();
    }

    @Test
    public void newUserSignsInByPhoneAndIsSentToOnboarding() throws Exception {
        PhoneVerifyOtpActivity codeScreen = codeScreenFor("9876500011");
        typeCode(codeScreen, smsCode("9876500011"));
        AppHost.idleUntil(() -> AppSession.getInstance(codeScreen).getBoolean("isUserLogin", false));

        // After this first phone sign-in, the app must start the basic-info screen.
        assertEquals(UserBasicInfoActivity.class.getName(), AppHost.nextStarted(codeScreen).getComponent().getClassName());
        assertNotNull(AppSession.getInstance(codeScreen).getUser().getAccessToken());
        assertEquals("9876500011", AppSession.getInstance(codeScreen).getUser().getPhone());
        JsonObject stored = AppHost.server().store().user(AppSession.getInstance(codeScreen).getUser().getUserId());
        assertEquals("phone", stored.get("signup_type").getAsString());
    }

    @Test
    public void wrongCodeIsRefused() throws Exception {
        PhoneVerifyOtpActivity codeScreen = codeScreenFor("9876500022");
        // Picks a code that surely differs from the real one: 000000 unless that was the code
        // sent, then 111111.
        String wrong = smsCode("9876500022").equals("000000") ? "111111" : "000000";
        typeCode(codeScreen, wrong);
        // A fixed second of looper time, since a refusal gives no state change to wait on.
        AppHost.idleFor(1000);

        assertFalse(AppSession.getInstance(codeScreen).getBoolean("isUserLogin", false));
        // No activity may have been started.
        assertNull(AppHost.nextStarted(codeScreen));
        assertTrue(ShadowToast.getTextOfLatestToast() != null);
    }
}
