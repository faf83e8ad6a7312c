/*
 * Ties the app's Wi-Fi Direct transfer service to the process lifecycle. Each time the app returns
 * to the foreground, a background coroutine checks whether a peer is connected. It stops
 * SendOrReceService when no peer is connected and starts it when one is. The pause handler only
 * clears the foreground flag, and the start branch checks that flag again, so a pause that lands
 * before the connection callback blocks the start.
 */
package com.torteren.smartswitchclone

import android.content.Context
import android.content.Intent
import android.net.wifi.p2p.WifiP2pManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.torteren.smartswitchclone.ui.wifidirectscreen.service.SendOrReceService
import com.torteren.smartswitchclone.utils.utilities.WifiDirectUtil
import com.garbenia.adsimplementationhelper.common.Utils
import dagger.hilt.android.HiltAndroidApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltAndroidApp
class MyApplicationClass : Hilt_MyApplicationClass(), LifecycleObserver {
    companion object {
        /**
         * Process-wide flags. isAppIsInForeground starts true and is flipped by the ON_RESUME and
         * ON_PAUSE handlers; isServiceRunning is set by SendOrReceService and read in this file.
         */
        var isServiceRunning = false
        var isAppIsInForeground = true
    }

    override fun onCreate() {
        super.onCreate()
        // Registering with the process lifecycle owner makes the resume and pause handlers fire
        // for the app as a whole rather than per activity, including its first move to the
        // foreground.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        Utils.adNetworkInitialize(
            this,
            isEnableAds = true,
        )
    }


    /**
     * Null until the first resume on a device with Wi-Fi support, then reused by every later
     * resume.
     */
    private var p2pChannel: WifiP2pManager.Channel? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onAppForegrounded() {
        isAppIsInForeground = true
        CoroutineScope(Dispatchers.Default).launch {
            if (WifiDirectUtil.isWifiSupported(applicationContext)) {
                val manager =
                    getSystemService(Context.WIFI_P2P_SERVICE) as WifiP2pManager
                // One channel bound to the main looper serves every resume, with no channel-lost
                // listener.
                val channel = p2pChannel ?: manager.initialize(this@MyApplicationClass, mainLooper, null).also { p2pChannel = it }
                // Start the transfer service while a Wi-Fi Direct peer is connected, stop it otherwise
                WifiDirectUtil.checkDeviceIsConnected(manager, channel) {
                    if (!it) {
                        try {
                            stopService(
                                Intent(
                                    this@MyApplicationClass,
                                    SendOrReceService::class.java
                                )
                            )
                        } catch (e: Exception) {
                        }
                    }
                    else if (!isServiceRunning && isAppIsInForeground){
                        // Both conditions are read again inside the callback, so a running service
                        // is not started a second time and a pause since the resume skips the
                        // start. Exceptions from startService, such as a refused background start,
                        // are ignored.
                        try {
                            startService(
                                Intent(
                                    this@MyApplicationClass.applicationContext,
                                    SendOrReceService::class.java
                                )
                            )
                        }catch (e:Exception){}
                    }
                }
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onAppBackgrounded() {
        // Only the flag changes, and a running service keeps running.
        isAppIsInForeground = false
    }
}
