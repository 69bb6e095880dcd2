/*
 * Exercises the coins tab through CoinsTab, which opens the tab for a user signed in by email.
 * CoinsTab exposes the fragment, its MainActivity and controller, the user, the server's Store,
 * label lookup and the coin balance. Tests tap the tab's real views and check the labels and the
 * balance against the store's checkins, coins and wheel_spins rows. The watch-video count lives in
 * a local DatabaseHandler table keyed by day, and the tests read it directly.
 */
package com.alrenor.dashboard.tab.checkIn;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alrenor.AppHost;
import com.alrenor.R;
import com.alrenor.dashboard.tab.profile.model.CountModel;
import com.alrenor.database.DatabaseHandler;
import com.alrenor.utility.AppSession;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

/** The coins tab: daily check-in, the watch-video reward, the lucky wheel and its winners. */
@RunWith(RobolectricTestRunner.class)
public class CheckInHistoryFragmentTest {

    /**
     * The first check-in pays 5 coins, and the day labels show the next day's reward of 10.
     */
    @Test
    public void checkInCreditsTheFirstDayOnceADay() throws Exception {
        CoinsTab tab = CoinsTab.openForEmailUser();
        View checkIn = tab.fragment.getView().findViewById(R.id.tvCheckIn);
        checkIn.performClick();
        CoinsTab.await(() -> tab.text(R.id.tvCoins).equals("5"));
        AppHost.idleFor(3000);
        assertEquals("5", tab.text(R.id.tvCoinDay1));
        assertEquals("10", tab.text(R.id.tvCoinDay2));
        assertEquals(5, tab.balance());

        // A second check-in on the same day is refused, and the app does not show that refusal
        AppHost.idleUntilRepliesArrive();
        ShadowToast.reset();
        checkIn.performClick();
        AppHost.idleUntilRepliesArrive();
        // A single checkins row for this user shows that the second tap was refused and not
        // stored.
        assertEquals(1, tab.store.rows("checkins", r -> r.get("user_id").getAsString().equals(tab.user.getUserId())).count());
        assertEquals(5, tab.balance());
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void fiveWatchedVideosAreCountedThenCollected() throws Exception {
        CoinsTab tab = CoinsTab.openForEmailUser();
        // This is the local table that records each watched video.
        DatabaseHandler counts = new DatabaseHandler(tab.main);
        for (int n = 1; n <= 5; n++) {
            // The loop counter is copied into an effectively final variable so the lambda can use
            // it.
            int watched = n;
            tab.fragment.getView().findViewById(R.id.icon_play_ads).performClick();
            // After the n-th play, the local table must hold n rows. For example, the third play
            // waits for 3.
            CoinsTab.await(() -> counts.getAllListFromLocalDb() != null && counts.getAllListFromLocalDb().size() == watched);
        }
        // The count label is "watched/ limit", written with a space after the slash.
        assertEquals("5/ 5", tab.text(R.id.tvCount));
        // The ad's full-screen page covers the tab and the tab resumes when it closes
        tab.controller.pause().resume();
        View collect = tab.fragment.getView().findViewById(R.id.tvCollect);
        assertEquals(View.VISIBLE, collect.getVisibility());
        collect.performClick();
        // Five watched videos pay 50 coins, and the button then reads "Collected".
        CoinsTab.await(() -> tab.text(R.id.tvCollect).equals("Collected") && tab.text(R.id.tvCoins).equals("50"));
        assertEquals("Watch Video Reward", tab.store.first("coins",
                r -> r.get("user_id").getAsString().equals(tab.user.getUserId())).get("comment").getAsString());
    }

    @Test
    public void videosWatchedOnAnEarlierDayAreDroppedAndTodaysStillCount() throws Exception {
        DatabaseHandler counts = new DatabaseHandler(RuntimeEnvironment.getApplication());
        // The day format matches the dates the local table stores.
        SimpleDateFormat day = new SimpleDateFormat("dd-MM-yyyy");
        String today = day.format(new Date());
        counts.insertCountDetail(watched("1", "1", "10", today));
        // The earlier day is today minus 86,400,000 ms, which is exactly 24 hours.
        counts.insertCountDetail(watched("2", "1", "10", day.format(new Date(System.currentTimeMillis() - 86_400_000L))));
        counts.insertCountDetail(watched("3", "2", "20", today));
        CoinsTab tab = CoinsTab.openForEmailUser();
        // Opening the tab drops the row from the earlier day, so two of today's rows are counted.
        assertEquals("2/ 5", tab.text(R.id.tvCount));
        // Rows 1 and 3 remain, in their insert order.
        assertEquals(List.of("1", "3"), counts.getAllListFromLocalDb().stream().map(CountModel::getCountid).collect(Collectors.toList()));
    }

    /**
     * Builds a local watch row. All of its fields are strings, including the number and the
     * amount.
     */
    private static CountModel watched(String id, String number, String amount, String date) {
        CountModel row = new CountModel();
        row.setCountid(id);
        row.setCountNumber(number);
        row.setAmount(amount);
        row.setDate(date);
        return row;
    }

    @Test
    public void wheelStopsOnTheServersNumberWhichPaysOnceAndWinnersAreListed() throws Exception {
        CoinsTab tab = CoinsTab.openForEmailUser();
        tab.fragment.getView().findViewById(R.id.tvSpinWheel).performClick();
        // A spin row exists for this user only once the server has answered the tap.
        CoinsTab.await(() -> spin(tab) != null);
        JsonObject spin = spin(tab);
        int segment = spin.get("segment").getAsInt();
        // The prize is that of the segment the tab shows for the number
        int prize = Integer.parseInt(AppSession.getInstance(tab.main).getAppConfig().getWheel().get(segment - 1).getCoins());
        assertEquals(String.valueOf(prize), spin.get("coins").getAsString());

        // The wheel turns for 4 s, stops on that segment and then has the prize verified
        AppHost.idleFor(4100);
        // The test waits until the spin is marked verified and the coins label shows the prize.
        CoinsTab.await(() -> spin.get("verified").getAsString().equals("1") && tab.text(R.id.tvCoins).equals(String.valueOf(prize)));
        assertEquals(prize, tab.balance());

        // The winners sheet lists the newest prizes of all users first
        tab.fragment.getView().findViewById(R.id.llLatestWinners).performClick();
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        RecyclerView winners = sheet.findViewById(R.id.rvWinners);
        CoinsTab.await(() -> winners.getChildCount() > 0);
        // Collects every verified spin that paid more than zero. The last one in store order is
        // taken as the newest, and it must be the sheet's first row.
        List<JsonObject> won = tab.store.rows("wheel_spins", r -> r.get("verified").getAsString().equals("1")
                && r.get("coins").getAsInt() > 0).collect(Collectors.toList());
        JsonObject newest = won.get(won.size() - 1);
        assertEquals(newest.get("coins").getAsString() + " Coins",
                ((TextView) winners.getChildAt(0).findViewById(R.id.tvCoins)).getText().toString());
        // The winner's name shown in the sheet is the display_name from that user's record.
        assertEquals(tab.store.user(newest.get("user_id").getAsString()).get("display_name").getAsString(),
                ((TextView) winners.getChildAt(0).findViewById(R.id.tvUserName)).getText().toString());
    }

    /**
     * Returns this user's first spin row, or null before the server has recorded one.
     */
    private static JsonObject spin(CoinsTab tab) {
        return tab.store.first("wheel_spins", r -> r.get("user_id").getAsString().equals(tab.user.getUserId()));
    }
}
