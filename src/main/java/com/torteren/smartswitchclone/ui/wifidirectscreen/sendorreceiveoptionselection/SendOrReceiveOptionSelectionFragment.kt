/*
 * Lets the user choose between sending and receiving over Wi‑Fi Direct. On view creation it
 * records that the first run is over, wires the buttons and asks for an in-app review once the
 * fragment is resumed. Each send or receive tap goes through the interstitial ad helper first. Its
 * callback then either navigates to the chosen screen or shows the location-switch dialog when GPS
 * is off. The isClickable flag, reset on every resume, makes both of these buttons ignore taps
 * briefly.
 */
package com.torteren.smartswitchclone.ui.wifidirectscreen.sendorreceiveoptionselection

import android.app.Activity
import android.app.AlertDialog
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.torteren.smartswitch.R
import com.torteren.smartswitch.databinding.FragmentWifidirectsendorreceiveoptionsBinding
import com.torteren.smartswitchclone.utils.applovin.ApplovinInterstitialAd
import com.torteren.smartswitchclone.utils.datastore.DataStore
import com.torteren.smartswitchclone.utils.extensions.setSafeOnClickListener
import com.torteren.smartswitchclone.utils.managers.DialogManager
import com.torteren.smartswitchclone.utils.managers.GPSManager
import com.torteren.smartswitchclone.utils.managers.InAppRatingManager
import com.torteren.smartswitchclone.utils.utilities.AlertDialogManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SendOrReceiveOptionSelectionFragment : Fragment() {
    private lateinit var mBinding: FragmentWifidirectsendorreceiveoptionsBinding
    private var progressDialog: AlertDialog? = null
    /**
     * Read only by the send and receive handlers, which return early while it is false; the menu
     * button does not check it.
     */
    private var isClickable: Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentWifidirectsendorreceiveoptionsBinding.inflate(inflater, container, false)

        // Runs on the IO dispatcher in the view's lifecycle scope, so the write is cancelled if
        // the view is destroyed first, and it is skipped when no activity is attached.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            activity?.let { DataStore.setupIsFirstTime(it, false) }
        }

        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let { onClickListener(it) }
        backPressed()
        // Suspends until the fragment reaches the resumed state, so the review flow starts only
        // while the screen is in front.
        lifecycleScope.launchWhenResumed {
            activity?.let {
                InAppRatingManager.loadAndLaunchReview(it)
            }
        }
    }

    private fun bannerLoadProgress() {
        progressDialog = getContext()?.let { AlertDialogManager.makeWaitAlertDialog(it) }
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            progressDialog?.show()
            delay(3000)
            progressDialog?.dismiss()
        }
    }

    private fun onClickListener(context: Activity) {
        mBinding.apply {
            btnSend.setSafeOnClickListener {
                if (!isClickable) return@setSafeOnClickListener
                // Navigation happens inside the helper's callback. GPS is checked only after the
                // ad step, and if it is off the user stays here and sees the location dialog.
                ApplovinInterstitialAd.checkAndShowInterstitialAd(context, lifecycleScope) {
                    if (GPSManager.checkIfGpsIsOn(context)) {
                        findNavController().navigate(R.id.wifiDirectSendScreen)
                    } else {
                        activity?.let { DialogManager.showLocationSwitchDialog(it).show() }
                    }
                }
            }

            btnReceive.setSafeOnClickListener {
                if (!isClickable) return@setSafeOnClickListener
                ApplovinInterstitialAd.checkAndShowInterstitialAd(context, lifecycleScope) {
                    if (GPSManager.checkIfGpsIsOn(context)) {
                        findNavController().navigate(R.id.wifiReceiceScreen)
                    } else {
                        activity?.let { DialogManager.showLocationSwitchDialog(it).show() }
                    }
                }
            }
            appBar.menuBtn.setSafeOnClickListener {
                findNavController().navigate(Uri.parse("https://morescreen.com"))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        delayClickable()
    }

    // Blocks the send/receive buttons for a short moment after resuming
    private fun delayClickable() {
        // Uses the fragment's scope, not the view's. For example, resuming at 0 ms means a tap at
        // 300 ms is ignored and a tap at 600 ms goes through.
        lifecycleScope.launch {
            isClickable = false
            delay(500)
            isClickable = true
        }
    }

    private fun backPressed() {
        // The callback is tied to this fragment as lifecycle owner, so the dispatcher drops it
        // when the fragment is destroyed; the second argument sets its initial enabled state to
        // false.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            false
        ) { activity?.let { DialogManager.showExitDialog(it) } }
    }

}
