/* Stand-in for the Meta Audience Network SDK (com.facebook.ads), which cannot start on the JVM
   (it loads a DEX at run time): only the members this app calls. No network is used. */
package com.facebook.ads;

/**
 * Events of a rewarded video ad.
 */
public interface RewardedVideoAdListener extends AdListener {

    void onRewardedVideoCompleted();

    void onRewardedVideoClosed();
}
