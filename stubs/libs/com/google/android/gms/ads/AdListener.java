/* Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), whose served versions lack
   this old API with LoadAdError: only the members this app calls. No network is used. */
package com.google.android.gms.ads;

/**
 * Events of a banner or interstitial ad; every method does nothing unless overridden.
 */
public class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdClosed() {
    }
}
