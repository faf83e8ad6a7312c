package com.torteren.smartswitchclone.wifidirect

import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.torteren.smartswitch.R
import com.torteren.smartswitchclone.recivers.WifiStateReceiver
import com.torteren.smartswitchclone.utils.enums.TransferType
import com.torteren.smartswitchclone.wifidirect.Screens.app
import com.torteren.smartswitchclone.wifidirect.Screens.idle
import com.torteren.smartswitchclone.wifidirect.Screens.nav
import com.torteren.smartswitchclone.wifidirect.Screens.open
import com.torteren.smartswitchclone.wifidirect.Screens.shown
import com.torteren.smartswitchclone.wifidirect.Screens.startIfAsked
import com.torteren.smartswitchclone.wifidirect.Screens.tap
import com.torteren.smartswitchclone.wifidirect.Screens.later
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [P2pDevice::class])
class SendScreenTest {

    private fun foundRows(activity: android.app.Activity): RecyclerView =
        activity.findViewById<RecyclerView>(R.id.foundDevicesRec).apply { measure(0, 0); layout(0, 0, 1080, 1920) }

    @Test
    fun findsPeersConnectsAndOpensDataSelection() {
        Screens.phone()
        val service = Screens.serviceHost()
        val activity = open(R.id.btnSend)
        assertEquals(R.id.wifiDirectSendScreen, activity.nav().currentDestination?.id)
        assertTrue(shadowOf(app).registeredReceivers.any { it.broadcastReceiver is WifiStateReceiver })
        assertTrue(P2pDevice.discoveries > 0)
        assertTrue(activity.shown(R.id.wifiDirectSender_SearchingForDevice))

        val pixel = P2pDevice.peer("Pixel 7")
        P2pDevice.showPeers(pixel); idle()
        val rows = foundRows(activity)
        assertEquals(1, rows.adapter?.itemCount)
        val row = rows.getChildAt(0)
        assertEquals("Pixel 7", row.findViewById<TextView>(R.id.foundDeviceNameTextView).text)

        tap(row.findViewById(R.id.mainCOns))
        assertTrue(ShadowDialog.getLatestDialog().isShowing) // waiting for the peer
        assertEquals(0, P2pDevice.lastConfig?.groupOwnerIntent)
        assertEquals(pixel.deviceAddress, P2pDevice.lastConfig?.deviceAddress)

        P2pDevice.link(pixel, owner = false); idle()
        later(1000); assertTrue(service.startIfAsked())
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertTrue(activity.shown(R.id.wifiDirectRec_ConnectedDevice))
        assertTrue(activity.shown(R.id.sendconnecteddisconnectbtn))

        tap(activity.findViewById(R.id.sendconnectedtransferbtn))
        assertEquals(R.id.selectDataFragment, activity.nav().currentDestination?.id)
        assertEquals(TransferType.Wifi_Direct.value, activity.nav().currentBackStackEntry?.arguments?.getInt("index"))
    }

    @Test
    fun unansweredConnectIsCancelledAfter30sAndScanningRestarts() {
        Screens.phone()
        val activity = open(R.id.btnSend)
        P2pDevice.showPeers(P2pDevice.peer("Pixel 7")); idle()
        tap(foundRows(activity).getChildAt(0).findViewById(R.id.mainCOns))
        val scans = P2pDevice.discoveries
        later(29_000)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        later(1_000)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(1, P2pDevice.cancels)
        assertEquals(scans + 1, P2pDevice.discoveries)
    }

    @Test
    fun refusedConnectStopsTheWaitAndRescans() {
        Screens.phone()
        val activity = open(R.id.btnSend)
        P2pDevice.showPeers(P2pDevice.peer("Pixel 7")); idle()
        tap(foundRows(activity).getChildAt(0).findViewById(R.id.mainCOns))
        val scans = P2pDevice.discoveries
        P2pDevice.drop(); idle() // the group never formed
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertTrue(P2pDevice.discoveries > scans)
        later(31_000)
        assertEquals(0, P2pDevice.cancels) // the timeout was stopped
    }

    @Test
    fun becomingGroupOwnerOpensTheReceiveScreen() {
        Screens.phone()
        Screens.serviceHost()
        val activity = open(R.id.btnSend)
        P2pDevice.link(P2pDevice.peer("Pixel 7"), owner = true); idle()
        assertEquals(R.id.wifiReceiceScreen, activity.nav().currentDestination?.id)
        assertEquals(R.id.nav_wifidirectsendOrReceiveOptions, activity.nav().previousBackStackEntry?.destination?.id)
    }

    @Test
    fun withoutPermissionsTheSettingsDialogOpensAndCancelLeaves() {
        Screens.phone(grantWifi = false)
        val activity = open(R.id.btnSend)
        val dialog = activity.supportFragmentManager.findFragmentByTag("open_Settings") as DialogFragment
        tap(dialog.requireView().findViewById(R.id.cancelBtn))
        assertEquals(R.id.nav_wifidirectsendOrReceiveOptions, activity.nav().currentDestination?.id)
        assertEquals(app.getString(R.string.need_permission_for_this_feature), ShadowToast.getTextOfLatestToast())
        assertNull(activity.supportFragmentManager.findFragmentByTag("open_Settings"))
    }

    @Test
    fun wifiDirectSwitchedOffLeavesWithAToast() {
        Screens.phone()
        val activity = open(R.id.btnSend)
        P2pDevice.setEnabled(false); idle()
        assertEquals(app.getString(R.string.wifiDirectIsNotEnabled), ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.nav_wifidirectsendOrReceiveOptions, activity.nav().currentDestination?.id)
    }
}
