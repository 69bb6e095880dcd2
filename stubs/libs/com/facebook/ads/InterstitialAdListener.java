/* Stand-in for the Meta Audience Network SDK (com.facebook.ads), which cannot start on the JVM
   (it loads a DEX at run time): only the members this app calls. No network is used. */
package com.facebook.ads;

/**
 * Events of an interstitial ad.
 */
public interface InterstitialAdListener extends AdListener {

    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
