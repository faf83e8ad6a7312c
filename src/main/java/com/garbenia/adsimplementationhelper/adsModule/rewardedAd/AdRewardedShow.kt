/*
 * Shows the rewarded or rewarded interstitial ad held in AdInstance and turns the SDK's
 * full-screen and reward events into RewardAdShowCallback calls. Each method attaches its
 * FullScreenContentCallback before calling show, so the first event already reaches it. While an
 * ad is on screen canShowAppOpen is false, and dismissal sets it back to true. Dismissal or a
 * failed show clears the slot, so the matching AdRewardedLoad preload must run again before the
 * next show. When no ad is loaded, the caller gets goForward instead of any ad event.
 */
package com.garbenia.adsimplementationhelper.adsModule.rewardedAd

import android.app.Activity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.garbenia.adsimplementationhelper.R
import com.garbenia.adsimplementationhelper.callbacks.RewardAdShowCallback
import com.garbenia.adsimplementationhelper.common.AdInstance
import com.garbenia.adsimplementationhelper.common.showLogs

object AdRewardedShow {

    fun showRewardedAd(
        activity: Activity,
        rewardAdShowCallback: RewardAdShowCallback
    ) {
        if (AdInstance.rewardedAd != null) {
            // The listener is attached to the stored ad object itself, so it must be set on each
            // show, before show() is called.
            AdInstance.rewardedAd?.fullScreenContentCallback = object :
                FullScreenContentCallback() {
                override fun onAdClicked() {
                    showLogs("Preloaded Reward Ad" + activity.getString(R.string.reward_ad_clicked))
                }

                override fun onAdDismissedFullScreenContent() {
                    showLogs("Preloaded Reward Ad" + activity.getString(R.string.reward_ad_dismissed))
                    // Clearing the slot here is what lets the next preloadRewardedAd call pass its
                    // null check and load a new ad.
                    AdInstance.rewardedAd = null
                    // This undoes the false set in onAdShowedFullScreenContent once the user
                    // leaves the ad.
                    AdInstance.canShowAppOpen = true
                    rewardAdShowCallback.onRewardedDismissed()}
                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    showLogs("Preloaded Reward Ad" + activity.getString(R.string.reward_ad_show_failed) + adError)
                    AdInstance.rewardedAd = null
                    // canShowAppOpen is not changed here; if the failure follows
                    // onAdShowedFullScreenContent, it stays false until something else resets it.
                    rewardAdShowCallback.onRewardAdShowFailed()
                }
                override fun onAdImpression() {
                    showLogs("Preloaded Reward Ad" + activity.getString(R.string.reward_ad_impression))
                }
                override fun onAdShowedFullScreenContent() {
                    // Keeps canShowAppOpen false for as long as the rewarded ad covers the screen.
                    AdInstance.canShowAppOpen = false
                    showLogs("Preloaded Reward Ad" + activity.getString(R.string.reward_ad_shown))
                }
            }

            // The reward lambda is separate from the full-screen callback, so a user who closes
            // the ad early gets onRewardedDismissed without any onRewardEarned.
            AdInstance.rewardedAd?.show(activity) { item ->
                showLogs("Preloaded Reward Ad" + activity.getString(R.string.reward_ad_earned))
                rewardAdShowCallback.onRewardEarned(item.amount, item.type)
            }
        } else {
            showLogs("Preloaded Reward Ad" + activity.getString(R.string.reward_ad_not_loaded))
            // No load is started here; the caller moves on without an ad and must preload on its
            // own.
            rewardAdShowCallback.goForward()
        }
    }
    /**
     * Follows the same steps as showRewardedAd, but works on the rewardedInterstitialAd slot and
     * logs with the interstitial strings.
     */
    fun rewardedInterstitialAdShow(
        activity: Activity,
        rewardAdShowCallback: RewardAdShowCallback
    ) {
        if (AdInstance.rewardedInterstitialAd != null) {
            AdInstance.rewardedInterstitialAd
                ?.fullScreenContentCallback = object :
                FullScreenContentCallback() {
                override fun onAdClicked() {
                    showLogs("Preloaded Reward Ad" + activity.getString(R.string.reward_ad_interstitial_clicked))
                }

                override fun onAdDismissedFullScreenContent() {
                    showLogs("Preloaded Reward Ad" + activity.getString(R.string.reward_ad_interstitial_dismissed))
                    // Emptying this slot re-enables preloadRewardedInterstitialAd, whose null
                    // check would otherwise skip every later load.
                    AdInstance.rewardedInterstitialAd = null
                    AdInstance.canShowAppOpen = true
                    rewardAdShowCallback.onRewardedDismissed()
                }
                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    showLogs("Preloaded Reward Ad" + activity.getString(R.string.reward_interstitial_ad_show_failed) + adError)
                    AdInstance.rewardedInterstitialAd = null
                    // As on the rewarded path, canShowAppOpen is left untouched when the show
                    // fails.
                    rewardAdShowCallback.onRewardAdShowFailed()
                }

                override fun onAdImpression() {
                    showLogs("Preloaded Reward Ad" + activity.getString(R.string.reward_ad_interstitial_impression))
                }

                override fun onAdShowedFullScreenContent() {
                    AdInstance.canShowAppOpen = false
                    showLogs("Preloaded Reward Ad" + activity.getString(R.string.reward_interstitial_ad_shown))
                }
            }
            // The reward listener is passed as an explicit OnUserEarnedRewardListener; the
            // RewardItem's amount and type are forwarded unchanged to the caller.
            AdInstance.rewardedInterstitialAd?.show(activity,
                OnUserEarnedRewardListener { item ->
                    showLogs("Preloaded Reward Ad" + activity.getString(R.string.reward_ad_interstitial_earned))
                    rewardAdShowCallback.onRewardEarned(item.amount, item.type)
                })

        } else {
            showLogs("Preloaded Reward Ad" + activity.getString(R.string.reward_ad_interstitial_not_loaded))
            // The caller gets goForward here in place of any ad event, and nothing triggers a new
            // load.
            rewardAdShowCallback.goForward()
        }
    }
}
