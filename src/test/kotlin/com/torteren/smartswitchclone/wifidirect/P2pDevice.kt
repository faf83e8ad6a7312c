/*
 * All fake-phone state lives in the companion, so every instance of this shadow and every test
 * read and write one set of values. The first channel that initialize hands out is kept and
 * returned to every later caller. link and drop write group and connection info on that channel
 * through the app manager's shadow, then broadcast, so the app's next group or connection request
 * reads them. The counters and lastConfig only record calls for tests to check; reset zeroes them
 * but keeps the channel. Listener answers are posted to the main looper and run only when a test
 * idles it.
 */
package com.torteren.smartswitchclone.wifidirect

import android.content.Context
import android.content.Intent
import android.net.wifi.p2p.WifiP2pConfig
import android.net.wifi.p2p.WifiP2pDevice
import android.net.wifi.p2p.WifiP2pDeviceList
import android.net.wifi.p2p.WifiP2pGroup
import android.net.wifi.p2p.WifiP2pInfo
import android.net.wifi.p2p.WifiP2pManager
import android.os.Handler
import android.os.Looper
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWifiP2pManager
import java.net.InetAddress

/**
 * Robolectric's WifiP2pManager shadow acting as one phone: every channel the app opens sees the
 * same group and connection info (Robolectric keeps them per channel), and discovery, peers,
 * cancel and persistent-group deletion, which Robolectric leaves to the real framework, answer
 * as a device does. Tests change the link with [link] and [drop], which send the broadcasts.
 */
@Implements(WifiP2pManager::class)
class P2pDevice : ShadowWifiP2pManager() {

    /**
     * Companion state is static, so it is the same whichever P2pDevice instance Robolectric
     * attached to a given manager object.
     */
    companion object {
        /**
         * Null until the first initialize; after that every initialize returns it, which is why
         * info written on it reaches the app.
         */
        private var channel: WifiP2pManager.Channel? = null
        /**
         * What requestPeers answers with; replaced by showPeers and emptied by reset.
         */
        var peers = emptyList<WifiP2pDevice>()
        /**
         * Each counter counts calls since the last reset, for tests to compare against expected
         * numbers.
         */
        var discoveries = 0
        var cancels = 0
        var removals = 0
        var creations = 0
        /**
         * The config of the most recent connect call, or null if none since reset.
         */
        var lastConfig: WifiP2pConfig? = null

        fun reset() {
            peers = emptyList(); discoveries = 0; cancels = 0; removals = 0; creations = 0; lastConfig = null
        }

        /**
         * Looked up on every use rather than cached, so it always goes through the current
         * application.
         */
        private val manager get() = app.getSystemService(Context.WIFI_P2P_SERVICE) as WifiP2pManager
        /**
         * The P2pDevice instance attached to that manager, whose inherited setters store group and
         * connection info.
         */
        private val shadow get() = Shadow.extract<P2pDevice>(manager)
        /**
         * With no kept channel, this calls the shadowed initialize, which stores the new channel,
         * so link and drop always write on the one the app also gets.
         */
        private val shared get() = channel ?: manager.initialize(app, Looper.getMainLooper(), null)
        /**
         * Success is posted rather than called directly, so the listener runs only when the test
         * idles the main looper; a null listener gets nothing.
         */
        private fun ok(l: WifiP2pManager.ActionListener?) = Handler(Looper.getMainLooper()).post { l?.onSuccess() }

        /**
         * Every peer made here has the same address, so two peers differ only by name.
         */
        fun peer(name: String) = WifiP2pDevice().apply { deviceName = name; deviceAddress = "02:00:00:00:00:01" }

        /**
         * Sticky, so a receiver registered after this call still gets the current state when it
         * registers.
         */
        fun setEnabled(enabled: Boolean) = app.sendStickyBroadcast(
            Intent(WifiP2pManager.WIFI_P2P_STATE_CHANGED_ACTION).putExtra(
                WifiP2pManager.EXTRA_WIFI_STATE,
                if (enabled) WifiP2pManager.WIFI_P2P_STATE_ENABLED else WifiP2pManager.WIFI_P2P_STATE_DISABLED
            )
        )

        /**
         * The broadcast carries no list; the app must call requestPeers, which then answers with
         * the list set here.
         */
        fun showPeers(vararg found: WifiP2pDevice) {
            peers = found.toList()
            app.sendBroadcast(Intent(WifiP2pManager.WIFI_P2P_PEERS_CHANGED_ACTION))
        }

        /** The link to [peer] is up; this phone owns the group or is its client. Its owner is at 127.0.0.1. */
        fun link(peer: WifiP2pDevice, owner: Boolean) {
            // As owner this phone lists the peer as its client; as client it records the peer as
            // the group owner.
            val group = WifiP2pGroup().apply {
                setIsGroupOwner(owner)
                if (owner) addClient(peer) else this.owner = peer
            }
            val info = WifiP2pInfo().apply {
                // A loopback owner address lets a socket opened to the owner reach a server in
                // this same process, such as the service listening on 5050.
                groupFormed = true; isGroupOwner = owner; groupOwnerAddress = InetAddress.getByName("127.0.0.1")
            }
            // Both setters take the kept channel, the one the app's requests pass, so the app
            // reads exactly these objects.
            shadow.setGroupInfo(shared, group)
            shadow.setConnectionInfo(shared, info)
            // Sticky, like setEnabled, so a screen that registers later still learns the link is
            // up.
            app.sendStickyBroadcast(Intent(WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION))
        }

        fun drop() {
            shadow.setGroupInfo(shared, null)
            // A fresh WifiP2pInfo has groupFormed false and no owner address, so the app sees no
            // link.
            shadow.setConnectionInfo(shared, WifiP2pInfo())
            app.sendStickyBroadcast(Intent(WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION))
        }
    }

    /**
     * super still runs on every call, but only the first channel it returns is kept and handed
     * out.
     */
    @Implementation
    override fun initialize(context: Context, looper: Looper, listener: WifiP2pManager.ChannelListener?): WifiP2pManager.Channel {
        val fresh = super.initialize(context, looper, listener)
        return channel ?: fresh.also { channel = it }
    }

    /**
     * Counts and succeeds but finds nothing by itself; peers change only through showPeers.
     */
    @Implementation
    protected fun discoverPeers(c: WifiP2pManager.Channel?, l: WifiP2pManager.ActionListener?) {
        discoveries++; ok(l)
    }

    /**
     * Succeeds without being counted.
     */
    @Implementation
    protected fun stopPeerDiscovery(c: WifiP2pManager.Channel?, l: WifiP2pManager.ActionListener?) = ok(l)

    @Implementation
    protected fun cancelConnect(c: WifiP2pManager.Channel?, l: WifiP2pManager.ActionListener?) {
        cancels++; ok(l)
    }

    /**
     * Changes nothing and calls no listener, neither success nor failure.
     */
    @Implementation
    protected fun deletePersistentGroup(c: WifiP2pManager.Channel?, netId: Int, l: WifiP2pManager.ActionListener?) {}

    @Implementation
    protected fun requestPeers(c: WifiP2pManager.Channel?, l: WifiP2pManager.PeerListListener?) {
        // The list is copied into a new ArrayList for WifiP2pDeviceList, and the answer is posted,
        // so it arrives only when the test idles the main looper.
        Handler(Looper.getMainLooper()).post { l?.onPeersAvailable(WifiP2pDeviceList(ArrayList(peers))) }
    }

    @Implementation
    override fun connect(c: WifiP2pManager.Channel, config: WifiP2pConfig, l: WifiP2pManager.ActionListener?) {
        // The config is recorded before Robolectric's own connect handles the call and the
        // listener.
        lastConfig = config; super.connect(c, config, l)
    }

    @Implementation
    override fun removeGroup(c: WifiP2pManager.Channel, l: WifiP2pManager.ActionListener?) {
        // Counted, then left to Robolectric's handling.
        removals++; super.removeGroup(c, l)
    }

    @Implementation
    override fun createGroup(c: WifiP2pManager.Channel, l: WifiP2pManager.ActionListener?) {
        // Counted, then left to Robolectric's handling.
        creations++; super.createGroup(c, l)
    }
}
