/*
 * Makes a user who has blocked user 4 and is also blocked by user 4. It opens the block list from
 * settings, unblocks user 4 from that user's profile, and checks that the list empties. The Fresh
 * rule resets the host for each test. AppHost.nextStarted hands each started intent to the next
 * screen, which is built by hand, and results are delivered back with receiveResult.
 */
package com.alrenor.block_user;

import static com.alrenor.people.PeopleHost.row;
import static com.alrenor.people.PeopleHost.texts;
import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.alrenor.AppHost;
import com.alrenor.R;
import com.alrenor.dashboard.tab.home.other_user_detail.OtherUserDetailActivity;
import com.alrenor.people.PeopleHost;
import com.alrenor.setting.SettingActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The blocked users from the settings (GetBlockedUserList); unblocking from the profile removes one. */
@RunWith(RobolectricTestRunner.class)
public class BlockUserListActivityTest {
    /**
     * JUnit requires rule fields to be public. This rule gives each test a fresh host.
     */
    @Rule
    public final PeopleHost.Fresh host = new PeopleHost.Fresh();

    @Test
    public void listsBlockedUsersAndUnblockingRemovesOne() throws Exception {
        String me = PeopleHost.newUser("Nina", false).getUserId();
        // Records that the new user blocks user 4. This is the only pair the list should show.
        PeopleHost.pair("blocks", me, "4");
        // Rahul blocked me too: I can still open him from my list to unblock him.
        PeopleHost.pair("blocks", "4", me);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.tvBlockUser_Account).performClick();
        Intent open = AppHost.nextStarted(settings);
        BlockUserListActivity blocked = Robolectric.buildActivity(BlockUserListActivity.class, open).setup().get();
        RecyclerView list = blocked.findViewById(R.id.recycleViewBlockList);
        // Waits for the adapter, which is set when the list arrives, before reading rows.
        AppHost.idleUntil(() -> list.getAdapter() != null);
        // The reverse pair adds no row, because only users this user blocked are listed.
        assertEquals(singletonList("Rahul"), texts(list, R.id.textViewName));

        row(list, 0).findViewById(R.id.layoutCard).performClick();
        Intent profile = AppHost.nextStarted(blocked);
        OtherUserDetailActivity detail = Robolectric.buildActivity(OtherUserDetailActivity.class, profile).setup().get();
        // Waits until the profile has loaded its name, then lets another 100 ms pass before the
        // menu is used.
        AppHost.idleUntil(() -> ((TextView) detail.findViewById(R.id.tvName)).getText().length() > 0);
        AppHost.idleFor(100);
        detail.findViewById(R.id.imgeMenu).performClick();
        // The menu checks the block state with the server first, then asks.
        AppHost.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The profile reports RESULT_OK once the unblock is done, and by then the server pair is
        // gone.
        AppHost.idleUntil(() -> shadowOf(detail).getResultCode() == Activity.RESULT_OK);
        assertFalse(PeopleHost.has("blocks", me, "4"));

        // Hands that result to the list by hand, which makes it reload. With no rows left, it
        // shows the empty text and hides the list.
        shadowOf(blocked).receiveResult(profile, Activity.RESULT_OK, null);
        TextView empty = blocked.findViewById(R.id.textViewEmptyList);
        AppHost.idleUntil(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());
    }
}
