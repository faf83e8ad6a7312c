/*
 * Feeds the screen's connected-group flow into a ConnectedDeviceCollector; observe suspends while
 * collecting and does nothing when wifiManager is null.
 */
package com.torteren.smartswitchclone.ui.wifidirectscreen.receivescreen

import android.content.Context

/**
 * Observes connected device changes and handles them.
 */
class ConnectedDeviceObserver(
    private val screen: ReceiverScreen,
    private val context: Context
) {

    suspend fun observe() {
        screen.wifiManager?.mConnectedDevice?.collect(ConnectedDeviceCollector(screen, context))
    }
}
