/*
 * Drives HomeActivity under Robolectric through both start paths, setting the persisted first-run
 * flag before each launch. A first run must land on the permission screen and reach the
 * send-or-receive choice. A later run must land on home and reach the same choice through
 * btnLetsGo.
 */
package com.torteren.smartswitchclone

import android.Manifest
import android.view.View
import androidx.navigation.findNavController
import com.torteren.smartswitch.R
import com.torteren.smartswitchclone.utils.datastore.DataStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    /**
     * setup() takes the activity through create, start, resume and visible, and idle() then runs
     * the navigation and posted work it queued.
     */
    private fun startHome() = Robolectric.buildActivity(HomeActivity::class.java).setup().get().also { idle() }

    @Test
    fun firstRunOpensPermissionScreenThenSendOrReceiveChoice() {
        // DataStore's instance outlives a test in this JVM: state the flag each test starts from
        runBlocking { DataStore.setupIsFirstTime(RuntimeEnvironment.getApplication(), true) }
        val activity = startHome()
        val nav = activity.findNavController(R.id.nav_host_fragment_content_main)
        assertEquals(R.id.fragmentPermission, nav.currentDestination?.id)

        tap(activity.findViewById(R.id.btnAccept))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.permissionView).visibility)

        // When every asked permission is already held, the request contract answers at once with
        // no system dialog to get past. These grants cover the API 33 set.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.NEARBY_WIFI_DEVICES, Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO,
            Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS
        )
        tap(activity.findViewById(R.id.btnContinue))
        assertEquals(R.id.nav_wifidirectsendOrReceiveOptions, nav.currentDestination?.id)
        assertTrue(activity.onSupportNavigateUp()) // Up, like Back, skips the permission screen
        // The permission screen popped itself when it was left, so one step up reaches home.
        assertEquals(R.id.nav_home, nav.currentDestination?.id)
    }

    @Test
    fun laterRunShowsHomeWhoseLetsGoLeadsToTheChoice() {
        runBlocking { DataStore.setupIsFirstTime(RuntimeEnvironment.getApplication(), false) }
        val activity = startHome()
        val nav = activity.findNavController(R.id.nav_host_fragment_content_main)
        assertEquals(R.id.nav_home, nav.currentDestination?.id)

        val letsGo = activity.findViewById<View>(R.id.btnLetsGo)
        assertEquals(View.VISIBLE, letsGo.visibility) // the interstitial preload answered "no fill"
        // tap first waits past the click throttle, so this single tap counts.
        tap(letsGo)
        assertEquals(R.id.nav_wifidirectsendOrReceiveOptions, nav.currentDestination?.id)
    }
}
