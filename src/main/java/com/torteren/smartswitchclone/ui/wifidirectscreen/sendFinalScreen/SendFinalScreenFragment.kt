/*
 * Shows the sender's final transfer screen. It binds to SendOrReceService while creating the view
 * and, once the connection callback arrives, collects the service's senderDataTransferState to
 * show progress or completion, or to route to the fail screen. mService stays null until that
 * callback runs, so every service access is a safe call. onResume checks Wi-Fi permissions and the
 * current status and re-applies the completed UI. The finish button resets the status to
 * InitialState before navigating up, and onDestroyView unbinds.
 */
package com.torteren.smartswitchclone.ui.wifidirectscreen.sendFinalScreen

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.torteren.smartswitch.R
import com.torteren.smartswitch.databinding.WifiDIrectSendFInalScreenFragmentBinding
import com.torteren.smartswitchclone.ui.wifidirectscreen.service.SendOrReceService
import com.torteren.smartswitchclone.utils.applovin.ApplovinInterstitialAd
import com.torteren.smartswitchclone.utils.enums.TransmissionCurrentState
import com.torteren.smartswitchclone.utils.extensions.inVisible
import com.torteren.smartswitchclone.utils.extensions.setSafeOnClickListener
import com.torteren.smartswitchclone.utils.extensions.visible
import com.torteren.smartswitchclone.utils.managers.PermissionManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SendFinalScreenFragment : Fragment() {

    lateinit var mBinding: WifiDIrectSendFInalScreenFragmentBinding
    /**
     * Set to true only between the connected and disconnected callbacks.
     */
    private var isServiceBound = false
    /**
     * Holds the onResume collector so that the next resume can cancel it before launching another.
     */
    private var completedStateJob: Job? = null
    /**
     * Null before the asynchronous bind completes and after a disconnect, so clicks in that window
     * do nothing to the service.
     */
    var mService: SendOrReceService? = null

    private val mServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            val binder = service as SendOrReceService.LocalBinder
            mService = binder.service


            activity?.apply {
                // observeChanges launches its own coroutine in the view lifecycle scope, so this
                // outer launch only starts it. Collection stops when the view is destroyed.
                viewLifecycleOwner.lifecycleScope.launch {
                    observeChanges()
                }
            }

            isServiceBound = true
        }

        override fun onServiceDisconnected(name: ComponentName) {
            mService = null
            isServiceBound = false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated before the service is bound, because the connection callback leads to
        // collectors that write into these views.
        mBinding = WifiDIrectSendFInalScreenFragmentBinding.inflate(inflater, container, false)

        activity?.let {
            setUpDataTransfering(it)
        }
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered as disabled (false), so this empty lambda does not run and back presses are
        // handled as usual.
        activity?.onBackPressedDispatcher?.addCallback(this, false) { }

        setClickListener()
    }

    fun observeChanges() {
        viewLifecycleOwner.lifecycleScope.launch {
            // If mService is still null here, nothing is collected. Otherwise each emission
            // updates the screen, so a Transferring item with percentage 42 shows "42%".
            mService?.senderDataTransferState?.collect { it ->
                when (it.status) {
                    TransmissionCurrentState.Transferring -> {
                        Log.d("state", it.percentage.toString())
                        mBinding.sendfinalpercentage.text = "${it.percentage}%"
                    }

                    TransmissionCurrentState.TransferFailed -> {
                        transferFailed()
                    }

                    // Hides cancel, swaps the animation to the success one and shows the finish
                    // button, matching the block in onResume.
                    TransmissionCurrentState.TransferCompleted -> {
                        mBinding.textView25.text =
                            "Your data has been transferred successfully."
                        mBinding.fragmentTitle.text = getString(R.string.transCompleted)
                        mBinding.wifiSendCancelBtn.inVisible()

                        mBinding.lavActionBar.setAnimation("transfer_success_animation.json")
                        mBinding.lavActionBar.playAnimation()

                        mBinding.sendFinalScreenFinishBtn.visible()
                        mBinding.sendfinalpercentage.text = "${it.percentage}%"
                    }

                    else -> {

                    }
                }
            }
        }
    }


    fun setClickListener() {
        mBinding.sendFinalScreenFinishBtn.setSafeOnClickListener {

            activity?.let {
                // Reset and navigation happen only inside the callback given to the ad helper, so
                // they wait for that helper to call it.
                ApplovinInterstitialAd.checkAndShowInterstitialAd(it, lifecycleScope) {
                    // Assigns status on the current value object rather than setting a new value,
                    // so a later visit does not start in the completed state.
                    mService?.senderDataTransferState?.value?.status =
                        TransmissionCurrentState.InitialState

                    findNavController().navigateUp()
                }
            }


        }


        mBinding.wifiSendCancelBtn.setSafeOnClickListener {

            val socket = mService?.mClientSocket
            // The open check keeps an already closed socket from being closed again.
            if (socket != null && !socket.isClosed) {
                socket.close()
            }
        }
    }

    private fun setUpDataTransfering(context: Context) {
        val intent = Intent(context, SendOrReceService::class.java)
        // BIND_AUTO_CREATE creates the service if needed. The connection arrives later on the
        // callback, not on return.
        context.bindService(intent, mServiceConnection, Context.BIND_AUTO_CREATE)
    }

    override fun onResume() {
        super.onResume()

        val context = context

        // A missing context or missing Wi-Fi permissions are treated as a failed transfer.
        if (context == null || !PermissionManager.checkAllPermissionsForWifi(context)) {
            transferFailed()
        } else {
            // On the first resume the bind is usually not connected yet, so senderStatus is null
            // and no redirect happens.
            val senderStatus = mService?.senderDataTransferState?.value?.status

            if (senderStatus == TransmissionCurrentState.InitialState) {
                findNavController().popBackStack()
                findNavController().navigate(Uri.parse("https://sendoreceivefailscreen?isSender=true"))

                mService?.senderDataTransferState?.value?.status =
                    TransmissionCurrentState.InitialState
            }



        }

        // This re-applies the completed UI when the user comes back to the screen, reading the
        // current status on each emission. The collector of an earlier resume is cancelled first.
        completedStateJob?.cancel()
        completedStateJob = viewLifecycleOwner.lifecycleScope.launch {
            mService?.senderDataTransferState?.collect { it ->

                val state = mService?.senderDataTransferState?.value?.status
                if (state == TransmissionCurrentState.TransferCompleted) {

                    mBinding.textView25.text = "Your data has been transferred successfully."
                    mBinding.fragmentTitle.text = getString(R.string.transCompleted)
                    mBinding.wifiSendCancelBtn.inVisible()

                    mBinding.lavActionBar.setAnimation("transfer_success_animation.json")
                    mBinding.lavActionBar.playAnimation()

                    mBinding.sendFinalScreenFinishBtn.visible()
                    mBinding.sendfinalpercentage.text = "${it.percentage}%"

                }
            }
        }
    }

    /**
     * Pops this screen first so that back from the fail screen does not return here. It then opens
     * the fail screen through a deep link with isSender=true and resets the status.
     */
    fun transferFailed() {
        findNavController().popBackStack()

        findNavController().navigate(Uri.parse("https://sendoreceivefailscreen?isSender=true"))

        mService?.senderDataTransferState?.value?.status = TransmissionCurrentState.InitialState
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the bind made in onCreateView, so each view creation binds once and each
        // destruction unbinds once.
        context?.unbindService(mServiceConnection)
    }
}
