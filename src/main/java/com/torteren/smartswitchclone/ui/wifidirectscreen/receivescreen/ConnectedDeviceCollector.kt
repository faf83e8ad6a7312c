package com.torteren.smartswitchclone.ui.wifidirectscreen.receivescreen

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.wifi.p2p.WifiP2pGroup
import androidx.navigation.fragment.findNavController
import com.torteren.smartswitchclone.ui.wifidirectscreen.service.SendOrReceService
import com.torteren.smartswitchclone.utils.enums.TransmissionCurrentState
import com.torteren.smartswitchclone.utils.utilities.WifiDirectUtil
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects changes of the connected Wi-Fi Direct group for the receiver screen.
 */
class ConnectedDeviceCollector(
    private val screen: ReceiverScreen,
    private val context: Context
) : FlowCollector<WifiP2pGroup?> {

    override suspend fun emit(value: WifiP2pGroup?) {
        if (value != null) {
            val deviceList = ArrayList(value.clientList)

            // Not the group owner: switch to the send screen
            if (!value.isGroupOwner) {
                // Popping first keeps this screen from staying under the send screen on the back
                // stack.
                screen.findNavController().popBackStack()
                screen.findNavController()
                    .navigate(Uri.parse("https://smartSwitch/wifidirect/sendscreen"))
            }

            // Handle initial connection state
            screen.mService?.let {
                // With a service, the connected state is shown only while reception is still in
                // its initial state. With no service, it is always shown.
                if (it.receiverDataReceivingState?.value?.status == TransmissionCurrentState.InitialState) {
                    screen.deviceConnectedState()
                }
            } ?: screen.deviceConnectedState()

            // Handle transfer readiness
            if (screen.mService?.serverSocket?.isClosed == false) {
                screen.readyToTransferState()
            }

            // Handle transfer completion
            if (screen.mService?.receiverDataReceivingState?.value?.status == TransmissionCurrentState.TransferCompleted) {
                screen.dataCompletedState()
            }

            // Bind to service if not already bound
            if (!screen.isServiceBound) {
                // The flag is set as soon as the bind is made, so leaving before
                // onServiceConnected still unbinds, and no second bind is made meanwhile.
                Intent(context, SendOrReceService::class.java).also {
                    screen.isServiceBound = context.bindService(
                        it,
                        screen.mServiceConnection,
                        Context.BIND_AUTO_CREATE
                    )
                }
            }

        } else {

            // A null group is not treated as a disconnect by itself; the callback decides after
            // the connection check. Nothing happens when wifiManager is null.
            screen.wifiManager?.let { wmObject ->
                // No group: check whether the device is still connected
                WifiDirectUtil.checkDeviceIsConnected(
                        wmObject.wifiManager,
                        wmObject.wifiChannel,
                DisconnectCheckCallback(screen,context)
                )
            }

        }
    }
}
