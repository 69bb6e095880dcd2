package com.alrenor.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.alrenor.AppHost;
import com.alrenor.Login.login_option.LoginOptionsActivity;
import com.alrenor.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The privacy policy and the terms, each under its title. */
@RunWith(RobolectricTestRunner.class)
public class CommonWebViewActivityTest {
    @Before
    public void setUp() throws Exception {
        AppHost.prepare();
    }

    /** The page that a link opens, with a local copy of the page in place of the site's. */
    private static void opens(LoginOptionsActivity login, int link, String title, String url) {
        login.findViewById(link).performClick();
        Intent started = AppHost.nextStarted(login);
        assertEquals(title, started.getStringExtra("title"));
        assertEquals(url, started.getStringExtra("url"));
        String page = "data:text/html,<h1>" + title + "</h1>";
        CommonWebViewActivity web = Robolectric.buildActivity(CommonWebViewActivity.class,
                started.putExtra("url", page)).setup().get();
        assertEquals(title, ((TextView) web.findViewById(R.id.textViewToolbarTitle)).getText().toString());
        assertEquals(page, shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
        web.findViewById(R.id.imageViewBackButton).performClick();
        assertTrue(web.isFinishing());
    }

    @Test
    public void privacyPolicyAndTermsShowUnderTheirTitles() {
        LoginOptionsActivity login = Robolectric.buildActivity(LoginOptionsActivity.class).setup().get();
        opens(login, R.id.linkPrivacyPolicy, "Privacy Policy", "https://app.example/privacy-policy");
        opens(login, R.id.linkTermsAndCondition, "Terms and Conditions", "https://app.example/term-of-service");
    }
}
