/*
 * Starts a load of an app open ad unless AdInstance already reports one available, and writes the
 * result into shared state in AdInstance. The load listener is kept in AdInstance.callBackLoading.
 * On success it stores the ad and its load time, and on failure it clears AdInstance.startOpenAd.
 * The caller's AdAppOpenLoadCallbacks hears of the result only when withShow is true. currentAd
 * changes only the log text: splash texts when it equals the app_open_splash_ad resource string,
 * general texts otherwise.
 */
package com.garbenia.adsimplementationhelper.adsModule.appOpenAd

import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.garbenia.adsimplementationhelper.R
import com.garbenia.adsimplementationhelper.adsModule.appOpenAd.callBacks.AdAppOpenLoadCallbacks
import com.garbenia.adsimplementationhelper.common.AdInstance
import com.garbenia.adsimplementationhelper.common.showLogs
import java.util.Date

object AdAppOpenSplashLoad {
//    Used specially for the App Open Splash Screen.
    fun loadAppOpenAdSplash(
        appOpenId: String,
        mContext: Context?,
        adAppOpenLoadCallbacks: AdAppOpenLoadCallbacks? = null,
        withShow: Boolean,
        currentAd: String
    ) {

        // When an ad is already available no request is made and neither load callback is called,
        // so a caller waiting on onAppOpenLoaded with withShow true gets no answer here.
        if (AdInstance.isStartAdAvailable()) {
            if (currentAd == mContext?.getString(R.string.app_open_splash_ad)) {
                showLogs(mContext.getString(R.string.app_open_ad_splash_available))
                return
            } else {
                mContext?.getString(R.string.app_open_ad_available)?.let { showLogs(it) }
                return
            }

        } else {
            if (currentAd == mContext?.getString(R.string.app_open_splash_ad)) {
                // The !! cannot fail: currentAd is a non-null String, so it can only equal the
                // resource string when mContext is non-null.
                showLogs(mContext!!.getString(R.string.app_open_ad_splash_request))
            } else {
                mContext?.getString(R.string.app_open_ad_request)?.let { showLogs(it) }
            }
            // The listener is stored in AdInstance before the request is sent. It is built even
            // when mContext is null, and in that case no load follows and it is never called.
            AdInstance.callBackLoading =
                object : AppOpenAd.AppOpenAdLoadCallback() {
                    override fun onAdLoaded(appOpenAd: AppOpenAd) {
                        super.onAdLoaded(appOpenAd)
                        if (currentAd == mContext?.getString(R.string.app_open_splash_ad)) {
                            showLogs(mContext.getString(R.string.appOpen_splash_ad_Loaded))
                        } else {
                            mContext?.getString(R.string.appOpen_ad_Loaded)?.let { showLogs(it) }
                        }
                        // The ad and its load time in milliseconds are stored before the caller is
                        // told, so a show started from onAppOpenLoaded finds the ad in
                        // AdInstance.startOpenAd.
                        AdInstance.startOpenAd = appOpenAd
                        AdInstance.appOpenAdLoadingTime = Date().time
                        if (withShow) adAppOpenLoadCallbacks?.onAppOpenLoaded()
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        super.onAdFailedToLoad(loadAdError)
                        if (withShow) adAppOpenLoadCallbacks?.onAppOpenLoadFailed()
                        AdInstance.startOpenAd = null
                        if (currentAd == mContext?.getString(R.string.app_open_splash_ad)) {
                            showLogs(
                                mContext!!.getString(R.string.appOpen_splash_ad_Load_failed) + "\n" + loadAdError.toString()
                            )
                        } else {
                            mContext?.getString(R.string.appOpen_ad_Load_failed)
                                ?.let {
                                    showLogs(
                                        "$it\n$loadAdError"
                                    )
                                }
                        }
                    }
                }
            if (mContext != null) {
                try {
                    val request = AdRequest.Builder().build()
                    AppOpenAd.load(
                        mContext,
                        appOpenId,
                        request,
                        AdInstance.callBackLoading!!,
                    )
                } catch (e: Exception) {

                }
            }
        }
    }
}
