/*
 * Drives the user's own photos end to end against the in-process server: photos are uploaded
 * straight through the REST service, then opened large from the edit-profile slots or built
 * directly with the same extras, and acted on through the options popup. Each action is checked in
 * two places: the server store's image and user rows, and the AppSession user that the app updates
 * from replies. Tests depend on call order: uploads must finish before MainActivity and the edit
 * screen load, and a large view is opened only once its slot is visible.
 */
package com.alrenor.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.alrenor.AppHost;
import com.alrenor.Login.login_option.LoginOptionsActivity;
import com.alrenor.Login.model.User;
import com.alrenor.R;
import com.alrenor.dashboard.MainActivity;
import com.alrenor.dashboard.tab.profile.EditProfileFragment;
import com.alrenor.dashboard.tab.profile.ProfileTestKit;
import com.alrenor.rest.ServiceGenerator;
import com.alrenor.setting.model.LogOutApi;
import com.alrenor.user_image_verification.UserImageVerificationApi;
import com.alrenor.utility.AppSession;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;
import java.util.stream.Collectors;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import server.Store;

/** The own photos: added through the cropper, shown large, made primary, deleted. */
@RunWith(RobolectricTestRunner.class)
public class LargeImageActivityTest {
    /**
     * Set by AppHost.prepare() before every test, since the picture files and the permission
     * grants both need this application.
     */
    private Application app;
    /**
     * The server's backing store; every read of it is synchronized on the store itself, because
     * the server changes it off the test thread.
     */
    private Store store;

    @Before
    public void setUp() throws Exception {
        app = AppHost.prepare();
        store = AppHost.server().store();
    }

    /**
     * Returns the user's image rows in store order, so index 0, 1, 2 are the first, second and
     * third photo added; the order matters for the slot assertions below.
     */
    private List<JsonObject> images(String userId) {
        synchronized (store) {
            return store.rows("images", i -> i.get("user_id").getAsString().equals(userId)).collect(Collectors.toList());
        }
    }

    private String url(JsonObject row) {
        return row.get("image").getAsString();
    }

    /**
     * Sends the file as the multipart field "image" typed image/jpeg, under the user's access
     * token. The assert fails the test unless the reply's status is "success"; a reply with no
     * body fails with a NullPointerException instead.
     */
    private static void upload(User me, File file) throws Exception {
        MultipartBody.Part part = MultipartBody.Part.createFormData("image", file.getName(),
                RequestBody.create(MediaType.parse("image/jpeg"), file));
        assertEquals("success", ServiceGenerator.createService(UserImageVerificationApi.class)
                .callUploadUserImageImage(me.getAccessToken(), part).execute().body().getStatus());
    }

    /** Opens a photo of the edit screen large, as a tap on it does. */
    private LargeImageActivity open(MainActivity main, EditProfileFragment edit, int slot) {
        // The click makes MainActivity start LargeImageActivity. AppHost.nextStarted takes that
        // intent so the activity can be built with exactly the extras the edit screen passed.
        edit.getView().findViewById(slot).performClick();
        return Robolectric.buildActivity(LargeImageActivity.class, AppHost.nextStarted(main)).setup().get();
    }

    private static View option(LargeImageActivity large, int id) {
        // The options icon shows a PopupWindow rather than a dialog, so it is looked up as the
        // application's latest popup window, and the item is searched in that popup's content
        // view.
        large.findViewById(R.id.ivOptions).performClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return menu.getContentView().findViewById(id);
    }

    @Test
    public void photosAreAddedMadePrimaryAndDeleted() throws Exception {
        User me = AppHost.signIn("photos.own@mail.example", "pw");
        upload(me, ProfileTestKit.picture(app, "first.jpg"));
        upload(me, ProfileTestKit.picture(app, "second.jpg"));
        // a is the first upload, which became the profile picture; b is the second.
        JsonObject a = images(me.getUserId()).get(0), b = images(me.getUserId()).get(1);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        EditProfileFragment edit = ProfileTestKit.editProfile(main);
        // Granted before the add-photo slot is clicked, so the click goes on to the cropper and is
        // not held up asking for permissions.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        edit.getView().findViewById(R.id.layout_add_image2).performClick();
        ProfileTestKit.crop(main, ProfileTestKit.picture(app, "new.jpg"));
        // The crop is uploaded in the background; the third row appearing shows that the upload
        // reached the server.
        AppHost.idleUntil(() -> images(me.getUserId()).size() == 3);
        JsonObject c = images(me.getUserId()).get(2);
        // An added photo leaves the profile picture as it is; the session keeps the one that the reply names.
        AppSession session = AppSession.getInstance(app);
        // The session's picture is refreshed from the upload reply, so the test waits for that
        // reply before comparing it with the store.
        AppHost.idleUntil(() -> url(a).equals(session.getUser().getPic()));
        assertEquals(url(a), store.user(me.getUserId()).get("pic").getAsString());
        assertEquals("0", c.get("is_primary").getAsString());

        // The main photo opens without the options; the others with make-primary and delete.
        LargeImageActivity mainPhoto = open(main, edit, R.id.ivProfileImage);
        assertEquals(View.GONE, mainPhoto.findViewById(R.id.ivOptions).getVisibility());
        // The third slot is filled only after the edit screen reloads its images, so the test
        // waits for that before clicking it.
        AppHost.idleUntil(() -> edit.getView().findViewById(R.id.ivProfileImage2).getVisibility() == View.VISIBLE);

        LargeImageActivity slot1 = open(main, edit, R.id.ivProfileImage1);
        assertEquals(url(b), slot1.image);
        option(slot1, R.id.tvSetPrimary).performClick();
        AppHost.idleUntil(() -> url(b).equals(session.getUser().getPic()));
        assertEquals(url(b), store.user(me.getUserId()).get("pic").getAsString());
        // Making b primary also sets a's flag back to "0", so only one row holds "1".
        assertEquals("1", b.get("is_primary").getAsString());
        assertEquals("0", a.get("is_primary").getAsString());

        LargeImageActivity slot2 = open(main, edit, R.id.ivProfileImage2);
        assertEquals(url(c), slot2.image);
        option(slot2, R.id.tvDeleteImage).performClick();
        // Delete asks for confirmation first; tvSubmit on the latest dialog confirms it.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvSubmit).performClick();
        // The activity finishes only after the delete succeeds, so finishing marks the point at
        // which the store can be checked.
        AppHost.idleUntil(slot2::isFinishing);
        assertEquals(2, images(me.getUserId()).size());
        assertFalse(images(me.getUserId()).contains(c));
    }

    @Test
    public void theProfilePictureIsNotDeletedAndAnEndedSessionLogsOut() throws Exception {
        User me = AppHost.signIn("photos.refused@mail.example", "pw");
        upload(me, ProfileTestKit.picture(app, "first.jpg"));
        upload(me, ProfileTestKit.picture(app, "second.jpg"));
        JsonObject b = images(me.getUserId()).get(1);
        // The second photo, opened large as the edit screen opens it, is made the profile picture.
        LargeImageActivity large = Robolectric.buildActivity(LargeImageActivity.class, new Intent(app, LargeImageActivity.class)
                .putExtra("image", url(b)).putExtra("Image_Id", b.get("id").getAsString()).putExtra("page", "edit")).setup().get();
        option(large, R.id.tvSetPrimary).performClick();
        AppHost.idleUntil(() -> "1".equals(b.get("is_primary").getAsString()));

        // Deleting it now is refused, and the refusal is shown.
        option(large, R.id.tvDeleteImage).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvSubmit).performClick();
        // The refusal is detected only through the toast text, and the unchanged count of two
        // shows that nothing was removed.
        AppHost.idleUntil(() -> "The profile picture cannot be deleted".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, images(me.getUserId()).size());

        // The session ends elsewhere; the next make-primary logs out.
        ServiceGenerator.createService(LogOutApi.class).callLOgOut(me.getAccessToken()).execute();
        option(large, R.id.tvSetPrimary).performClick();
        AppHost.idleUntil(() -> AppSession.getInstance(app).getUser() == null);
        // Once the failed call clears the session user, the next activity started is the login
        // options screen.
        assertEquals(LoginOptionsActivity.class.getName(), AppHost.nextStarted(large).getComponent().getClassName());
    }
}
