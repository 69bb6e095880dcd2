/* Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), whose served versions lack
   this old API with LoadAdError: only the members this app calls. No network is used. */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * A full-screen ad. A load reports onAdLoaded on the main looper, or onAdFailedToLoad when no ad
 * unit id is set; show() on a loaded ad uses it up and reports onAdClosed when the (empty) ad is
 * closed.
 */
public final class InterstitialAd {

    /** The code of a request that cannot be sent, here one without an ad unit id. */
    private static final int ERROR_CODE_INVALID_REQUEST = 1;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String adUnitId;
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Loads the ad; the listener set by the time the main looper runs hears the outcome.
     */
    public void loadAd(AdRequest adRequest) {
        // The SDK throws IllegalStateException when loadAd runs with no ad unit id; this stub
        // instead reports onAdFailedToLoad with code 1 on the main looper.
        boolean valid = adUnitId != null && !adUnitId.trim().isEmpty();
        mainHandler.post(() -> {
            loaded = valid;
            if (adListener == null) {
                return;
            }
            if (valid) {
                adListener.onAdLoaded();
            } else {
                adListener.onAdFailedToLoad(new LoadAdError(ERROR_CODE_INVALID_REQUEST, "The ad unit ID is not set."));
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Shows a loaded ad once; an ad not loaded is not shown.
     */
    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        mainHandler.post(() -> {
            if (adListener != null) {
                adListener.onAdClosed();
            }
        });
    }
}
