/*
 * Checks the likes tab, seeded through PeopleHost: a JUnit rule gives each test a fresh host, pair
 * adds a "likes" row from one user id to another, and mainShowing shows a LikeFragment in
 * MainActivity. likesOf seeds one like from user 1 to the new user and likes from that user to
 * users 3 and 4. The list that opens first shows the two people the user liked, and "Likes you"
 * shows the one who liked them. The tests cover hidden rows for non-members, an unlike, and a
 * reply for a list that is no longer chosen.
 */
package com.alrenor.dashboard.tab.like;

import static com.alrenor.people.PeopleHost.row;
import static com.alrenor.people.PeopleHost.texts;
import static java.util.Arrays.asList;
import static java.util.Collections.emptyList;
import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alrenor.AppHost;
import com.alrenor.R;
import com.alrenor.dashboard.MainActivity;
import com.alrenor.dashboard.tab.home.other_user_detail.OtherUserDetailActivity;
import com.alrenor.people.PeopleHost;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.Store;

/** "Likes you" and "My likes" from GetLikeList; blurred for non-members; a member unlikes. */
@RunWith(RobolectricTestRunner.class)
public class LikeFragmentTest {
    /**
     * The rule sets up a fresh host for every test.
     */
    @Rule
    public final PeopleHost.Fresh host = new PeopleHost.Fresh();

    private static RecyclerView likesOf(String me) throws Exception {
        PeopleHost.pair("likes", "1", me);
        PeopleHost.pair("likes", me, "3");
        PeopleHost.pair("likes", me, "4");
        MainActivity main = PeopleHost.mainShowing(LikeFragment.newInstance(""));
        RecyclerView list = main.findViewById(R.id.recycleLike);
        // The test waits for the first reply to fill the list before returning it.
        AppHost.idleUntil(() -> list.getAdapter().getItemCount() > 0);
        return list;
    }

    @Test
    public void nonMemberSeesHiddenRowsAndTheMembershipOffer() throws Exception {
        RecyclerView list = likesOf(PeopleHost.newUser("Nina", false).getUserId());
        texts(list, R.id.sample_text);
        assertEquals(2, list.getAdapter().getItemCount());
        // A non-member's rows hide the name layout.
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.layoutName).getVisibility());

        // For a non-member, tapping a card opens the membership dialog and starts no detail
        // screen.
        row(list, 0).findViewById(R.id.favouratecard).performClick();
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.buttonMembership));
        // started returns null when no activity of that class has been started.
        assertNull(PeopleHost.started((MainActivity) list.getContext(), OtherUserDetailActivity.class));
    }

    @Test
    public void memberUnlikesFromTheListAndSeesWhoLikedThem() throws Exception {
        String me = PeopleHost.newUser("Nina", true).getUserId();
        RecyclerView list = likesOf(me);
        MainActivity main = (MainActivity) list.getContext();
        // The order is user 4, then user 3, as the unlike below shows.
        assertEquals(asList("Rahul", "Priya"), texts(list, R.id.sample_text));
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.layoutName).getVisibility());

        // Unliking row 1 removes the like to user 3 and keeps the like to user 4, so row 1 is user
        // 3.
        row(list, 1).findViewById(R.id.imageLike).performClick();
        AppHost.idleUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(singletonList("Rahul"), texts(list, R.id.sample_text));
        assertFalse(PeopleHost.has("likes", me, "3"));
        assertTrue(PeopleHost.has("likes", me, "4"));

        main.findViewById(R.id.tvLikesYou).performClick();
        AppHost.idleUntil(() -> texts(list, R.id.sample_text).equals(singletonList("Asha")));
    }

    @Test
    public void aReplyForTheListLeftBehindIsNotShown() throws Exception {
        String me = PeopleHost.newUser("Nina", true).getUserId();
        PeopleHost.pair("likes", "1", me);
        PeopleHost.pair("likes", me, "3");
        MainActivity main = PeopleHost.mainShowing(LikeFragment.newInstance(""));
        RecyclerView list = main.findViewById(R.id.recycleLike);
        // "My likes" has its reply waiting when "Likes you" is chosen, whose reply the server holds.
        AppHost.awaitRepliesPosted();
        Store store = AppHost.server().store();
        // While this thread holds the store's lock, the server keeps back its answer to "Likes
        // you". Idling the looper runs only the older reply, which must leave the switched list
        // empty.
        synchronized (store) {
            main.findViewById(R.id.tvLikesYou).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(emptyList(), texts(list, R.id.sample_text));
        }
        // Once the lock is released, the "Likes you" reply arrives and shows the one user who
        // liked this user.
        AppHost.idleUntil(() -> texts(list, R.id.sample_text).equals(singletonList("Asha")));
    }
}
