/*
 * Shows the entry screen of the transfer flow. In onCreateView it reads a first-run flag from
 * DataStore while blocking, and on a first run it pushes the permission screen. On later runs
 * onViewCreated preloads an AdMob interstitial and starts Audience Network and AppLovin. The
 * ad-load callbacks or a six-second timer then reveal the continue button. Tapping the button
 * shows the interstitial, and its goForward callback checks Wi-Fi Direct state. When a group
 * exists the user goes to the send or receive screen; otherwise the Wi-Fi Direct graph opens.
 */
package com.torteren.smartswitchclone.ui.homescreen

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.wifi.p2p.WifiP2pManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.torteren.smartswitch.R
import com.torteren.smartswitch.databinding.FragmentHomescreenBinding
import com.torteren.smartswitchclone.utils.applovin.ApplovinInterstitialAd
import com.torteren.smartswitchclone.utils.datastore.DataStore
import com.torteren.smartswitchclone.utils.enums.Enums
import com.torteren.smartswitchclone.utils.extensions.getCurrentActivity
import com.torteren.smartswitchclone.utils.extensions.hide
import com.torteren.smartswitchclone.utils.extensions.setSafeOnClickListener
import com.torteren.smartswitchclone.utils.extensions.visible
import com.torteren.smartswitchclone.utils.utilities.WifiDirectUtil
import com.applovin.sdk.AppLovinSdk
import com.facebook.ads.AudienceNetworkAds
import com.garbenia.adsimplementationhelper.adsModule.interstitialAd.AdInterstitialLoad
import com.garbenia.adsimplementationhelper.adsModule.interstitialAd.AdInterstitialShow
import com.garbenia.adsimplementationhelper.callbacks.AdLoadCallback
import com.garbenia.adsimplementationhelper.callbacks.AdShowCallback
import com.garbenia.adsimplementationhelper.models.AdAlertDialogModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

@AndroidEntryPoint
class HomeScreenFragment : Hilt_HomeScreenFragment() {
    /**
     * Starts true and is replaced by handleNavigation before onCreateView reads it. It gates both
     * the permission redirect and the ad and SDK setup.
     */
    var isFirstTime = true
    /**
     * Set in onCreateView and only read through safe calls, so late ad or timer callbacks do
     * nothing when there is no binding.
     */
    var mBinding: FragmentHomescreenBinding? = null

    private fun openNextScreen() {
        lifecycleScope.launch(Dispatchers.Main) {
            activity?.let { fragmentActivity ->
                checkIfDeviceIsConnected(fragmentActivity) {
                    // Only an unconnected result reaches the else branch, because a connected
                    // device is navigated inside checkIfDeviceIsConnected itself.
                    if (it) {
                        return@checkIfDeviceIsConnected
                    } else {
                        view?.let {
                            // launchWhenResumed holds the navigation until the view is resumed,
                            // for example after the interstitial closes.
                            viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                                openMainScreenFragment()
                            }
                        }
                    }
                }
            }

        }
    }

    private fun openMainScreenFragment() {
        // Popping this entry first means back from the Wi-Fi Direct graph does not return to the
        // home screen.
        if (findNavController().currentBackStackEntry != null) {
            findNavController().popBackStack()
        }
        findNavController().navigate(R.id.graph_wifidirect)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Must run before the isFirstTime check below, because the flag is only valid once the
        // blocking read has finished.
        handleNavigation()
        if (isFirstTime) {
            // The layout is still inflated and returned; the permission destination is pushed on
            // top of this one.
            findNavController().navigate(R.id.fragmentPermission)
        }
        mBinding = FragmentHomescreenBinding.inflate(inflater, container, false)
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val subscribed = ArrayList<String>()
        subscribed.add("monthly")
        subscribed.add("six_months")
        subscribed.add("yearly")
        activity?.let { fragmentActivity ->
            lifecycleScope.launch {
                lifecycleScope.launch(Dispatchers.Main) {
                    // On a first run nothing is preloaded, so only the delayed timer from onResume
                    // reveals the button.
                    if (!isFirstTime) {
                        preLoadAdMobInterstitialAd(fragmentActivity)

                        AudienceNetworkAds.initialize(fragmentActivity)

                        AppLovinSdk.getInstance(fragmentActivity).mediationProvider = "max"
                        // MAX interstitial preloading starts only in the initialization completion
                        // callback, once the SDK is ready.
                        AppLovinSdk.initializeSdk(fragmentActivity.applicationContext) {
                            // start loading ads here...
                            ApplovinInterstitialAd.preLoadInterstitialMax(fragmentActivity)
                        }
                    }

                }

            }
        }

    }

    override fun onStart() {
        super.onStart()
        // The callback is tied to viewLifecycleOwner, so it is dropped together with the view.
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Handle the back button event
                activity?.finish()
            }
        }

        activity?.apply {
            this.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, callback)
        }
    }

    private fun handleNavigation() {
        // The calling thread waits for join, so isFirstTime holds the first value emitted by the
        // DataStore flow. With no activity attached, the flag keeps its old value.
        runBlocking {
            async(Dispatchers.IO) {
                activity?.let {
                    isFirstTime = DataStore.getIsFirstTime(it).first()
                }
            }.join()
        }

    }
    fun setView() {
        // Shared by both AdMob load callbacks so that success and failure end in the same visible
        // state.
        lifecycleScope.launch(Dispatchers.Main) {
            mBinding?.btnLetsGo?.visible()
            mBinding?.progressLoading?.hide()
        }

    }

    override fun onResume() {
        super.onResume()
        // Listeners are set again and the timer restarts on every resume.
        onClickListeners()
        setViewWithDelay()

    }

    private fun setViewWithDelay() {
        lifecycleScope.launch(Dispatchers.Main) {
            // Fallback after 6000 ms: the button appears even if no ad callback ever arrives.
            delay(6000)
            mBinding?.btnLetsGo?.visible()
            mBinding?.progressLoading?.hide()
        }

    }

    private fun onClickListeners() {
        // Navigation does not happen here; it follows from the interstitial's goForward callback.
        mBinding?.btnLetsGo?.setSafeOnClickListener {
            activity?.let { fragmentActivity ->
                showAdMobInterstitial(fragmentActivity)
            }
        }

        mBinding?.txtPrivacyPolicy?.setSafeOnClickListener {
            // Legal pages open through a URI deep link that carries the link type value as a query
            // parameter, so the nav graph needs a matching deep link.
            findNavController().navigate(Uri.parse("https://webview.com?linkType=${Enums.LinkType.PRIVACY.value}"))
        }

        mBinding?.txtTermsOfService?.setSafeOnClickListener {
            findNavController().navigate(Uri.parse("https://webview.com?linkType=${Enums.LinkType.SERVICES.value}"))

        }
    }

    /**
     * Created lazily on the first connection check and reused afterwards.
     */
    private var p2pChannel: WifiP2pManager.Channel? = null

    private fun checkIfDeviceIsConnected(context: Context, isDeviceConnected: (Boolean) -> Unit) {
        val manager =
            getCurrentActivity().getSystemService(Context.WIFI_P2P_SERVICE) as WifiP2pManager?
        if (manager == null)
            isDeviceConnected(false)
        else {
            // One channel serves every tap on this screen.
            val channel =
                p2pChannel ?: manager.initialize(context, context.mainLooper, null).also { p2pChannel = it }

            try {
                // Not connected or a thrown exception reports false. When connected, the group
                // info alone decides the destination, and the callback is not called.
                WifiDirectUtil.checkDeviceIsConnected(manager, channel) { isConnected ->
                    if (!isConnected) {
                        isDeviceConnected(false)
                    } else {
                        manager.requestGroupInfo(channel) { group ->
                            view?.let {
                                // The group owner receives and a client sends, so a phone that
                                // joined another device's group opens the send screen.
                                if (!group.isGroupOwner) {
                                    viewLifecycleOwner.lifecycleScope.launchWhenResumed {

                                        findNavController().popBackStack()
                                        findNavController().navigate(Uri.parse("https://smartSwitch/wifidirect/sendscreen"))

                                    }
                                } else {
                                    viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                                        findNavController().popBackStack()
                                        findNavController().navigate(Uri.parse("https://smartSwitch/wifidirect/receivescreen"))
                                    }
                                }
                            }

                        }
                    }
                }
            } catch (_: Exception) {
                // A failed check counts as not connected, so the button still leads on.
                isDeviceConnected(false)
            }
        }
    }


    /**
     * Registered when the fragment is constructed, as the result API requires. Any result,
     * whatever its code, opens the main graph.
     */
    private val subscriptionLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            openMainScreenFragment()

        }

    private val TAG = "HomeScreenFragment"

    fun preLoadAdMobInterstitialAd(context: Context) {
        AdInterstitialLoad.preLoadInterstitialAds(
            context,
            "YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID",
            object : AdLoadCallback {
                // onLoaded and onFailed both reveal the button, so the user can proceed whether or
                // not an ad is ready.
                override fun onLoaded() {
                    lifecycleScope.launch {
                        setView()
                    }

                }


                override fun onFailed() {
                    setView()
                }
            }
        )
    }

    private fun showAdMobInterstitial(activity: Activity) {

        // The dialog uses the primary and white colors with the library's loading drawable, and
        // only goForward continues into the app.
        AdInterstitialShow.showSingleInterstitialAdWithoutPreReload(
            activity,
            object : AdShowCallback {
                override fun goForward() {
                    goForwardIntoApp()
                }
            },
            AdAlertDialogModel(
                ContextCompat.getColor(activity, R.color.primaryColor),
                ContextCompat.getColor(activity, R.color.white),
                com.garbenia.adsimplementationhelper.R.drawable.dailog_loading
            )
        )


    }

    private fun goForwardIntoApp() {
        // Skips navigation when the fragment is no longer attached by the time the ad flow
        // finishes.
        if (activity != null) {
            openNextScreen()
        }
    }
}
