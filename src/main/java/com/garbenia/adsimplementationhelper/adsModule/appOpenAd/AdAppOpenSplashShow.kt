/*
 * Shows the app open ad held in AdInstance.startOpenAd, or sends the caller straight on when it
 * cannot. A show happens only while no ad is on screen, AdInstance reports an ad available and
 * AdInstance.shouldShowAd is set. Otherwise goForward is the only callback. During a show, the
 * FullScreenContentCallback keeps AdInstance.isDisplayingAd in step with the screen and reports
 * dismissal or failure to the caller. As in the loader, currentAd only picks between splash and
 * general log texts.
 */
package com.garbenia.adsimplementationhelper.adsModule.appOpenAd

import android.app.Activity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.garbenia.adsimplementationhelper.R
import com.garbenia.adsimplementationhelper.adsModule.appOpenAd.callBacks.AdAppOpenShowCallbacks
import com.garbenia.adsimplementationhelper.common.AdInstance
import com.garbenia.adsimplementationhelper.common.showLogs

object AdAppOpenSplashShow {
    //    Used specially for the App Open Splash Screen.
    fun showAppOpenAdSplash(
        activity: Activity?,
        adAppOpenShowCallbacks: AdAppOpenShowCallbacks? = null,
        currentAd: String
    ) {
        // isDisplayingAd is set in onAdShowedFullScreenContent and cleared on dismissal, so a
        // second call while an ad is on screen goes to goForward.
        if (!AdInstance.isDisplayingAd && AdInstance.isStartAdAvailable() && AdInstance.shouldShowAd) {
            val fullScreenContentCallback: FullScreenContentCallback =
                object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        // The shown ad is dropped and the flag reset before onAdDismiss runs, so
                        // code started from that callback can load and show a fresh ad.
                        AdInstance.startOpenAd = null
                        AdInstance.isDisplayingAd = false
                        if (currentAd == activity?.getString(R.string.app_open_splash_ad)) {
                            showLogs(activity!!.getString(R.string.appOpen_splash_ad_dismissed))
                        } else {
                            activity?.getString(R.string.appOpen_ad_dismissed)
                                ?.let { showLogs(it) }
                        }

                        adAppOpenShowCallbacks?.onAdDismiss()
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        if (currentAd == activity?.getString(R.string.app_open_splash_ad)) {
                            showLogs(activity!!.getString(R.string.appOpen_splash_ad_show_failed))
                        } else {
                            activity?.getString(R.string.appOpen_ad_show_failed)
                                ?.let { showLogs("$it\n$adError") }
                        }
                        // On this path AdInstance.startOpenAd and isDisplayingAd keep the values
                        // they had before the show was attempted.
                        adAppOpenShowCallbacks?.onAdShowFailed()
                    }

                    override fun onAdShowedFullScreenContent() {
                        AdInstance.isDisplayingAd = true
                        if (currentAd == activity?.getString(R.string.app_open_splash_ad)) {
                            showLogs(activity!!.getString(R.string.appOpen_splash_ad_shown))
                        } else {
                            activity?.getString(R.string.appOpen_ad_shown)?.let { showLogs(it) }
                        }

                    }
                }

            // The callback is attached before show(), so every event of this showing reaches it.
            // With a null activity nothing is shown and no listener is called.
            AdInstance.startOpenAd?.fullScreenContentCallback = fullScreenContentCallback
            activity?.let { AdInstance.startOpenAd?.show(it) }
        } else {
            adAppOpenShowCallbacks?.goForward()
        }
    }
}
