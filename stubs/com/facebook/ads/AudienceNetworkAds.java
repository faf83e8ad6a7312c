// Stand-in for Meta Audience Network (com.facebook.ads), written for this project from the calls
// its code makes; it is not the SDK's code. The project only initializes it and never loads an ad
// through it, so there is nothing to fill.
package com.facebook.ads;

import android.content.Context;

/**
 * Initialization does nothing here, unlike Audience Network's, which sets its SDK up.
 */
public final class AudienceNetworkAds {

    private AudienceNetworkAds() {
    }

    public static void initialize(Context context) {
    }
}
