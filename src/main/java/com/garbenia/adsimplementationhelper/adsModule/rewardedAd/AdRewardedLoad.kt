/*
 * Requests a rewarded ad and a rewarded interstitial ad from the Google Mobile Ads SDK and stores
 * each loaded ad in its shared AdInstance slot, where AdRewardedShow later reads it. Each method
 * first checks its slot and, if an ad is already stored, only logs. Otherwise the load result
 * arrives asynchronously and is passed on to the optional RewardAdLoadCallback. A failed load sets
 * the slot to null, so the next preload call sends a new request.
 */
package com.garbenia.adsimplementationhelper.adsModule.rewardedAd

import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback
import com.garbenia.adsimplementationhelper.R
import com.garbenia.adsimplementationhelper.callbacks.RewardAdLoadCallback
import com.garbenia.adsimplementationhelper.common.AdInstance
import com.garbenia.adsimplementationhelper.common.showLogs

object AdRewardedLoad {

    fun preloadRewardedAd(
        rewardedAdId:String,
        mContext: Context,
        rewardAdLoadCallback: RewardAdLoadCallback?
    ) {
        // Only a stored ad blocks a request; while a load is still in flight the slot is null, so
        // two quick calls both send requests.
        if (AdInstance.rewardedAd==null) {
            val adRequest = AdRequest.Builder().build()
                RewardedAd.load(
                    mContext, rewardedAdId, adRequest,
                    object : RewardedAdLoadCallback() {

                        override fun onAdFailedToLoad(adError: LoadAdError) {
                            showLogs("Preloaded Reward Ad" + mContext.getString(R.string.reward_ad_load_failed) +adError)
                            // With the slot null again, the next preloadRewardedAd call passes the
                            // check above and requests a new ad.
                            AdInstance.rewardedAd = null
                            rewardAdLoadCallback?.onRewardedFailed()
                        }

                        override fun onAdLoaded(ad: RewardedAd) {
                            // A load started before an earlier one finished does not replace it.
                            if (AdInstance.rewardedAd == null) AdInstance.rewardedAd = ad
                            showLogs("Preloaded Reward Ad" + mContext.getString(R.string.reward_ad_loaded))
                            // This fires even when the ad was dropped because the slot was already
                            // filled, so it means an ad is available, not that this one is stored.
                            rewardAdLoadCallback?.onRewardedLoaded()
                        }
                    })
        }else{
            // No callback method runs on this path, so a caller waiting on rewardAdLoadCallback
            // hears nothing when an ad is already held.
            showLogs("Preloaded Reward Ad" + mContext.getString(R.string.reward_ad_already_loaded))
        }
    }

    /**
     * The context comes before the ad unit id here, the reverse of preloadRewardedAd, so callers
     * must not swap the two String and Context arguments by habit.
     */
    fun preloadRewardedInterstitialAd(
        mContext: Context,
        rewardInterstitialAdId: String,
        rewardAdLoadCallback: RewardAdLoadCallback?
    ) {
        if (AdInstance.rewardedInterstitialAd==null) {
            val adRequest = AdRequest.Builder().build()
            RewardedInterstitialAd.load(mContext,rewardInterstitialAdId, adRequest,
                object : RewardedInterstitialAdLoadCallback() {
                    override fun onAdLoaded(ad: RewardedInterstitialAd) {
                        showLogs("Preloaded Reward Ad" + mContext.getString(R.string.reward_interstitial_ad_loaded))
                        // Keeps the interstitial that is already stored when two loads overlap,
                        // just as the rewarded path does.
                        if (AdInstance.rewardedInterstitialAd == null) AdInstance.rewardedInterstitialAd = ad
                        rewardAdLoadCallback?.onRewardedLoaded()
                    }
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        showLogs("Preloaded Reward Ad" + mContext.getString(R.string.reward_interstitial_ad_load_failed) +loadAdError)
                        AdInstance.rewardedInterstitialAd = null
                        rewardAdLoadCallback?.onRewardedFailed()
                    }
                }
                )
        }else{
            // As with the rewarded ad, the callback is not called when an ad is already held.
            showLogs("Preloaded Reward Ad" + mContext.getString(R.string.reward_interstitial_ad_already_loaded))

        }
    }
}
