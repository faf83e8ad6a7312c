// Stand-in for the AppLovin MAX SDK (com.applovin), written for this project from the calls its
// code makes; it is not the SDK's code. No ad is ever fetched: every load answers "no fill"
// unless a test has called AppLovinSdk.setTestFill(true).
package com.applovin.mediation.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

/**
 * The ad and error objects the stand-in hands to listeners. Not part of the SDK's API.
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
}
