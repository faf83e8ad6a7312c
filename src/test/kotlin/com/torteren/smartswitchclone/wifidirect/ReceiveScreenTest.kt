package com.torteren.smartswitchclone.wifidirect

import com.torteren.smartswitch.R
import com.torteren.smartswitchclone.wifidirect.Screens.idle
import com.torteren.smartswitchclone.wifidirect.Screens.nav
import com.torteren.smartswitchclone.wifidirect.Screens.open
import com.torteren.smartswitchclone.wifidirect.Screens.shown
import com.torteren.smartswitchclone.wifidirect.Screens.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [P2pDevice::class])
class ReceiveScreenTest {

    @Test
    fun makesAGroupWaitsForAPeerAndDisconnects() {
        Screens.phone()
        Screens.serviceHost()
        val activity = open(R.id.btnReceive)
        assertEquals(R.id.wifiReceiceScreen, activity.nav().currentDestination?.id)
        assertEquals(1, P2pDevice.removals)
        assertEquals(1, P2pDevice.creations)
        assertTrue(activity.shown(R.id.wifiDirectRece_SearchingForConnection))

        P2pDevice.link(P2pDevice.peer("Pixel 7"), owner = true); idle()
        assertTrue(activity.shown(R.id.wifiDirectRec_ConnectedDevice))
        assertTrue(activity.shown(R.id.receiverStartRecBtn))

        tap(activity.findViewById(R.id.receivreDisconnectBtn))
        assertEquals(2, P2pDevice.removals)
        P2pDevice.drop(); idle()
        assertTrue(activity.shown(R.id.wifiDirectRece_SearchingForConnection))
    }

    @Test
    fun backWhileNotConnectedLeaves() {
        Screens.phone()
        val activity = open(R.id.btnReceive)
        activity.onBackPressedDispatcher.onBackPressed(); idle()
        assertEquals(R.id.nav_wifidirectsendOrReceiveOptions, activity.nav().currentDestination?.id)
    }

    @Test
    fun locationOffShowsTheLocationSwitchInsteadOfTheScreen() {
        Screens.phone(locationOn = false)
        val activity = Screens.choice()
        val shown = org.robolectric.shadows.ShadowDialog.getShownDialogs().size
        tap(activity.findViewById(R.id.btnReceive))
        assertEquals(R.id.nav_wifidirectsendOrReceiveOptions, activity.nav().currentDestination?.id)
        assertEquals(shown + 1, org.robolectric.shadows.ShadowDialog.getShownDialogs().size)
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.btnEnable) != null)
    }
}
