/*
 * Robolectric tests of EditProfileFragment, which is reached through ProfileTestKit after
 * MainActivity has stored the filters in Room. Each test signs in its own account, opens the edit
 * screen and works its dialogs through dialogWith. It then checks the same field in two places:
 * the session's user and the user's row in the server store. The last two tests cover an edit made
 * offline, which is refused with a toast, and an edit made after the token was revoked, which
 * signs the user out.
 */
package com.alrenor.dashboard.tab.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alrenor.AppHost;
import com.alrenor.Login.login_option.LoginOptionsActivity;
import com.alrenor.Login.model.User;
import com.alrenor.R;
import com.alrenor.dashboard.MainActivity;
import com.alrenor.people.PeopleHost;
import com.alrenor.rest.ServiceGenerator;
import com.alrenor.setting.model.LogOutApi;
import com.alrenor.utility.AppSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Store;

/** The own profile, edited with choices from the Room filter table, kept on the server and in the session. */
@RunWith(RobolectricTestRunner.class)
public class EditProfileFragmentTest {
    @Before
    public void setUp() throws Exception {
        // A fresh app and server before each test, so no session or store row carries over between
        // tests.
        AppHost.prepare();
    }

    /** The newest dialog once it holds the given view. */
    private static Dialog dialogWith(int id) throws InterruptedException {
        // The dialog is built after the click, possibly once a reply arrives. Checking only for a
        // dialog would catch an earlier one, so the wait also requires the given view inside it.
        AppHost.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void editsAreSavedOnServerAndInSession() throws Exception {
        // The returned user's id is the key used to read back the server row.
        User me = AppHost.signIn("profile.edit@mail.example", "pw");
        Store store = AppHost.server().store();
        // Without the filters in Room, the living and interest pickers would have no rows to show.
        MainActivity main = ProfileTestKit.mainWithFilters();
        AppSession session = AppSession.getInstance(main);
        EditProfileFragment edit = ProfileTestKit.editProfile(main);

        edit.getView().findViewById(R.id.ivEditName).performClick();
        Dialog sheet = dialogWith(R.id.editTextName);
        ((EditText) sheet.findViewById(R.id.editTextName)).setText("kiran");
        // The typed "kiran" comes back as "Kiran" in both the session and the store, so the first
        // letter is capitalised before saving.
        sheet.findViewById(R.id.layout_button).performClick();
        // The save is asynchronous, so the test waits on the session first; the server row has
        // been written by the time the reply updates it.
        AppHost.idleUntil(() -> "Kiran".equals(session.getUser().getDisplayName()));
        assertEquals("Kiran", store.user(me.getUserId()).get("display_name").getAsString());

        // The choices are the Room rows of the field's type.
        edit.getView().findViewById(R.id.ivLivingEdit).performClick();
        Dialog picker = dialogWith(R.id.recyclerView);
        ListView choices = picker.findViewById(R.id.recyclerView);
        // Three rows of the living type. The store keeps the picked row's id, here "33", while the
        // screen shows that row's title.
        assertEquals(3, choices.getAdapter().getCount());
        // getView with no view to reuse builds the row directly from the adapter, without laying
        // out the ListView.
        View row = choices.getAdapter().getView(1, null, choices);
        assertEquals("With family", ((TextView) row.findViewById(R.id.tvTitle)).getText().toString());
        // Tapping a row only marks it as chosen; layout_button then confirms the choice and sends
        // it.
        row.findViewById(R.id.layout).performClick();
        picker.findViewById(R.id.layout_button).performClick();
        AppHost.idleUntil(() -> "33".equals(session.getUser().getLiving()));
        assertEquals("33", store.user(me.getUserId()).get("living").getAsString());
        TextView living = edit.getView().findViewById(R.id.tv_living);
        // The label is filled from the Room row whose id was saved, so it shows the title and not
        // "33".
        AppHost.idleUntil(() -> living.getText().toString().equals("With family"));

        // Offline, an edit is not sent.
        shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        edit.getView().findViewById(R.id.ivEditName).performClick();
        sheet = dialogWith(R.id.editTextName);
        ((EditText) sheet.findViewById(R.id.editTextName)).setText("someone else");
        sheet.findViewById(R.id.layout_button).performClick();
        // The toast is the only effect of the offline edit; the name check below confirms nothing
        // was sent.
        assertEquals(main.getString(R.string.no_internet_connection), ShadowToast.getTextOfLatestToast());

        main.findViewById(R.id.Home).performClick();
        // The profile tab still shows "Kiran", so the offline edit to "someone else" changed
        // nothing.
        TextView name = ProfileTestKit.profileTab(main).getView().findViewById(R.id.tvName_Dob);
        assertEquals("Kiran", name.getText().toString());
    }

    @Test
    public void theInterestsLabelNamesTheUsersInterests() throws Exception {
        User me = AppHost.signIn("profile.interests@mail.example", "pw");
        Store store = AppHost.server().store();
        // The store is edited before MainActivity opens, so the first detail load already holds
        // "1,3".
        synchronized (store) {
            store.user(me.getUserId()).addProperty("interests", "1,3");
        }
        MainActivity main = ProfileTestKit.mainWithFilters();
        TextView interests = ProfileTestKit.editProfile(main).getView().findViewById(R.id.tv_interest);
        // The label shows lbl_not_specified until the detail arrives. Ids are turned into titles
        // through Room, so "1,3" becomes "Music, Sports".
        AppHost.idleUntil(() -> !interests.getText().toString().equals(main.getString(R.string.lbl_not_specified)));
        assertEquals("Music, Sports", interests.getText().toString());
    }

    @Test
    public void anInterestAddedInThePickerKeepsTheOthers() throws Exception {
        User me = AppHost.signIn("profile.more@mail.example", "pw");
        Store store = AppHost.server().store();
        synchronized (store) {
            store.user(me.getUserId()).addProperty("interests", "1,3");
        }
        // A second sign-in after the store change, the same order that PeopleHost.newUser uses.
        AppHost.signIn("profile.more@mail.example", "pw");
        MainActivity main = ProfileTestKit.mainWithFilters();
        EditProfileFragment edit = ProfileTestKit.editProfile(main);
        edit.getView().findViewById(R.id.ivInterestEdit).performClick();
        Dialog picker = dialogWith(R.id.recycelView);
        ListView choices = picker.findViewById(R.id.recycelView);
        // Position 1 is picked. The saved value "1,3,2" shows that the new id is appended after
        // the kept ones, in their existing order.
        choices.getAdapter().getView(1, null, choices).findViewById(R.id.layout).performClick();
        picker.findViewById(R.id.layout_button).performClick();
        AppHost.idleUntilRepliesArrive();
        assertEquals("1,3,2", store.user(me.getUserId()).get("interests").getAsString());
    }

    @Test
    public void aNameChangeAfterTheSessionEndedElsewhereSignsOut() throws Exception {
        User me = AppHost.signIn("profile.ended@mail.example", "pw");
        MainActivity main = ProfileTestKit.mainWithFilters();
        EditProfileFragment edit = ProfileTestKit.editProfile(main);
        // The screen's own loading requests finish with the valid token before it is revoked.
        AppHost.idleUntilRepliesArrive();
        // Another device logs out, so this token is no longer valid.
        ServiceGenerator.createService(LogOutApi.class).callLOgOut(me.getAccessToken()).execute();
        edit.getView().findViewById(R.id.ivEditName).performClick();
        Dialog sheet = dialogWith(R.id.editTextName);
        ((EditText) sheet.findViewById(R.id.editTextName)).setText("kiran");
        sheet.findViewById(R.id.layout_button).performClick();
        AppSession session = AppSession.getInstance(main);
        // The default of true keeps the wait running until the app has actually stored the flag as
        // false.
        AppHost.idleUntil(() -> !session.getBoolean("isUserLogin", true));
        assertNull(session.getUser());
        // started returns null when no such activity was started, so this assertion proves the
        // login screen was opened.
        assertNotNull(PeopleHost.started(main, LoginOptionsActivity.class));
    }
}
