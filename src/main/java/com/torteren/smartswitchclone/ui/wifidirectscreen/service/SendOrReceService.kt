package com.torteren.smartswitchclone.ui.wifidirectscreen.service

import android.net.wifi.p2p.WifiP2pManager
import com.torteren.smartswitchclone.utils.enums.TransmissionCurrentState
import com.torteren.smartswitchclone.utils.utilities.WifiDirectUtil

class SendOrReceService {


    private val wifiStateReceiverEmptyAction: () -> Unit = {}


    private fun setupServiceReceiver(
        manager: WifiP2pManager, channel: WifiP2pManager.Channel
    ) {

        // Only a disconnected result acts here; when the check reports a connection, the service
        // keeps running.
        WifiDirectUtil.checkDeviceIsConnected(manager,
                                              channel) { isConnected ->
            if (!isConnected) {
                stopMyService()
            }
        }
    }

    private fun onReceivingCompleted() {
        // Completion always writes the same snapshot: zeros in the middle two fields and 100 in
        // the last, whatever values came before.
        receiverDataReceivingState.value = (DataTransferringModel(TransmissionCurrentState.TransferCompleted,
                                                                  0,
                                                                  0,
                                                                  100))
    }

    private fun onReceivingFailed() {
        // Failure zeroes every numeric field, including the one completion sets to 100.
        receiverDataReceivingState.value = (DataTransferringModel(TransmissionCurrentState.TransferFailed,
                                                                  0,
                                                                  0,
                                                                  0))
    }

    private fun onSendingCompleted() {
        // Same completion snapshot as the receiving side, but written to the sender's state.
        senderDataTransferState.value = (DataTransferringModel(TransmissionCurrentState.TransferCompleted,
                                                               0,
                                                               0,
                                                               100))
    }
}
