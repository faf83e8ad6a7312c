/*
 * Listener for a rewarded ad's outcomes: failed show, continue, reward amount and type, and
 * dismissal.
 */
package com.garbenia.adsimplementationhelper.callbacks

interface RewardAdShowCallback {
    fun onRewardAdShowFailed()
    fun goForward()
    fun onRewardEarned(amount: Int, type: String)
    fun onRewardedDismissed()
}
