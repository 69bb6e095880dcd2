/*
 * Lets the user choose a place in one of two ways: typing a name, which is geocoded into a list of
 * candidates, or taking the device position and turning it into a label. Both paths start a
 * Geocoder query. The answer arrives either on a listener or on a plain worker thread, and both
 * hand it back to the main thread with runOnUiThread. Search results go into addressList, the same
 * list object the LocationAdapter reads, so a row tap can index straight into it. Every choice
 * ends in finishWithLocation, and every way back ends in cancel.
 */
package com.alrenor.change_location;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.alrenor.Login.model.User;
import com.alrenor.R;
import com.alrenor.base.BaseActivity;
import com.alrenor.databinding.ActivityChangeLocationBinding;
import com.alrenor.utility.AppSession;
import com.alrenor.utility.AppUtils;
import com.alrenor.utility.GPSTracker;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Picks a location by searching a place name with the Geocoder or by the device's current
 * position. It returns RESULT_OK with the String extras "LATITUDE", "LONGITUDE" and "LOCATION"
 * (the label), or RESULT_CANCELED.
 */
public class ChangeLocationActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    /**
     * Only results carrying this request code are handled in onRequestPermissionsResult.
     */
    private static final int REQUEST_LOCATION_PERMISSION = 101;

    private ActivityChangeLocationBinding binding;
    /**
     * Shared by reference with locationAdapter, so it is only changed in place with clear and add,
     * never reassigned; otherwise the list view would stop seeing updates. It only ever holds
     * addresses that have both coordinates.
     */
    private final List<Address> addressList = new ArrayList<>();
    private LocationAdapter locationAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChangeLocationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The adapter wraps addressList before any search fills it, and showSearchResult refreshes
        // it with notifyDataSetChanged on this same instance.
        locationAdapter = new LocationAdapter(this, addressList);
        binding.locationList.setAdapter(locationAdapter);
        binding.locationList.setOnItemClickListener(this);

        // The location stored on the user is the one in use until another is picked.
        User user = AppSession.getInstance(this).getUser();
        if (user != null && !TextUtils.isEmpty(user.getLocation()))
            binding.tvAddress.setText(user.getLocation());

        // The IME option makes the keyboard offer a search key whose action id the listener below
        // matches. Returning true for it consumes the event; any other action is left to the
        // default handling.
        binding.edtAddress.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        binding.edtAddress.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchLocation();
                return true;
            }
            return false;
        });
        binding.imageviewSearch.setOnClickListener(v -> searchLocation());
        binding.btnUseLocation.setOnClickListener(v -> useCurrentLocation());
        // Manual selection only moves focus to the search box and asks for the soft keyboard; the
        // choice itself still goes through searchLocation and a row tap.
        binding.tvSelectManually.setOnClickListener(v -> {
            binding.edtAddress.requestFocus();
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(binding.edtAddress, InputMethodManager.SHOW_IMPLICIT);
        });
        binding.cancel.setOnClickListener(v -> cancel());
        binding.backBtn.setOnClickListener(v -> cancel());
    }

    private void cancel() {
        setResult(RESULT_CANCELED);
        finish();
    }

    /**
     * Looks the typed text up with the Geocoder (up to five places) and lists the places that have
     * coordinates. From API 33 the Geocoder answers through a listener; before that the blocking
     * lookup runs on a worker thread.
     */
    private void searchLocation() {
        // Trimmed, so input made only of spaces counts as empty and never reaches the Geocoder.
        final String text = binding.edtAddress.getText().toString().trim();
        if (text.isEmpty()) {
            showToast(getResources().getString(R.string.settings_enter_place_to_search));
            return;
        }
        if (!isInternetConnected()) {
            showToast(getResources().getString(R.string.no_internet_connection));
            return;
        }
        AppUtils.hideSoftKeyboard(this);
        // The loader shown here is hidden only in showSearchResult, which both branches below
        // reach on success and on failure.
        showLoader();
        // Locale.getDefault() asks for place names in the device language, and those names then
        // feed the labels built by getLocationLabel.
        final Geocoder geocoder = new Geocoder(ChangeLocationActivity.this, Locale.getDefault());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            geocoder.getFromLocationName(text, 5, new Geocoder.GeocodeListener() {
                @Override
                public void onGeocode(@NonNull List<Address> addresses) {
                    runOnUiThread(() -> showSearchResult(addresses, false));
                }

                @Override
                public void onError(@Nullable String errorMessage) {
                    runOnUiThread(() -> showSearchResult(null, true));
                }
            });
        } else {
            // result and failed are reassigned inside the try, so they are copied into final
            // locals below; the lambda passed to runOnUiThread can only capture effectively final
            // values.
            new Thread(() -> {
                List<Address> result = null;
                boolean failed = false;
                try {
                    result = geocoder.getFromLocationName(text, 5);
                } catch (Exception e) {
                    // No geocoder service on the device or no answer from it.
                    e.printStackTrace();
                    failed = true;
                }
                final List<Address> addresses = result;
                final boolean lookupFailed = failed;
                runOnUiThread(() -> showSearchResult(addresses, lookupFailed));
            }).start();
        }
    }

    private void showSearchResult(List<Address> result, boolean failed) {
        // A lookup can answer after the user has left the screen; in that case the loader and list
        // are not touched.
        if (isFinishing() || isDestroyed())
            return;
        hideLoader();
        // Clearing first means a failed or empty search wipes earlier results instead of leaving
        // stale rows. For example, five results where one lacks a longitude leave four rows.
        addressList.clear();
        if (result != null) {
            for (Address address : result) {
                if (address.hasLatitude() && address.hasLongitude())
                    addressList.add(address);
            }
        }
        locationAdapter.notifyDataSetChanged();
        // Failure takes priority: a failed lookup passes null and so leaves an empty list, but
        // shows the generic error rather than "no place found".
        if (failed)
            showToast(getResources().getString(R.string.opps_something_went_wrong));
        else if (addressList.isEmpty())
            showToast(getResources().getString(R.string.settings_no_place_found));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position maps one to one onto addressList, because the adapter builds its rows from the
        // same list in the same order.
        Address address = addressList.get(position);
        finishWithLocation(address.getLatitude(), address.getLongitude(), getLocationLabel(address));
    }

    /**
     * Uses the device's last known position from GPSTracker, labelled by a reverse Geocoder lookup
     * (a listener from API 33, a worker thread before).
     */
    private void useCurrentLocation() {
        // Either permission is enough, so the prompt appears only when both are missing. After the
        // prompt, onRequestPermissionsResult calls this method again, so the flow resumes without
        // another tap.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                    REQUEST_LOCATION_PERMISSION);
            return;
        }
        GPSTracker gpsTracker = new GPSTracker(this);
        // When location cannot be read, GPSTracker's own settings dialog is shown and no loader is
        // started.
        if (!gpsTracker.canGetLocation()) {
            gpsTracker.showSettingsAlert();
            return;
        }
        // The coordinates are read once, before the lookup, so the label and the returned values
        // come from the same reading; the listener and the thread lambda also need them
        // effectively final.
        final double latitude = gpsTracker.getLatitude();
        final double longitude = gpsTracker.getLongitude();
        showLoader();
        final Geocoder geocoder = new Geocoder(ChangeLocationActivity.this, Locale.getDefault());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            geocoder.getFromLocation(latitude, longitude, 1, new Geocoder.GeocodeListener() {
                @Override
                public void onGeocode(@NonNull List<Address> addresses) {
                    runOnUiThread(() -> finishWithCurrentLocation(latitude, longitude, addresses));
                }

                @Override
                public void onError(@Nullable String errorMessage) {
                    runOnUiThread(() -> finishWithCurrentLocation(latitude, longitude, null));
                }
            });
        } else {
            // Unlike the search, a failed lookup here is not reported to the user: addresses stays
            // null and finishWithCurrentLocation falls back to the coordinates.
            new Thread(() -> {
                List<Address> result = null;
                try {
                    result = geocoder.getFromLocation(latitude, longitude, 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                final List<Address> addresses = result;
                runOnUiThread(() -> finishWithCurrentLocation(latitude, longitude, addresses));
            }).start();
        }
    }

    /**
     * Labels the position by the first address found; without a geocoder answer the coordinates
     * themselves are the label.
     */
    private void finishWithCurrentLocation(double latitude, double longitude, List<Address> addresses) {
        if (isFinishing() || isDestroyed())
            return;
        hideLoader();
        // The default label is the raw pair; for example, 12.5 and 77.25 give "12.5, 77.25". It is
        // replaced only if at least one address came back.
        String location = latitude + ", " + longitude;
        if (addresses != null && !addresses.isEmpty())
            location = getLocationLabel(addresses.get(0));
        finishWithLocation(latitude, longitude, location);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_LOCATION_PERMISSION) {
            // The request counts as granted if any one permission was granted, matching the
            // either-or check in useCurrentLocation. An empty grantResults leaves granted false
            // and shows the toast.
            boolean granted = false;
            for (int result : grantResults) {
                if (result == PackageManager.PERMISSION_GRANTED)
                    granted = true;
            }
            if (granted)
                useCurrentLocation();
            else
                showToast(getResources().getString(R.string.settings_location_permission_needed));
        }
    }

    private void finishWithLocation(double latitude, double longitude, String location) {
        Intent intent = new Intent();
        // Coordinates travel as strings made by String.valueOf, so the receiver has to parse them
        // back; for example, 12.5 becomes "12.5".
        intent.putExtra("LATITUDE", String.valueOf(latitude));
        intent.putExtra("LONGITUDE", String.valueOf(longitude));
        intent.putExtra("LOCATION", location);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * "Locality, AdminArea, Country" from the parts the address has; without any of them the
     * first address line, and without that the coordinates "lat, lng".
     */
    static String getLocationLabel(Address address) {
        // Static and package-visible so LocationAdapter builds row labels the same way. For
        // example, locality "Pune", admin area "Maharashtra" and country "India" give "Pune,
        // Maharashtra, India"; with only the country set, the label is just "India".
        List<String> parts = new ArrayList<>();
        if (!TextUtils.isEmpty(address.getLocality()))
            parts.add(address.getLocality());
        if (!TextUtils.isEmpty(address.getAdminArea()))
            parts.add(address.getAdminArea());
        if (!TextUtils.isEmpty(address.getCountryName()))
            parts.add(address.getCountryName());
        if (!parts.isEmpty())
            return TextUtils.join(", ", parts);
        // getMaxAddressLineIndex is -1 for an address with no lines, so this check keeps
        // getAddressLine(0) from being read on such an address.
        if (address.getMaxAddressLineIndex() >= 0 && !TextUtils.isEmpty(address.getAddressLine(0)))
            return address.getAddressLine(0);
        return address.getLatitude() + ", " + address.getLongitude();
    }
}
