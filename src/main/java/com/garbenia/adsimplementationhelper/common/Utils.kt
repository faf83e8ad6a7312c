/*
 * Shared ad helpers: a process-wide log list that the logs dialog shows, banner sizing from the
 * screen in dp, and the switch that turns ads on or off. adNetworkInitialize records that switch
 * in AdInstance before anything else, so the switch is set even when the SDK is not started.
 */
package com.garbenia.adsimplementationhelper.common

import android.app.Activity
import android.content.Context
import android.widget.FrameLayout

import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.MobileAds

object Utils {

    /**
     * Every log line kept for the logs dialog; showLogs and the ad classes append to it.
     */
    val adLogs: ArrayList<String> = ArrayList()

    /**
     * Anchored adaptive banner size for the container's width in dp, or for the screen width when
     * the container is not laid out yet.
     */
    fun getAdSize(activity: Activity, container: FrameLayout): AdSize {
        val outMetrics = activity.resources.displayMetrics
        val density = outMetrics.density
        var adWidthPixels = container.width.toFloat()
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels.toFloat()
        }
        // Converts pixels to dp and truncates: 1080 px at density 2.625 is 411.4, so the request
        // is 411 dp wide.
        val adWidth = (adWidthPixels / density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth)
    }

    /**
     * With isEnableAds false, the ad SDK is not started and every ad class skips its work.
     */
    fun adNetworkInitialize(context: Context, isEnableAds: Boolean) {
        AdInstance.shouldShowAd = isEnableAds
        if (isEnableAds) {
            MobileAds.initialize(context)
        }
    }
}
