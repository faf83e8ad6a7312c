// Stand-in for the AppLovin MAX SDK (com.applovin), written for this project from the calls its
// code makes; it is not the SDK's code. No ad is ever fetched: every load answers "no fill"
// unless a test has called AppLovinSdk.setTestFill(true).
package com.applovin.mediation.ads;

import android.content.Context;
import com.applovin.mediation.MaxAdListener;

public class MaxAppOpenAd {

    private final StandInMax.FullScreen ad;

    public MaxAppOpenAd(String adUnitId, Context context) {
        ad = new StandInMax.FullScreen(adUnitId);
    }

    public void setListener(MaxAdListener listener) {
        ad.setListener(listener);
    }

    /** Answers on the main thread: onAdLoaded with fill switched on, otherwise onAdLoadFailed (no fill). */
    public void loadAd() {
        ad.load();
    }

    /** True only after a filled load, until the ad is shown. */
    public boolean isReady() {
        return ad.isReady();
    }

    /** A ready ad reports onAdDisplayed, then onAdHidden; one that is not ready, onAdDisplayFailed. */
    public void showAd() {
        ad.show();
    }
}
