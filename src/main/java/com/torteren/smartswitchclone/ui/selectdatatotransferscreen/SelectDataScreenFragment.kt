/*
 * Hosts the screen where the user picks apps, images, videos, audio, contacts and, on API 29 and
 * lower, files to send over Wi‑Fi Direct. On view creation it gets the Wi‑Fi P2P manager and
 * channel, then checks storage access and either builds the tabbed pager or shows a permission
 * dialog that can lead to app settings; on return from settings, storageSettingsLauncher rechecks
 * access and rebuilds the pages. While resumed in Wi‑Fi Direct mode, a receiver watches device
 * changes and leaves the screen once the p2p connection is gone. The Share button probes the group
 * owner's socket; on success it binds SendOrReceService, hands it the selection and navigates on,
 * and on failure it sets noServiceState, which survives recreation through the saved state.
 */
package com.torteren.smartswitchclone.ui.selectdatatotransferscreen

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.READ_MEDIA_AUDIO
import android.Manifest.permission.READ_MEDIA_IMAGES
import android.Manifest.permission.READ_MEDIA_VIDEO
import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.net.Uri
import android.net.wifi.p2p.WifiP2pManager
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import android.os.IBinder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.torteren.smartswitch.R
import com.torteren.smartswitch.databinding.SelectDataFragmentBinding
import com.torteren.smartswitchclone.models.FileDataModel
import com.torteren.smartswitchclone.models.SharingDataModel
import com.torteren.smartswitchclone.ui.callBacks.OpenSettingCallBack
import com.torteren.smartswitchclone.ui.dialogs.OpenSettingsDialog
import com.torteren.smartswitchclone.ui.selectdatatotransferscreen.subfragments.selectapp.SelectAppsDataFragments
import com.torteren.smartswitchclone.ui.selectdatatotransferscreen.subfragments.selectaudio.SelectAudioDataFragment
import com.torteren.smartswitchclone.ui.selectdatatotransferscreen.subfragments.selectcontact.SelectContactDataFragment
import com.torteren.smartswitchclone.ui.selectdatatotransferscreen.subfragments.selectfile.SelectFileDataFragment
import com.torteren.smartswitchclone.ui.selectdatatotransferscreen.subfragments.selectphoto.SelectPhotoDataFragment
import com.torteren.smartswitchclone.ui.selectdatatotransferscreen.subfragments.selectvideo.SelectVideoDataFragment
import com.torteren.smartswitchclone.ui.wifidirectscreen.service.SendOrReceService
import com.torteren.smartswitchclone.utils.constants.ISSERVER_AlIVED
import com.torteren.smartswitchclone.utils.constants.NO_SERVICE_STATE
import com.torteren.smartswitchclone.utils.constants.PORT_NUMBER
import com.torteren.smartswitchclone.utils.enums.TransferType
import com.torteren.smartswitchclone.utils.enums.TransmissionCurrentState
import com.torteren.smartswitchclone.utils.extensions.dismissFragmentDialog
import com.torteren.smartswitchclone.utils.extensions.openFragmentDialog
import com.torteren.smartswitchclone.utils.extensions.setSafeOnClickListener
import com.torteren.smartswitchclone.utils.extensions.visible
import com.torteren.smartswitchclone.utils.managers.DialogManager
import com.torteren.smartswitchclone.utils.managers.PermissionManager
import com.torteren.smartswitchclone.utils.utilities.WifiDirectUtil
import java.io.ObjectOutputStream
import java.net.InetSocketAddress
import java.net.Socket
import kotlin.io.use
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * OpenSettingsDialog reports its two buttons back through OpenSettingCallBack, and both handlers
 * dismiss it by the same "open_Settings" tag used when it is opened.
 */
class SelectDataScreenFragment : Fragment(), OpenSettingCallBack {
    val selectDataScreeViewModel: SelectDataScreenViewModel by viewModels()
    val navArgs: SelectDataScreenFragmentArgs by navArgs()
    /**
     * Replaced by a new instance on each setUpSelectDataViewPager call, and set to null just
     * before a rebuild after a settings return.
     */
    var selectDataAdapter: DataSelectionViewPagerAdapter? = null
    var selectAllDataReceiver: SelectAllDataReceiver? = null
    /**
     * Assigned only after the probe to the group owner succeeds; onDestroyView unbinds it when
     * set.
     */
    var mServiceConnection: ServiceConnection? = null
    var wifiManager: WifiP2pManager? = null
    var wifiChannel: WifiP2pManager.Channel? = null
    /**
     * True from onViewCreated until onDestroyView; the connection-info callback starts its probe
     * only while it is true, and showAlertDiolog checks it on one path.
     */
    var isFragmentVisible:Boolean=false
    /**
     * Set true when the probe to the group owner fails and false when it succeeds;
     * onSaveInstanceState keeps it so a recreated screen shows the no-service dialog again.
     */
    private var noServiceState=false
    /**
     * Kept in a field so it can be unregistered before the pager is rebuilt.
     */
    var selectDataViewPagerCallback:ViewPager2.OnPageChangeCallback?=null

    lateinit var mBinding: SelectDataFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // mBinding is lateinit, so it must be assigned here before onViewCreated or any listener
        // reads it.
        mBinding = SelectDataFragmentBinding.inflate(layoutInflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let {
            // The cast is nullable, so a device without Wi‑Fi P2P gives null; the screen is then
            // popped and wifiChannel stays null.
            wifiManager= it.getSystemService(Context.WIFI_P2P_SERVICE) as WifiP2pManager?
            isFragmentVisible=true

            if (wifiManager == null) {
                findNavController().popBackStack()
            }
            wifiChannel = wifiManager?.initialize(
                it,
                it.mainLooper,
                null
            )

        }
        // The flag is restored only if a previous instance saved it, so a fresh start leaves it
        // false.
        savedInstanceState?.let {
            if(it.containsKey(NO_SERVICE_STATE))
                noServiceState=it.getBoolean(NO_SERVICE_STATE)
        }
        activity?.let {
            onClickListeners()
            // With fromStart true, cancelling the permission dialog still builds the pager.
            setUpPermissions(context = it, fromStart = true)
            // After recreation in the no-service state, the Share button is restored with the
            // retained view model's count; for example, three selected items shows "Share(3)".
            if(noServiceState){
                if(selectDataScreeViewModel.selectedDataList.isNotEmpty()) {
                    mBinding.btnTransferFiles.visible()
                    mBinding.btnTransferFiles.text =
                        "Share(${selectDataScreeViewModel.selectedDataList.size})"
                }
                DialogManager.makeNoServiceDialog(it)?.show()
            }

        }

    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Only the true case is written, so a missing key means false on restore.
        if(noServiceState)
            outState.putBoolean(NO_SERVICE_STATE,true)
        super.onSaveInstanceState(outState)
    }

    override fun onResume() {
        super.onResume()
        activity?.let {
            // The receiver exists only in Wi‑Fi Direct mode, and onPause unregisters it under the
            // same check, so registration and unregistration stay paired.
            if (navArgs.index == TransferType.Wifi_Direct.value)
                setWifiDirectBroadCastReceiver(it)
        }
    }

    // Returning from the app settings: rebuild the pages once storage access is granted
    private val storageSettingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            activity?.let {
                val isStorageAvailable:Boolean
                // On Android 13 and later, all three media permissions must be granted; below
                // that, READ_EXTERNAL_STORAGE alone decides.
                if(SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                    isStorageAvailable=PermissionManager.checkForPermissions(READ_MEDIA_IMAGES, it) && PermissionManager.checkForPermissions(
                        READ_MEDIA_VIDEO, it) && PermissionManager.checkForPermissions(READ_MEDIA_AUDIO, it)
                }else{
                    isStorageAvailable=PermissionManager.checkForPermissions(READ_EXTERNAL_STORAGE, it)
                }
            if (isStorageAvailable) {
                // Removing the old page callback before setUpSelectDataViewPager registers a new
                // one keeps a single callback on the pager. If access is still missing, nothing
                // changes.
                selectDataViewPagerCallback?.let { callback ->
                    mBinding.selectDataViewPager.unregisterOnPageChangeCallback(callback)
                }
                selectDataAdapter = null
                activity?.let { act ->
                    setUpSelectDataViewPager(act)
                }
            }}

        }


    private fun onClickListeners() {
        mBinding.apply {
        btnTransferFiles.setSafeOnClickListener {
            // Share needs both fine and coarse location; if either is missing, the settings dialog
            // opens instead. A transfer starts only when navArgs.index is the Wi‑Fi Direct value;
            // any other type does nothing here.
            if (activity?.let { PermissionManager.checkForPermissions(
                    ACCESS_FINE_LOCATION,
                    it
            ) } == true && activity?.let { PermissionManager.checkForPermissions(
                    ACCESS_COARSE_LOCATION,
                    it
            ) } == true){

                if (navArgs.index == TransferType.Wifi_Direct.value)
                    // toMutableList makes a new list, so the transfer gets a snapshot of the
                    // selection at the moment of the click.
                    transferFromWifiDirect(selectDataScreeViewModel.selectedDataList.toMutableList())
            }else {
                activity?.openFragmentDialog("open_Settings", OpenSettingsDialog(this@SelectDataScreenFragment))
            }
        }

        sendDatabackBtn.setSafeOnClickListener {
            findNavController().popBackStack()
          }
        }
    }


    val askForStoragePermission: ActivityResultLauncher<String> =registerForActivityResult(ActivityResultContracts.RequestPermission()){}



    private fun setUpSelectDataViewPager(context: Context) {
        selectDataAdapter = DataSelectionViewPagerAdapter(this)
        mBinding.selectDataViewPager.adapter = selectDataAdapter
        // Four offscreen pages means that from position 0 all five pages of the newer layout are
        // created, and in the six-page layout positions 0 to 4 are created.
        mBinding.selectDataViewPager.offscreenPageLimit = 4
        // The callback overrides nothing and exists so that a registered object can later be
        // unregistered.
        selectDataViewPagerCallback=object:ViewPager2.OnPageChangeCallback(){}
    mBinding.selectDataViewPager.registerOnPageChangeCallback(selectDataViewPagerCallback!!)

            TabLayoutMediator(
                mBinding.selectDataTabLayout,
                mBinding.selectDataViewPager
            ) { tab, position ->

                if (Build.VERSION.SDK_INT > 29) {
                    tab.text =
                        when (position) {
                            0 -> getString(R.string.applications)
                            1 -> getString(R.string.images)
                            2 -> getString(R.string.videos)
                            3 -> getString(R.string.audio)
                            4 -> getString(R.string.contacts)
                            else -> getString(R.string.file)
                        }
                } else {
                    tab.text =
                        when (position) {
                            0 -> getString(R.string.applications)
                            1 -> getString(R.string.images)
                            2 -> getString(R.string.videos)
                            3 -> getString(R.string.audio)
                            4 -> getString(R.string.file)
                            5 -> getString(R.string.contacts)
                            else -> getString(R.string.file)
                        }
                }
            }.attach()
        }

     fun setUpPermissions(context: Context, fromStart:Boolean=false) {

        // The same checks as storageSettingsLauncher; both missing-permission branches show the
        // dialog with index 2, and only full access builds the pager at once.
        if (SDK_INT >= Build.VERSION_CODES.TIRAMISU && (
                    !PermissionManager.checkForPermissions(
                        READ_MEDIA_IMAGES,
                        context
                    ) || !PermissionManager.checkForPermissions(
                        READ_MEDIA_VIDEO,
                        context
                    ) || !PermissionManager.checkForPermissions(READ_MEDIA_AUDIO,context)
                )) {
                showAlertDiolog(2,context,fromStart=fromStart)

            }
         else if (SDK_INT < Build.VERSION_CODES.TIRAMISU && !PermissionManager.checkForPermissions(
                 READ_EXTERNAL_STORAGE,
                 context
             )) {
                showAlertDiolog(2,context,fromStart=fromStart)

            } else {
                setUpSelectDataViewPager(context)
            }

    }

    /**
     * An index of 1 picks the all-files message and any other value picks the storage message;
     * Proceed acts only for index 2. The dialog is not cancelable, so one of the two buttons must
     * be pressed.
     */
    fun showAlertDiolog(index: Int,context: Context,fromStart: Boolean) {
        AlertDialog.Builder(context).run {
            setTitle("Need Permission")
            setCancelable(false)
            setMessage(
                if(index==1) "We need all file permission to show all of your data" else
                "We need storage permission to show all of your data"
            )

            setPositiveButton("Proceed") { dialog, _ ->
                if (index == 2) {
                    // Only READ_MEDIA_IMAGES or READ_EXTERNAL_STORAGE is tested. Both branches
                    // lead to the settings dialog, but when the rationale applies and fromStart is
                    // set, the pager is built first; otherwise the dialog opens only while the
                    // view exists.
                    if(shouldShowRequestPermissionRationale(if (SDK_INT >= Build.VERSION_CODES.TIRAMISU) READ_MEDIA_IMAGES else READ_EXTERNAL_STORAGE)){
                        if(fromStart){
                            setUpSelectDataViewPager(context)
                        }
                        activity?.openFragmentDialog("open_Settings", OpenSettingsDialog(this@SelectDataScreenFragment))}
                    else if(isFragmentVisible) {
                        activity?.openFragmentDialog("open_Settings", OpenSettingsDialog(this@SelectDataScreenFragment))
                    }
                }
                }
            // Cancel during the first check still builds the pager, so the tabs appear without
            // storage access.
            setNegativeButton("Cancel") { dialog, _ ->
                if(fromStart){
                    setUpSelectDataViewPager(context)
                }
                dialog.dismiss()
            }
            show()
        }

    }

    /**
     * Gets its own manager and channel instead of using the fields, so it works even if
     * onViewCreated left them null on a capable device.
     */
    private fun transferFromWifiDirect(listOfData:List<SharingDataModel>) {
        activity?.run {
            val manager: WifiP2pManager =
                getSystemService(Context.WIFI_P2P_SERVICE) as WifiP2pManager
            val channel = manager.initialize(this, mainLooper, null)
            // Socket work is moved to Dispatchers.Default because connect and write block. The
            // coroutine is tied to the view lifecycle and is cancelled when the view is destroyed.
            manager.requestConnectionInfo(channel
            ) { wifiP2pInfo ->
                if (isFragmentVisible)
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
                    val socket = Socket()
                    // use closes the socket on both the success path and the exception path.
                    socket.use {
                        try {
                            // Probe the group owner to check that the receiving service is running
                            socket.bind(null)
                            // A 1000 ms timeout: if nothing listens on PORT_NUMBER at the group
                            // owner, connect throws and the catch shows the no-service dialog.
                            socket.connect(
                                (InetSocketAddress(wifiP2pInfo.groupOwnerAddress, PORT_NUMBER)),
                                1000
                            )
                            noServiceState=false
                            // Writes one FileDataModel tagged ISSERVER_AlIVED with size 0 and null
                            // fields, and closing the stream also closes the socket's output.
                            ObjectOutputStream(socket.getOutputStream()).run {
                                writeObject(FileDataModel(ISSERVER_AlIVED, 0, null, null))
                                close()
                            }
                            // Binding and navigation must run on the main thread.
                            withContext(Dispatchers.Main) {
                                mServiceConnection = object : ServiceConnection {
                                    override fun onServiceConnected(
                                        name: ComponentName,
                                        service: IBinder
                                    ) {
                                        (service as SendOrReceService.LocalBinder).service.run {
                                            // Resets the service's sender state to Transferring
                                            // with zero counters before sending, so the next
                                            // screen starts from zero progress.
                                            val senderTransferModel = SendOrReceService.DataTransferringModel(TransmissionCurrentState.Transferring, 0L, 0L, 0)
                                            senderDataTransferState.value = senderTransferModel
                                            startSendingData(listOfData)
                                        }
                                        // Pops this screen before navigating by deep link, so
                                        // going back from the final screen does not return here.
                                        findNavController().popBackStack()
                                        findNavController().navigate(Uri.parse("https://wifidirectsendfinalscreen.com?"))
                                    }

                                    override fun onServiceDisconnected(name: ComponentName) {
                                    }
                                }
                                // BIND_AUTO_CREATE creates the service if it is not already
                                // running, and onServiceConnected then starts the send.
                                getContext()?.let {
                                    val intent = Intent(getContext(), SendOrReceService::class.java)
                                      it.bindService(intent, mServiceConnection!!, Context.BIND_AUTO_CREATE)
                                }
                            }
                        } catch (e: Exception) {
                           // Any exception here, such as a timeout, a refused connection or a
                           // failed write, sets the flag and shows the no-service dialog.
                           withContext(Dispatchers.Main){
                               noServiceState=true
                               DialogManager.makeNoServiceDialog(this@run)?.show()
                           }
                        }
                    }
                }}}}

    /**
     * Reacts only to THIS_DEVICE_CHANGED by running the callback, which does nothing by default;
     * manager and channel are stored but not read in onReceive.
     */
    class SelectAllDataReceiver(var manager:WifiP2pManager,var channel: WifiP2pManager.Channel,var OnP2pConnectionChanges:()->Unit={}):BroadcastReceiver(){
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                WifiP2pManager.WIFI_P2P_THIS_DEVICE_CHANGED_ACTION -> OnP2pConnectionChanges()
            }

        }
    }

    override fun onPause() {
        super.onPause()
        if (navArgs.index == TransferType.Wifi_Direct.value)
            // Undoes the registration from onResume under the same transfer-type check.
            activity?.unregisterReceiver(selectAllDataReceiver)
    }
    override fun onDestroyView() {
        super.onDestroyView()
        isFragmentVisible=false
        // Unbinds only if a transfer bound the service, using the fragment's context as the bind
        // did.
        mServiceConnection?.let {
            getContext()?.unbindService(it)
        }


    }


    /**
     * The receiver is built only when both the manager and the channel exist; otherwise
     * selectAllDataReceiver stays null.
     */
    fun setWifiDirectBroadCastReceiver(context: Context) {
        val intentFilters = IntentFilter()
        intentFilters.addAction(WifiP2pManager.WIFI_P2P_THIS_DEVICE_CHANGED_ACTION)
        selectAllDataReceiver=wifiManager?.let { wifiP2pManager ->
            wifiChannel?.let {  wifiP2pManagerChannel ->
                SelectAllDataReceiver(
                    manager = wifiP2pManager,
                    channel = wifiP2pManagerChannel,
                    OnP2pConnectionChanges = {
                        WifiDirectUtil.checkDeviceIsConnected(wifiP2pManager,wifiP2pManagerChannel){
                            // On each device-change broadcast,
                            // WifiDirectUtil.checkDeviceIsConnected reports the link state, and
                            // false makes the screen leave.
                            if (!it){
                                // The p2p connection is no longer active, so leave this screen
                                lifecycleScope.launchWhenResumed {
                                    findNavController().popBackStack()
                                    Toast.makeText(context,"Connection lost",Toast.LENGTH_SHORT).show()
                                }
                            }
                        }
                    })
            }
        }
        context.registerReceiver(selectAllDataReceiver, intentFilters)
    }

    class DataSelectionViewPagerAdapter(fragment:Fragment) :
        FragmentStateAdapter(fragment)  {
        /**
         * Must match the tab labels: 5 pages above API 29 and 6 otherwise, with the extra page
         * being file selection.
         */
        override fun getItemCount() =if (Build.VERSION.SDK_INT > 29) 5 else  6

        /**
         * A new fragment is made on each call, as FragmentStateAdapter requires; the else branches
         * are not reached, because positions stay below getItemCount.
         */
        override fun createFragment(position: Int): Fragment =
            if (Build.VERSION.SDK_INT > 29) {
                when (position) {
                    0 -> SelectAppsDataFragments()
                    1 -> SelectPhotoDataFragment()
                    2 -> SelectVideoDataFragment()
                    3 -> SelectAudioDataFragment()
                    4 -> SelectContactDataFragment()
                    else -> SelectVideoDataFragment()
                }
            } else {
                when (position) {
                    0 -> SelectAppsDataFragments()
                    1 -> SelectPhotoDataFragment()
                    2 -> SelectVideoDataFragment()
                    3 -> SelectAudioDataFragment()
                    4 -> SelectFileDataFragment()
                    5 -> SelectContactDataFragment()
                    else -> SelectVideoDataFragment()
                }
            }
    }

    /**
     * Opens this app's details page in the system settings. The result returns through
     * storageSettingsLauncher, which rechecks storage access.
     */
    override fun onOpenSettingButtonClicked() {
        val intent = Intent()
        intent.action = android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        val uri = Uri.fromParts("package", activity?.packageName, null)
        intent.data = uri
        // Launched through storageSettingsLauncher so storage access is rechecked on return
        // from the app settings.
        storageSettingsLauncher.launch(intent)
        activity?.dismissFragmentDialog("open_Settings")
    }

    /**
     * Dismisses the dialog after a long toast; no permission request or navigation is retried.
     */
    override fun onCancelButtonClicked() {
        Toast.makeText(
            activity,
            "You have to allow location permission to make connection with other device.",
            Toast.LENGTH_LONG
        ).show()
        activity?.dismissFragmentDialog("open_Settings")
    }




}
