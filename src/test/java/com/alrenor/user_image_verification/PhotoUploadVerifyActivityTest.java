/*
 * Robolectric test of selfie verification. The screen fetches a pose id from the server, and a
 * submit with no photo shows the server's error. A camera capture is then simulated by writing a
 * picture where the capture intent points and returning RESULT_OK, followed by the crop step and a
 * second submit. Finally the server's verifications row and the session user must agree on the
 * pose and the file.
 */
package com.alrenor.user_image_verification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.alrenor.AppHost;
import com.alrenor.Login.model.User;
import com.alrenor.R;
import com.alrenor.dashboard.tab.profile.ProfileTestKit;
import com.alrenor.utility.AppSession;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import server.Store;

/** The photo gesture: copy the pose the server picked, send the selfie, state "process". */
@RunWith(RobolectricTestRunner.class)
public class PhotoUploadVerifyActivityTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        // The prepared Application is kept for the permissions, the media store and the session
        // calls below.
        app = AppHost.prepare();
    }

    @Test
    public void theSelfieCopyingAPoseIsSent() throws Exception {
        User me = AppHost.signIn("verify.gesture@mail.example", "pw");
        Store store = AppHost.server().store();
        PhotoUploadVerifyActivity screen = Robolectric.buildActivity(PhotoUploadVerifyActivity.class).setup().get();
        // ImageId starts empty, not null, and is filled once the pose arrives from the server.
        AppHost.idleUntil(() -> !screen.ImageId.isEmpty());
        // The id the screen holds names a row of the server's poses table.
        assertTrue(store.first("poses", p -> p.get("id").getAsString().equals(screen.ImageId)) != null);

        // Submit before a photo is taken: the server's answer is shown.
        screen.findViewById(R.id.tvSubmit).performClick();
        // The message comes from the server, so the wait covers the round trip.
        AppHost.idleUntil(() -> "Choose a file to upload".equals(ShadowToast.getTextOfLatestToast()));

        // A device's public Pictures folder lies in its external storage, which the FileProvider serves.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The public directory is set to the external storage root, so the Pictures folder
        // resolves under it.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        ProfileTestKit.mediaStore(app);
        // Granted up front, so the take-photo click starts the camera at once.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        screen.findViewById(R.id.takePhotoLayout).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(screen).getNextStartedActivityForResult();
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The output URI's path begins with "/external_files/"; removing those 16 characters
        // leaves the path under external storage where the camera's picture is written.
        ProfileTestKit.picture(new File(Environment.getExternalStorageDirectory(), output.getPath().substring("/external_files/".length())));
        // The result carries no data, since the picture is already at the output location.
        shadowOf(screen).receiveResult(camera.intent, Activity.RESULT_OK, null);
        ProfileTestKit.crop(screen, null);
        screen.findViewById(R.id.tvSubmit).performClick();
        // The screen closes only after the upload is accepted.
        AppHost.idleUntil(screen::isFinishing);

        JsonObject sent;
        synchronized (store) {
            sent = store.first("verifications", r -> r.get("user_id").getAsString().equals(me.getUserId()));
        }
        assertEquals("photo", sent.get("type").getAsString());
        assertEquals("process", sent.get("status").getAsString());
        // The row records the pose the screen showed, and the session user's first verification
        // points at the same stored file.
        assertEquals(screen.ImageId, sent.get("pose_id").getAsString());
        assertEquals(sent.get("file").getAsString(),
                AppSession.getInstance(app).getUser().getVerification().get(0).getTargetImage());
    }
}
