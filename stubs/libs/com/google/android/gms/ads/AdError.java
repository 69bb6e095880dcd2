/* Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), whose served versions lack
   this old API with LoadAdError: only the members this app calls. No network is used. */
package com.google.android.gms.ads;

/**
 * Why an ad could not be loaded or shown.
 */
public class AdError {

    /**
     * The SDK's AdError also carries a domain and a cause; this stub holds only a code and a
     * message.
     */
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "{ Code: " + code + ", Message: " + message + " }";
    }
}
