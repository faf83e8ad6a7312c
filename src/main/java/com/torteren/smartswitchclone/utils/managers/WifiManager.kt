/*
 * Wraps Android Wi-Fi Direct so the app can find peers, connect to one and tear down groups. Found
 * peers, the connected group and the Wi-Fi state are published through StateFlows. The constructor
 * gets the manager and channel, and init() must then be called to build and register a
 * WifiStateReceiver. That receiver's callbacks move the shared flags isDeviceConnect,
 * isDeviceDiscovering and isRequestSend between scanning, a pending request and a confirmed link.
 * connectWithOtherDevice first removes any existing group, then connects and runs a 30-second
 * timer that cancels an unanswered attempt.
 */
package com.torteren.smartswitchclone.utils.managers

import android.app.AlertDialog
import android.content.Context
import android.content.IntentFilter
import android.net.wifi.WpsInfo
import android.net.wifi.p2p.WifiP2pConfig
import android.net.wifi.p2p.WifiP2pDevice
import android.net.wifi.p2p.WifiP2pDeviceList
import android.net.wifi.p2p.WifiP2pGroup
import android.net.wifi.p2p.WifiP2pManager
import androidx.lifecycle.LifecycleCoroutineScope
import com.torteren.smartswitchclone.recivers.WifiStateReceiver
import com.torteren.smartswitchclone.utils.utilities.WifiDirectUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow

class WifiManager(var context: Context, internal val lifecycleCoroutineScope: LifecycleCoroutineScope, var isSender: Boolean = true) {

	var receiver: WifiStateReceiver? = null

	private val intentFilter = IntentFilter()

	var isDeviceConnect = false
	var isDeviceDiscovering = false
	var wifiManager: WifiP2pManager? = null
	var wifiChannel: WifiP2pManager.Channel? = null
	var mFoundDeviceList: MutableStateFlow<WifiP2pDeviceList?> = MutableStateFlow(null)
	var mConnectedDevice: MutableStateFlow<WifiP2pGroup?> = MutableStateFlow(null)
	var isWifiEnabled: MutableStateFlow<Boolean?> = MutableStateFlow(true)
	var isRequestSend = false

	/**
	 * Shared with timerFlow. It must be reset to 0 before each collection, or the loop's bound is
	 * already reached and the flow ends at once.
	 */
	var counter = 0
	var countJob: Job? = null
	val waitDialog by lazy { DialogManager.makeWaitDialog(context) }

	// Emits the elapsed seconds once per second until the counter passes 30
	val timerFlow = flow {
		// Starting from counter 0, this emits 1 through 31 with a one-second delay before each,
		// then the flow completes.
		while (counter < 31) {
			counter++;
			delay(1000);
			emit(counter);
		}
	}

	init {
		// The safe cast leaves wifiManager null when the service is not a WifiP2pManager, and
		// every later call through ?. then does nothing.
		wifiManager = context.getSystemService(Context.WIFI_P2P_SERVICE) as? WifiP2pManager
		wifiChannel = wifiManager?.initialize(context, context.mainLooper, null)
	}

	fun init() {
		intentFilter.addAction(WifiP2pManager.WIFI_P2P_STATE_CHANGED_ACTION)
		intentFilter.addAction(WifiP2pManager.WIFI_P2P_PEERS_CHANGED_ACTION)
		intentFilter.addAction(WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION)
		intentFilter.addAction(WifiP2pManager.WIFI_P2P_THIS_DEVICE_CHANGED_ACTION)
		intentFilter.addAction(WifiP2pManager.WIFI_P2P_DISCOVERY_CHANGED_ACTION)

		// The receiver is built only when both the manager and the channel exist.
		receiver = if (wifiManager != null && wifiChannel != null) WifiStateReceiver(wifiManager!!,
			wifiChannel!!, {
				// The first callback handles a device already marked connected. It re-checks the
				// link, and if the link is gone it clears the connected state and rescans after
				// 1.5 s.
				if (isDeviceConnect) {
					lifecycleCoroutineScope.launch {
						WifiDirectUtil.checkDeviceIsConnected(wifiManager, wifiChannel) { isConnected ->
							countJob?.cancel()
							dismissWaitingDialog()
							if (!isConnected) {
								isDeviceConnect = false
								mConnectedDevice.value = null
								lifecycleCoroutineScope.launch {
									delay(1500)
									startDeviceScanning()
								}
							}
						}
					}
					WifiDirectUtil.deletePreviousDeviceGroup(wifiManager, wifiChannel)
				} else {
					// When not yet connected, a confirmed link cancels the timeout and stops
					// discovery, while no link restarts scanning.
					checkIfDeviceIsConnected {
						if (it) {
							countJob?.cancel()
							dismissWaitingDialog()

							if (isDeviceDiscovering) {
								stopDeviceDiscovering { }
							}
						} else startDeviceScanning()
					}
				}
			}, { isWifiEnabled ->
				this.isWifiEnabled.value = isWifiEnabled
				// The second callback receives the Wi-Fi enabled state. Turning Wi-Fi on rescans
				// unless already connected, and turning it off clears the connected flag and stops
				// discovery.
				if (isWifiEnabled) {
					if (!isDeviceConnect) {
						startDeviceScanning()
					}
				} else {
					isDeviceConnect = false

					if (isDeviceDiscovering) {
						stopDeviceDiscovering {
							dismissWaitingDialog()
						}
					}
				}
			}, {
				// The third callback acts only while a connect request is pending. It stops the
				// timeout and, if no link formed, resets and scans again.
				if (isRequestSend) {
					countJob?.cancel()
					WifiDirectUtil.checkDeviceIsConnected(wifiManager, wifiChannel) { isConnected ->
						if (!isConnected) {
							dismissWaitingDialog()
							isRequestSend = false
							startDeviceScanning()
						}
					}
				}
			}, this, lifecycleCoroutineScope, { mFoundDeviceList.value = it }) else null

		context.registerReceiver(receiver, intentFilter)
		// A sender only clears any existing group, while the other side removes and then creates a
		// fresh group.
		if (!isDeviceConnect) {
			if (isSender) removeGroup()
			else recreateGroup()
		}
	}

	/**
	 * Exceptions thrown by dismiss are caught and ignored.
	 */
	fun dismissWaitingDialog() {
		if (waitDialog?.isShowing == true) {
			if (waitDialog == null) return
			try {
				waitDialog?.dismiss()
			} catch (e: Exception) {
			}
		}
	}

	private fun showWaitingDialog() {
		if (waitDialog?.isShowing != true) {
			if (waitDialog == null) return
			try {
				waitDialog?.show()
			} catch (e: Exception) {
			}
		}
	}

	/**
	 * Clearing isRequestSend stops the pending-request callback from acting. Peers found by this
	 * scan reach mFoundDeviceList through the receiver's list callback, not through this listener.
	 */
	fun startDeviceScanning() {
		isRequestSend = false

		wifiManager?.discoverPeers(wifiChannel, object : WifiP2pManager.ActionListener {
			override fun onSuccess() {}

			override fun onFailure(p0: Int) {}
		})
	}

	fun connectWithOtherDevice(wifiP2pDevice: WifiP2pDevice, context: Context) {
		showWaitingDialog()
		countJob?.cancel()

		var config: WifiP2pConfig? = null

		// The connect step asks not to be group owner (intent 0) and uses push-button WPS. It runs
		// after removeGroup whether the removal succeeds or fails.
		val connect = {
			config = WifiP2pConfig()

			config!!.deviceAddress = wifiP2pDevice.deviceAddress
			config!!.wps.setup = WpsInfo.PBC
			config!!.groupOwnerIntent = 0

			wifiManager?.connect(wifiChannel, config, object : WifiP2pManager.ActionListener {
				override fun onSuccess() {
					// Marks a pending invitation, which the receiver's third callback and the
					// timeout then resolve.
					isRequestSend = true
				}

				override fun onFailure(reason: Int) {
					// No connection is pending, so the timeout below has nothing to cancel.
					countJob?.cancel()
					dismissWaitingDialog()
				}
			})

			counter = 0
			countJob = CoroutineScope(Dispatchers.Main).launch {
				// Cancelling countJob throws a cancellation exception inside collect, and that
				// exception is caught here.
				try {
					timerFlow.collect {
						// Value 30 arrives about 30 s after the reset. The attempt is then
						// abandoned and scanning restarts; the flow emits 31 afterwards and ends.
						if (it == 30) {
							dismissWaitingDialog()
							wifiManager?.cancelConnect(wifiChannel, object : WifiP2pManager.ActionListener {
								override fun onSuccess() {
								}

								override fun onFailure(reason: Int) {
								}
							})
							startDeviceScanning()
						}
					}
				} catch (e: Exception) {
				}
			}
		}

		removeGroup(connect, connect)
	}

	/**
	 * goBack gets true only when a group existed and its removal succeeded; otherwise it gets
	 * false.
	 */
	fun stopConnectionWithDevice(goBack: (Boolean) -> Unit) {
		showWaitingDialog()
		wifiManager?.requestGroupInfo(wifiChannel, object : WifiP2pManager.GroupInfoListener {
			override fun onGroupInfoAvailable(group: WifiP2pGroup?) {
				if (group == null) {
					goBack.invoke(false)
					dismissWaitingDialog()
					return
				}

				removeGroup({
					dismissWaitingDialog()
					goBack.invoke(true)
				}, {
					dismissWaitingDialog()
					goBack.invoke(false)
				})
			}
		})
	}

	/**
	 * On success, the util's group cleanup runs before onSuccess. Both callbacks are optional, so
	 * init() uses this purely to clear state.
	 */
	private fun removeGroup(onSuccess: (() -> Unit)? = null, onFailed: (() -> Unit)? = null) {
		wifiManager?.removeGroup(wifiChannel, object : WifiP2pManager.ActionListener {
			override fun onSuccess() {
				WifiDirectUtil.deletePreviousDeviceGroup(
					wifiManager, wifiChannel, { onSuccess?.invoke() })
			}

			override fun onFailure(p0: Int) {
				onFailed?.invoke()
			}
		})
	}

	fun stopDeviceDiscovering(goBack: (Boolean) -> Unit) {
		wifiManager?.stopPeerDiscovery(wifiChannel, object : WifiP2pManager.ActionListener {
			override fun onSuccess() {
				goBack.invoke(true)
			}

			override fun onFailure(p0: Int) {
				goBack.invoke(false)
			}
		})
	}

	/**
	 * On a confirmed link, group info is fetched before the flags are set, discovery is stopped
	 * and the group is published. Callers learn of this only through isConnected.
	 */
	fun checkIfDeviceIsConnected(isConnected: (Boolean) -> Unit) {
		WifiDirectUtil.checkDeviceIsConnected(wifiManager, wifiChannel) {
			if (it) {
				wifiManager?.requestGroupInfo(wifiChannel, object : WifiP2pManager.GroupInfoListener {
					override fun onGroupInfoAvailable(group: WifiP2pGroup?) {
						isDeviceConnect = true
						isRequestSend = false
						stopDeviceDiscovering {}
						mConnectedDevice.value = group
						isConnected.invoke(true)
					}
				})
			} else isConnected.invoke(false)
		}
	}

	/**
	 * createGroup is attempted whether the removal succeeds or fails.
	 */
	fun recreateGroup() {
		removeGroup({
			wifiManager?.createGroup(wifiChannel, null)
		}, {
			wifiManager?.createGroup(wifiChannel, null)
		})
	}
}
