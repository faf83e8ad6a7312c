package com.torteren.smartswitchclone.ui.wifidirectscreen.receivescreen

import android.content.Context
import com.torteren.smartswitchclone.utils.utilities.WifiDirectUtil

/**
 * Handles the result of the connection check; on "false" (disconnected)
 * it removes the group, resets the screen and unbinds the service.
 */

class DisconnectCheckCallback(
    private val screen: ReceiverScreen,
    private val context: Context
) : (Boolean) -> Unit {
    override fun invoke(isConnected: Boolean) {
        if (!isConnected) {
            // The group is removed before the screen is reset and the service unbound. A true
            // result leaves everything untouched.
            WifiDirectUtil.deletePreviousDeviceGroup(screen.wifiManager?.wifiManager, screen.wifiManager?.wifiChannel)

            screen.deviceDisconnectedState()
            screen.mBinding.lavActionBar.pauseAnimation()
            screen.dataTransferJob?.cancel()
            try {
                if (screen.isServiceBound) {
                    context.unbindService(screen.mServiceConnection)
                    // This is cleared only after unbindService returns, so an unbind that throws
                    // leaves the flag set.
                    screen.isServiceBound = false
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
