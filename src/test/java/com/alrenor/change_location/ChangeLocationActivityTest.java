/*
 * Signs in a fixed user and opens the place picker. It checks the address shown on open and both
 * search messages: searching with an empty field gives the enter-a-place toast at once, and
 * searching for an unknown place gives the no-place-found toast.
 */
package com.alrenor.change_location;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import com.alrenor.AppHost;
import com.alrenor.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The place picker shows the current place; a search that finds nothing says so. */
@RunWith(RobolectricTestRunner.class)
public class ChangeLocationActivityTest {
    @Before
    public void setUp() throws Exception {
        AppHost.prepare();
        AppHost.signIn("asha@mail.example", "secret1");
    }

    @Test
    public void aPlaceSearchThatFindsNothingSaysSo() throws Exception {
        ChangeLocationActivity screen = Robolectric.buildActivity(ChangeLocationActivity.class).setup().get();
        // The address shown when the screen opens, before any search.
        assertEquals("Bengaluru, Karnataka, India", ((TextView) screen.findViewById(R.id.tvAddress)).getText().toString());

        screen.findViewById(R.id.imageviewSearch).performClick();
        // Checked without waiting, because the empty-field message appears on the click itself.
        assertEquals(screen.getString(R.string.settings_enter_place_to_search), ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.edt_address)).setText("Nowhere at all");
        screen.findViewById(R.id.imageviewSearch).performClick();
        // The search result comes later, so the test waits until the latest toast matches.
        AppHost.idleUntil(() -> screen.getString(R.string.settings_no_place_found).equals(ShadowToast.getTextOfLatestToast()));
    }
}
