/*
 * Shows and reloads app open ads when the app as a whole comes to the foreground. Constructing the
 * object registers it for per-activity callbacks, which keep runningActivity pointing at the
 * latest started or resumed activity, and for process lifecycle events. On each process ON_START,
 * if the shared AdInstance flags allow it, the ad held in AdInstance.startOpenAd is shown over
 * runningActivity; otherwise a load is requested. Dismissing a shown ad clears the stored ad and
 * loads the next one. App-wide broadcasts announce when an ad is shown and when it is dismissed.
 */
package com.garbenia.adsimplementationhelper.adsModule.appOpenAd

import android.app.Activity
import android.app.Application
import android.app.Application.ActivityLifecycleCallbacks
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.appopen.AppOpenAd.AppOpenAdLoadCallback
import com.garbenia.adsimplementationhelper.R
import com.garbenia.adsimplementationhelper.common.ACTION_AD_DISMISS
import com.garbenia.adsimplementationhelper.common.ACTION_AD_SHOW
import com.garbenia.adsimplementationhelper.common.AdInstance
import com.garbenia.adsimplementationhelper.common.showLogs
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 *
 * This class handles fetching and showing app open ads.
 *
 * */

class AdAppOpenManager(
    private val myApplication: Application,
    var appOpenId: String
) : LifecycleObserver, ActivityLifecycleCallbacks {

    /**
     * Host activity for show(). It is set to null when any activity is destroyed, so no ad can
     * appear until another activity starts or resumes.
     */
    private var runningActivity: Activity? = null

    /**
     * Only the shared reference is cleared; a load already in flight still stores its ad when
     * onAdLoaded runs.
     */
    fun clearAllOpenAd() {
        showLogs(myApplication.getString(R.string.clear_app_open))
        AdInstance.startOpenAd = null
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        // Both shared flags must be true; if either is false, nothing is shown or loaded from
        // here.
        if (AdInstance.canShowAppOpen && AdInstance.shouldShowAd) {
            showLogs(
                myApplication.getString(R.string.showing_app_open)
            )
            showSmartSwitchStartAppOpenAd()
        }
        showLogs(myApplication.getString(R.string.on_start))
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        showLogs(myApplication.getString(R.string.on_stopped))
    }

    /** ActivityLifecycleCallback methods.  */
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
    }

    /**
     * ProcessLifecycleOwner sends ON_START once when the app goes from no started activities to
     * one, not on every switch between activities.
     */
    init {
        myApplication.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    override fun onActivityStarted(activity: Activity) {
        runningActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        runningActivity = activity
    }

    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {
        runningActivity = null
    }

    private fun showSmartSwitchStartAppOpenAd() {
        // Shows only when no ad is on screen and a stored ad is reported available; otherwise it
        // loads instead.
        if (!AdInstance.isDisplayingAd && AdInstance.isStartAdAvailable()) {
            val fullScreenContentCallback: FullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    myApplication.sendBroadcast(Intent(ACTION_AD_DISMISS))
                    // Set the ad reference to null so you don't show the ad a second time.
                    AdInstance.startOpenAd = null
                    // Resetting the flag before the reload lets a later foreground start show the
                    // newly loaded ad.
                    AdInstance.isDisplayingAd = false
                    loadSmartSwitchStartAppOpenAd()
                }

                // A show failure is only logged; isDisplayingAd and the stored ad stay as they
                // were.
                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    // Called when fullscreen content failed to show.
                    showLogs(
                        myApplication.getString(R.string.appOpen_ad_show_failed) + "\n" + adError
                    )
                }

                override fun onAdShowedFullScreenContent() {
                    // Called when fullscreen content is shown.
                    AdInstance.isDisplayingAd = true
                    myApplication.sendBroadcast(Intent(ACTION_AD_SHOW))
                }
            }
            // Dispatchers.Main posts the block, so when this runs on the main thread the callback
            // assigned below is attached before show() executes.
            CoroutineScope(Dispatchers.Main).launch {
                // With no tracked activity or no stored ad, nothing is shown and the callback
                // never fires.
                runningActivity?.let { activity -> AdInstance.startOpenAd?.show(activity) }
            }
            showLogs(myApplication.getString(R.string.showing_app_open))
            AdInstance.startOpenAd?.fullScreenContentCallback =
                fullScreenContentCallback
        } else {
            showLogs(
                myApplication.getString(R.string.can_not_show_app_open)
            )
            loadSmartSwitchStartAppOpenAd()
        }
    }

    fun loadSmartSwitchStartAppOpenAd() {
        // The early return stops a second request while a usable ad is already stored.
        if (AdInstance.isStartAdAvailable()) {
            showLogs(
                myApplication.getString(R.string.app_open_ad_available)
            )
            return
        }
        showLogs(myApplication.getString(R.string.app_open_ad_request))

        // Both handlers only log or store the ad, so a failed load leaves startOpenAd unchanged
        // and nothing here retries.
        AdInstance.callBackLoading = object : AppOpenAdLoadCallback() {
            override fun onAdLoaded(appOpenAd: AppOpenAd) {
                super.onAdLoaded(appOpenAd)
                // Called when an app open ad has loaded.
                showLogs(myApplication.getString(R.string.appOpen_ad_Loaded))
                AdInstance.startOpenAd = appOpenAd
                // Load time in milliseconds since the epoch, stored next to the ad.
                AdInstance.appOpenAdLoadingTime = Date().time
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)
                // Called when an app open ad has failed to load.
                showLogs(
                    myApplication.getString(R.string.appOpen_ad_Load_failed) + "\n" + loadAdError
                )
            }

        }

        // An exception thrown while starting the request is caught and ignored; failures reported
        // later go to onAdFailedToLoad.
        try {
            // Request a new ad if one isn't already loaded.
            val request = AdRequest.Builder().build()
            AppOpenAd.load(
                myApplication,
                appOpenId,
                request,
                AdInstance.callBackLoading!!
            )
        } catch (_: Exception) {

        }

    }
}
