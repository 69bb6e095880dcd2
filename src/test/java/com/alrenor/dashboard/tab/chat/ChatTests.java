/*
 * Sets up named users by writing straight into the in-process server's store. The other side of a
 * conversation is driven by calling the REST service interfaces with each user's own access token
 * rather than through the UI. shown walks a view tree so that tests can wait until text appears on
 * screen.
 */
package com.alrenor.dashboard.tab.chat;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alrenor.AppHost;
import com.alrenor.Login.model.User;
import com.alrenor.dashboard.tab.chat.chat_list.model.GetMessageParameter;
import com.alrenor.dashboard.tab.chat.chat_list.model.MessageData;
import com.alrenor.dashboard.tab.chat.chat_list.model.MessageSentParameter;
import com.alrenor.rest.ServiceGenerator;

import java.io.IOException;
import java.util.List;

import server.Store;

/** What the chat tests share: users with names, the other side of a chat through the REST API, and what a screen shows. */
public final class ChatTests {
    private ChatTests() {
    }

    /** Signs the user in (the app's session user from now on), created with this name when new. */
    public static User user(String email, String name) throws Exception {
        User user = AppHost.signIn(email, "secret");
        Store store = AppHost.server().store();
        // The store is shared with the server, so it is written under its lock, the same lock the
        // tests take when reading it.
        synchronized (store) {
            // The name is set after sign-in, so it also reaches a user who already exists; reusing
            // an email with another name renames that user.
            store.user(user.getUserId()).addProperty("display_name", name);
        }
        return user;
    }

    /** The answer code of a text message sent as the user through SendMessage. */
    public static int send(User from, String toUserId, String msg) throws IOException {
        MessageSentParameter p = new MessageSentParameter();
        p.setSenderId(from.getUserId());
        p.setReceiverId(toUserId);
        p.setMsg(msg);
        // Type "1" marks a text message; the image test expects "2" for an uploaded picture.
        p.setMsgType("1");
        // execute runs the call synchronously on the test thread; a reply that is not a success
        // has a null body, which ends in a NullPointerException rather than a code.
        return ServiceGenerator.createService(MessageSendApi.class).callMessageSendApi(p, from.getAccessToken())
                .execute().body().getCode();
    }

    /** The user's conversation with the other user, as GetMessage gives it to them. */
    public static List<MessageData> history(User user, String otherUserId) {
        GetMessageParameter p = new GetMessageParameter();
        // No sender is set; the asking user is identified only by the token sent with the call.
        p.setReceiverId(otherUserId);
        try {
            return ServiceGenerator.createService(MessageSendApi.class).callMessageList(p, user.getAccessToken())
                    .execute().body().getData().getMessages();
        } catch (IOException e) {
            // The IOException is rethrown unchecked so that callers, including idleUntil lambdas,
            // need no throws clause.
            throw new AssertionError(e);
        }
    }

    /** The first view shown under root that shows the text, or null. */
    public static View shown(View root, String text) {
        // A hidden view hides its whole subtree, so the search stops there and finds only text
        // that is actually visible.
        if (!root.isShown()) return null;
        // contentEquals compares with the CharSequence directly, so styled text still matches on
        // its characters.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = shown(((ViewGroup) root).getChildAt(i), text);
                // The search is depth-first over children in order, and it returns the first match
                // it finds.
                if (found != null) return found;
            }
        }
        return null;
    }
}
