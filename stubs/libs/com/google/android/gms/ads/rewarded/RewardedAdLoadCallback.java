/* Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads.rewarded), whose served
   versions lack this old API with LoadAdError: only the members this app calls. No network is used. */
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.LoadAdError;

/**
 * The outcome of RewardedAd.loadAd; both methods do nothing unless overridden.
 */
public class RewardedAdLoadCallback {

    public void onRewardedAdLoaded() {
    }

    public void onRewardedAdFailedToLoad(LoadAdError error) {
    }
}
