/*
 * Turns Wi-Fi Direct broadcasts into calls on the callbacks it is built with. A P2P on/off change
 * becomes a Boolean. A peers change triggers a peer request whose list goes to onPeersAvailable. A
 * connection change runs onConnectionChanged and then onConnectRequestCheck.
 */
package com.torteren.smartswitchclone.recivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.wifi.p2p.WifiP2pDeviceList
import android.net.wifi.p2p.WifiP2pManager
import androidx.lifecycle.LifecycleCoroutineScope
import com.torteren.smartswitchclone.utils.managers.WifiManager

/**
 * Receiver registered by WifiManager.init(). THIS_DEVICE_CHANGED and DISCOVERY_CHANGED are in the
 * filter but need no handling here.
 */
class WifiStateReceiver(
    var p2pManager: WifiP2pManager,
    var channel: WifiP2pManager.Channel,
    var onConnectionChanged: () -> Unit,
    var onP2pStateChanged: (isWifiEnabled: Boolean) -> Unit,
    var onConnectRequestCheck: () -> Unit,
    var manager: WifiManager,
    var scope: LifecycleCoroutineScope,
    var onPeersAvailable: (WifiP2pDeviceList?) -> Unit
) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            WifiP2pManager.WIFI_P2P_STATE_CHANGED_ACTION -> {
                // A missing extra reads as -1, which is not WIFI_P2P_STATE_ENABLED, so the
                // callback gets false.
                val state = intent.getIntExtra(WifiP2pManager.EXTRA_WIFI_STATE, -1)
                onP2pStateChanged(state == WifiP2pManager.WIFI_P2P_STATE_ENABLED)
            }

            WifiP2pManager.WIFI_P2P_PEERS_CHANGED_ACTION -> {
                // The peer list arrives later through the listener, not during this call, and may
                // be null.
                p2pManager.requestPeers(channel) { onPeersAvailable(it) }
            }

            WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION -> {
                onConnectionChanged()
                // The outcome of a pending connect request (success or a refused / failed group
                // formation) arrives as a connection change; the check only acts while a request is
                // pending.
                onConnectRequestCheck()
            }
        }
    }
}
