/* Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), whose served versions lack
   this old API with LoadAdError: only the members this app calls. No network is used. */
package com.google.android.gms.ads;

/**
 * One ad request. The app sets no targeting, so it holds nothing.
 */
public class AdRequest {

    private AdRequest() {
    }

    /**
     * Builds an AdRequest.
     */
    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
