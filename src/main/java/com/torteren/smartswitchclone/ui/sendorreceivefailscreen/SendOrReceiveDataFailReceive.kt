/*
 * Shows a failure screen after a send or receive attempt, with the message chosen by the isSender
 * navigation argument. onCreateView inflates the binding before anything else because both the
 * text setup and the click listener read mBinding. The continue button goes back to the previous
 * screen when the Wi-Fi permissions are granted. Otherwise it opens the permission screen.
 */
package com.torteren.smartswitchclone.ui.sendorreceivefailscreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.torteren.smartswitch.R
import com.torteren.smartswitch.databinding.FragmentSendOrReceiveFailReceiveBinding
import com.torteren.smartswitchclone.utils.extensions.setSafeOnClickListener
import com.torteren.smartswitchclone.utils.managers.PermissionManager

class SendOrReceiveDataFailReceive : Fragment() {
    /**
     * Assigned in onCreateView. Reading it before that throws.
     */
    lateinit var mBinding: FragmentSendOrReceiveFailReceiveBinding
    val navArgs: SendOrReceiveDataFailReceiveArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentSendOrReceiveFailReceiveBinding.inflate(layoutInflater, container, false)

        // true shows the sending failure text, and false shows the receiving one.
        if (navArgs.isSender) {
            mBinding.sendorreceivefailmessage.text = getString(R.string.sendingfail)
        } else {
            mBinding.sendorreceivefailmessage.text = getString(R.string.receivingfail)
        }

        onClickListener()
        return mBinding.root
    }

    private fun onClickListener() {
        mBinding.sendorreceivefailcontinuebtn.setSafeOnClickListener {
            // Without an activity, or without the Wi-Fi permissions, go to the permission screen
            val ctx = activity
            if (ctx != null && PermissionManager.checkAllPermissionsForWifi(ctx)) {
                // Returns to the previous destination on the back stack.
                findNavController().popBackStack()
            } else {
                findNavController().navigate(R.id.fragmentPermission)
            }
        }
    }


}
