/* Stand-in for the Meta Audience Network SDK (com.facebook.ads), which cannot start on the JVM
   (it loads a DEX at run time): only the members this app calls. No network is used. */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * A rewarded video ad for one placement. A load reports onAdLoaded (or onError without a placement
 * id) on the main looper.
 */
public class RewardedVideoAd implements Ad {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final String placementId;

    public RewardedVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public RewardedVideoAdLoadConfigBuilder buildLoadAdConfig() {
        return new RewardedVideoAdLoadConfigBuilder();
    }

    public void loadAd(RewardedVideoLoadAdConfig config) {
        RewardedVideoAdListener listener = config.listener;
        // The placement may carry a "TEMPLATE#" prefix asking for a test creative; the id follows it.
        String id = placementId == null ? "" : placementId.substring(placementId.indexOf('#') + 1);
        // The SDK fetches a video over the network; this stub reports success whenever the part
        // after any '#' is non-blank.
        mainHandler.post(() -> {
            if (listener == null) {
                return;
            }
            if (!id.trim().isEmpty()) {
                listener.onAdLoaded(this);
            } else {
                listener.onError(this, new AdError("No placement id is set."));
            }
        });
    }

    /**
     * Builds the load configuration of a RewardedVideoAd.
     */
    public class RewardedVideoAdLoadConfigBuilder {

        private RewardedVideoAdListener listener;

        public RewardedVideoAdLoadConfigBuilder withAdListener(RewardedVideoAdListener listener) {
            this.listener = listener;
            return this;
        }

        public RewardedVideoLoadAdConfig build() {
            return new RewardedVideoLoadAdConfig(listener);
        }
    }

    /**
     * What loadAd needs: the listener.
     */
    public static class RewardedVideoLoadAdConfig {

        final RewardedVideoAdListener listener;

        RewardedVideoLoadAdConfig(RewardedVideoAdListener listener) {
            this.listener = listener;
        }
    }
}
