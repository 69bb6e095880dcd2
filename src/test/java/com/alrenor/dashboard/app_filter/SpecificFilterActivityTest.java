/*
 * Drives SpecificFilterActivity the way users reach it. filterFromHome opens it from Home's filter
 * icon, picks a gender, runs a Step for any further choices, applies it and hands the activity's
 * result back to MainActivity by hand. pickCurrentPlace does the same round trip through
 * ChangeLocationActivity. The tests check the filter saved in AppSession and how Home's card deck
 * changes with it.
 */
package com.alrenor.dashboard.app_filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.alrenor.AppHost;
import com.alrenor.R;
import com.alrenor.change_location.ChangeLocationActivity;
import com.alrenor.dashboard.MainActivity;
import com.alrenor.dashboard.tab.home.HomeHost;
import com.alrenor.dashboard.tab.home.model.FilterParameter;
import com.alrenor.dashboard.tab.profile.ProfileTestKit;
import com.alrenor.people.PeopleHost;
import com.alrenor.utility.AppSession;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The filter screen, with a place from ChangeLocationActivity, saves the local filter and Home reloads with it. */
@RunWith(RobolectricTestRunner.class)
public class SpecificFilterActivityTest {
    /** Priya's place in the seed: the nearest seeded man lives 5.7 km from it. */
    private static final double PRIYA_LAT = 13.0358, PRIYA_LNG = 77.597;

    /**
     * A functional interface of its own so that the lambdas passed in may throw checked
     * exceptions, which pickCurrentPlace does.
     */
    private interface Step {
        void on(SpecificFilterActivity filter) throws Exception;
    }

    /** Opens the filter from Home, picks the gender, does the rest, applies it and returns its result to Home. */
    private static void filterFromHome(MainActivity main, int genderId, Step more) throws Exception {
        main.findViewById(R.id.imageFilter).performClick();
        AppHost.idleFor(20);
        Intent toFilter = AppHost.nextStarted(main);
        // The filter is built from the intent Home started, so it opens with whatever extras Home
        // passed.
        SpecificFilterActivity filter = Robolectric.buildActivity(SpecificFilterActivity.class, toFilter).setup().get();
        filter.findViewById(genderId).performClick();
        // ButterKnife takes one click per frame.
        AppHost.idleFor(20);
        more.on(filter);
        filter.findViewById(R.id.btnApplyFilter).performClick();
        // Applying must finish the filter screen; its result code and intent are then delivered to
        // MainActivity's onActivityResult through receiveResult, because Robolectric does not
        // return results between activities by itself.
        assertTrue(filter.isFinishing());
        shadowOf(main).receiveResult(toFilter, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
    }

    /** Picks the place by "use current location" in ChangeLocationActivity and hands it back to the filter. */
    private static void pickCurrentPlace(SpecificFilterActivity filter) throws Exception {
        filter.findViewById(R.id.changeLocation).performClick();
        AppHost.idleFor(20);
        Intent toPlace = AppHost.nextStarted(filter);
        ChangeLocationActivity place = Robolectric.buildActivity(ChangeLocationActivity.class, toPlace).setup().get();
        // "Use current location" takes the device's placed coordinates, so the test must place the
        // device before calling this.
        place.findViewById(R.id.btnUseLocation).performClick();
        AppHost.idleUntil(place::isFinishing);
        Intent chosen = shadowOf(place).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(place).getResultCode());
        // The coordinates come back as strings; PRIYA_LAT + "" gives "13.0358", the same text that
        // Double.toString produces.
        assertEquals(PRIYA_LAT + "", chosen.getStringExtra("LATITUDE"));
        assertEquals(PRIYA_LNG + "", chosen.getStringExtra("LONGITUDE"));
        shadowOf(filter).receiveResult(toPlace, Activity.RESULT_OK, chosen);
        AppHost.idleFor(20);
        // The filter shows the chosen place's LOCATION text, which proves it took in the result.
        assertEquals(chosen.getStringExtra("LOCATION"), ((TextView) filter.findViewById(R.id.tvLocation)).getText().toString());
    }

    @Test
    public void aChosenSexualityShowsItsTitleAndIsSavedById() throws Exception {
        HomeHost.newUser("1", "1990-08-08");
        ProfileTestKit.mainWithFilters();
        SpecificFilterActivity filter = Robolectric.buildActivity(SpecificFilterActivity.class).setup().get();
        filter.findViewById(R.id.tvSexuality).performClick();
        AppHost.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.recycelView) != null);
        Dialog choices = ShadowDialog.getLatestDialog();
        RecyclerView rows = choices.findViewById(R.id.recycelView);
        PeopleHost.texts(rows, R.id.tvInterstName);
        // Selects the first sexuality row; saving the dialog writes that row's title on the filter
        // screen.
        rows.getChildAt(0).findViewById(R.id.linearlayout).performClick();
        assertEquals("Straight", PeopleHost.texts(rows, R.id.tvInterstName).get(0));
        choices.findViewById(R.id.buttonSave).performClick();
        assertEquals("Straight", ((TextView) filter.findViewById(R.id.tvSexuality)).getText().toString());
        // Saving another choice before applying keeps the sexuality just picked on screen.
        AppHost.idleFor(20);
        filter.findViewById(R.id.tvEyeColor).performClick();
        // Waits for a dialog other than the sexuality one, recognised by its buttonClear.
        AppHost.idleUntil(() -> ShadowDialog.getLatestDialog() != choices
                && ShadowDialog.getLatestDialog().findViewById(R.id.buttonClear) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonSave).performClick();
        assertEquals("Straight", ((TextView) filter.findViewById(R.id.tvSexuality)).getText().toString());
        AppHost.idleFor(20);
        filter.findViewById(R.id.btnApplyFilter).performClick();
        // The screen shows the title "Straight", but the saved filter holds its id "6".
        assertEquals("6", AppSession.getInstance(filter).getLocalFilter().getSexuality());
    }

    @Test
    public void aChosenPlaceAndGenderReplaceTheDeck() throws Exception {
        HomeHost.newUser("1", "1990-07-07");
        HomeHost.placeDevice(HomeHost.ASHA_LAT, HomeHost.ASHA_LNG);
        MainActivity main = HomeHost.startHome();
        assertTrue(HomeHost.topName(main).startsWith("Asha, "));

        // Men within 3 km of a place picked where the device now is, at Priya's: none; the deck hides.
        HomeHost.placeDevice(PRIYA_LAT, PRIYA_LNG);
        filterFromHome(main, R.id.tvMen, filter -> {
            ((SeekBar) filter.findViewById(R.id.seekbarDistance)).setProgress(3);
            pickCurrentPlace(filter);
        });
        FilterParameter saved = AppSession.getInstance(main).getLocalFilter();
        // Choosing tvMen saves gender "1".
        assertEquals("1", saved.getGender());
        assertEquals("3", saved.getRadius());
        AppHost.idleUntil(() -> HomeHost.deck(main).getVisibility() == View.GONE);

        // Women there (the place and distance are kept): only Priya, and the deck shows again.
        filterFromHome(main, R.id.tvWomen, filter -> { });
        AppHost.idleUntil(() -> HomeHost.topName(main) != null);
        assertTrue(HomeHost.topName(main).startsWith("Priya, "));
        assertEquals(1, HomeHost.deck(main).getChildCount());
        assertEquals(View.VISIBLE, HomeHost.deck(main).getVisibility());
    }
}
