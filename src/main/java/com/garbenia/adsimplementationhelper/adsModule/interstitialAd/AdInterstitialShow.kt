/*
 * Shows AdMob interstitial ads and, on each path the code handles, ends by calling the caller's
 * AdShowCallback.goForward, so the app moves on whether or not an ad appears. The two slot-based
 * methods take the ad from AdInstance.admobInterstitial, clear the slot, show a loading dialog on
 * the main thread for 1.5 s, then show the ad. The splash method shows an ad passed in by the
 * caller at once. While an ad is on screen canShowAppOpen is false, and it is set back to true on
 * dismissal. Only showInterstitialAd and showSplashInterstitialAd ask AdInterstitialLoad for a
 * replacement ad.
 */
package com.garbenia.adsimplementationhelper.adsModule.interstitialAd

import android.app.Activity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.garbenia.adsimplementationhelper.R
import com.garbenia.adsimplementationhelper.callbacks.AdShowCallback
import com.garbenia.adsimplementationhelper.common.AdInstance
import com.garbenia.adsimplementationhelper.common.DialogAlert
import com.garbenia.adsimplementationhelper.common.showLogs
import com.garbenia.adsimplementationhelper.models.AdAlertDialogModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object AdInterstitialShow {
    /**
     * Shows the ad held in AdInstance.admobInterstitial. interstitialAdId is used only to request
     * the next ad, never to pick the one shown. If the slot is empty or either flag is off, it
     * sets the load handler and calls goForward at once.
     */
    fun showInterstitialAd(
        activity: Activity,
        adShowCallback: AdShowCallback? = null,
        interstitialAdId: String,
        adAlertDialogModel: AdAlertDialogModel
    ) {
        val interstitialAd = AdInstance.admobInterstitial
        // All three must hold. For example, with an ad loaded but shouldShowAd false, the else
        // branch runs and the loaded ad stays in the slot untouched.
        if (interstitialAd != null && AdInstance.shouldGoForAds && AdInstance.shouldShowAd) {
            // Taken from the shared slot at once, so a second call before this ad closes takes the
            // else branch and cannot replace this caller's callback.
            AdInstance.admobInterstitial = null
            interstitialAd.fullScreenContentCallback =
                object : FullScreenContentCallback() {
                    override fun onAdShowedFullScreenContent() {
                        super.onAdShowedFullScreenContent()
                        // Keeps app-open ads from appearing over this interstitial until it is
                        // dismissed.
                        AdInstance.canShowAppOpen = false
                        showLogs(activity.getString(R.string.interstitial_ad_shown))
                    }

                    override fun onAdDismissedFullScreenContent() {
                        // Later calls take the else branch until a new ad has loaded.
                        AdInstance.admobInterstitial = null
                        showLogs(activity.getString(R.string.interstitial_ad_dismissed))
                        AdInstance.canShowAppOpen = true
                        // Both loader handlers are set before goForward, so the next screen's call
                        // can find a freshly requested ad.
                        AdInterstitialLoad.setHandlerForLoadAd(activity, interstitialAdId)
                        AdInterstitialLoad.setHandlerForShowAd()
                        adShowCallback?.goForward()
                    }

                    // Puts the ad back in AdInstance.admobInterstitial, so a later call tries the
                    // same ad again. The caller still moves on.
                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        super.onAdFailedToShowFullScreenContent(adError)
                        AdInstance.admobInterstitial = interstitialAd
                        showLogs(activity.getString(R.string.interstitial_ad_show_failed) + "\n" + adError)
                        adShowCallback?.goForward()
                    }
                }
            // Show a loading dialog briefly before presenting the ad
            CoroutineScope(Dispatchers.Main).launch {
                DialogAlert.showAdAlertDialog(
                    activity,
                    adAlertDialogModel.textColor,
                    adAlertDialogModel.backgroundColor,
                    adAlertDialogModel.dialogLoadingGif
                )
                // The ad is shown only after this 1.5 s pause and the dialog is hidden.
                delay(1500L)
                DialogAlert.hideAdAlertDialog()
                interstitialAd.show(activity)
            }
        } else {
            AdInterstitialLoad.setHandlerForLoadAd(activity, interstitialAdId)
            adShowCallback?.goForward()
        }
    }

    /**
     * Works like showInterstitialAd but never requests another ad, either on dismissal or in the
     * else branch. After one showing, later calls take the else branch unless other code fills
     * AdInstance.admobInterstitial again.
     */
    fun showSingleInterstitialAdWithoutPreReload(
        activity: Activity,
        adShowCallback: AdShowCallback? = null,
        adAlertDialogModel: AdAlertDialogModel
    ) {
        val interstitialAd = AdInstance.admobInterstitial
        if (interstitialAd != null && AdInstance.shouldGoForAds && AdInstance.shouldShowAd) {
            // Taken from the shared slot, as in showInterstitialAd.
            AdInstance.admobInterstitial = null
            interstitialAd.fullScreenContentCallback =
                object : FullScreenContentCallback() {
                    override fun onAdShowedFullScreenContent() {
                        super.onAdShowedFullScreenContent()
                        AdInstance.canShowAppOpen = false
                        showLogs(activity.getString(R.string.interstitial_ad_shown))
                    }

                    override fun onAdDismissedFullScreenContent() {
                        AdInstance.admobInterstitial = null
                        AdInstance.canShowAppOpen = true
                        showLogs(activity.getString(R.string.interstitial_ad_dismissed))
                        adShowCallback?.goForward()
                    }

                    // As in showInterstitialAd, the failed ad returns to the slot, so a later call
                    // retries it.
                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        super.onAdFailedToShowFullScreenContent(adError)
                        AdInstance.admobInterstitial = interstitialAd
                        showLogs(activity.getString(R.string.interstitial_ad_show_failed) + "\n" + adError)
                        adShowCallback?.goForward()
                    }
                }
            // Show a loading dialog briefly before presenting the ad
            CoroutineScope(Dispatchers.Main).launch {
                DialogAlert.showAdAlertDialog(
                    activity,
                    adAlertDialogModel.textColor,
                    adAlertDialogModel.backgroundColor,
                    adAlertDialogModel.dialogLoadingGif
                )
                delay(1500L)
                DialogAlert.hideAdAlertDialog()
                interstitialAd.show(activity)
            }
        } else {
            // Only logs and moves on. No load is requested here, unlike the else branch of
            // showInterstitialAd.
            showLogs(activity.getString(R.string.interstitial_request))
            adShowCallback?.goForward()
        }
    }

    /**
     * Shows an ad handed in by the caller rather than the shared slot. Only shouldGoForAds gates
     * it, not shouldShowAd, and no loading dialog or delay comes first.
     */
    fun showSplashInterstitialAd(
        activity: Activity,
        mInterstitialAd: InterstitialAd?,
        adShowCallback: AdShowCallback? = null,
        interstitialAdId: String
    ) {
        if (mInterstitialAd != null && AdInstance.shouldGoForAds) {
            // The callback is attached before show(), so every event of this showing reaches it.
            mInterstitialAd.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    // Clears the shared slot even though this ad did not come from it.
                    // preReLoadInterstitialAds then requests a new ad for later showInterstitialAd
                    // calls.
                    AdInstance.admobInterstitial = null
                    AdInstance.canShowAppOpen = true
                    AdInterstitialLoad.preReLoadInterstitialAds(activity, interstitialAdId)
                    AdInterstitialLoad.setHandlerForShowAd()
                    showLogs(activity.getString(R.string.interstitial_splash_ad_dismissed))
                    adShowCallback?.goForward()
                }

                override fun onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent()
                    AdInstance.canShowAppOpen = false
                    showLogs(activity.getString(R.string.interstitial_splash_ad_shown))
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    super.onAdFailedToShowFullScreenContent(adError)
                    // Unlike the other two methods, a failed splash ad is not kept and no reload
                    // is requested on this path. The slot stays empty until some other call loads
                    // an ad.
                    AdInstance.admobInterstitial = null
                    showLogs(activity.getString(R.string.interstitial_splash_ad_show_failed) + "\n" + adError)
                    adShowCallback?.goForward()
                }
            }
            // Shown at once on the calling thread, with no dialog and no 1.5 s pause.
            mInterstitialAd.show(activity)
        } else {
            showLogs(activity.getString(R.string.interstitial_request))
            // With no splash ad, a load is still requested so that later interstitial calls can
            // have an ad ready.
            AdInterstitialLoad.preReLoadInterstitialAds(activity, interstitialAdId)
            adShowCallback?.goForward()
        }
    }
}
