// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), written for this project
// from the calls its code makes; it is not the SDK's code. No ad is ever fetched: every load
// answers "no fill" unless a test has called MobileAds.setTestFill(true).
package com.google.android.gms.ads;

/** The error a failed load reports. The stand-in only ever uses code 3, "No fill". */
public class LoadAdError extends AdError {

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
