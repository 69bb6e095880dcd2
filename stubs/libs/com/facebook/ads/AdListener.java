/* Stand-in for the Meta Audience Network SDK (com.facebook.ads), which cannot start on the JVM
   (it loads a DEX at run time): only the members this app calls. No network is used. */
package com.facebook.ads;

/**
 * Events common to every ad.
 */
public interface AdListener {

    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
