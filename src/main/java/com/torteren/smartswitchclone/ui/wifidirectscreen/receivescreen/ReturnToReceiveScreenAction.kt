package com.torteren.smartswitchclone.ui.wifidirectscreen.receivescreen

import android.net.Uri
import androidx.navigation.fragment.findNavController
import com.torteren.smartswitchclone.ui.wifidirectscreen.service.SendOrReceService
import com.torteren.smartswitchclone.utils.enums.TransmissionCurrentState

/**
 * Resets the receiving state and navigates back to the receive screen.
 */
class ReturnToReceiveScreenAction(
    private val screen: ReceiverScreen
) : () -> Unit {
    /**
     * The status is reset before navigating. Otherwise ConnectedDeviceCollector would still see
     * TransferCompleted and show the completed state again.
     */
    override fun invoke() {
        // 1. Reset the receiving state
        screen.mService?.receiverDataReceivingState?.value =
            SendOrReceService.DataTransferringModel(
                TransmissionCurrentState.InitialState, 0L, 0L, 0
            )

        // 2. Navigate back to the receive screen
        screen.findNavController().popBackStack()
        // Popping first replaces the current screen instead of stacking a second receive screen.
        screen.findNavController().navigate(Uri.parse("https://smartSwitch/wifidirect/receivescreen"))
    }
}
