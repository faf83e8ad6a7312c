package com.garbenia.adsimplementationhelper.models

/**
 * Ad unit ids stored as JSON by AdParamsPrefs; every id defaults to an empty string.
 */
data class AdRequestParamModel(
    val appOpenSplashId: String = "",
    val appOpenId: String = "",
    val bannerId: String = "",
    val interstitialId: String = "",
    val interstitialSplash: String = "",
    val nativeId: String = "",
    val rewardedId: String = "",
    val rewardedInterstitialId: String = ""
)
