/*
 * Static helpers that open the own-profile screens the way a user reaches them, and that stand in
 * for what the device's camera, gallery and crop screen give back. mainWithFilters must come
 * first, because the profile helpers click inside the activity it returns and shown reads that
 * activity's fragment container. The picture, mediaStore, startedForResult and crop helpers
 * produce real image files and pass activity results back by hand, for tests that change the
 * profile picture.
 */
package com.alrenor.dashboard.tab.profile;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import com.alrenor.AppHost;
import com.alrenor.R;
import com.alrenor.dashboard.MainActivity;
import com.alrenor.utility.AppSession;
import com.canhub.cropper.CropImageActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

/**
 * The own-profile screens as the app shows them (the profile tab of MainActivity), and what the
 * device's camera, gallery and the crop screen give them.
 */
public final class ProfileTestKit {
    /**
     * Not instantiable; every helper is static.
     */
    private ProfileTestKit() {
    }

    /** MainActivity, once it has put the filters from GetFilters into Room. */
    public static MainActivity mainWithFilters() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppSession session = AppSession.getInstance(main);
        // The flag defaults to true, so the wait ends only once MainActivity has stored it as
        // false, after the filters were saved.
        AppHost.idleUntil(() -> !session.getBoolean("filter_save", true));
        return main;
    }

    /** The profile tab (tab 5). */
    public static ProfileFragment profileTab(MainActivity main) {
        main.findViewById(R.id.imageProfile).performClick();
        // A fixed idle period lets the tab's fragment transaction commit before the container is
        // read.
        AppHost.idleFor(500);
        // Throws ClassCastException if the container holds any fragment other than
        // ProfileFragment.
        return (ProfileFragment) shown(main);
    }

    /** ProfileFragment -> EditProfileFragment by the edit icon, once its own detail has arrived. */
    public static EditProfileFragment editProfile(MainActivity main) throws InterruptedException {
        profileTab(main).getView().findViewById(R.id.ivEditProfile).performClick();
        AppHost.idleFor(500);
        EditProfileFragment edit = (EditProfileFragment) shown(main);
        // The ProfilePic field is set once the profile detail has arrived, so callers find the
        // screen filled in.
        AppHost.idleUntil(() -> edit.ProfilePic != null);
        return edit;
    }

    /**
     * Whatever fragment relativeLayoutContainer holds now, or null if it holds none.
     */
    public static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.relativeLayoutContainer);
    }

    /** A JPEG such as the camera writes, at the given file. */
    public static File picture(File file) throws IOException {
        // A 300 by 400 image filled with one colour and saved as JPEG at quality 90, so decoders
        // read a real image.
        Bitmap bitmap = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(200, 120, 60));
        // try-with-resources closes the stream even if compress fails.
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    public static File picture(Context context, String name) throws IOException {
        // Puts the picture in the context's cache dir under the given name.
        return picture(new File(context.getCacheDir(), name));
    }

    /**
     * The device's media store, holding the first picture that the app inserts
     * (MediaStore.Images.Media.insertImage) in a file of the cache dir.
     */
    public static void mediaStore(Context context) {
        File file = new File(context.getCacheDir(), "media-1.jpg");
        // Id 1 stands for the first image that the app inserts. Both suppliers use one file, so a
        // later read returns what was written.
        Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1);
        ShadowContentResolver resolver = shadowOf(context.getContentResolver());
        resolver.registerOutputStreamSupplier(uri, () -> {
            try {
                // Each write opens a new stream, which truncates the file, so only the latest
                // insert is kept.
                return new FileOutputStream(file);
            } catch (IOException e) {
                // A supplier cannot throw checked exceptions, so an IOException is rethrown
                // unchecked.
                throw new UncheckedIOException(e);
            }
        });
        resolver.registerInputStreamSupplier(uri, () -> {
            try {
                return new FileInputStream(file);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
    }

    /** The last activity that the starter started for a result, of the given class. */
    public static ShadowActivity.IntentForResult startedForResult(Activity starter, Class<?> target) {
        ShadowActivity.IntentForResult next;
        // Entries are taken in start order and the ones that do not match are dropped. The first
        // match is returned, and the loop fails once the queue is empty.
        while ((next = shadowOf(starter).getNextStartedActivityForResult()) != null) {
            if (next.intent.getComponent() != null && next.intent.getComponent().getClassName().equals(target.getName())) {
                return next;
            }
        }
        throw new AssertionError(target.getSimpleName() + " was not started");
    }

    /**
     * Runs the crop screen that the starter opened: the user picks the source there when it asks
     * for one, keeps the crop window, and the answer goes back to the starter.
     */
    public static void crop(Activity starter, File source) {
        // The original request intent is kept so that the result can be handed back against it.
        Intent request = startedForResult(starter, CropImageActivity.class).intent;
        CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, request).setup().get();
        // The crop screen starts a picker when it was not given a source; that picker is answered
        // with the source file's Uri.
        ShadowActivity.IntentForResult pick = shadowOf(crop).getNextStartedActivityForResult();
        if (pick != null) {
            shadowOf(crop).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(source)));
        }
        // button1 accepts the crop window as it stands.
        crop.findViewById(android.R.id.button1).performClick();
        // The crop screen's result code and intent are passed to the starter as the answer to its
        // request.
        shadowOf(starter).receiveResult(request, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
    }
}
