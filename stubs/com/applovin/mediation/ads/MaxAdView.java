// Stand-in for the AppLovin MAX SDK (com.applovin), written for this project from the calls its
// code makes; it is not the SDK's code. No ad is ever fetched: every load answers "no fill"
// unless a test has called AppLovinSdk.setTestFill(true).
package com.applovin.mediation.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.sdk.AppLovinSdk;

/** A banner view. It stays empty; loadAd only reports loaded (with fill) or no fill. */
public class MaxAdView extends FrameLayout {

    private final String adUnitId;
    private MaxAdViewAdListener listener;
    private boolean destroyed = false;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        final boolean fill = AppLovinSdk.isTestFill();
        new Handler(Looper.getMainLooper()).post(() -> {
            MaxAdViewAdListener current = listener;
            if (destroyed || current == null) {
                return;
            }
            if (fill) {
                current.onAdLoaded(StandInMax.ad(adUnitId));
            } else {
                current.onAdLoadFailed(adUnitId, StandInMax.noFill());
            }
        });
    }

    /** After this no further events are reported. */
    public void destroy() {
        // This stub only stops later callbacks; the SDK's destroy also tears down the banner and
        // frees what it holds.
        destroyed = true;
    }
}
