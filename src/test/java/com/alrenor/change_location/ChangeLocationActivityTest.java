package com.alrenor.change_location;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.widget.EditText;
import android.widget.TextView;

import com.alrenor.AppHost;
import com.alrenor.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;

/** J21: the place picker answers with the position and its label; a search that finds nothing says so. */
@RunWith(RobolectricTestRunner.class)
public class ChangeLocationActivityTest {
    @Before
    public void setUp() throws Exception {
        AppHost.prepare();
        AppHost.signIn("asha@mail.example", "secret1");
    }

    @Test
    public void theCurrentPositionIsReturned() throws Exception {
        ChangeLocationActivity screen = Robolectric.buildActivity(ChangeLocationActivity.class).setup().get();
        assertEquals("Bengaluru, Karnataka, India", ((TextView) screen.findViewById(R.id.tvAddress)).getText().toString());

        screen.findViewById(R.id.imageviewSearch).performClick();
        assertEquals(screen.getString(R.string.settings_enter_place_to_search), ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.edt_address)).setText("Nowhere at all");
        screen.findViewById(R.id.imageviewSearch).performClick();
        AppHost.idleUntil(() -> screen.getString(R.string.settings_no_place_found).equals(ShadowToast.getTextOfLatestToast()));

        shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ShadowLocationManager gps = shadowOf((LocationManager) screen.getSystemService(Context.LOCATION_SERVICE));
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(12.2958);
        here.setLongitude(76.6394);
        here.setTime(System.currentTimeMillis());
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        gps.setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        screen.findViewById(R.id.btnUseLocation).performClick();
        AppHost.idleUntil(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Intent answer = shadowOf(screen).getResultIntent();
        assertEquals("12.2958", answer.getStringExtra("LATITUDE"));
        assertEquals("76.6394", answer.getStringExtra("LONGITUDE"));
        assertEquals("12.2958, 76.6394", answer.getStringExtra("LOCATION"));
    }
}
