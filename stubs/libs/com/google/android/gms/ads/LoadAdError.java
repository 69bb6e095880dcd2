/* Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), whose served versions lack
   this old API with LoadAdError: only the members this app calls. No network is used. */
package com.google.android.gms.ads;

/**
 * Why an ad could not be loaded.
 */
public class LoadAdError extends AdError {

    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
