/* Stand-in for the Meta Audience Network SDK (com.facebook.ads), which cannot start on the JVM
   (it loads a DEX at run time): only the members this app calls. No network is used. */
package com.facebook.ads;

/**
 * Why an ad could not be loaded.
 */
public class AdError {

    private final String errorMessage;

    /**
     * Holds only a message; the SDK's AdError also carries an error code.
     */
    AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
