package com.torteren.smartswitchclone.utils.utilities

import android.content.Context
import android.content.pm.PackageManager.FEATURE_WIFI_DIRECT
import android.net.wifi.p2p.WifiP2pManager
import java.lang.reflect.Method

object WifiDirectUtil {

    fun isWifiSupported(ctx: Context): Boolean {
        ctx.packageManager.systemAvailableFeatures.forEach { feature ->
            val name = feature?.name
            if (name != null) {
                // The comparison ignores case, and features without a name are skipped.
                if (name.equals(FEATURE_WIFI_DIRECT, true))
                    return true
            }
        }
        return false
    }

    /*
    *  This Method is used to Delete Already Connected Device Group's
    * */
    fun deletePreviousDeviceGroup(
        mWifiP2pManager: WifiP2pManager?,
        mChannel: WifiP2pManager.Channel?,
        onDone: (() -> Unit)? = null
    ) {

        try {
            var method: Method?
            val methods = WifiP2pManager::class.java.methods
            for (i in methods.indices) {
                // The method is looked up by name through reflection; if no public method has that
                // name, nothing is deleted but onDone still runs.
                if (methods[i].name == "deletePersistentGroup") {
                    // Tries network ids 0 to 31, passing a null listener, so no per-id result is
                    // reported.
                    for (netId in 0..31) {
                        method = methods[i]
                        method.invoke(mWifiP2pManager, mChannel, netId, null)
                    }
                }
            }
            // Runs only if every invocation succeeded; any exception skips it.
            onDone?.invoke()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /*
    *  This Method Verify Both User connected or Not
    * */
    fun checkDeviceIsConnected(
        mManager: WifiP2pManager?,
        mChannel: WifiP2pManager.Channel?,
        isConnected: (((Boolean) -> Unit))
    ) {
        // With a null manager the callback is never invoked. A group owner counts as connected
        // only when it has clients, a client member always counts as connected, and no group means
        // false.
        mManager?.requestGroupInfo(mChannel) { group ->
            if (group?.isGroupOwner == true && group.clientList?.isNotEmpty() == true) {
                isConnected.invoke(true)
            } else if (group != null && !group.isGroupOwner) {
                isConnected.invoke(true)
            } else {
                isConnected.invoke(false)
            }
        }
    }

}
