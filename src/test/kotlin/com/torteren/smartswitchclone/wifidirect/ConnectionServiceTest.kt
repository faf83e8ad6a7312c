package com.torteren.smartswitchclone.wifidirect

import android.app.Notification
import android.content.pm.FeatureInfo
import android.content.pm.PackageManager
import androidx.startup.InitializationProvider
import com.torteren.smartswitch.R
import com.torteren.smartswitchclone.HomeActivity
import com.torteren.smartswitchclone.MyApplicationClass
import com.torteren.smartswitchclone.wifidirect.Screens.app
import com.torteren.smartswitchclone.wifidirect.Screens.idle
import com.torteren.smartswitchclone.wifidirect.Screens.later
import com.torteren.smartswitchclone.wifidirect.Screens.startIfAsked
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [P2pDevice::class])
class ConnectionServiceTest {

    @Test
    fun aPeerConnectingStartsTheServiceInTheForegroundAndADropStopsIt() {
        Screens.phone()
        val service = Screens.serviceHost()
        Robolectric.buildActivity(HomeActivity::class.java).setup(); idle()
        assertFalse(service.startIfAsked())

        P2pDevice.link(P2pDevice.peer("Pixel 7"), owner = false); idle()
        later(1000)
        assertTrue(service.startIfAsked())
        val notification = shadowOf(service).lastForegroundNotification
        assertEquals("190", notification.channelId)
        assertEquals(app.getString(R.string.device_connected), notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals(app.getString(R.string.yourDeviceIsConnected, "Pixel 7"), notification.extras.getString(Notification.EXTRA_TEXT))
        assertTrue(MyApplicationClass.isServiceRunning)

        P2pDevice.drop(); idle()
        assertTrue(shadowOf(service).isStoppedBySelf)
    }

    /** MyApplicationClass follows the process lifecycle: resumed while linked starts the service, paused marks the background. */
    @Test
    fun appComingToTheForegroundWhileLinkedStartsTheService() {
        Screens.phone()
        MyApplicationClass.isServiceRunning = false
        shadowOf(app.packageManager).addSystemAvailableFeature(FeatureInfo().apply { name = PackageManager.FEATURE_WIFI_DIRECT })
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.torteren.smartswitch.androidx-startup")
        P2pDevice.link(P2pDevice.peer("Pixel 7"), owner = false)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        var asked = false
        repeat(200) { if (!asked) { Thread.sleep(10); idle(); asked = shadowOf(app).allStartedServices.isNotEmpty() } }
        assertTrue(asked)
        assertTrue(MyApplicationClass.isAppIsInForeground)

        home.pause(); later(1000)
        assertFalse(MyApplicationClass.isAppIsInForeground)
        MyApplicationClass.isAppIsInForeground = true
    }
}
