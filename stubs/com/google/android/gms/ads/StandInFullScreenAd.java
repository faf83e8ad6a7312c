// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), written for this project
// from the calls its code makes; it is not the SDK's code. No ad is ever fetched: every load
// answers "no fill" unless a test has called MobileAds.setTestFill(true).
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.rewarded.RewardItem;
import java.util.function.Consumer;
import java.util.function.Supplier;

/** What the stand-in full-screen ads (interstitial, rewarded, rewarded interstitial, app open) share. */
public abstract class StandInFullScreenAd {

    private FullScreenContentCallback fullScreenContentCallback;

    /** Answers on the main thread: onLoaded with fill switched on, otherwise onFailed (3, "No fill"). */
    protected static <T> void answerLoad(Supplier<T> ad, Consumer<T> onLoaded, Consumer<LoadAdError> onFailed) {
        final boolean fill = MobileAds.isTestFill();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fill) {
                onLoaded.accept(ad.get());
            } else {
                onFailed.accept(new LoadAdError(3, "No fill", "com.google.android.gms.ads"));
            }
        });
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    /**
     * Reports shown (and an impression), then the reward (1 "coins") if a listener wants one and
     * dismissed, each step
     * as a later main-thread message to the callback set at that moment, so a callback set right
     * after show() still hears them.
     */
    protected void present(OnUserEarnedRewardListener rewardListener) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> {
            FullScreenContentCallback callback = fullScreenContentCallback;
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdImpression();
            }
        });
        // The reward and dismissal follow at once with no user input, unlike Google's ads, where
        // the user must watch and close the ad and the reward comes from the ad unit's settings.
        main.post(() -> {
            if (rewardListener != null) {
                rewardListener.onUserEarnedReward(new RewardItem() {
                    @Override
                    public int getAmount() {
                        return 1;
                    }

                    @Override
                    public String getType() {
                        return "coins";
                    }
                });
            }
            FullScreenContentCallback callback = fullScreenContentCallback;
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
