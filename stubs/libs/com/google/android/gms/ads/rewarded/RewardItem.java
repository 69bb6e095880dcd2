/* Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads.rewarded), whose served
   versions lack this old API with LoadAdError: only the members this app calls. No network is used. */
package com.google.android.gms.ads.rewarded;

/**
 * The reward a user earned by watching a rewarded ad.
 */
public interface RewardItem {

    int getAmount();

    String getType();
}
