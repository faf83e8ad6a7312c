/*
 * Forwards each Wi-Fi Direct connection change to onConnectionChanged and ignores every other
 * action. The callback defaults to doing nothing, so a receiver built with only manager and
 * channel reacts to no broadcast.
 */
package com.torteren.smartswitchclone.recivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.wifi.p2p.WifiP2pManager

/**
 * Only WIFI_P2P_CONNECTION_CHANGED_ACTION is handled; the callback re-checks the connection
 * itself, so no extra from the intent is read here.
 */
class WifiStateReceiverForWifiDirectService(
    var manager: WifiP2pManager,
    var channel: WifiP2pManager.Channel,
    var onConnectionChanged: () -> Unit = {}
) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION -> {
                onConnectionChanged()
            }
        }
    }
}
