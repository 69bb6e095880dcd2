/*
 * Walks one signed-in user through the basic-info screen step by step: name, gender, date of
 * birth, then a photo through the cropper. It checks the server's stored record after the details
 * and the session after the photo. The user is signed in through AppHost first, so the screen
 * starts with a session and access token in place. Short idleFor calls between steps let the
 * screen's delayed posts run before the next click.
 */
package com.alrenor.Login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alrenor.AppHost;
import com.alrenor.R;
import com.alrenor.dashboard.MainActivity;
import com.alrenor.utility.AppSession;
import com.canhub.cropper.CropImageActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

/** A new user gives name, gender, date of birth and a photo, then reaches MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {
    @Test
    public void newUserCompletesBasicInfo() throws Exception {
        // Only the camera, as Android 10 and later grant: the legacy storage permissions never are.
        shadowOf(AppHost.prepare()).grantPermissions(Manifest.permission.CAMERA);
        // Runs after prepare(), so the seeded account exists and no session from an earlier test
        // is kept.
        String userId = AppHost.signIn("nina@mail.example", "pass1").getUserId();
        UserBasicInfoActivity screen = Robolectric.buildActivity(UserBasicInfoActivity.class).setup().get();

        ((EditText) screen.findViewById(R.id.etName)).setText("nina");
        screen.findViewById(R.id.next_name_btn).performClick();
        AppHost.idleFor(100);
        screen.findViewById(R.id.female).performClick();
        AppHost.idleFor(100);
        screen.findViewById(R.id.etDob).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // updateDate takes a zero-based month, so 0 is January; the field then shows 05-Jan-2000
        // and the server stores 2000-01-05.
        picker.updateDate(2000, 0, 5);
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        AppHost.idleFor(100);
        assertEquals("05-Jan-2000", ((TextView) screen.findViewById(R.id.etDob)).getText().toString());
        AppHost.idleFor(100);
        screen.findViewById(R.id.next_dob_btn).performClick();
        // The stored record is read only after the photo layout becomes visible.
        AppHost.idleUntil(() -> screen.findViewById(R.id.choose_pic_layout).getVisibility() == View.VISIBLE);

        JsonObject stored = AppHost.server().store().user(userId);
        // The lower-case name typed is expected back capitalised in the stored record.
        assertEquals("Nina", stored.get("display_name").getAsString());
        assertEquals("2", stored.get("gender").getAsString());
        assertEquals("2000-01-05", stored.get("dob").getAsString());

        // The photo: the cropper's screen, given a picked picture, crops it and answers 203.
        screen.findViewById(R.id.upload_img).performClick();
        Intent cropIntent = AppHost.nextStarted(screen);
        CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, cropIntent).setup().get();
        File picture = new File(screen.getCacheDir(), "picked.png");
        // A real 300 by 400 PNG in the app's cache directory, written with the JVM's ImageIO,
        // gives the cropper a picture it can decode.
        ImageIO.write(new BufferedImage(300, 400, BufferedImage.TYPE_INT_RGB), "png", picture);
        // The cropper's own picker request gets the picture's file URI as its result, as if it had
        // been chosen.
        shadowOf(crop).receiveResult(AppHost.nextStarted(crop), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        crop.findViewById(android.R.id.button1).performClick();
        // The cropper's result code and Intent are passed to the basic-info screen by hand, as for
        // any started activity under Robolectric.
        shadowOf(screen).receiveResult(cropIntent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        AppHost.idleFor(100);
        screen.findViewById(R.id.upload_photo_btn).performClick();
        // The upload counts as done once the session user's picture is non-empty.
        AppHost.idleUntil(() -> !AppSession.getInstance(screen).getUser().getPic().isEmpty());

        assertEquals(MainActivity.class.getName(), AppHost.nextStarted(screen).getComponent().getClassName());
        assertEquals(stored.get("pic").getAsString(), AppSession.getInstance(screen).getUser().getPic());
        // The stored picture must be served from the test server's uploads path, and the session
        // must hold the same URL.
        assertTrue(stored.get("pic").getAsString().startsWith(AppHost.server().getUrl() + "uploads/"));
    }
}
