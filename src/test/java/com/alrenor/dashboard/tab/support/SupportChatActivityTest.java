/*
 * A Robolectric test that runs SupportChatActivity against the test server. It sends a text, then
 * an image supplied as a crop result, and waits for each to show in the list. It then reads the
 * server's support_messages rows to check who they belong to, and taps the sent image to check
 * which full-screen URL it opens. sentImage finds the first visible sent image among the list's
 * rows.
 */
package com.alrenor.dashboard.tab.support;

import static com.alrenor.dashboard.tab.chat.ChatTests.shown;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alrenor.AppHost;
import com.alrenor.Login.model.User;
import com.alrenor.R;
import com.alrenor.common.LargeImageActivity;
import com.alrenor.dashboard.tab.chat.ChatTests;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.stream.Collectors;

import server.Store;

/** The support chat: history, a text and an image sent; a tapped image opens full screen. */
@RunWith(RobolectricTestRunner.class)
public class SupportChatActivityTest {

    @Test
    public void textAndImageReachSupport() throws Exception {
        AppHost.prepare();
        Store store = AppHost.server().store();
        User user = ChatTests.user("chat16@mail.example", "Isha");
        // The WHERE_FROM extra set to "chat" is the way this test opens the screen.
        SupportChatActivity support = Robolectric.buildActivity(SupportChatActivity.class,
                new Intent().putExtra("WHERE_FROM", "chat")).setup().get();

        EditText input = support.findViewById(R.id.etMessage);
        input.setText("My photos do not load");
        support.findViewById(R.id.layoutSend).performClick();
        RecyclerView list = support.findViewById(R.id.recyclerView);
        // ChatTests.shown finds the row that shows this text; the send is asynchronous, so the
        // test waits for it.
        AppHost.idleUntil(() -> shown(list, "My photos do not load") != null);
        // The input is cleared once the text is sent.
        assertEquals("", input.getText().toString());

        support.findViewById(R.id.camera).performClick();
        File picture = new File(support.getCacheDir(), "support.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A 40 by 30 PNG stands in for the camera picture.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The activity started by the camera tap is answered with the file's Uri under the crop
        // library's RESULT_URI key.
        shadowOf(support).receiveResult(AppHost.nextStarted(support), Activity.RESULT_OK,
                new Intent().putExtra("com.canhub.cropper.RESULT_URI", Uri.fromFile(picture)));
        AppHost.idleUntil(() -> sentImage(list) != null);

        // Both are stored as the user's, the image by the bare name under which the server serves it.
        List<JsonObject> rows;
        // The store is locked while its rows are read.
        synchronized (store) {
            rows = store.rows("support_messages", m -> m.get("user_id").getAsString().equals(user.getUserId()))
                    .collect(Collectors.toList());
        }
        assertEquals(2, rows.size());
        // Row 1 is the image, sent second; an is_reply of "0" marks it as the user's and not a
        // reply.
        assertEquals("0", rows.get(1).get("is_reply").getAsString());
        // The row's msg holds only the file name; the full URL is the server URL plus "uploads/"
        // plus that name.
        String url = AppHost.server().getUrl() + "uploads/" + rows.get(1).get("msg").getAsString();

        sentImage(list).performClick();
        Intent large = AppHost.nextStarted(support);
        assertEquals(LargeImageActivity.class.getName(), large.getComponent().getClassName());
        assertEquals(url, large.getStringExtra("image"));
    }

    /** The image of a sent message shown in the list, or null. */
    private static View sentImage(RecyclerView list) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View image = list.getChildAt(i).findViewById(R.id.imageViewSend);
            // Only the first row whose sent image is visible is returned, so other rows are passed
            // over.
            if (image.isShown()) return image;
        }
        return null;
    }
}
