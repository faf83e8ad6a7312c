/*
 * Turns each transfer-status update into a UI change on the receiver screen. Updates are ignored
 * while the fragment is not live. InitialState, TransferCompleted and TransferFailed each switch
 * the screen to their matching state. Other statuses do nothing.
 */
package com.torteren.smartswitchclone.ui.wifidirectscreen.receivescreen

import android.view.View

import com.torteren.smartswitchclone.ui.wifidirectscreen.service.SendOrReceService
import com.torteren.smartswitchclone.utils.enums.TransmissionCurrentState

import kotlinx.coroutines.flow.FlowCollector

 class ReceiverScreenProgressCollector(private val receiverScreen:ReceiverScreen): FlowCollector<SendOrReceService.DataTransferringModel>{
    override suspend fun emit(value: SendOrReceService.DataTransferringModel) {
        // Guards against touching views after the fragment's view is gone.
        if (receiverScreen.isFragmentLive){
            when(value.status){
                TransmissionCurrentState.InitialState ->{
                    receiverScreen.deviceConnectedState()
                }
                TransmissionCurrentState.Transferring ->{
                    // A GONE receiving view marks the first Transferring update. That update only
                    // switches the layout, so its percentage is not shown. Later updates refresh
                    // the percentage text.
                    if (receiverScreen.mBinding.wifiDirectRecDataReceiving.visibility == View.GONE){
                        receiverScreen.dataReceivingState()
                    }else{
                        receiverScreen.mBinding.receivinPercentage.text = "${value.percentage}%"
                    }
                }
                TransmissionCurrentState.TransferCompleted ->{
                    receiverScreen.dataCompletedState()
                }
                TransmissionCurrentState.TransferFailed ->{
                    receiverScreen.dataFailedState()
                }
                else -> {}
            }
        }
    }
}
