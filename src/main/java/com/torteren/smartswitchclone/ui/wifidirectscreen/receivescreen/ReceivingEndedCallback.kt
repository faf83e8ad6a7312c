/*
 * A no-argument callback for when receiving ends. It puts ReceiverScreen back on its
 * connected-device view by showing that panel and hiding the receiving progress panel.
 */
package com.torteren.smartswitchclone.ui.wifidirectscreen.receivescreen

import com.torteren.smartswitchclone.utils.extensions.hide
import com.torteren.smartswitchclone.utils.extensions.visible

class ReceivingEndedCallback(
    private val screen: ReceiverScreen
) : () -> Unit {

    /**
     * Same view toggle as ShowConnectedDeviceAction; exceptions from the binding are caught and
     * ignored.
     */
    override fun invoke() {
        try {
            // 1. Show the "Connected Device" view
            screen.mBinding.wifiDirectRecConnectedDevice.visible()
            // 2. Hide the "Data Receiving" (progress) view
            screen.mBinding.wifiDirectRecDataReceiving.hide()
        } catch ( e : Exception ) {}
    }

}
