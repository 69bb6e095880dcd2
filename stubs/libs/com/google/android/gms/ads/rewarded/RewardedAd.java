/* Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads.rewarded), whose served
   versions lack this old API with LoadAdError: only the members this app calls. No network is used. */
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

/**
 * A rewarded ad for one ad unit. A load reports on the main looper; show() on a loaded ad uses it
 * up and reports, in order, onRewardedAdOpened, onUserEarnedReward and onRewardedAdClosed.
 */
public class RewardedAd {

    /** The code of a request that cannot be sent, here one without an ad unit id. */
    private static final int ERROR_CODE_INVALID_REQUEST = 1;
    /** The code of a show that cannot happen, here of an ad already shown or never loaded. */
    private static final int ERROR_CODE_AD_REUSED = 1;
    /**
     * The reward an ad unit grants when its settings name none: one item of type "Reward". There
     * is no ad unit console here, so every unit grants this.
     */
    private static final int DEFAULT_REWARD_AMOUNT = 1;
    private static final String DEFAULT_REWARD_TYPE = "Reward";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final String adUnitId;
    private boolean loaded;

    public RewardedAd(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest adRequest, RewardedAdLoadCallback callback) {
        boolean valid = adUnitId != null && !adUnitId.trim().isEmpty();
        mainHandler.post(() -> {
            loaded = valid;
            if (valid) {
                callback.onRewardedAdLoaded();
            } else {
                callback.onRewardedAdFailedToLoad(new LoadAdError(ERROR_CODE_INVALID_REQUEST, "The ad unit ID is not set."));
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Shows a loaded ad once; the user watches it to the end and earns the reward.
     */
    public void show(Activity activity, RewardedAdCallback callback) {
        if (!loaded) {
            mainHandler.post(() -> callback.onRewardedAdFailedToShow(
                    new AdError(ERROR_CODE_AD_REUSED, "The ad has already been shown or is not loaded.")));
            return;
        }
        loaded = false;
        RewardItem reward = new RewardItem() {
            @Override
            public int getAmount() {
                return DEFAULT_REWARD_AMOUNT;
            }

            @Override
            public String getType() {
                return DEFAULT_REWARD_TYPE;
            }
        };
        // In the SDK the reward comes only after the user watches, and opening and closing follow
        // what the user does; this stub posts all three at once, so the reward is always earned.
        mainHandler.post(callback::onRewardedAdOpened);
        mainHandler.post(() -> callback.onUserEarnedReward(reward));
        mainHandler.post(callback::onRewardedAdClosed);
    }
}
