/*
 * Hosts the app's navigation graph and keeps three things in step with it: the ad view and its
 * container, a location-switch dialog, and SendOrReceService. On each destination change the ad is
 * hidden or shown and its container recolored. Each onResume shows or dismisses the dialog based
 * on the GPS provider. A Wi-Fi Direct receiver is registered only after the first connection check
 * returns; it starts the service on a new connection and is unregistered in onDestroy.
 */
package com.torteren.smartswitchclone

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.location.LocationManager
import android.net.wifi.p2p.WifiP2pManager
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import com.torteren.smartswitch.R
import com.torteren.smartswitch.databinding.ActivityHomeactivityBinding
import com.torteren.smartswitchclone.recivers.WifiStateReceiverForWifiDirectService
import com.torteren.smartswitchclone.ui.wifidirectscreen.service.SendOrReceService
import com.torteren.smartswitchclone.utils.extensions.bringAppToForground
import com.torteren.smartswitchclone.utils.extensions.inVisible
import com.torteren.smartswitchclone.utils.extensions.visible
import com.torteren.smartswitchclone.utils.managers.DialogManager
import com.torteren.smartswitchclone.utils.utilities.WifiDirectUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HomeActivity : Hilt_HomeActivity() {

    private var locationDialog: Dialog? = null

    private val app by lazy { (application as MyApplicationClass) }
    private var isDialogOpen = true
    /**
     * Set in initialization. While it is still null, setOnLocationEnable goes to its dismiss
     * branch.
     */
    private var manager: LocationManager? = null
    /**
     * Stays null until the first connection check calls back, so onDestroy skips unregistering a
     * receiver that was never registered.
     */
    var mWifiReceiver: WifiStateReceiverForWifiDirectService? = null
    private lateinit var binding: ActivityHomeactivityBinding
    private lateinit var appBarConfiguration: AppBarConfiguration
    lateinit var mNavController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(R.style.AppTheme)
        binding = ActivityHomeactivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Runs before the first onResume, so the dialog and LocationManager exist when
        // setOnLocationEnable first runs.
        initialization()

        mNavController = findNavController(R.id.nav_host_fragment_content_main)
        // Built from the graph, so the graph's start destination counts as top level and
        // navigateUp does not pop from it.
        appBarConfiguration = AppBarConfiguration(mNavController.graph)

        // Home, permission and web view screens hide the ad, each with its own container color.
        // Every other destination shows the ad over a transparent container.
        mNavController.addOnDestinationChangedListener { _, destination, _ ->
            when (destination.id) {
                R.id.nav_home -> {
                    // Assumes the ad view's parent is a View; the cast throws otherwise.
                    binding.appBarMain.contentInclude.adView.parent.also {
                        (it as View).setBackgroundColor(
                            ContextCompat.getColor(
                                this,
                                R.color.white
                            )
                        )
                    }
                    binding.appBarMain.contentInclude.adView.inVisible()

                }

                R.id.fragmentPermission -> {
                    binding.appBarMain.contentInclude.adView.parent.also {
                        (it as View).setBackgroundColor(
                            ContextCompat.getColor(
                                this,
                                R.color.backgroundColor
                            )
                        )
                    }
                    binding.appBarMain.contentInclude.adView.inVisible()

                }

                R.id.fragmentWebView -> {
                    binding.appBarMain.contentInclude.adView.parent.also {
                        (it as View).setBackgroundColor(
                            ContextCompat.getColor(
                                this,
                                R.color.backgroundColor
                            )
                        )
                    }
                    binding.appBarMain.contentInclude.adView.inVisible()

                }

                else -> {
                    // Transparent here, so the destination's own background shows behind the ad
                    // area.
                    binding.appBarMain.contentInclude.adView.parent.also {
                        (it as View).setBackgroundColor(
                            Color.TRANSPARENT
                        )
                    }
                    binding.appBarMain.contentInclude.adView.visible()
                }
            }

        }



        setWifiReceiver()
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.nav_host_fragment_content_main)
        // Falls back to the default handling when the nav controller cannot go up.
        return navController.navigateUp(appBarConfiguration)
                || super.onSupportNavigateUp()
    }

    override fun onResume() {
        super.onResume()
        // Checks again on every resume, so a GPS change made in system settings is picked up when
        // the user returns.
        setOnLocationEnable()
    }

    private fun setOnLocationEnable() {
        // Only the GPS provider is checked, so network location alone still leaves the dialog
        // showing.
        if (manager != null && !manager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)
        ) {
            // The isShowing check keeps a dialog that is already visible from being shown again.
            if (locationDialog != null && !locationDialog!!.isShowing) {
                locationDialog?.show()
            }
        } else {
            locationDialog?.dismiss()
        }

    }

    private fun initialization() {
        locationDialog = DialogManager.showLocationSwitchDialog(this)
        manager = getSystemService(LOCATION_SERVICE) as LocationManager
    }

    fun setWifiReceiver() {
        // If the service is unavailable, no receiver is created and nothing is registered.
        val manager = getSystemService(Context.WIFI_P2P_SERVICE) as WifiP2pManager? ?: return
        val channel = manager.initialize(this, mainLooper, null)
        val intentFilter = IntentFilter()

        intentFilter.addAction(WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION)
        // Captured by both callbacks. The service starts only on a change from disconnected to
        // connected. Example: two broadcasts while connected start it once; a later disconnect
        // resets the flag.
        var isWifiDirectConnected = false
        WifiDirectUtil.checkDeviceIsConnected(mManager = manager, mChannel = channel) {
            isWifiDirectConnected = it
            if (!it) {
                // Stops a service left running when no Wi-Fi Direct connection exists at launch.
                stopService(Intent(this, SendOrReceService::class.java))
            }
            mWifiReceiver =
                WifiStateReceiverForWifiDirectService(
                    manager,
                    channel
                ) {

                    // Re-check the connection shortly after the state change; start the service on a new connection.
                    lifecycleScope.launch {
                        // Waits a second before querying the connection state. lifecycleScope
                        // cancels the wait if the activity is destroyed.
                        delay(1000)
                        WifiDirectUtil.checkDeviceIsConnected(
                            mManager = manager,
                            mChannel = channel
                        ) {
                            if (it) {
                                if (!isWifiDirectConnected) {
                                    // The service is started inside the block passed to
                                    // bringAppToForground.
                                    this@HomeActivity.bringAppToForground {
                                        startService(Intent(this@HomeActivity, SendOrReceService::class.java))
                                    }
                                    isWifiDirectConnected = true
                                }
                            } else {
                                // Clearing the flag lets the next connection start the service
                                // again.
                                isWifiDirectConnected = false
                            }
                        }
                    }

                }
            // The filter holds only the connection-changed action, so the receiver runs for
            // nothing else.
            registerReceiver(mWifiReceiver, intentFilter)
        }

    }

    override fun onDestroy() {
        // Unregisters only a receiver that was actually created.
        mWifiReceiver?.let {
            unregisterReceiver(mWifiReceiver)
        }
        super.onDestroy()

    }


}
