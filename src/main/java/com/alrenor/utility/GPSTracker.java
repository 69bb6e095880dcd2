/*
 * Takes one snapshot of the device position in the constructor and stores it in three fields that
 * the getters only read back. Nothing refreshes those fields, so a newer position needs a new
 * instance. The permission check, the provider loop and the freshness comparison all run in
 * getLocation, which finishes before any getter can be called. showSettingsAlert does not depend
 * on that snapshot; a caller can show it when canGetLocation() is false.
 */
package com.alrenor.utility;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.util.Log;

import androidx.core.content.ContextCompat;

/**
 * Reads the device position once, when it is created: the newest last-known fix of the GPS or
 * the network provider. canGetLocation() tells whether a fix was found; without the location
 * permission, with both providers off, or before the device has any fix, it is false and the
 * latitude and longitude stay 0.
 */
public class GPSTracker {

    private static final String TAG = GPSTracker.class.getSimpleName();

    private final Context context;
    /**
     * Set together with latitude and longitude, so true always means both coordinates come from
     * the same fix.
     */
    private boolean canGetLocation = false;
    private double latitude;
    private double longitude;

    /**
     * The constructor does the whole lookup on the calling thread; getLastKnownLocation only reads
     * cached fixes, so it does not wait for a new measurement.
     */
    public GPSTracker(Context context) {
        this.context = context;
        getLocation();
    }

    private void getLocation() {
        // Either permission is enough to go on; the method returns early only when fine and coarse
        // access are both denied.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // A null manager ends the lookup the same way as a denied permission, with all three
        // fields left at their defaults.
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return;
        }
        Location best = null;
        // GPS is tried first, and the order matters only when both fix times are equal: the strict
        // comparison keeps the GPS fix. Example: GPS at time 1000 and network at 1000 keep GPS,
        // while network at 1001 replaces it.
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            try {
                // A disabled provider is skipped without asking it for a fix.
                if (!locationManager.isProviderEnabled(provider)) {
                    continue;
                }
                // Returns a cached fix, or null when this provider has none yet; a null here
                // leaves best unchanged.
                Location location = locationManager.getLastKnownLocation(provider);
                // Of the two providers the more recent fix wins.
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            } catch (SecurityException | IllegalArgumentException e) {
                // Only coarse access was granted (no GPS), or the device has no such provider.
                Log.w(TAG, "No location from " + provider + ": " + e.getMessage());
            }
        }
        // When neither provider gave a fix, the fields keep their initial values.
        if (best != null) {
            latitude = best.getLatitude();
            longitude = best.getLongitude();
            canGetLocation = true;
        }
    }

    /**
     * Reports the result of the constructor's lookup and never retries it.
     */
    public boolean canGetLocation() {
        return canGetLocation;
    }

    /**
     * 0.0 both when no fix was found and for a real fix on the equator, so check canGetLocation()
     * first.
     */
    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /**
     * Asks the user to switch location on; "Settings" opens the system location settings. The
     * context must be an Activity for the dialog to show.
     */
    public void showSettingsAlert() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        alertDialog.setTitle("Location settings");
        alertDialog.setMessage("Location is not enabled. Do you want to open the location settings?");
        alertDialog.setPositiveButton("Settings", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
            }
        });
        alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Cancel only dismisses the dialog; no field of this class changes.
                dialog.cancel();
            }
        });
        // The user's choice is not reported back. canGetLocation keeps its value even after
        // location is switched on, because only a new GPSTracker reads the providers again.
        alertDialog.show();
    }
}
