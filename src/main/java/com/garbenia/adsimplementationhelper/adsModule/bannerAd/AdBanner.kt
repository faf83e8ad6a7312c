/*
 * Builds an AdMob banner inside a caller-supplied container and loads one ad into it, but only
 * while AdInstance.shouldShowAd is true. The AdView is sized from the container and added to it
 * before the request goes out. A listener reports load success or failure to the optional
 * AdLoadCallback and records impressions in Utils.adLogs. Nothing is returned, so the caller
 * learns the outcome only through the callback.
 */
package com.garbenia.adsimplementationhelper.adsModule.bannerAd

import android.app.Activity
import android.widget.FrameLayout

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.garbenia.adsimplementationhelper.R
import com.garbenia.adsimplementationhelper.callbacks.AdLoadCallback
import com.garbenia.adsimplementationhelper.common.AdInstance
import com.garbenia.adsimplementationhelper.common.Utils
import com.garbenia.adsimplementationhelper.common.showLogs

import java.lang.reflect.InvocationTargetException

object AdBanner {
    @Throws(IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
    fun showAdmobBanner(
        admob_banner: FrameLayout,
        activity: Activity,
        bannerAdId: String,
        callback: AdLoadCallback? = null,
        class_name: String
    ) {

        // When the flag is false, nothing is added to the container, no request is made and the
        // callback is never invoked.
        if (AdInstance.shouldShowAd) {
            // This entry is recorded before the load result is known, so it appears even when the
            // load fails.
            Utils.adLogs.add(class_name + " Banner")
            val view = AdView(activity)
            view.adSize = Utils.getAdSize(activity, admob_banner)
            view.adUnitId = bannerAdId
            admob_banner.addView(view)
            val request = AdRequest.Builder().build()
            view.adListener = object : AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                    showLogs(activity.getString(R.string.banner_Load_failed) + "\n" + loadAdError)
                    if (callback != null) {
                        callback.onFailed()
                    }
                }

                override fun onAdLoaded() {
                    super.onAdLoaded()
                    if (callback != null) {
                        callback.onLoaded()
                    }
                    showLogs(class_name + " " + activity.getString(R.string.banner_Loaded))
                }

                // Impressions are logged apart from loads, so one banner can add both a request
                // entry and an impression entry.
                override fun onAdImpression() {
                    super.onAdImpression()
                    Utils.adLogs.add(class_name + " " + "onAdImpression: " + " Banner");
                }
            }
            view.loadAd(request)
        }
    }
}
