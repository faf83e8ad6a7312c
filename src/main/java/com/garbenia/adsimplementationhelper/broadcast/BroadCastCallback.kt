/*
 * Receives the show and dismiss events that BannerAdOverlapBroadCast forwards.
 */
package com.garbenia.adsimplementationhelper.broadcast

interface BroadCastCallback {
    fun onAdDismissed()
    fun onAdFullShown()
}
