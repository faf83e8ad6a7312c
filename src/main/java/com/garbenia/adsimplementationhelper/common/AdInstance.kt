/*
 * Holds process-wide ad state in one singleton: loaded ad objects, on/off flags and timing values,
 * all public and mutable by any caller. isStartAdAvailable treats the stored app-open ad as usable
 * only when one is present and appOpenAdLoadingTime, which the loading code must set, is less than
 * APP_OPEN_DEADLINE hours old.
 */
package com.garbenia.adsimplementationhelper.common

import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd

import java.util.Date

object AdInstance {

    var canShowAppOpen : Boolean = true

    var shouldShowAd = true

    var shouldGoForAds: Boolean = true

    var admobInterstitialSplash: InterstitialAd? = null
    var admobInterstitial: InterstitialAd? = null

    var rewardedAd: RewardedAd? = null

    var rewardedInterstitialAd: RewardedInterstitialAd? = null

    var startOpenAd: AppOpenAd? = null

    var appOpenAdLoadingTime: Long = 0

    var callBackLoading: AppOpenAd.AppOpenAdLoadCallback? = null

    var admobNativeAd: NativeAd? = null

    var nextAdLoadDelayTimerInMilliSeconds: Long = 0L

    var nextAdTime: Long = 0L

    var isDelaying: Boolean = false

    var canReLoadedAdMob = false

    var isDisplayingAd: Boolean = false

    private fun wasLoadedWithin(hours: Long = APP_OPEN_DEADLINE): Boolean {
        // If appOpenAdLoadingTime was never set, it stays 0, so the difference is the full epoch
        // time and the check fails.
        val dateDifference: Long = Date().time - appOpenAdLoadingTime
        val numMilliSecondsPerHour: Long = 3600000
        // With the default of 4 hours the limit is 14,400,000 ms. An ad loaded 5 hours earlier
        // gives 18,000,000 ms, so this returns false.
        return dateDifference < numMilliSecondsPerHour * hours
    }

    fun isStartAdAvailable(): Boolean {
        return startOpenAd != null && wasLoadedWithin()
    }
}
