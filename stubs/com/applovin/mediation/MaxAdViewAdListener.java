// Stand-in for the AppLovin MAX SDK (com.applovin), written for this project from the calls its
// code makes; it is not the SDK's code. No ad is ever fetched: every load answers "no fill"
// unless a test has called AppLovinSdk.setTestFill(true).
package com.applovin.mediation;

public interface MaxAdViewAdListener extends MaxAdListener {

    void onAdExpanded(MaxAd ad);

    void onAdCollapsed(MaxAd ad);
}
