/* Stand-in for the Meta Audience Network SDK (com.facebook.ads), which cannot start on the JVM
   (it loads a DEX at run time): only the members this app calls. No network is used. */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * A full-screen ad for one placement. A load reports onAdLoaded (or onError without a placement id)
 * on the main looper; show() on a loaded ad uses it up and reports onInterstitialDisplayed,
 * onLoggingImpression and, when the (empty) ad is closed, onInterstitialDismissed. destroy() drops
 * what is still pending.
 */
public class InterstitialAd implements Ad {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final String placementId;
    private InterstitialAdListener listener;
    private boolean loaded;
    private boolean destroyed;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public InterstitialAdLoadConfigBuilder buildLoadAdConfig() {
        return new InterstitialAdLoadConfigBuilder();
    }

    public void loadAd(InterstitialLoadAdConfig config) {
        listener = config.listener;
        boolean valid = placementId != null && !placementId.trim().isEmpty();
        // The SDK fetches a creative over the network; this stub only checks that the placement id
        // is non-blank and reports the outcome on the main looper.
        post(() -> {
            loaded = valid;
            if (listener == null) {
                return;
            }
            if (valid) {
                listener.onAdLoaded(this);
            } else {
                listener.onError(this, new AdError("No placement id is set."));
            }
        });
    }

    /**
     * Shows a loaded ad once; returns whether it was shown.
     */
    public boolean show() {
        if (!loaded || destroyed) {
            return false;
        }
        loaded = false;
        // The SDK opens a full-screen ad and reports these as the user sees and closes it; this
        // stub posts displayed, impression and dismissed back to back, with nothing on screen.
        post(() -> {
            if (listener != null) {
                listener.onInterstitialDisplayed(this);
            }
        });
        post(() -> {
            if (listener != null) {
                listener.onLoggingImpression(this);
            }
        });
        post(() -> {
            if (listener != null) {
                listener.onInterstitialDismissed(this);
            }
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
        loaded = false;
        mainHandler.removeCallbacksAndMessages(null);
    }

    private void post(Runnable event) {
        if (!destroyed) {
            mainHandler.post(() -> {
                if (!destroyed) {
                    event.run();
                }
            });
        }
    }

    /**
     * Builds the load configuration of an InterstitialAd.
     */
    public class InterstitialAdLoadConfigBuilder {

        private InterstitialAdListener listener;

        public InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public InterstitialLoadAdConfig build() {
            return new InterstitialLoadAdConfig(listener);
        }
    }

    /**
     * What loadAd needs: the listener.
     */
    public static class InterstitialLoadAdConfig {

        final InterstitialAdListener listener;

        InterstitialLoadAdConfig(InterstitialAdListener listener) {
            this.listener = listener;
        }
    }
}
