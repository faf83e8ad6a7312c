// Stand-in for the AppLovin MAX SDK (com.applovin), written for this project from the calls its
// code makes; it is not the SDK's code. No ad is ever fetched: every load answers "no fill"
// unless a test has called AppLovinSdk.setTestFill(true).
package com.applovin.mediation.ads;

import android.content.Context;

public class MaxAppOpenAd extends StandInMaxFullScreenAd {

    public MaxAppOpenAd(String adUnitId, Context context) {
        super(adUnitId);
    }
}
