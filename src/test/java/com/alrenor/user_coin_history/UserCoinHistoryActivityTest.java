/*
 * Robolectric tests of the coin history and check-in history screens, built on the CoinsTab
 * fixture, which opens the coins tab for an email user and exposes its fragment, user and server
 * store. The coin history screen is built from the intent the tab's history icon starts: once
 * before the user has any coins, and again after two entries are added straight to the store. row
 * reads a text field from one of a list's laid-out children.
 */
package com.alrenor.user_coin_history;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alrenor.R;
import com.alrenor.dashboard.tab.checkIn.CoinsTab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;

/** The coin history from the coins tab, and the check-in history. */
@RunWith(RobolectricTestRunner.class)
public class UserCoinHistoryActivityTest {

    private static String row(RecyclerView list, int position, int id) {
        // position indexes the list's child views, not adapter positions, so it only reaches rows
        // that are laid out.
        return ((TextView) list.getChildAt(position).findViewById(id)).getText().toString();
    }

    @Test
    public void coinHistoryListsCreditsAndDebitsNewestFirst() throws Exception {
        CoinsTab tab = CoinsTab.openForEmailUser();
        tab.fragment.getView().findViewById(R.id.ivHistory).performClick();
        Intent open = tab.nextStarted();
        assertEquals(UserCoinHistoryActivity.class.getName(), open.getComponent().getClassName());

        // A user with no coin history sees the empty state
        UserCoinHistoryActivity empty = Robolectric.buildActivity(UserCoinHistoryActivity.class, open).setup().get();
        // A user with no history gets the empty-state layout, not an empty list.
        CoinsTab.await(() -> empty.findViewById(R.id.layoutEmptyCoinHistory).getVisibility() == View.VISIBLE);

        // +20 is added first and -10 second; newest first puts "Favourite" at position 0 and
        // "Lucky Wheel" at 1.
        tab.store.addCoins(tab.user.getUserId(), 20, "Lucky Wheel");
        tab.store.addCoins(tab.user.getUserId(), -10, "Favourite");
        // A new screen from the same intent, because the first one loaded before these entries
        // existed.
        UserCoinHistoryActivity history = Robolectric.buildActivity(UserCoinHistoryActivity.class, open).setup().get();
        RecyclerView list = history.findViewById(R.id.recyclerViewCoinHistory);
        CoinsTab.await(() -> list.getChildCount() == 2);
        assertEquals("Favourite", row(list, 0, R.id.textViewName));
        // Debits show as "- " and credits as "+ ", followed by the amount.
        assertEquals("- 10", row(list, 0, R.id.textcoin));
        assertEquals("Lucky Wheel", row(list, 1, R.id.textViewName));
        assertEquals("+ 20", row(list, 1, R.id.textcoin));
    }

    @Test
    public void checkInHistoryListsTodaysCheckIn() throws Exception {
        CoinsTab tab = CoinsTab.openForEmailUser();
        tab.fragment.getView().findViewById(R.id.tvCheckIn).performClick();
        // The check-in credits 5 coins; waiting for the balance makes sure it is recorded before
        // the history loads.
        CoinsTab.await(() -> tab.balance() == 5);

        // Nothing in the app opens this screen; it is started directly
        UserCheckInHistoryActivity history = Robolectric.buildActivity(UserCheckInHistoryActivity.class).setup().get();
        RecyclerView list = history.findViewById(R.id.recycleCheckInList);
        CoinsTab.await(() -> list.getChildCount() == 1);
        assertEquals("5 Coins", row(list, 0, R.id.textViewName));
        // The row's date is today in dd-MMM-yyyy, after the literal "Dates :" with no space after
        // the colon.
        assertEquals("Dates :" + new SimpleDateFormat("dd-MMM-yyyy").format(new Date()), row(list, 0, R.id.textViewAddress));
    }
}
