// Stand-in for the AppLovin MAX SDK (com.applovin), written for this project from the calls its
// code makes; it is not the SDK's code. No ad is ever fetched: every load answers "no fill"
// unless a test has called AppLovinSdk.setTestFill(true).
package com.applovin.mediation;

public interface MaxAdListener {

    void onAdLoaded(MaxAd ad);

    void onAdDisplayed(MaxAd ad);

    void onAdHidden(MaxAd ad);

    void onAdClicked(MaxAd ad);

    void onAdLoadFailed(String adUnitId, MaxError error);

    void onAdDisplayFailed(MaxAd ad, MaxError error);
}
