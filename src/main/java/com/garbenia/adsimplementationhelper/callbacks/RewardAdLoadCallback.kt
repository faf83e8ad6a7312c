/*
 * Reports only success or failure of a rewarded ad load, with no details.
 */
package com.garbenia.adsimplementationhelper.callbacks

interface RewardAdLoadCallback {
    fun onRewardedLoaded()
    fun onRewardedFailed()
}
