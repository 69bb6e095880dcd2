/*
 * Tests the verification list and its date-of-birth and video upload screens against the server's
 * "verifications" rows. rows turns the three list rows into one string of "title: status", with "
 * (upload)" added when the upload card is visible, so one assertion covers the whole list. upload
 * taps a row's card and returns the intent it started. status reads one row's status from the
 * store. record answers the camera intent by writing a file under the name the screen put in
 * EXTRA_OUTPUT. Tests also recreate screens between the camera and the upload to check that files
 * are kept, and check the toast shown when offline.
 */
package com.alrenor.verifications.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alrenor.AppHost;
import com.alrenor.Login.model.User;
import com.alrenor.R;
import com.alrenor.dashboard.MainActivity;
import com.alrenor.dashboard.tab.profile.ProfileTestKit;
import com.alrenor.user_image_verification.PhotoUploadVerifyActivity;
import com.canhub.cropper.CropImageActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import server.Store;

/** The verification kinds with their state; the date-of-birth and video uploads. */
@RunWith(RobolectricTestRunner.class)
public class VerificationActivityTest {
    /**
     * The Application from AppHost.prepare. Camera output is written into its cache directory, and
     * permissions are granted on it.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = AppHost.prepare();
    }

    /** Each row's title and shown state, once the list has arrived. */
    private static String rows(VerificationActivity screen) throws InterruptedException {
        RecyclerView list = screen.findViewById(R.id.rvVerificationList);
        // The test waits for three child views, which shows the list has arrived and laid out all
        // three kinds.
        AppHost.idleUntil(() -> list.getChildCount() == 3);
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            shown.append(((TextView) row.findViewById(R.id.tvTitle)).getText()).append(": ")
                    .append(((TextView) row.findViewById(R.id.tvStatus)).getText())
                    .append(row.findViewById(R.id.cvUpload).getVisibility() == View.VISIBLE ? " (upload)" : "").append('\n');
        }
        return shown.toString();
    }

    private static Intent upload(VerificationActivity screen, int row) {
        RecyclerView list = screen.findViewById(R.id.rvVerificationList);
        list.getChildAt(row).findViewById(R.id.cvUpload).performClick();
        // Returns the intent that the card started, so the caller can check its target or build
        // that screen from it.
        return AppHost.nextStarted(screen);
    }

    private String status(User me, String type) throws Exception {
        Store store = AppHost.server().store();
        synchronized (store) {
            JsonObject row = store.first("verifications", r -> r.get("user_id").getAsString().equals(me.getUserId())
                    && r.get("type").getAsString().equals(type));
            // Returns null when this user has no row of that type, otherwise that row's status,
            // such as "process".
            return row == null ? null : row.get("status").getAsString();
        }
    }

    /** The camera app records a video into the file that the screen names, and returns. */
    private void record(VideoVerificationActivity video) throws IOException {
        video.findViewById(R.id.takeVideoLayout).performClick();
        ShadowActivity.IntentForResult capture = shadowOf(video).getNextStartedActivityForResult();
        // The screen names its output file in EXTRA_OUTPUT. The test writes 2048 zero bytes into
        // the cache under that file's last path segment, so the upload has content.
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream out = new FileOutputStream(new File(app.getCacheDir(), output.getLastPathSegment()))) {
            out.write(new byte[2048]);
        }
        // The result carries no data, so the screen must read the video from the file it named,
        // not from the result.
        shadowOf(video).receiveResult(capture.intent, Activity.RESULT_OK, null);
    }

    @Test
    public void kindsAreListedAndUploadsMoveThemToProcess() throws Exception {
        User me = AppHost.signIn("verify.uploads@mail.example", "pw");
        // Opened without extras, and the profile tab's verification entry is used to reach the
        // list.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ProfileTestKit.profileTab(main).getView().findViewById(R.id.layoutVerification).performClick();
        ActivityController<VerificationActivity> controller =
                Robolectric.buildActivity(VerificationActivity.class, AppHost.nextStarted(main)).setup();
        VerificationActivity screen = controller.get();
        assertEquals("Photo verification: Pending (upload)\nDate of birth verification: Pending (upload)\n"
                + "Video verification: Pending (upload)\n", rows(screen));
        // Row 0 leads to the photo flow, which is checked here only by the class it starts.
        assertEquals(PhotoUploadVerifyActivity.class.getName(), upload(screen, 0).getComponent().getClassName());

        // Date of birth: a document picked in the cropper, then Submit.
        DOBVerificationActivity dob = Robolectric.buildActivity(DOBVerificationActivity.class, upload(screen, 1)).setup().get();
        dob.findViewById(R.id.upload_img).performClick();
        // Runs document.jpg through the cropper, and the chosen picture's layout must then be
        // shown.
        ProfileTestKit.crop(dob, ProfileTestKit.picture(app, "document.jpg"));
        assertEquals(View.VISIBLE, dob.findViewById(R.id.choose_pic_layout).getVisibility());
        dob.findViewById(R.id.tvSubmit).performClick();
        // The processing view appears once the submit has been answered, and by then the server
        // row reads "process".
        AppHost.idleUntil(() -> dob.findViewById(R.id.verificationProcessing).getVisibility() == View.VISIBLE);
        assertEquals("process", status(me, "dob"));

        // Video: recorded by the camera app into the file the screen names, then uploaded.
        VideoVerificationActivity video = Robolectric.buildActivity(VideoVerificationActivity.class, upload(screen, 2)).setup().get();
        // The camera permission is granted before recording, so the take-video tap starts the
        // capture.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        record(video);
        video.findViewById(R.id.tvUploadVideo).performClick();
        AppHost.idleUntil(video::isFinishing);
        assertEquals("process", status(me, "video"));

        // Pausing and resuming reloads the list. Both uploads now read Process without an upload
        // card, while the photo row is still pending.
        controller.pause().resume();
        assertEquals("Photo verification: Pending (upload)\nDate of birth verification: Process\n"
                + "Video verification: Process\n", rows(screen));
    }

    @Test
    public void aScreenRecreatedAroundTheCameraAppKeepsItsFiles() throws Exception {
        User me = AppHost.signIn("verify.recreated@mail.example", "pw");
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);

        // Date of birth: the screen is recreated while the camera app takes the photo, which then
        // goes to the cropper.
        ActivityController<DOBVerificationActivity> dob = Robolectric.buildActivity(DOBVerificationActivity.class).setup();
        dob.get().findViewById(R.id.takePhotoLayout).performClick();
        ShadowActivity.IntentForResult photo = shadowOf(dob.get()).getNextStartedActivityForResult();
        // The photo file is written under the name from EXTRA_OUTPUT before the screen is
        // recreated.
        ProfileTestKit.picture(app, ((Uri) photo.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getLastPathSegment());
        dob.recreate();
        // The result reaches the recreated instance, which must still know the output file in
        // order to pass it to the cropper.
        shadowOf(dob.get()).receiveResult(photo.intent, Activity.RESULT_OK, null);
        ProfileTestKit.startedForResult(dob.get(), CropImageActivity.class);

        // Video: the screen is recreated between the recording and its upload.
        ActivityController<VideoVerificationActivity> video = Robolectric.buildActivity(VideoVerificationActivity.class).setup();
        // Records into the first instance, and then recreates the screen before uploading from the
        // new one.
        record(video.get());
        video.recreate();
        video.get().findViewById(R.id.tvUploadVideo).performClick();
        AppHost.idleUntil(video.get()::isFinishing);
        assertEquals("process", status(me, "video"));
    }

    @Test
    public void offlineItSaysSo() throws Exception {
        AppHost.signIn("verify.stale@mail.example", "pw");
        ConnectivityManager network = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the screen see no connection.
        shadowOf(network).setActiveNetworkInfo(null);
        Robolectric.buildActivity(VerificationActivity.class).setup();
        // Opening the list alone must show the no-connection toast.
        assertEquals(app.getString(R.string.no_internet_connection), ShadowToast.getTextOfLatestToast());
    }
}
