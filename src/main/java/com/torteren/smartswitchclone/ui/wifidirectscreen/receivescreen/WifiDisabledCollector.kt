/*
 * Leaves the receive screen with a short toast when the Wi-Fi enabled flow emits false; true and
 * null emissions are ignored.
 */
package com.torteren.smartswitchclone.ui.wifidirectscreen.receivescreen

import android.content.Context
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import com.torteren.smartswitch.R
import kotlinx.coroutines.flow.FlowCollector

class WifiDisabledCollector(
    private val context: Context,
    private val screen: ReceiverScreen
) : FlowCollector<Boolean?> {

    override suspend fun emit(value: Boolean?) {
        if (value == false) {
            Toast.makeText(context, screen.getString(R.string.wifiDirectIsNotEnabled), Toast.LENGTH_SHORT).show()
            // Popping the back stack returns to the previous destination.
            screen.findNavController().popBackStack()
        }
    }

}
