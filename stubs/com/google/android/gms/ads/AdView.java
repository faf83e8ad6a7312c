// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), written for this project
// from the calls its code makes; it is not the SDK's code. No ad is ever fetched: every load
// answers "no fill" unless a test has called MobileAds.setTestFill(true).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A banner view. It stays empty; loadAd only reports loaded (with fill) or no fill. */
public class AdView extends FrameLayout {

    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        // The answer comes from the fill switch alone and needs no size or unit ID, unlike
        // Google's AdView, which throws IllegalStateException when either is unset.
        final boolean fill = MobileAds.isTestFill();
        new Handler(Looper.getMainLooper()).post(() -> {
            AdListener listener = adListener;
            if (listener == null) {
                return;
            }
            if (fill) {
                listener.onAdLoaded();
                listener.onAdImpression();
            } else {
                listener.onAdFailedToLoad(new LoadAdError(3, "No fill", "com.google.android.gms.ads"));
            }
        });
    }
}
