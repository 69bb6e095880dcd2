/*
 * Checks the recent chats tab inside MainActivity against the in-process server. The first test
 * sends two messages to the session user before the screen starts, then checks that row's last
 * message and count. Once the session user is online, a new sender's message must arrive live and
 * move to the top. Opening a chat and returning a result must reload the list without the unread
 * badge. The second test taps the support entry and each header shortcut and checks what opens.
 * The controller is built in setUp but set up inside each test, so the users and messages exist
 * before the screen loads.
 */
package com.alrenor.dashboard.tab.chat.recent_chat;

import static com.alrenor.dashboard.tab.chat.ChatTests.send;
import static com.alrenor.dashboard.tab.chat.ChatTests.shown;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alrenor.AppHost;
import com.alrenor.Login.model.User;
import com.alrenor.R;
import com.alrenor.dashboard.MainActivity;
import com.alrenor.dashboard.tab.Visitors.VisitorsFragment;
import com.alrenor.dashboard.tab.chat.ChatTests;
import com.alrenor.dashboard.tab.chat.chat_list.ChatActivity;
import com.alrenor.dashboard.tab.checkIn.CheckInHistoryFragment;
import com.alrenor.dashboard.tab.favourite.FoavouriteFragment;
import com.alrenor.dashboard.tab.like.LikeFragment;
import com.alrenor.dashboard.tab.support.SupportChatActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import server.Store;

/** The recent chats tab: rows with the last message and unread count, live from the socket; its shortcuts. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp") // room for every row of the list below the tab's header
public class ChatListFragmentTest {
    private Store store;
    /**
     * It is set up only inside each test, after the data it must load has been written; tearDown
     * destroys it.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() throws Exception {
        AppHost.prepare();
        store = AppHost.server().store();
        main = Robolectric.buildActivity(MainActivity.class);
    }

    /** The tab's socket listener goes with it, so it sees no later test's messages. */
    @After
    public void tearDown() {
        main.pause().stop().destroy();
    }

    @Test
    public void recentChatsRefreshOnMessagesAndReading() throws Exception {
        User f = ChatTests.user("chat15f@mail.example", "Farah");
        User g = ChatTests.user("chat15g@mail.example", "Gita");
        // Signing in last makes this user the session user, whose chat list is shown; the other
        // two only send to them.
        User e = ChatTests.user("chat15e@mail.example", "Esha");
        // Two messages from one sender: the row must show the later one as the last message and 2
        // as the unread count.
        send(f, e.getUserId(), "Hi Esha");
        send(f, e.getUserId(), "Are you there?");

        MainActivity main = this.main.setup().get();
        main.findViewById(R.id.imageChat).performClick();
        // Running the transaction now attaches the chat fragment, so its list can be found right
        // away.
        main.getSupportFragmentManager().executePendingTransactions();
        RecyclerView list = main.findViewById(R.id.recycleChatList);
        // shown also requires visibility, which is why the taller screen is configured for the
        // class.
        AppHost.idleUntil(() -> shown(list, "Farah") != null);
        View farah = row(list, "Farah");
        assertEquals("Are you there?", text(farah, R.id.tvMsg));
        assertEquals("2", text(farah, R.id.textViewCount));

        // A message from another user arrives through the socket and puts its chat on top.
        AppHost.idleUntil(() -> {
            synchronized (store) {
                return "1".equals(store.user(e.getUserId()).get("is_online").getAsString());
            }
        });
        // The send waits for the online flag, so the message is not sent before the app's
        // connection is recorded.
        send(g, e.getUserId(), "Hello from Gita");
        AppHost.idleUntil(() -> shown(list, "Hello from Gita") != null);
        // The first child is the top row, so the newest sender must now sit above the earlier
        // chat.
        assertEquals("Gita", text(list.getChildAt(0), R.id.tvName));

        // Reading Farah's chat clears its unread count when the list comes back.
        row(list, "Farah").findViewById(R.id.layoutChatList).performClick();
        // The tap starts ChatActivity for a result; the test builds that activity itself from the
        // captured intent.
        Intent open = AppHost.nextStarted(main);
        assertEquals(ChatActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(f.getUserId(), open.getStringExtra("other_user_id"));
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, open).setup().get();
        // Waiting for the last message on the chat screen lets that chat load fully before the
        // result is returned.
        AppHost.idleUntil(() -> shown(chat.getWindow().getDecorView(), "Are you there?") != null);
        // Delivering RESULT_OK to MainActivity stands for coming back from the chat, which
        // triggers the list reload.
        shadowOf(main).receiveResult(open, Activity.RESULT_OK, null);
        // The row is looked up again because the reload can rebind views; isShown is false for a
        // badge that is hidden itself or through a parent.
        AppHost.idleUntil(() -> row(list, "Farah") != null && !row(list, "Farah").findViewById(R.id.textViewCount).isShown());
    }

    @Test
    public void headerShortcutsOpenTheirScreens() throws Exception {
        // A signed-in user is needed only so that MainActivity opens; the name is never checked.
        ChatTests.user("chat15h@mail.example", "Hema");
        MainActivity main = this.main.setup().get();
        FragmentManager fragments = main.getSupportFragmentManager();
        main.findViewById(R.id.imageChat).performClick();
        fragments.executePendingTransactions();
        main.findViewById(R.id.llAlreNorSupport).performClick();
        // Support opens as a separate activity, unlike the shortcuts below, which replace the
        // fragment in the container.
        assertEquals(SupportChatActivity.class.getName(), AppHost.nextStarted(main).getComponent().getClassName());

        // The looper is not run after these: the coins screen replays its shine animation without end.
        int[] shortcuts = {R.id.iv_likes, R.id.iv_favorite, R.id.iv_visiter, R.id.iv_coin};
        // The two arrays pair up by index: each shortcut with the fragment class it must open.
        Class<?>[] screens = {LikeFragment.class, FoavouriteFragment.class, VisitorsFragment.class, CheckInHistoryFragment.class};
        for (int i = 0; i < shortcuts.length; i++) {
            main.findViewById(shortcuts[i]).performClick();
            fragments.executePendingTransactions();
            // The class of the fragment now in the container shows which screen the shortcut
            // opened.
            assertEquals(screens[i], fragments.findFragmentById(R.id.relativeLayoutContainer).getClass());
            // Back to the chat tab through another tab: the chat tab itself is still the selected one.
            main.findViewById(R.id.Home).performClick();
            main.findViewById(R.id.imageChat).performClick();
            fragments.executePendingTransactions();
        }
    }

    /** The row of the list that shows the user's name, or null. */
    private static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (name.contentEquals(((TextView) list.getChildAt(i).findViewById(R.id.tvName)).getText())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * The id must name a TextView inside the row, otherwise the cast or the lookup fails.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
