/*
 * Lets a caller learn whether an app-open ad load succeeded or failed.
 */
package com.garbenia.adsimplementationhelper.adsModule.appOpenAd.callBacks

interface AdAppOpenLoadCallbacks {
    fun onAppOpenLoaded()
    fun onAppOpenLoadFailed()
}
