/*
 * Checks the app-update prompt: the server config's android_version is set before MainActivity
 * starts, and after the version check runs the test looks for a showing dialog that has an update
 * button. Tapping that button should send the user to the Play Store listing and dismiss the
 * prompt.
 */
package com.alrenor.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;

import com.alrenor.AppHost;
import com.alrenor.R;
import com.alrenor.setting.SettingsHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.stream.Collectors;

import server.Store;

/** The update prompt compares the installed version with the config's android_version. */
@RunWith(RobolectricTestRunner.class)
public class UpdatePromptTest {

    /** MainActivity started with the server naming this latest version; its version check has run. */
    private static MainActivity startWithLatest(String version) throws Exception {
        // Prepares the host and writes the latest version into the server config under the store's
        // lock, before any activity reads it.
        AppHost.prepare();
        Store store = AppHost.server().store();
        synchronized (store) {
            SettingsHost.serverConfig().addProperty("android_version", version);
        }
        SettingsHost.newUser(null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The check is an AsyncTask: once a later task has run on the same executor, its result is posted.
        CountDownLatch done = new CountDownLatch(1);
        AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
        done.await();
        AppHost.idleFor(10);
        return main;
    }

    private static List<Dialog> updateDialogs() {
        // Only dialogs that are still showing and contain tvUpdate count, so a dismissed prompt or
        // another dialog does not match.
        return ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.isShowing() && d.findViewById(R.id.tvUpdate) != null).collect(Collectors.toList());
    }

    @Test
    public void aNewerVersionIsOfferedTheUpdate() throws Exception {
        // The server names 2.2.0 as the latest, and the test expects exactly one prompt for it
        // against the installed version.
        MainActivity main = startWithLatest("2.2.0");
        assertEquals(1, updateDialogs().size());
        updateDialogs().get(0).findViewById(R.id.tvUpdate).performClick();
        Intent store = AppHost.nextStarted(main);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.alrenor", store.getDataString());
        // After the tap, no update dialog is left showing.
        assertTrue(updateDialogs().isEmpty());
    }
}
