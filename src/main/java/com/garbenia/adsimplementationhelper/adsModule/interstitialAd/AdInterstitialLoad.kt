/*
 * Keeps the single interstitial ad in AdInstance.admobInterstitial loaded, clears ad slots, and
 * times when ads may show. Every load clears canReLoadedAdMob in memory and in AdLogPrefs until
 * its callback sets it true again. preReLoadInterstitialAds refuses to start while the stored flag
 * is false. setHandlerForLoadAd waits a fixed delay and then calls preReLoadInterstitialAds, with
 * isDelaying allowing one wait at a time.
 */
package com.garbenia.adsimplementationhelper.adsModule.interstitialAd

import android.content.Context

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.garbenia.adsimplementationhelper.R
import com.garbenia.adsimplementationhelper.callbacks.AdLoadCallback
import com.garbenia.adsimplementationhelper.common.AdInstance
import com.garbenia.adsimplementationhelper.common.AdLogPrefs
import com.garbenia.adsimplementationhelper.common.showLogs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object AdInterstitialLoad {

    /**
     * Pausable timer: stop freezes the total and a later start resumes from it.
     */
    class Stopwatch {
        private var startTime: Long = 0
        private var endTime: Long = 0
        private var running: Boolean = false

        fun start() {
            if (!running) {
                // Moving startTime back by the span already measured resumes the count: run 5 s,
                // stop and restart, and startTime becomes now minus 5000, so elapsed continues
                // from 5; on the first start both fields are 0.
                startTime = System.currentTimeMillis() - (endTime - startTime)
                running = true
            }
        }

        fun stop() {
            if (running) {
                endTime = System.currentTimeMillis()
                running = false
            }
        }

        /**
         * Reads the live clock while running and the frozen endTime otherwise; integer division
         * makes 1999 ms report 1.
         */
        fun elapsedTimeInSeconds(): Long {
            val elapsedMillis = if (running) {
                System.currentTimeMillis() - startTime
            } else {
                endTime - startTime
            }

            return elapsedMillis / 1000
        }
    }

    private var showAdBlockJob: Job? = null

    /**
     * Blocks showing ads for nextAdTime ms. A new call cancels the running block and starts the
     * interval again, so no earlier block re-enables ads early.
     */
    fun setHandlerForShowAd() {
        showAdBlockJob?.cancel()
        // Each call launches on a new Main scope bound to no lifecycle, so the stored job is the
        // only handle for cancelling it.
        showAdBlockJob = CoroutineScope(Dispatchers.Main).launch {
            AdInstance.shouldGoForAds = false
            delay(AdInstance.nextAdTime)
            AdInstance.shouldGoForAds = true
        }
    }

    /**
     * A call made during a running wait, or while canReLoadedAdMob is false, is dropped rather
     * than queued.
     */
    fun setHandlerForLoadAd(mContext: Context, interstitialAdId: String) {
        CoroutineScope(Dispatchers.Main).launch {
            if (!AdInstance.isDelaying) {
                if (AdInstance.canReLoadedAdMob) {
                    // Set before suspending; on the Main dispatcher the check and this set cannot
                    // interleave, so calls arriving during the delay skip.
                    AdInstance.isDelaying = true
                    showLogs(mContext.getString(R.string.before_delay))
                    delay(AdInstance.nextAdLoadDelayTimerInMilliSeconds)
                    showLogs(mContext.getString(R.string.after_delay))

                    preReLoadInterstitialAds(mContext, interstitialAdId)

                    // Cleared once the reload call returns, not when its load finishes; a started
                    // load is guarded by canReLoadedAdMob instead.
                    AdInstance.isDelaying = false
                }
            }
        }
    }

    /**
     * When an ad is already held, it is kept and adLoadCallback is not called.
     */
    fun preLoadInterstitialAds(
        mContext: Context,
        interstitialAdId: String,
        adLoadCallback: AdLoadCallback? = null
    ) {
        if (AdInstance.admobInterstitial == null) {
            // Stored as well as set, so preReLoadInterstitialAds, which reads AdLogPrefs, skips
            // while this request is pending.
            AdInstance.canReLoadedAdMob = false
            AdLogPrefs.saveCanReLoadedAdMob(false, mContext)
            val adRequest = AdRequest.Builder().build()
            InterstitialAd.load(mContext,
                interstitialAdId,
                adRequest,
                object : InterstitialAdLoadCallback() {
                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        super.onAdLoaded(interstitialAd)
                        showLogs("Preloaded " + mContext.getString(R.string.interstitial_ad_Loaded))
                        AdInstance.canReLoadedAdMob = true
                        AdLogPrefs.saveCanReLoadedAdMob(true, mContext)
                        AdInstance.admobInterstitial = interstitialAd
                        adLoadCallback?.onLoaded()
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        super.onAdFailedToLoad(loadAdError)
                        showLogs("Preloaded " + mContext.getString(R.string.interstitial_ad_Load_failed) + "\n" + loadAdError)
                        // Failure also restores the flag, so a later reload may try again; only
                        // success stores an ad.
                        AdInstance.canReLoadedAdMob = true
                        AdLogPrefs.saveCanReLoadedAdMob(true, mContext)
                        AdInstance.admobInterstitial = null
                        adLoadCallback?.onFailed()
                    }
                })
        } else {
            showLogs(mContext.getString(R.string.interstitial_ad_allReadyLoaded))
        }
    }

    /**
     * Unlike preLoadInterstitialAds, this takes no callback and also needs the stored
     * canReLoadedAdMob to be true.
     */
    fun preReLoadInterstitialAds(
        mContext: Context,
        interstitialAdId: String,
    ) {
        if (AdInstance.admobInterstitial != null) {
            showLogs(mContext.getString(R.string.interstitial_ad_allReadyLoaded))
        } else {
            // Logs the in-memory flag before the stored value replaces it on the next line, so the
            // two may differ.
            showLogs(mContext.getString(R.string.can_reLoaded_interstitial_ad) + AdInstance.canReLoadedAdMob)
            AdInstance.canReLoadedAdMob = AdLogPrefs.getCanReLoadedAdMob(mContext)

            if (AdInstance.canReLoadedAdMob) {
                AdInstance.canReLoadedAdMob = false
                AdLogPrefs.saveCanReLoadedAdMob(false, mContext)
                val adRequest = AdRequest.Builder().build()
                InterstitialAd.load(mContext,
                    interstitialAdId,
                    adRequest,
                    object : InterstitialAdLoadCallback() {
                        override fun onAdLoaded(interstitialAd: InterstitialAd) {
                            super.onAdLoaded(interstitialAd)
                            showLogs("PreReloaded " + mContext.getString(R.string.interstitial_ad_Loaded))
                            AdInstance.canReLoadedAdMob = true
                            AdLogPrefs.saveCanReLoadedAdMob(true, mContext)
                            AdInstance.admobInterstitial = interstitialAd
                        }

                        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                            super.onAdFailedToLoad(loadAdError)
                            showLogs("PreReloaded " + mContext.getString(R.string.interstitial_ad_Load_failed) + "\n" + loadAdError)
                            AdInstance.canReLoadedAdMob = true
                            AdLogPrefs.saveCanReLoadedAdMob(true, mContext)
                            AdInstance.admobInterstitial = null
                        }
                    })
            } else {
                // Nothing is queued and no retry is scheduled here.
                showLogs("PreReloaded " + mContext.getString(R.string.interstitial_request_pending))
            }
        }
    }

    /**
     * Clearing the held ad lets the next preload or reload start a request.
     */
    fun setInterstitialNull() {
        AdInstance.admobInterstitial = null
    }

    fun setSplashInterstitialNull() {
        AdInstance.admobInterstitialSplash = null
    }

    fun setAppOpenAdNull() {
        AdInstance.startOpenAd = null
    }

    /**
     * 3725 becomes 01:02:05; hours do not wrap, so 90000 gives 25:00:00.
     */
    fun formatSeconds(seconds: Long): String {
        val hours = seconds / 3600
        val minutes = (seconds % 3600) / 60
        val remainingSeconds = seconds % 60

        return String.format("%02d:%02d:%02d", hours, minutes, remainingSeconds)
    }
}
