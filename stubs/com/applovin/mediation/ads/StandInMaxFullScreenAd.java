// Stand-in for the AppLovin MAX SDK (com.applovin), written for this project from the calls its
// code makes; it is not the SDK's code. No ad is ever fetched: every load answers "no fill"
// unless a test has called AppLovinSdk.setTestFill(true).
package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;
import com.applovin.mediation.MaxAdListener;
import com.applovin.sdk.AppLovinSdk;

/** What the stand-in full-screen ads (MaxInterstitialAd, MaxAppOpenAd) share; not part of the SDK's API. */
public abstract class StandInMaxFullScreenAd {

    private final String adUnitId;
    private MaxAdListener listener;
    private boolean ready = false;

    StandInMaxFullScreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    /** Answers on the main thread: onAdLoaded with fill switched on, otherwise onAdLoadFailed (no fill). */
    public void loadAd() {
        final boolean fill = AppLovinSdk.isTestFill();
        new Handler(Looper.getMainLooper()).post(() -> {
            ready = fill;
            MaxAdListener current = listener;
            if (current == null) {
                return;
            }
            if (fill) {
                current.onAdLoaded(StandInMax.ad(adUnitId));
            } else {
                current.onAdLoadFailed(adUnitId, StandInMax.noFill());
            }
        });
    }

    /** True only after a filled load, until the ad is shown. */
    public boolean isReady() {
        return ready;
    }

    /**
     * A ready ad reports onAdDisplayed, then onAdHidden, each as a later main-thread message to
     * the listener set at that moment. An ad that is not ready reports onAdDisplayFailed.
     */
    public void showAd() {
        Handler main = new Handler(Looper.getMainLooper());
        if (!ready) {
            main.post(() -> {
                MaxAdListener current = listener;
                if (current != null) {
                    current.onAdDisplayFailed(StandInMax.ad(adUnitId), StandInMax.error(-1, "Ad not ready"));
                }
            });
            return;
        }
        ready = false;
        main.post(() -> {
            MaxAdListener current = listener;
            if (current != null) {
                current.onAdDisplayed(StandInMax.ad(adUnitId));
            }
        });
        // Here onAdHidden follows straight after onAdDisplayed with nothing shown; in the SDK it
        // comes only when the user closes the full-screen ad.
        main.post(() -> {
            MaxAdListener current = listener;
            if (current != null) {
                current.onAdHidden(StandInMax.ad(adUnitId));
            }
        });
    }
}
