/*
 * Callbacks for an app-open ad's show failure, its dismissal, and goForward.
 */
package com.garbenia.adsimplementationhelper.adsModule.appOpenAd.callBacks

interface AdAppOpenShowCallbacks {
    fun onAdShowFailed()
    fun onAdDismiss()
    fun goForward()
}
