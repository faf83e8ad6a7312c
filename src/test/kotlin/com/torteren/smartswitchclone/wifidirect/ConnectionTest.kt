/*
 * Robolectric tests of the Wi-Fi Direct flows: finding and joining a peer on the send screen,
 * making a group and waiting on the receive screen, leaving when permissions, Wi-Fi Direct or
 * location are missing, and the foreground service that runs while a link is up. P2pDevice is
 * installed as a shadow through @Config; tests script the peer side through it with showPeers,
 * link, drop and setEnabled, and read its counters (discoveries, cancels, removals, creations,
 * lastConfig) to see what the screens asked for. idle and later run the main looper, later over a
 * given span of milliseconds, so the 30 s connect limit is reached without real waiting. Each test
 * calls phone first and opens a screen through open or choice.
 */
package com.torteren.smartswitchclone.wifidirect

import android.app.Notification
import android.content.pm.FeatureInfo
import android.content.pm.PackageManager
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import com.torteren.smartswitch.R
import com.torteren.smartswitchclone.HomeActivity
import com.torteren.smartswitchclone.MyApplicationClass
import com.torteren.smartswitchclone.recivers.WifiStateReceiver
import com.torteren.smartswitchclone.utils.enums.TransferType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.torteren.smartswitchclone.tap
import com.torteren.smartswitchclone.later
import com.torteren.smartswitchclone.idle

/** Finding and joining a peer on the send screen, waiting for one on the receive screen, and the service that follows the link. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [P2pDevice::class])
class ConnectionTest {
    /**
     * Measures and lays out the list at 1080 by 1920 so it creates child views; without a layout
     * pass getChildAt(0) would find no row.
     */
    private fun foundRows(activity: android.app.Activity): RecyclerView =
        activity.findViewById<RecyclerView>(R.id.foundDevicesRec).apply { measure(0, 0); layout(0, 0, 1080, 1920) }

    @Test
    fun sendScreenFindsPeersConnectsAndOpensDataSelection() {
        phone()
        val service = serviceHost()
        val activity = open(R.id.btnSend)
        assertEquals(R.id.wifiDirectSendScreen, activity.nav().currentDestination?.id)
        assertTrue(shadowOf(app).registeredReceivers.any { it.broadcastReceiver is WifiStateReceiver })
        // Opening the send screen has already started at least one peer discovery.
        assertTrue(P2pDevice.discoveries > 0)
        assertTrue(activity.shown(R.id.wifiDirectSender_SearchingForDevice))

        val pixel = P2pDevice.peer("Pixel 7")
        P2pDevice.showPeers(pixel); idle()
        val rows = foundRows(activity)
        assertEquals(1, rows.adapter?.itemCount)
        val row = rows.getChildAt(0)
        assertEquals("Pixel 7", row.findViewById<TextView>(R.id.foundDeviceNameTextView).text)

        // Tapping the found row starts the connect and shows a waiting dialog.
        tap(row.findViewById(R.id.mainCOns))
        assertTrue(ShadowDialog.getLatestDialog().isShowing) // waiting for the peer
        // A group-owner intent of 0 asks for the peer to become group owner, leaving this device
        // as the client.
        assertEquals(0, P2pDevice.lastConfig?.groupOwnerIntent)
        assertEquals(pixel.deviceAddress, P2pDevice.lastConfig?.deviceAddress)

        // owner = false matches that request: the link forms with this device as a client.
        P2pDevice.link(pixel, owner = false); idle()
        later(1000); assertTrue(service.startIfAsked())
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertTrue(activity.shown(R.id.wifiDirectRec_ConnectedDevice))
        assertTrue(activity.shown(R.id.sendconnecteddisconnectbtn))

        tap(activity.findViewById(R.id.sendconnectedtransferbtn))
        assertEquals(R.id.selectDataFragment, activity.nav().currentDestination?.id)
        // The data-selection screen receives the transfer type as its "index" argument.
        assertEquals(TransferType.Wifi_Direct.value, activity.nav().currentBackStackEntry?.arguments?.getInt("index"))
    }

    @Test
    fun unansweredConnectIsCancelledAfter30sAndScanningRestarts() {
        phone()
        val activity = open(R.id.btnSend)
        P2pDevice.showPeers(P2pDevice.peer("Pixel 7")); idle()
        tap(foundRows(activity).getChildAt(0).findViewById(R.id.mainCOns))
        // Counted after the tap, so only the rescan that follows the timeout is measured.
        val scans = P2pDevice.discoveries
        // At 29 s the dialog is still waiting; one more second reaches the 30 s limit, which
        // cancels the connect once and starts exactly one new discovery.
        later(29_000)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        later(1_000)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(1, P2pDevice.cancels)
        assertEquals(scans + 1, P2pDevice.discoveries)
    }

    @Test
    fun refusedConnectStopsTheWaitAndRescans() {
        phone()
        val activity = open(R.id.btnSend)
        P2pDevice.showPeers(P2pDevice.peer("Pixel 7")); idle()
        tap(foundRows(activity).getChildAt(0).findViewById(R.id.mainCOns))
        val scans = P2pDevice.discoveries
        P2pDevice.drop(); idle() // the group never formed
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertTrue(P2pDevice.discoveries > scans)
        // 31 s passes the 30 s limit, and no cancel happens.
        later(31_000)
        assertEquals(0, P2pDevice.cancels) // the timeout was stopped
    }

    @Test
    fun becomingGroupOwnerOpensTheReceiveScreen() {
        phone()
        serviceHost()
        val activity = open(R.id.btnSend)
        // Becoming group owner, even from the send screen, leads to the receive screen.
        P2pDevice.link(P2pDevice.peer("Pixel 7"), owner = true); idle()
        assertEquals(R.id.wifiReceiceScreen, activity.nav().currentDestination?.id)
        // The options screen sits directly below, so the send screen is not kept on the back
        // stack.
        assertEquals(R.id.nav_wifidirectsendOrReceiveOptions, activity.nav().previousBackStackEntry?.destination?.id)
    }

    @Test
    fun withoutPermissionsTheSettingsDialogOpensAndItsCancelLeaves() {
        // With Wi-Fi permissions withheld, the send screen shows the open_Settings dialog instead
        // of searching.
        phone(grantWifi = false)
        val activity = open(R.id.btnSend)
        val dialog = activity.supportFragmentManager.findFragmentByTag("open_Settings") as DialogFragment
        // Cancel leads back to the options screen, shows a toast and removes the dialog fragment.
        tap(dialog.requireView().findViewById(R.id.cancelBtn))
        assertEquals(R.id.nav_wifidirectsendOrReceiveOptions, activity.nav().currentDestination?.id)
        assertEquals(app.getString(R.string.need_permission_for_this_feature), ShadowToast.getTextOfLatestToast())
        assertNull(activity.supportFragmentManager.findFragmentByTag("open_Settings"))
    }

    @Test
    fun wifiDirectSwitchedOffLeavesWithAToast() {
        phone()
        val activity = open(R.id.btnSend)
        // Switching Wi-Fi Direct off while the send screen is open leads back to the options
        // screen with a toast.
        P2pDevice.setEnabled(false); idle()
        assertEquals(app.getString(R.string.wifiDirectIsNotEnabled), ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.nav_wifidirectsendOrReceiveOptions, activity.nav().currentDestination?.id)
    }

    @Test
    fun receiveScreenMakesAGroupWaitsForAPeerAndDisconnects() {
        phone()
        serviceHost()
        val activity = open(R.id.btnReceive)
        assertEquals(R.id.wifiReceiceScreen, activity.nav().currentDestination?.id)
        // Opening the receive screen removes any group once and creates one group.
        assertEquals(1, P2pDevice.removals)
        assertEquals(1, P2pDevice.creations)
        assertTrue(activity.shown(R.id.wifiDirectRece_SearchingForConnection))

        P2pDevice.link(P2pDevice.peer("Pixel 7"), owner = true); idle()
        assertTrue(activity.shown(R.id.wifiDirectRec_ConnectedDevice))
        assertTrue(activity.shown(R.id.receiverStartRecBtn))

        // Disconnecting removes the group a second time; the screen returns to searching only
        // after the drop arrives.
        tap(activity.findViewById(R.id.receivreDisconnectBtn))
        assertEquals(2, P2pDevice.removals)
        P2pDevice.drop(); idle()
        assertTrue(activity.shown(R.id.wifiDirectRece_SearchingForConnection))
    }

    @Test
    fun receiveScreenLeavesOnBackWhileNotConnected() {
        phone()
        val activity = open(R.id.btnReceive)
        activity.onBackPressedDispatcher.onBackPressed(); idle()
        assertEquals(R.id.nav_wifidirectsendOrReceiveOptions, activity.nav().currentDestination?.id)
    }

    @Test
    fun sendAndReceiveScreensMenuButtonOpensTheMoreScreen() {
        phone()
        // Each pass opens a fresh screen from the given button and taps its menu button.
        for (button in listOf(R.id.btnSend, R.id.btnReceive)) {
            val activity = open(button)
            tap(activity.findViewById(R.id.menuBtn))
            assertEquals(R.id.fragmentMore, activity.nav().currentDestination?.id)
        }
    }

    @Test
    fun locationOffShowsTheLocationSwitchInsteadOfTheScreen() {
        phone(locationOn = false)
        val activity = choice()
        // Dialogs shown so far are counted first, so exactly one new dialog is expected from the
        // tap.
        val shown = ShadowDialog.getShownDialogs().size
        tap(activity.findViewById(R.id.btnReceive))
        assertEquals(R.id.nav_wifidirectsendOrReceiveOptions, activity.nav().currentDestination?.id)
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size)
        // The new dialog is recognised by its btnEnable view, while navigation stays on the
        // options screen.
        assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnEnable) != null)
    }

    @Test
    fun aPeerConnectingStartsTheServiceInTheForegroundAndADropStopsIt() {
        phone()
        val service = serviceHost()
        // The activity is built without opening a Wi-Fi Direct screen, so only a link can start
        // the service.
        Robolectric.buildActivity(HomeActivity::class.java).setup(); idle()
        assertFalse(service.startIfAsked())

        P2pDevice.link(P2pDevice.peer("Pixel 7"), owner = false); idle()
        later(1000)
        assertTrue(service.startIfAsked())
        val notification = shadowOf(service).lastForegroundNotification
        // The foreground notification is posted on channel "190" and names the linked peer in its
        // text.
        assertEquals("190", notification.channelId)
        assertEquals(app.getString(R.string.device_connected), notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals(app.getString(R.string.yourDeviceIsConnected, "Pixel 7"), notification.extras.getString(Notification.EXTRA_TEXT))
        assertTrue(MyApplicationClass.isServiceRunning)

        P2pDevice.drop(); idle()
        // A drop makes the service stop itself.
        assertTrue(shadowOf(service).isStoppedBySelf)
    }

    /**
     * MyApplicationClass follows the process lifecycle: resumed while linked starts the service, paused marks
     * the background. ProcessLifecycleOwner and androidx.startup are JVM-wide singletons that attach to the
     * first test's application only, so the test moves the process lifecycle itself.
     */
    @Test
    fun appComingToTheForegroundWhileLinkedStartsTheService() {
        phone()
        // Reset because the flag is static and an earlier test in this JVM may have left it true.
        MyApplicationClass.isServiceRunning = false
        shadowOf(app.packageManager).addSystemAvailableFeature(FeatureInfo().apply { name = PackageManager.FEATURE_WIFI_DIRECT })
        // The link is set up before the activity and before any idle.
        P2pDevice.link(P2pDevice.peer("Pixel 7"), owner = false)
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        // Starting the process lifecycle at CREATED means the later move to RESUMED fires the
        // resume event for the observers.
        process.currentState = Lifecycle.State.CREATED
        Robolectric.buildActivity(HomeActivity::class.java).setup(); idle()
        process.currentState = Lifecycle.State.RESUMED
        waitFor { shadowOf(app).allStartedServices.isNotEmpty() } // the check runs off the main thread
        assertTrue(MyApplicationClass.isAppIsInForeground)
        // Going down from RESUMED to STARTED fires the pause event, which clears the foreground
        // flag.
        process.currentState = Lifecycle.State.STARTED
        assertFalse(MyApplicationClass.isAppIsInForeground)
        // Restored to true so later tests in this JVM start with the app marked as in the
        // foreground.
        MyApplicationClass.isAppIsInForeground = true
    }
}
