// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), written for this project
// from the calls its code makes; it is not the SDK's code. No ad is ever fetched: every load
// answers "no fill" unless a test has called MobileAds.setTestFill(true).
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    /**
     * The builder takes no settings here, unlike Google's, which adds keywords and extras.
     */
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
