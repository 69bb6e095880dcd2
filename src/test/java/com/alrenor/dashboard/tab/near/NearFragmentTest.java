/*
 * Robolectric tests that drive MainActivity's near tab against the test server's store. Before
 * each test the PeopleHost.Fresh rule prepares the app, and setUp signs in a new user and gives
 * the device a GPS fix. Each test then calls openNearTab, which fills the main and list fields
 * that the assertions read. Row names come from PeopleHost.texts, which lays the list out tall
 * enough that every bound row is a child view.
 */
package com.alrenor.dashboard.tab.near;

import static com.alrenor.people.PeopleHost.row;
import static com.alrenor.people.PeopleHost.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alrenor.AppHost;
import com.alrenor.R;
import com.alrenor.dashboard.MainActivity;
import com.alrenor.dashboard.tab.home.HomeFragment;
import com.alrenor.dashboard.tab.home.other_user_detail.OtherUserDetailActivity;
import com.alrenor.people.PeopleHost;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import server.Store;

/** The near tab (nearest, verified), paged on scroll; a user blocked from a profile or hidden from search leaves it. */
@RunWith(RobolectricTestRunner.class)
public class NearFragmentTest {
    /**
     * Set by openNearTab and null until a test calls it; the test that opens a profile keeps using
     * this same activity afterwards.
     */
    private MainActivity main;
    private RecyclerView list;

    /**
     * Runs AppHost.prepare before each test and idles the looper after it, so no work queued by
     * one test runs in the next.
     */
    @Rule
    public final PeopleHost.Fresh host = new PeopleHost.Fresh();

    @Before
    public void setUp() throws Exception {
        // A fresh account that is not a member, so edits made by these tests touch no user that
        // another test relies on.
        PeopleHost.newUser("Nina", false);
        // Next to Vikram's place.
        PeopleHost.locatedAt(12.915, 77.611);
    }

    private void openNearTab() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The near tab is reached through the favourite icon. Committing the transaction right
        // away lets findViewById find the tab's list.
        main.findViewById(R.id.imageFavourite).performClick();
        main.getSupportFragmentManager().executePendingTransactions();
        list = main.findViewById(R.id.recycleFavourite);
        // The adapter is attached once the reply arrives, so later calls to getItemCount never
        // find it null.
        AppHost.idleUntil(() -> list.getAdapter() != null);
    }

    @Test
    public void nearestFirstThenNextPageThenVerified() throws Exception {
        // Eleven users that all share one distant point, so the nearest-first order pushes them
        // past the first page of ten.
        List<String> far = PeopleHost.farUsers(11);
        // The finally block deactivates the far users even if an assertion fails, so the verified
        // check below runs without them.
        try {
            openNearTab();
            List<String> firstPage = texts(list, R.id.sample_text);
            assertEquals(10, list.getAdapter().getItemCount());
            assertEquals("Vikram", firstPage.get(0));
            assertFalse(firstPage.contains("Far 11"));

            // Scrolling near the end loads the next page. The wait ends once the adapter holds
            // more than the first ten rows.
            list.scrollBy(0, 500);
            AppHost.idleUntil(() -> list.getAdapter().getItemCount() > 10);
            assertTrue(texts(list, R.id.sample_text).contains("Far 11"));
        } finally {
            PeopleHost.deactivate(far);
        }

        // The verified filter replaces the list. Waiting for a name to leave it shows that the
        // filtered result has arrived.
        main.findViewById(R.id.tvVerifiedProfiles).performClick();
        AppHost.idleUntil(() -> !texts(list, R.id.sample_text).contains("Meera"));
        List<String> verified = texts(list, R.id.sample_text);
        assertTrue(verified.containsAll(List.of("Asha", "Priya", "Vikram")));
        assertFalse(verified.contains("Rahul"));
    }

    @Test
    public void aUserWithPublicSearchOffIsNotListed() throws Exception {
        Store store = AppHost.server().store();
        // The store is locked while it is edited, as every PeopleHost helper does.
        synchronized (store) {
            // Vikram (user 5) turned "enable public search" off in his privacy settings.
            store.user("5").addProperty("enable_public_search", "0");
        }
        // The tab is opened only after the store change, so its first load already leaves this
        // user out.
        openNearTab();
        List<String> near = texts(list, R.id.sample_text);
        assertFalse(near.contains("Vikram"));
        // A user who is still listed shows that the list did load, so the missing name is not
        // caused by an empty list.
        assertTrue(near.contains("Priya"));
    }

    @Test
    public void findPeopleOpensTheHomeTab() throws Exception {
        openNearTab();
        main.findViewById(R.id.actionHomeButton).performClick();
        main.getSupportFragmentManager().executePendingTransactions();
        // The home button swaps the fragment in relativeLayoutContainer, which is where the shown
        // fragment is looked up.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.relativeLayoutContainer) instanceof HomeFragment);
    }

    @Test
    public void userBlockedFromTheProfileLeavesTheNearList() throws Exception {
        openNearTab();
        assertEquals("Vikram", texts(list, R.id.sample_text).get(0));
        // row() depends on the layout that texts() just did; otherwise position 0 would have no
        // view holder.
        row(list, 0).findViewById(R.id.favouratecard).performClick();
        // Other activities started by main are skipped; only the profile screen's intent is used
        // to build it.
        Intent profile = PeopleHost.started(main, OtherUserDetailActivity.class);

        OtherUserDetailActivity detail = Robolectric.buildActivity(OtherUserDetailActivity.class, profile).setup().get();
        // Only the text before the first comma is compared, so a label such as "Name, 28" matches
        // "Name".
        AppHost.idleUntil(() -> "Vikram".equals(((android.widget.TextView) detail.findViewById(R.id.tvName)).getText().toString().split(",")[0]));
        detail.findViewById(R.id.imgeMenu).performClick();
        // The menu dialog is built after the click, so the test waits for the block item before it
        // taps it.
        AppHost.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.liLayout_block) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.liLayout_block).performClick();
        // The profile screen finishes once the block is done, and that ends the wait.
        AppHost.idleUntil(detail::isFinishing);

        // Tapping the near header reloads the list, and the blocked user is gone from the reload.
        main.findViewById(R.id.tvNearProfiles).performClick();
        AppHost.idleUntil(() -> !texts(list, R.id.sample_text).contains("Vikram"));
        assertTrue(texts(list, R.id.sample_text).contains("Priya"));
    }
}
