/*
 * Handles the result of a connection check for ReceiverScreen as a (Boolean) -> Unit. When
 * connected, it does nothing. When disconnected, it stops peer discovery and, while the fragment
 * is live, navigates up once the view lifecycle has started.
 */
package com.torteren.smartswitchclone.ui.wifidirectscreen.receivescreen

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

class BackPressConnectionCheckCallback(private val receiverScreen: ReceiverScreen):Function1<Boolean,Unit> {
    override fun invoke(isConnected: Boolean) {
        // Only a false result tears down: discovery stops and the screen pops itself.
        if (!isConnected) {
            receiverScreen.wifiManager?.stopDeviceDiscovering(ReceiverScreenStopDiscoveryCallback)
            // isFragmentLive guards viewLifecycleOwner, which throws when the fragment has no
            // view.
            if(receiverScreen.isFragmentLive){

                // Defers navigateUp until the view is at least STARTED, so navigation never runs
                // while the view is stopped.
                receiverScreen.viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                    receiverScreen.findNavController().navigateUp()
                }
            }
        }
    }
}
