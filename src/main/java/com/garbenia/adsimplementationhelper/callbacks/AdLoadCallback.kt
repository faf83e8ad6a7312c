/*
 * Reports only whether an ad load succeeded or failed, with no details.
 */
package com.garbenia.adsimplementationhelper.callbacks

interface AdLoadCallback {
    fun onLoaded()
    fun onFailed()
}
