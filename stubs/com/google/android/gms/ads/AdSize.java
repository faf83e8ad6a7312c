// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), written for this project
// from the calls its code makes; it is not the SDK's code. No ad is ever fetched: every load
// answers "no fill" unless a test has called MobileAds.setTestFill(true).
package com.google.android.gms.ads;

import android.content.Context;

/** A banner size in dp. */
public final class AdSize {

    public static final AdSize BANNER = new AdSize(320, 50);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /** The full given width; a plain height of 50, 60 or 90 dp as the width grows. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        // The height steps by width alone (400 gives 50, 600 gives 60, 800 gives 90), unlike
        // Google, which also weighs the screen's height.
        int height = width < 468 ? 50 : width < 728 ? 60 : 90;
        return new AdSize(width, height);
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
