/*
 * Runs the sender side of a Wi-Fi Direct transfer. onViewCreated builds a WifiManager from the
 * host activity, then wires the buttons and collects the manager's connected-device, found-device
 * and Wi-Fi-enabled streams. Those streams switch the screen between a searching animation, a list
 * of found devices and a connected panel. When a group forms, the fragment binds
 * SendOrReceService; a group owner is sent to the receive screen, and a transfer that is already
 * running or finished jumps to the final send screen. onResume rechecks the connection and
 * permissions, and onDestroyView stops discovery, unregisters the receiver, drops the manager and
 * unbinds.
 */
package com.torteren.smartswitchclone.ui.wifidirectscreen.senderscreen

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.net.Uri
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
import com.torteren.smartswitch.databinding.WifiDirectSendScreenFragmentBinding
import com.torteren.smartswitchclone.ui.callBacks.OpenSettingCallBack
import com.torteren.smartswitchclone.ui.dialogs.OpenSettingsDialog
import com.torteren.smartswitchclone.ui.wifidirectscreen.service.SendOrReceService
import com.torteren.smartswitchclone.utils.applovin.loadBannerMax
import com.torteren.smartswitchclone.utils.enums.TransferType
import com.torteren.smartswitchclone.utils.enums.TransmissionCurrentState
import com.torteren.smartswitchclone.utils.extensions.dismissFragmentDialog
import com.torteren.smartswitchclone.utils.extensions.hide
import com.torteren.smartswitchclone.utils.extensions.openFragmentDialog
import com.torteren.smartswitchclone.utils.extensions.setSafeOnClickListener
import com.torteren.smartswitchclone.utils.extensions.visible
import com.torteren.smartswitchclone.utils.managers.PermissionManager
import com.torteren.smartswitchclone.utils.managers.WifiManager
import com.torteren.smartswitchclone.utils.utilities.BillingConstants
import com.torteren.smartswitchclone.utils.utilities.WifiDirectUtil

import java.net.Socket

import kotlinx.coroutines.launch

/**
 * Implements OpenSettingCallBack so the fragment can pass itself to OpenSettingsDialog and receive
 * that dialog's two button callbacks.
 */
class SendScreenFragment : Fragment(), OpenSettingCallBack {
    /**
     * Set to true in onServiceConnected and back to false in onServiceDisconnected, so it follows
     * the state of mServiceConnection.
     */
    private var bound: Boolean = false
    lateinit var binding: WifiDirectSendScreenFragmentBinding
    /**
     * Created in onViewCreated and nulled in onDestroyView, so every `?.` call on it does nothing
     * outside the view's lifetime.
     */
    var wifiManager: WifiManager? = null
    private var deviceAdapter: SendScreenFoundDevicesAdapter? = null
    /**
     * Taken from the service's LocalBinder; the transfer button does nothing until this is set.
     */
    private var mService: SendOrReceService? = null
    /**
     * True from onCreateView until onDestroyView; setUpPermissions opens its dialog only while
     * this is true.
     */
    var isLive = false
    var mClientSocket: Socket = Socket()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding =
            WifiDirectSendScreenFragmentBinding.inflate(layoutInflater, container, false)
        isLive = true
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shows or hides the banner before any Wi-Fi work starts.
        setAds()
        activity?.let {
            // The manager gets the view lifecycle's scope, so its coroutines end with the view
            // rather than with the fragment.
            wifiManager = WifiManager(it, viewLifecycleOwner.lifecycleScope)
            // The callback is consumed on every back press, but it navigates up only when
            // isDeviceConnect is exactly false; while connected, or once wifiManager is null, back
            // does nothing.
            it.onBackPressedDispatcher.addCallback(this) {
                if (wifiManager?.isDeviceConnect == false) {
                    findNavController().navigateUp()
                }
            }
            // Both calls read wifiManager, so they must run after it is assigned above.
            onClickEvents(it)
            observe(it)
        }
    }

    //-------------------------------- permissions------------------------------------


    private fun setUpPermissions(context: Context) {
        // When every Wi-Fi permission is granted the manager starts directly; otherwise the user
        // is offered the settings dialog.
        if (PermissionManager.checkAllPermissionsForWifi(context)) {
            wifiManager?.init()
        } else {
            if (isLive){
                val frag = OpenSettingsDialog(this@SendScreenFragment)
                // The tag "open_Settings" must match the tag both dialog callbacks use to dismiss
                // it.
                activity?.let { it.openFragmentDialog("open_Settings", frag) }
            }
        }
    }

    /**
     * Registered in a property initializer, during fragment construction, as the Activity Result
     * API requires. The result code is ignored: on return, permissions are checked again from
     * scratch.
     */
    private val locationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // If there is no activity or a permission is still missing, the screen is left with a
            // toast; otherwise the manager starts.
            if (activity == null || !PermissionManager.checkAllPermissionsForWifi(requireActivity())) {
                findNavController().popBackStack()
                Toast.makeText(
                    activity, R.string.need_permission_for_this_feature, Toast.LENGTH_SHORT
                ).show()
            } else {
                wifiManager?.init()
            }
        }

    /**
     * Opens this app's details page in system settings through the launcher, so coming back
     * triggers the recheck above. Any exception in building or launching the intent is caught and
     * ignored.
     */
    override fun onOpenSettingButtonClicked() {
        try {
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            val uri = Uri.fromParts("package", activity?.packageName, null)
            intent.data = uri
            locationPermissionLauncher.launch(intent)
            // The dialog is dismissed only after the settings screen has been launched.
            activity?.let { it.dismissFragmentDialog("open_Settings") }
        } catch (e: Exception) {

        }
    }

    override fun onCancelButtonClicked() {
        // launchWhenResumed holds the pop until the fragment is at least resumed, while the toast
        // and the dismissal happen right away.
        lifecycleScope.launchWhenResumed {
            findNavController().popBackStack()
        }
        Toast.makeText(
            activity, R.string.need_permission_for_this_feature, Toast.LENGTH_SHORT
        ).show()
        activity?.let { it.dismissFragmentDialog("open_Settings") }
    }


    fun onClickEvents(context: Context) {
        binding.sendconnecteddisconnectbtn.setSafeOnClickListener {
            // No UI is changed here; the connected panel is hidden by the null branch of the
            // mConnectedDevice collector.
            wifiManager?.stopConnectionWithDevice {}

        }

        binding.sendconnectedtransferbtn.setSafeOnClickListener {
            // Uses the service's manager and channel, so a tap before the service binds has no
            // effect.
            mService?.wifiManager?.apply {
                // Navigates to data selection with the Wi-Fi Direct transfer type as a query
                // parameter, but only once the connection-info callback fires; the info itself is
                // not used.
                requestConnectionInfo(mService?.wifiChannel) { info ->
                    findNavController().navigate(Uri.parse("https://selectdata.com?type=${TransferType.Wifi_Direct.value}"))
                }
            }
        }

        // All three menu buttons open the same more-screen destination.
        binding.menuBtn.setSafeOnClickListener {
            findNavController().navigate(Uri.parse("https://morescreen.com"))
        }
        binding.menuBtnC.setSafeOnClickListener {
            findNavController().navigate(Uri.parse("https://morescreen.com"))
        }
        binding.menuBtnS.setSafeOnClickListener {
            findNavController().navigate(Uri.parse("https://morescreen.com"))
        }

    }

    fun observe(context: Context) {
        // Three child coroutines collect at the same time and are cancelled with the view. Each
        // one evaluates wifiManager once, so a null manager makes that child end at once.
        viewLifecycleOwner.lifecycleScope.launch {


            launch {
                // A non-null group means a connection exists; null means no connection.
                wifiManager?.mConnectedDevice?.collect { wifiP2pGroup ->
                    wifiP2pGroup?.let {
                        // Stops the countdown and the waiting dialog started for the connection
                        // attempt.
                        wifiManager?.countJob?.cancel()
                        wifiManager?.dismissWaitingDialog()
                        binding.wifiDirectSenderSearchingForDevice.hide()
                        binding.wifiDirectRecConnectedDevice.visible()
                        binding.foundDevicesRec.adapter = null
                        // A group owner receives rather than sends, so this screen is popped
                        // first, keeping back from returning here, and then the receive screen
                        // opens.
                        if (it.isGroupOwner) {
                            findNavController().popBackStack()
                            findNavController().navigate(Uri.parse("https://smartSwitch/wifidirect/receivescreen"))
                        }
                        // BIND_AUTO_CREATE creates the service if needed; the result arrives in
                        // mServiceConnection.onServiceConnected.
                        context.bindService(
                            Intent(context, SendOrReceService::class.java),
                            mServiceConnection,
                            Context.BIND_AUTO_CREATE
                        )
                    } ?: run {
                        // On disconnect the old group is deleted and the connected panel is
                        // hidden. The searching view comes back only if the device is not
                        // connected and no devices have been found.
                        WifiDirectUtil.deletePreviousDeviceGroup(
                            wifiManager?.wifiManager,
                            wifiManager?.wifiChannel
                        )
                        binding.wifiDirectRecConnectedDevice.hide()
                        binding.let { needBinding ->
                            wifiManager?.let { manager ->
                                WifiDirectUtil.checkDeviceIsConnected(
                                    manager.wifiManager,
                                    manager.wifiChannel
                                ) { isConnected ->
                                    if (!isConnected) {
                                        if (wifiManager?.mFoundDeviceList?.value?.deviceList.isNullOrEmpty()) {
                                            needBinding.wifiDirectSenderSearchingForDevice.visible()
                                        }
                                    }
                                }
                            }
                        }

                        try {
                            // unbindService throws IllegalArgumentException for a connection that
                            // is not bound, as on a first null emission, so the call is wrapped.
                            context.unbindService(mServiceConnection)

                        } catch (e: Exception) {

                        }
                    }
                }
            }
            launch {
                // Every emission rebuilds the whole adapter, and only while no device is
                // connected.
                wifiManager?.mFoundDeviceList?.collect { deviceList ->
                    wifiManager?.let {
                        WifiDirectUtil.checkDeviceIsConnected(
                            it.wifiManager,
                            it.wifiChannel,
                        ) { isConnected ->
                            if (!isConnected) {
                                // A null or empty list shows and plays the searching animation and
                                // hides the list. For example, an emission with 0 devices shows
                                // the animation, while 2 devices show a list of 2.
                                if (deviceList?.deviceList.isNullOrEmpty()) {
                                    binding.foundDevicesRec.adapter = null
                                    binding.wifiDirectSenderSearchingForDevice.visible()
                                    binding.wifiDirectSendlottieAnimation.playAnimation()
                                    binding.devicelistMainLay.hide()

                                } else {
                                    binding.devicelistMainLay.visible()
                                    binding.wifiDirectSenderSearchingForDevice.hide()
                                    binding.wifiDirectSendlottieAnimation.pauseAnimation()

                                    // The adapter gets its own ArrayList copy of the list; tapping
                                    // a row asks the manager to connect to that device.
                                    deviceAdapter = deviceList?.deviceList?.let { devicesList ->
                                        SendScreenFoundDevicesAdapter(context,
                                            ArrayList(devicesList),
                                            { deviceInfo ->
                                                wifiManager?.connectWithOtherDevice(
                                                    wifiP2pDevice = deviceInfo, context = context
                                                )
                                            })
                                    }
                                    binding.foundDevicesRec.adapter = deviceAdapter

                                }
                            }
                        }
                    }
                }
            }

            launch {
                // Only an explicit false counts as disabled and leaves the screen; null is
                // ignored.
                wifiManager?.isWifiEnabled?.collect {
                    if (it == false) {
                        Toast.makeText(
                            context, getString(R.string.wifiDirectIsNotEnabled), Toast.LENGTH_LONG
                        ).show()
                        findNavController().popBackStack()
                    }
                }
            }


        }
    }


    /**
     * The same connection object is used for every bindService and unbindService call, which is
     * what lets unbinding match an earlier bind.
     */
    private val mServiceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            // The cast works only because the service is bound in the same process and returns its
            // LocalBinder.
            val binder = service as SendOrReceService.LocalBinder
            mService = binder.service
            bound = true
            // A transfer already running or finished goes straight to the progress screen
            if (mService?.senderDataTransferState?.value?.status == TransmissionCurrentState.Transferring || mService?.senderDataTransferState?.value?.status == TransmissionCurrentState.TransferCompleted) {
                // Passes fromMainScreen=true to the final send screen.
                findNavController().navigate(Uri.parse("https://wifidirectsendfinalscreen.com?fromMainScreen=${true}"))
            }
        }

        // Android calls this when the connection is lost unexpectedly, not on unbindService.
        override fun onServiceDisconnected(name: ComponentName) {
            mService = null
            bound = false

        }
    }


    /**
     * Buyers see no banner. Everyone else sees the banner, and the adLoaded view is hidden once
     * the ad loads.
     */
    private fun setAds() {
        if (BillingConstants.isPurchased) {
            binding.bannerView.hide()
        } else {
            binding.bannerView.visible()
            activity?.let {
                loadBannerMax(binding.bannerView, it) {
                    binding.adLoaded.hide()
                }
            }
        }
    }


    override fun onDestroyView() {
        // Cleared first, so a permission check that finishes late will not open the dialog.
        isLive = false
        wifiManager?.stopDeviceDiscovering { }

        try {
            // All three steps share one try, so an exception while unregistering skips nulling the
            // manager and unbinding the service.
            wifiManager?.receiver?.let { activity?.unregisterReceiver(it) }
            wifiManager = null
            activity?.unbindService(mServiceConnection)
        } catch (e: Exception) {
        }
        super.onDestroyView()
    }

    /**
     * Runs after onViewCreated and again after each return, for example from the settings screen,
     * so the connection state is refreshed every time.
     */
    override fun onResume() {
        super.onResume()
        activity?.let { context ->
            wifiManager?.checkIfDeviceIsConnected { deviceIsConnected ->
                wifiManager?.isDeviceConnect = deviceIsConnected
                if (!deviceIsConnected) {
                    // Clearing the connected device drives the collector's null branch, and then
                    // the permissions are checked.
                    wifiManager?.mConnectedDevice?.value = null
                    setUpPermissions(context)
                } else {
                    // When already connected the manager is started directly, without the
                    // permission check.
                    wifiManager?.apply {
                        isDeviceConnect = true
                        init()
                    }
                }

            }


        }
    }


}
