/*
 * Forwards two broadcast actions to the callback given at construction: ACTION_AD_SHOW calls
 * onAdFullShown and ACTION_AD_DISMISS calls onAdDismissed. A null intent or any other action does
 * nothing.
 */
package com.garbenia.adsimplementationhelper.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.garbenia.adsimplementationhelper.common.ACTION_AD_DISMISS
import com.garbenia.adsimplementationhelper.common.ACTION_AD_SHOW

class BannerAdOverlapBroadCast(broadCastCallback: BroadCastCallback) :
    BroadcastReceiver() {

    /**
     * Nullable and set once in init, so each safe call below reaches the constructor's callback.
     */
    private var broadCastCallback: BroadCastCallback? = null

    init {
        this.broadCastCallback = broadCastCallback
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        when (intent?.action) {
            ACTION_AD_SHOW -> broadCastCallback?.onAdFullShown()

            ACTION_AD_DISMISS -> broadCastCallback?.onAdDismissed()
        }
    }
}
