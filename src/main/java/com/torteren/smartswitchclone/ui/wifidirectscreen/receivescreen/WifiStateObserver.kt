/*
 * Collects the screen's Wi-Fi enabled flow with WifiDisabledCollector; skipped when wifiManager or
 * its flow is null.
 */
package com.torteren.smartswitchclone.ui.wifidirectscreen.receivescreen

import android.content.Context

class WifiStateObserver(
    private val screen: ReceiverScreen,
    private val context: Context
) {

    suspend fun observe() {
        screen.wifiManager?.isWifiEnabled?.collect(WifiDisabledCollector(context, screen))
    }

}
