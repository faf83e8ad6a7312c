package com.torteren.smartswitchclone.ui.wifidirectscreen.receivescreen

import com.torteren.smartswitchclone.utils.extensions.hide
import com.torteren.smartswitchclone.utils.extensions.visible

/**
 * Passed to startReceivingData after the permission request; when receiving ends it shows the
 * "Connected Device" view and hides the "Data Receiving" view.
 */
class ShowConnectedDeviceAction(

    private val screen: ReceiverScreen

) : () -> Unit {

    /**
     * Any exception thrown while toggling the two views is caught and ignored, so a failure never
     * reaches the caller.
     */
    override fun invoke() {
        // Show the "Connected Device" view and hide the "Data Receiving" view.
        try {
            screen.mBinding.wifiDirectRecConnectedDevice.visible()
            screen.mBinding.wifiDirectRecDataReceiving.hide()
        } catch ( e : Exception ) {}
    }

}
