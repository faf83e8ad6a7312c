// Stand-in for the AppLovin MAX SDK (com.applovin), written for this project from the calls its
// code makes; it is not the SDK's code. No ad is ever fetched: every load answers "no fill"
// unless a test has called AppLovinSdk.setTestFill(true).
package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinSdk;

/**
 * The ad and error objects the stand-in hands to listeners, and the load and show steps its
 * full-screen ads share. Not part of the SDK's API.
 */
final class StandInMax {

    private StandInMax() {
    }

    static MaxAd ad(final String adUnitId) {
        return new MaxAd() {
            @Override
            public String getAdUnitId() {
                return adUnitId;
            }

            @Override
            public String toString() {
                return "MaxAd(adUnitId=" + adUnitId + ")";
            }
        };
    }

    static MaxError error(final int code, final String message) {
        return new MaxError() {
            @Override
            public int getCode() {
                return code;
            }

            @Override
            public String getMessage() {
                return message;
            }

            @Override
            public String toString() {
                return "MaxError(code=" + code + ", message=" + message + ")";
            }
        };
    }

    static MaxError noFill() {
        return error(204, "No fill");
    }

    /** One full-screen ad: what MaxInterstitialAd and MaxAppOpenAd do, each through its own instance. */
    static final class FullScreen {

        private final String adUnitId;
        private MaxAdListener listener;
        private boolean ready = false;

        FullScreen(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        void setListener(MaxAdListener listener) {
            this.listener = listener;
        }

        /** Answers on the main thread: onAdLoaded with fill switched on, otherwise onAdLoadFailed (no fill). */
        void load() {
            final boolean fill = AppLovinSdk.isTestFill();
            new Handler(Looper.getMainLooper()).post(() -> {
                ready = fill;
                MaxAdListener current = listener;
                if (current == null) {
                    return;
                }
                if (fill) {
                    current.onAdLoaded(ad(adUnitId));
                } else {
                    current.onAdLoadFailed(adUnitId, noFill());
                }
            });
        }

        /** True only after a filled load, until the ad is shown. */
        boolean isReady() {
            return ready;
        }

        /**
         * A ready ad reports onAdDisplayed, then onAdHidden, each as a later main-thread message to
         * the listener set at that moment. An ad that is not ready reports onAdDisplayFailed.
         */
        void show() {
            Handler main = new Handler(Looper.getMainLooper());
            if (!ready) {
                main.post(() -> {
                    MaxAdListener current = listener;
                    if (current != null) {
                        current.onAdDisplayFailed(ad(adUnitId), error(-1, "Ad not ready"));
                    }
                });
                return;
            }
            ready = false;
            main.post(() -> {
                MaxAdListener current = listener;
                if (current != null) {
                    current.onAdDisplayed(ad(adUnitId));
                }
            });
            main.post(() -> {
                MaxAdListener current = listener;
                if (current != null) {
                    current.onAdHidden(ad(adUnitId));
                }
            });
        }
    }
}
