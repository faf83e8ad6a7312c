// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), written for this project
// from the calls its code makes; it is not the SDK's code. No ad is ever fetched: every load
// answers "no fill" unless a test has called MobileAds.setTestFill(true).
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {

    private static volatile boolean testFill = false;

    private MobileAds() {
    }

    /** Nothing to set up: the stand-in has no network side. */
    public static void initialize(Context context) {
    }

    /** Test-only switch: true makes every later load succeed; false (the default) answers no fill. */
    public static void setTestFill(boolean fill) {
        testFill = fill;
    }

    public static boolean isTestFill() {
        return testFill;
    }
}
