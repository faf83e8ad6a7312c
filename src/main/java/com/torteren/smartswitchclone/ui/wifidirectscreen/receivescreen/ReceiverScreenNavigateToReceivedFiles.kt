/*
 * Resets the receiver's transfer state, then opens the received-files screen by deep-link URI.
 */
package com.torteren.smartswitchclone.ui.wifidirectscreen.receivescreen

import android.net.Uri

import androidx.navigation.fragment.findNavController

import com.torteren.smartswitchclone.ui.wifidirectscreen.service.SendOrReceService
import com.torteren.smartswitchclone.utils.enums.TransmissionCurrentState

class ReceiverScreenNavigateToReceivedFiles(private val receiverScreen:ReceiverScreen):Function0<Unit>{
    override fun invoke() {
        // The status returns to InitialState with zeroed numeric fields before leaving. The safe
        // calls skip the reset if the service or its state is null.
        receiverScreen.mService?.receiverDataReceivingState?.value = SendOrReceService.DataTransferringModel(TransmissionCurrentState.InitialState, 0L, 0L, 0)
        receiverScreen.findNavController().navigate(Uri.parse("https://smartSwitch/receivedfiles"))
    }
}
