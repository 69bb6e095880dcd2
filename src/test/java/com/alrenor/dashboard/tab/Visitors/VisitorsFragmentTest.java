/*
 * Checks the visitors tab inside MainActivity against the in-process server. The first test
 * records a visit by opening the owner's profile before the owner signs in, and expects it to be
 * credited to the second user created. A non-member's tap on that row must show a membership
 * dialog and start nothing, and after membership the same tap must start the detail screen with
 * the visitor's id. The second test revokes the token through the logout API before the tab loads
 * and expects the app to sign out to the login options.
 */
package com.alrenor.dashboard.tab.Visitors;

import static com.alrenor.people.PeopleHost.row;
import static com.alrenor.people.PeopleHost.texts;
import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alrenor.AppHost;
import com.alrenor.Login.login_option.LoginOptionsActivity;
import com.alrenor.Login.model.User;
import com.alrenor.R;
import com.alrenor.dashboard.MainActivity;
import com.alrenor.dashboard.tab.home.other_user_detail.OtherUserDetailActivity;
import com.alrenor.people.PeopleHost;
import com.alrenor.rest.ServiceGenerator;
import com.alrenor.setting.model.LogOutApi;
import com.alrenor.utility.AppSession;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Who opened my profile (GetVisitorList); opening a visitor needs membership. */
@RunWith(RobolectricTestRunner.class)
public class VisitorsFragmentTest {
    @Rule
    public final PeopleHost.Fresh host = new PeopleHost.Fresh();

    /**
     * Each call signs in again and returns a MainActivity with a new VisitorsFragment, so the list
     * is fetched anew rather than read from an older adapter.
     */
    private static MainActivity visitorsOf(User me) throws Exception {
        AppHost.signIn(me.getEmail(), "secret");
        return PeopleHost.mainShowing(VisitorsFragment.newInstance());
    }

    @Test
    public void aVisitorShowsAndOnlyAMemberOpensThem() throws Exception {
        User me = PeopleHost.newUser("Lata", false);
        User visitor = PeopleHost.newUser("Kiran", false);
        Intent profile = new Intent(RuntimeEnvironment.getApplication(), OtherUserDetailActivity.class).putExtra("id", me.getUserId());
        OtherUserDetailActivity detail = Robolectric.buildActivity(OtherUserDetailActivity.class, profile).setup().get();
        // Waiting for the name shows the profile request has completed, so the visit exists on the
        // server before the list is fetched.
        AppHost.idleUntil(() -> ((TextView) detail.findViewById(R.id.tvName)).getText().toString().equals("Lata"));

        MainActivity main = visitorsOf(me);
        RecyclerView list = main.findViewById(R.id.recycleVisitors);
        // The adapter is set only once the list reply is handled, so reading rows earlier would
        // find none.
        AppHost.idleUntil(() -> list.getAdapter() != null);
        assertEquals(singletonList("Kiran"), texts(list, R.id.sample_text));
        row(list, 0).findViewById(R.id.favouratecard).performClick();
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.buttonMembership));
        assertNull(PeopleHost.started(main, OtherUserDetailActivity.class));

        // The tab is opened again after membership so the tap runs against the updated user.
        PeopleHost.member(me);
        main = visitorsOf(me);
        RecyclerView memberList = main.findViewById(R.id.recycleVisitors);
        AppHost.idleUntil(() -> memberList.getAdapter() != null);
        // Its result is not checked, because the rows' contents were already asserted for the
        // non-member screen.
        texts(memberList, R.id.sample_text);
        row(memberList, 0).findViewById(R.id.favouratecard).performClick();
        Intent next = PeopleHost.started(main, OtherUserDetailActivity.class);
        assertEquals(visitor.getUserId(), next.getStringExtra("id"));
    }

    @Test
    public void anEndedSessionSignsOutFromVisitors() throws Exception {
        User me = PeopleHost.newUser("Mala", false);
        // MainActivity is built and its replies drained before the logout, so its first requests
        // still use a valid token.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppHost.idleUntilRepliesArrive();
        // Another device logs out, so this token is no longer valid.
        ServiceGenerator.createService(LogOutApi.class).callLOgOut(me.getAccessToken()).execute();
        // Loading the fragment after the logout makes its visitors request carry the revoked
        // token.
        main.replaceFragmenet(VisitorsFragment.newInstance(), false);
        AppSession session = AppSession.getInstance(main);
        // The default of true means the wait ends only once the flag has actually been written as
        // false.
        AppHost.idleUntil(() -> !session.getBoolean("isUserLogin", true));
        assertNull(session.getUser());
        assertNotNull(PeopleHost.started(main, LoginOptionsActivity.class));
    }
}
