/*
 * Opens another user's profile as if reached from a like, then walks through its actions in one
 * test: photos and badge colours, unliking, opening a chat, starting an audio call, and filing a
 * report. Each step's effect is read back from the store, the activity result, or the next started
 * intent. All steps run in order on one activity, so state left by earlier steps carries into
 * later ones.
 */
package com.alrenor.dashboard.tab.home.other_user_detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alrenor.AppHost;
import com.alrenor.R;
import com.alrenor.call_video.ActiveCallActivity2;
import com.alrenor.dashboard.tab.chat.chat_list.ChatActivity;
import com.alrenor.people.PeopleHost;
import com.alrenor.utility.AppConstant;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Another user's profile (GetUserDetail) with photos and badges; unlike, message, call and report. */
@RunWith(RobolectricTestRunner.class)
public class OtherUserDetailActivityTest {
    @Rule
    public final PeopleHost.Fresh host = new PeopleHost.Fresh();

    @Test
    public void showsTheProfileUnlikesMessagesCallsAndReports() throws Exception {
        String me = PeopleHost.newUser("Nina", false).getUserId();
        // The tester likes seeded user 3 first, so the unlike step has a row to remove.
        PeopleHost.pair("likes", me, "3");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OtherUserDetailActivity.class)
                .putExtra("id", "3").putExtra(AppConstant.WHERE_FROM, AppConstant.LikeUser);
        OtherUserDetailActivity detail = Robolectric.buildActivity(OtherUserDetailActivity.class, intent).setup().get();
        TextView name = detail.findViewById(R.id.tvName);
        // The name line reads name, comma, then the rest. The profile arrives from another thread,
        // hence the wait.
        AppHost.idleUntil(() -> name.getText().toString().startsWith("Priya, "));
        ViewPager photos = detail.findViewById(R.id.bannerSliderPagerTwo);
        // Seeded user 3 has two photos, so the pager's adapter counts 2.
        assertEquals(2, photos.getAdapter().getCount());
        // Each photo page is laid out at the pager's size, so its photo draws.
        AppHost.idleUntil(() -> photos.getChildCount() == 2);
        for (int i = 0; i < 2; i++) {
            View photo = photos.getChildAt(i).findViewById(R.id.image);
            // Each photo must fill its page exactly, and the pager must have a nonzero height.
            assertTrue(photos.getHeight() > 0 && photo.getHeight() == photos.getHeight() && photo.getWidth() == photos.getWidth());
        }
        // Badge colours are compared as resolved colour ints: the photo badge must be green and
        // the age badge red.
        assertEquals(ContextCompat.getColor(detail, R.color.textGreen), ((TextView) detail.findViewById(R.id.tv_photo)).getCurrentTextColor());
        assertEquals(ContextCompat.getColor(detail, R.color.red_color), ((TextView) detail.findViewById(R.id.tv_age)).getCurrentTextColor());

        detail.findViewById(R.id.imageViewLike).performClick();
        // Waits for RESULT_OK before checking that the like row is gone.
        AppHost.idleUntil(() -> shadowOf(detail).getResultCode() == Activity.RESULT_OK);
        assertFalse(PeopleHost.has("likes", me, "3"));

        detail.findViewById(R.id.imageViewMessage).performClick();
        // The chat is opened with the other user's id under other_user_id.
        Intent chat = AppHost.nextStarted(detail);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("3", chat.getStringExtra("other_user_id"));

        // The Sinch client runs once MainActivity has started it.
        detail.getSinchServiceInterface().startClient(me);
        // 100 ms lets the client start before the call button is tapped.
        AppHost.idleFor(100);
        detail.findViewById(R.id.ivAudioCall).performClick();
        Intent call = AppHost.nextStarted(detail);
        assertEquals(ActiveCallActivity2.class.getName(), call.getComponent().getClassName());
        // The call screen gets the other user's id under otherUserId.
        assertEquals("3", call.getStringExtra("otherUserId"));

        AppHost.idleFor(100);
        detail.findViewById(R.id.imgeMenu).performClick();
        // The menu dialog counts as ready once its report item can be found.
        AppHost.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.liLayout_report) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.liLayout_report).performClick();
        Dialog report = ShadowDialog.getLatestDialog();
        RecyclerView reasons = report.findViewById(R.id.rvReports);
        // The result is unused; the call runs before the first reason row is clicked.
        PeopleHost.texts(reasons, R.id.tvReportMsg);
        reasons.getChildAt(0).performClick();
        report.findViewById(R.id.tvReport).performClick();
        AppHost.idleUntil(() -> PeopleHost.has("reports", me, "3"));
        // Reporting records a report but no block, and the profile screen stays open.
        assertFalse(PeopleHost.has("blocks", me, "3"));
        assertFalse(detail.isFinishing());
    }
}
