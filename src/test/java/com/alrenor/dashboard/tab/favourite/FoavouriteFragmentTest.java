/*
 * Seeds favourite pairs in the store, shows FoavouriteFragment inside MainActivity, and checks
 * both lists and the tap that opens a profile. The host rule is a field, so JUnit applies it
 * around the test. The test waits for each list change before reading rows, because replies are
 * handled on other threads.
 */
package com.alrenor.dashboard.tab.favourite;

import static com.alrenor.people.PeopleHost.row;
import static com.alrenor.people.PeopleHost.texts;
import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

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

/** "my favourites" (without deactivated users) and "favourited me" from GetFavouriteList; a tap opens the profile. */
@RunWith(RobolectricTestRunner.class)
public class FoavouriteFragmentTest {
    @Rule
    public final PeopleHost.Fresh host = new PeopleHost.Fresh();

    @Test
    public void showsBothListsAndOpensAProfile() throws Exception {
        // The first user created here is deactivated below. Of the tester's two favourites, only
        // seeded user 1 should then remain in the list.
        String gone = PeopleHost.newUser("Omar", false).getUserId();
        String me = PeopleHost.newUser("Nina", false).getUserId();
        PeopleHost.pair("favourites", me, "1");
        PeopleHost.pair("favourites", me, gone);
        PeopleHost.deactivate(singletonList(gone));
        // Seeded user 2 favourites the tester, which is what fills the second list.
        PeopleHost.pair("favourites", "2", me);
        MainActivity main = PeopleHost.mainShowing(FoavouriteFragment.newInstance(false));
        RecyclerView list = main.findViewById(R.id.recycleFavourite);
        // Rows are read only after an adapter exists, since texts reads the rows through the list.
        AppHost.idleUntil(() -> list.getAdapter() != null);
        assertEquals(singletonList("Asha"), texts(list, R.id.sample_text));

        main.findViewById(R.id.tvFavoriteYou).performClick();
        // Both lists use the same RecyclerView, so the switch is detected by its contents
        // changing.
        AppHost.idleUntil(() -> texts(list, R.id.sample_text).equals(singletonList("Meera")));
        row(list, 0).findViewById(R.id.favouratecard).performClick();
        Intent next = PeopleHost.started(main, OtherUserDetailActivity.class);
        // The profile is opened by the id extra, which must be the favouriting user's id, 2.
        assertEquals("2", next.getStringExtra("id"));
    }
}
