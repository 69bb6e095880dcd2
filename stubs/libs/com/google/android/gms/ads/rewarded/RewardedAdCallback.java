/* Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads.rewarded), whose served
   versions lack this old API with LoadAdError: only the members this app calls. No network is used. */
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.AdError;

/**
 * Events of a rewarded ad being shown; only the reward must be handled.
 */
public abstract class RewardedAdCallback {

    public void onRewardedAdOpened() {
    }

    public void onRewardedAdClosed() {
    }

    public abstract void onUserEarnedReward(RewardItem reward);

    public void onRewardedAdFailedToShow(AdError error) {
    }
}
