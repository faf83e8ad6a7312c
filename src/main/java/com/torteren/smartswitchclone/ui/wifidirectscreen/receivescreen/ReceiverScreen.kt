/*
 * Receiving side of a Wi-Fi Direct transfer. On view creation it builds a WifiManager and asks
 * whether a peer is already connected. If none is, it checks Wi-Fi permissions, or opens a
 * settings dialog, and starts the wifi-state and connected-device observers. If one is, it binds
 * SendOrReceService, and the connection callback stores the service, collects its receiving state
 * and starts the observers if they are not running. The flags isFragmentLive, isObserverStarts and
 * isServiceBound coordinate the view lifecycle, service callbacks and observers, and onDestroyView
 * clears them before unregistering and unbinding.
 */
package com.torteren.smartswitchclone.ui.wifidirectscreen.receivescreen

import android.Manifest
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.torteren.smartswitch.R
import com.torteren.smartswitch.databinding.WifiDirectreceiceScreenFragmentBinding
import com.torteren.smartswitchclone.ui.callBacks.OpenSettingCallBack
import com.torteren.smartswitchclone.ui.dialogs.OpenSettingsDialog
import com.torteren.smartswitchclone.ui.wifidirectscreen.service.SendOrReceService
import com.torteren.smartswitchclone.utils.applovin.ApplovinInterstitialAd
import com.torteren.smartswitchclone.utils.applovin.loadBannerMax
import com.torteren.smartswitchclone.utils.enums.TransmissionCurrentState
import com.torteren.smartswitchclone.utils.extensions.dismissFragmentDialog
import com.torteren.smartswitchclone.utils.extensions.hide
import com.torteren.smartswitchclone.utils.extensions.inVisible
import com.torteren.smartswitchclone.utils.extensions.openFragmentDialog
import com.torteren.smartswitchclone.utils.extensions.setSafeOnClickListener
import com.torteren.smartswitchclone.utils.extensions.visible
import com.torteren.smartswitchclone.utils.managers.PermissionManager
import com.torteren.smartswitchclone.utils.managers.WifiManager
import com.torteren.smartswitchclone.utils.utilities.BillingConstants
import com.torteren.smartswitchclone.utils.utilities.WifiDirectUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Implements OpenSettingCallBack so that OpenSettingsDialog(this) reports its two buttons back to
 * onOpenSettingButtonClicked and onCancelButtonClicked.
 */
class ReceiverScreen : Fragment(), OpenSettingCallBack {

    /**
     * Assigned in onCreateView; every state function and click listener reads it, so none may run
     * before the view exists.
     */
    internal lateinit var mBinding: WifiDirectreceiceScreenFragmentBinding
    /**
     * Set in onViewCreated and nulled in onDestroyView, so later callbacks going through ?. do
     * nothing.
     */
    var wifiManager: WifiManager? = null

    /**
     * Guards unbindService in onDestroyView; onServiceDisconnected sets it back to false.
     */
    internal var isServiceBound = false
    /**
     * Stops onServiceConnected from launching a second pair of observers when the not-connected
     * branch already started them.
     */
    var isObserverStarts = false
    /**
     * True only between onViewCreated and onDestroyView; it gates work that needs
     * viewLifecycleOwner, which cannot be used outside that window.
     */
    var isFragmentLive = false

    /**
     * Holds the running state collection so setReceiverProgress can cancel it before starting
     * another.
     */
    var dataTransferJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        mBinding = WifiDirectreceiceScreenFragmentBinding.inflate(layoutInflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setAds()
        activity?.let { context ->
            isFragmentLive = true
            // Runs in the view lifecycle scope, so its coroutines end when the view is destroyed.
            wifiManager = WifiManager(context, viewLifecycleOwner.lifecycleScope, false)

            // Back press is routed through the connection check instead of leaving directly
            requireActivity().onBackPressedDispatcher.addCallback(this) {
                wifiManager?.let { device ->
                    val mChannel = device.wifiChannel
                    val mManager = device.wifiManager
                    try {
                        // The result goes to BackPressConnectionCheckCallback; an exception from
                        // the check is ignored and the screen stays.
                        WifiDirectUtil.checkDeviceIsConnected(mManager, mChannel, BackPressConnectionCheckCallback(this@ReceiverScreen))
                    } catch (e: Exception) {
                    }
                }
            }

            onClickListener(context)

            // Not connected leads to permissions and observers. Connected leads to init and a
            // bind, and onServiceConnected then starts the observers because isObserverStarts is
            // still false.
            wifiManager?.checkIfDeviceIsConnected { isConnected ->
                wifiManager?.isDeviceConnect = isConnected
                if (!isConnected) {
                    // Reset so the observers start from no device.
                    wifiManager?.mConnectedDevice?.value = null
                    setPermission(context)
                    observeChanges(context)
                } else {
                    wifiManager?.init()
                    // Marked bound as soon as the bind is made, so leaving before
                    // onServiceConnected still unbinds in onDestroyView.
                    isServiceBound = this@ReceiverScreen.context?.bindService(
                        Intent(this@ReceiverScreen.context, SendOrReceService::class.java),
                        mServiceConnection,
                        Context.BIND_AUTO_CREATE,
                    ) == true
                }
            }
        }
        // A transfer interrupted by recreation is treated as failed when wifi permissions are gone
        if (savedInstanceState != null) {
            // The key is written only when onSaveInstanceState saw a Transferring status;
            // getBoolean returns false when it is absent.
            if (savedInstanceState.getBoolean("save_state_transfer")) {
                activity?.let {
                    if (!PermissionManager.checkAllPermissionsForWifi(it)) {
                        dataFailedState()
                    }
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // A null service or state, or any status other than Transferring, saves nothing.
        when (mService?.receiverDataReceivingState?.value?.status) {
            TransmissionCurrentState.Transferring -> {
                outState.putBoolean("save_state_transfer", true)
            }

            else -> {}
        }
        super.onSaveInstanceState(outState)
    }

    /**
     * Uses the dialog tag "open_Settings", which both dialog callbacks pass to
     * dismissFragmentDialog.
     */
    private fun setPermission(context: Context) {
        activity?.let { activity1 ->
            if (PermissionManager.checkAllPermissionsForWifi(activity1)) {
                wifiManager?.init()
            } else {
                activity?.let {
                    it.openFragmentDialog("open_Settings", OpenSettingsDialog(this))
                }
            }
        }
    }

    fun onClickListener(context: Context) {
        mBinding.apply {

            receivreDisconnectBtn.setSafeOnClickListener {
                // The outcome of stopping the connection is ignored.
                wifiManager?.stopConnectionWithDevice(NoOpBooleanCallback)
            }

            receiverStartRecBtn.setSafeOnClickListener(ReceiveButtonClickListener(context, this@ReceiverScreen))

            wifiDirectRecStopRec.setSafeOnClickListener {
                // Closes the service's listening socket if it is open, then shows the
                // connected-device layout again.
                mService?.serverSocket?.let {
                    if (!it.isClosed) {
                        it.close()
                    }
                }
                deviceConnectedState()
            }
            // The interstitial helper runs ReturnToReceiveScreenAction; the view button below does
            // the same with a navigation action.
            receivedcompletedFinishbtn.setSafeOnClickListener {
                activity?.let {
                    ApplovinInterstitialAd.checkAndShowInterstitialAd(
                        it,
                        this@ReceiverScreen.lifecycleScope,
                        ReturnToReceiveScreenAction(this@ReceiverScreen),
                    )

                }
            }

            wifiDirectCancelReceBtn.setSafeOnClickListener {
                // Closes the service's client socket if it is open; unlike the stop button, it
                // changes no layout here.
                mService?.client?.let {
                    if (!it.isClosed) {
                        it.close()
                    }
                }
            }
            // All three menu buttons navigate to the same deep-link destination.
            menuBtn.setSafeOnClickListener {
                findNavController().navigate(Uri.parse("https://morescreen.com"))
            }
            menuBtnC.setSafeOnClickListener {
                findNavController().navigate(Uri.parse("https://morescreen.com"))
            }
            menuBtnS.setSafeOnClickListener {
                findNavController().navigate(Uri.parse("https://morescreen.com"))
            }
            receivedcompletedViewBtn.setSafeOnClickListener {
                activity?.let {
                    ApplovinInterstitialAd.checkAndShowInterstitialAd(
                        it,
                        this@ReceiverScreen.lifecycleScope,
                        ReceiverScreenNavigateToReceivedFiles(this@ReceiverScreen),
                    )
                }
            }
        }
    }

    /**
     * The flag is set before the live check, so onServiceConnected will not call this again. The
     * two child coroutines run concurrently and are cancelled with the view lifecycle.
     */
    fun observeChanges(context: Context) {
        isObserverStarts = true
        if (!isFragmentLive) return
        viewLifecycleOwner.lifecycleScope.launch {
            launch {
                WifiStateObserver(this@ReceiverScreen, context).observe()
            }
            launch {
                ConnectedDeviceObserver(this@ReceiverScreen, context).observe()
            }
        }
    }

    /**
     * isFragmentLive is cleared first so service callbacks arriving later return early. Then
     * discovery stops, the receiver is unregistered and the service is unbound.
     */
    override fun onDestroyView() {
        isFragmentLive = false
        wifiManager?.stopDeviceDiscovering(ReceiverScreenDestroyViewCallback)
        try {
            isObserverStarts = false
            wifiManager?.receiver?.let {
                activity?.unregisterReceiver(it)
            }
            wifiManager = null
            if (isServiceBound) {
                activity?.unbindService(mServiceConnection)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroyView()
    }

    /**
     * Every use goes through ?., so actions taken before the bind completes do nothing.
     */
    internal var mService: SendOrReceService? = null
    internal val mServiceConnection =
        object : ServiceConnection {
            override fun onServiceConnected(
                name: ComponentName,
                service: IBinder,
            ) {
                // The cast holds because the bound service runs in this process and returns its
                // LocalBinder.
                val binder = service as SendOrReceService.LocalBinder
                isServiceBound = true
                mService = binder.service
                // Collection starts before the observers; both calls return early if the view is
                // already gone.
                setReceiverProgress()
                activity?.let {
                    if (!isObserverStarts) {
                        observeChanges(it)
                    }
                }
            }

            // Android calls this when the service connection is lost, not on unbindService.
            override fun onServiceDisconnected(name: ComponentName) {
                mService = null
                isServiceBound = false
            }
        }

    fun setReceiverProgress() {
        if (!isFragmentLive) return
        // Cancelling first keeps at most one collector, even if the service reconnects.
        dataTransferJob?.cancel()
        dataTransferJob =
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                // Without a bound service nothing is collected and the job ends.
                val state = mService?.receiverDataReceivingState ?: return@launch
                // Collection suspends until the job is cancelled. It runs on Main so the collector
                // can touch views.
                state.collect(ReceiverScreenProgressCollector(this@ReceiverScreen))
            }
    }

    /**
     * Shows the ready-to-receive panel in place of the connected-device panel.
     */
    internal fun readyToTransferState() {
        mBinding.wifiDirectRecReadyToReceive.visible()
        mBinding.wifiDirectRecConnectedDevice.hide()
    }

    internal fun dataReceivingState() {
        // Swaps the header animation to the transfer asset and starts it.
        mBinding.lavActionBar.setAnimation("sendingorreceive.json")
        mBinding.lavActionBar.playAnimation()
        mBinding.wifiDirectRecDataReceiving.visible()
        mBinding.wifiDirectRecConnectedDevice.hide()
        mBinding.wifiDirectCancelReceBtn.visible()
        mBinding.wifiDirectRecReadyToReceive.hide()
    }

    /**
     * Reuses the receiving panel as the finished view: it swaps the animation, changes the texts,
     * shows the finish and view buttons and fixes the percentage at 100%.
     */
    internal fun dataCompletedState() {
        mBinding.wifiDirectRecDataReceiving.visible()
        mBinding.lavActionBar.pauseAnimation()
        mBinding.wifiDirectCancelReceBtn.inVisible()
        mBinding.lavActionBar.setAnimation("transfer_success_animation.json")
        mBinding.fragmentTitle.setText(getString(R.string.fileReceived))
        mBinding.textView27.setText(getString(R.string.data_received_successfully))
        mBinding.receivedcompletedFinishbtn.visible()
        mBinding.lavActionBar.playAnimation()
        mBinding.receivedcompletedViewBtn.visible()
        mBinding.wifiDirectRecConnectedDevice.hide()
        mBinding.receivinPercentage.setText("100%")
    }

    /**
     * Navigates to the failure destination as the receiver, then resets the status so a later
     * onSaveInstanceState does not record a transfer.
     */
    internal fun dataFailedState() {
        findNavController().navigate(Uri.parse("https://sendoreceivefailscreen?isSender=false"))
        mService?.receiverDataReceivingState?.value?.status =
            TransmissionCurrentState.InitialState
    }

    /**
     * Shows the searching panel, hides the three others and starts the searching animation.
     */
    internal fun deviceDisconnectedState() {
        mBinding.wifiDirectReceSearchingForConnection.visible()
        mBinding.wifiDirectRecConnectedDevice.hide()
        mBinding.wifiDirectRecReadyToReceive.hide()
        mBinding.wifiDirectRecDataReceiving.hide()

        mBinding.wifiDirectSendlottieAnimation2.playAnimation()
    }

    private fun setAds() {
        // Buyers get no banner. Otherwise the banner loads and the lambda passed to loadBannerMax
        // hides adLoaded.
        if (BillingConstants.isPurchased) {
            mBinding.bannerView.hide()
        } else {
            mBinding.bannerView.visible()
            activity?.let {
                loadBannerMax(mBinding.bannerView, it) {
                    mBinding.apply {
                        adLoaded.hide()
                    }
                }
            }
        }
    }

    /**
     * Hides the receiving panel as well, which lets the stop button return from an open wait to
     * this layout.
     */
    internal fun deviceConnectedState() {
        mBinding.wifiDirectRecConnectedDevice.visible()
        mBinding.wifiDirectReceSearchingForConnection.hide()
        mBinding.wifiDirectRecDataReceiving.hide()
    }

    /**
     * Opens this app's details page in system settings through locationPermissionLauncher, so
     * Wi-Fi permissions are checked again on return. Exceptions here are ignored.
     */
    override fun onOpenSettingButtonClicked() {
        try {
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            val uri = Uri.fromParts("package", activity?.packageName, null)
            intent.data = uri
            locationPermissionLauncher.launch(intent)
            activity?.let {
                it.dismissFragmentDialog("open_Settings")
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Leaves the screen with a toast only while the view is alive; the dialog is dismissed in
     * either case.
     */
    override fun onCancelButtonClicked() {
        if (isFragmentLive) {
            findNavController().popBackStack()
            Toast.makeText(
                activity,
                R.string.need_permission_for_this_feature,
                Toast.LENGTH_SHORT,
            ).show()
        }
        activity?.let {
            it.dismissFragmentDialog("open_Settings")
        }
    }

    /**
     * A property initializer runs at construction, which meets the Activity Result API rule that
     * launchers be registered before the fragment is created.
     */
    internal val askForPermissionRequest =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            val permissionGranted =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // A missing key reads as null and fails the check. For example, images and
                    // video granted but audio denied on API 33+ gives false and a toast.
                    permissions[Manifest.permission.READ_MEDIA_IMAGES] == true &&
                            permissions[Manifest.permission.READ_MEDIA_VIDEO] == true &&
                            permissions[Manifest.permission.READ_MEDIA_AUDIO] == true
                } else {
                    permissions[Manifest.permission.READ_EXTERNAL_STORAGE] == true &&
                            permissions[Manifest.permission.WRITE_EXTERNAL_STORAGE] == true
                }
            // Shows the ready panel, then asks the service to start receiving, passing
            // ShowConnectedDeviceAction.
            if (permissionGranted) {
                readyToTransferState()
                mService?.startReceivingData(ShowConnectedDeviceAction(this))
            } else {
                Toast.makeText(
                    activity,
                    "Need storage permission for this feature",
                    Toast.LENGTH_SHORT,
                ).show()
            }
        }

    /**
     * The settings page returns no useful result, so the result is ignored and permissions are
     * checked directly. If they are granted, init runs; otherwise the screen pops with a toast.
     */
    private val locationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (activity?.let { it1 -> PermissionManager.checkAllPermissionsForWifi(it1) } == true) {
                wifiManager?.init()
            } else {
                findNavController().popBackStack()
                Toast.makeText(
                    activity,
                    R.string.need_permission_for_this_feature,
                    Toast.LENGTH_SHORT,
                ).show()
            }
        }
}
