/*
 * Runs a conversation between two signed-in users against the in-process server. The first test
 * opens MainActivity so the session user is marked online, then opens ChatActivity with the other
 * user. It sends text from the screen and checks the receiver's history, posts a reply through
 * ChatTests.send and waits for it to appear, then answers the cropper intent to upload an image.
 * Finally it checks that leaving the chat clears the open-chat id. The second test inserts a block
 * row and checks that the screen swaps its input area for a waiting layout. Both tests wait on
 * observable state rather than fixed delays.
 */
package com.alrenor.dashboard.tab.chat.chat_list;

import static com.alrenor.dashboard.tab.chat.ChatTests.history;
import static com.alrenor.dashboard.tab.chat.ChatTests.send;
import static com.alrenor.dashboard.tab.chat.ChatTests.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import com.alrenor.AppHost;
import com.alrenor.Login.model.User;
import com.alrenor.R;
import com.alrenor.dashboard.MainActivity;
import com.alrenor.dashboard.tab.chat.ChatTests;
import com.alrenor.dashboard.tab.chat.chat_list.model.MessageData;
import com.alrenor.utility.AppConstant;
import com.alrenor.utility.AppSession;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;

import server.Store;

/** A chat between two users, through the server and the socket; a blocked chat. */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {
    /**
     * This is the in-process server's store; it is read and written under its own lock, as in
     * ChatTests.
     */
    private Store store;

    @Before
    public void setUp() throws Exception {
        AppHost.prepare();
        store = AppHost.server().store();
    }

    @Test
    public void twoUsersChatWithTextAndImages() throws Exception {
        User b = ChatTests.user("chat14b@mail.example", "Bela");
        // Signing in last makes this user the session user, so both screens below act as this
        // user, while the other user exists only on the server.
        User a = ChatTests.user("chat14a@mail.example", "Anu");
        // A is online as the app makes a user online: MainActivity on the socket.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        AppHost.idleUntil(() -> {
            synchronized (store) {
                // is_online is stored as the text "1", so the check compares strings; the lock
                // keeps the read consistent with the server's writes.
                return "1".equals(store.user(a.getUserId()).get("is_online").getAsString());
            }
        });

        ActivityController<ChatActivity> controller = Robolectric.buildActivity(ChatActivity.class,
                new Intent().putExtra("other_user_id", b.getUserId())).setup();
        ChatActivity chat = controller.get();
        View screen = chat.getWindow().getDecorView();
        AppHost.idleUntil(() -> shown(screen, "Bela") != null);
        // Opening the chat stores the other user's id in the session, and the last check expects
        // it to be cleared on destroy.
        assertEquals(b.getUserId(), AppSession.getInstance(chat).getString(AppConstant.CHAT_OPEN_ID));

        // A writes; B's history holds it.
        EditText input = chat.findViewById(R.id.etMessage);
        input.setText("Hello Bela");
        chat.findViewById(R.id.layoutSend).performClick();
        // Both conditions are needed: the cleared input shows the send was taken, and the shown
        // text shows the screen added the message.
        AppHost.idleUntil(() -> input.getText().length() == 0 && shown(screen, "Hello Bela") != null);
        // It is read from the receiver's side to show it reached the server, and index 0 is the
        // only message so far.
        MessageData sent = history(b, a.getUserId()).get(0);
        assertEquals("Hello Bela", sent.getMsg());
        assertEquals(a.getUserId(), sent.getSenderId());

        // B answers through the REST API; the socket's pull_message brings it into A's open chat.
        assertEquals(200, send(b, a.getUserId(), "Hi Anu"));
        AppHost.idleUntil(() -> shown(screen, "Hi Anu") != null);

        // An image: the cropper's answer goes out through SendFiles; B's history holds its URL.
        chat.findViewById(R.id.gallery).performClick();
        Intent crop = AppHost.nextStarted(chat);
        // The cropper itself is never run: its intent is answered directly with a file URI under
        // the result key the screen reads.
        shadowOf(chat).receiveResult(crop, Activity.RESULT_OK,
                new Intent().putExtra("com.canhub.cropper.RESULT_URI", Uri.fromFile(picture(chat))));
        // Three messages means the text, the reply and the image, so the image sits at index 2.
        AppHost.idleUntil(() -> history(b, a.getUserId()).size() == 3);
        MessageData image = history(b, a.getUserId()).get(2);
        assertEquals("2", image.getMsgType());
        // An image message's text is a URL under the server's uploads path, not the local file.
        assertTrue(image.getMsg().startsWith(AppHost.server().getUrl() + "uploads/"));

        // Leaving the chat clears chat_open_id.
        controller.pause().stop().destroy();
        assertEquals("", AppSession.getInstance(chat).getString(AppConstant.CHAT_OPEN_ID));
        // MainActivity is torn down too, so its connection does not outlive the test.
        main.pause().stop().destroy();
    }

    @Test
    public void blockedChatCannotSend() throws Exception {
        User d = ChatTests.user("chatblockd@mail.example", "Dev");
        // This user signs in last and so becomes the session user, while the block row has the
        // other user blocking them, so the chat is opened from the blocked side.
        User c = ChatTests.user("chatblockc@mail.example", "Chitra");
        JsonObject block = new JsonObject();
        block.addProperty("user_id", d.getUserId());
        block.addProperty("other_user_id", c.getUserId());
        synchronized (store) {
            store.insert("blocks", block);
        }
        ActivityController<ChatActivity> controller = Robolectric.buildActivity(ChatActivity.class,
                new Intent().putExtra("other_user_id", d.getUserId())).setup();
        ChatActivity chat = controller.get();
        // Waiting for the waiting layout shows the block reply was handled before visibility is
        // checked.
        AppHost.idleUntil(() -> chat.findViewById(R.id.bottomWaitLayout).isShown());
        assertEquals(View.GONE, chat.findViewById(R.id.bottomChatLayout).getVisibility());
        assertEquals(View.GONE, chat.findViewById(R.id.ivAudioCall).getVisibility());

        controller.pause().stop().destroy();
    }

    /**
     * Writes a real 40 by 30 pixel PNG to the cache directory, so the upload carries decodable
     * image bytes.
     */
    private static File picture(Activity activity) throws Exception {
        File file = new File(activity.getCacheDir(), "crop.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
