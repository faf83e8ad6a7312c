/*
 * phone() must run before an activity is built, because it writes the first-run flag, grants
 * permissions and sets the P2P and location state that the screens read on start. serviceHost()
 * creates the service and registers its binder so the app's later bind gets that same instance,
 * and startIfAsked() then feeds it the start intent the app queued. stopService() destroys it
 * after a test. waitFor() alternates short sleeps with runs of the main looper, because the socket
 * threads post their results to that looper.
 */
package com.torteren.smartswitchclone.wifidirect

import android.Manifest
import android.content.ComponentName
import android.content.Context
import android.location.LocationManager
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.torteren.smartswitch.R
import com.torteren.smartswitchclone.HomeActivity
import com.torteren.smartswitchclone.ui.wifidirectscreen.service.SendOrReceService
import com.torteren.smartswitchclone.utils.datastore.DataStore
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.torteren.smartswitchclone.tap
import com.torteren.smartswitchclone.idle

// What the Wi-Fi Direct tests share: the phone's state, the user's taps, and Android's part in starting the service.

val app get() = RuntimeEnvironment.getApplication()

/**
 * Granted all at once by phone(), so neither Wi-Fi Direct nor the transfer of media and contacts
 * stops for a permission request unless a test denies one.
 */
val wifiPermissions = arrayOf(
    Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
    Manifest.permission.NEARBY_WIFI_DEVICES, Manifest.permission.READ_MEDIA_IMAGES,
    Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO,
    Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS
)

/** A phone past its first run, location on, Wi-Fi Direct on, no link yet. */
fun phone(grantWifi: Boolean = true, locationOn: Boolean = true) {
    // runBlocking makes sure the flag is stored before any activity reads it.
    runBlocking { DataStore.setupIsFirstTime(app, false) }
    if (grantWifi) shadowOf(app).grantPermissions(*wifiPermissions)
    // Only the GPS provider is toggled; locationOn picks whether it reads as enabled.
    shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        .setProviderEnabled(LocationManager.GPS_PROVIDER, locationOn)
    // With false, unbindService no longer calls onServiceDisconnected, which Robolectric otherwise
    // does.
    shadowOf(app).setUnbindServiceCallsOnServiceDisconnected(false) // as on a device
    // Reset comes before enabling, so the counters start at zero and no peers are left from an
    // earlier test.
    P2pDevice.reset()
    P2pDevice.setEnabled(true)
}

fun HomeActivity.nav(): NavController = findNavController(R.id.nav_host_fragment_content_main)

/**
 * Gives false rather than failing when no view has that id.
 */
fun HomeActivity.shown(id: Int) = findViewById<View>(id)?.isShown == true

/**
 * Unlike shown, this throws if no view has that id.
 */
fun HomeActivity.text(id: Int) = findViewById<android.widget.TextView>(id).text.toString()

/**
 * The nav host's primary navigation fragment is the fragment of the current destination, or null
 * if there is none.
 */
fun HomeActivity.screen(): androidx.fragment.app.Fragment? =
    supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)?.childFragmentManager?.primaryNavigationFragment

/** Lets the socket threads work while the main looper runs what they post, until [done] or 10 s. */
fun waitFor(done: () -> Boolean) {
    // The deadline is checked after each round, so a condition that never holds fails after about
    // 10 seconds.
    val end = System.currentTimeMillis() + 10_000
    // The sleep lets the socket threads make progress; idle then runs what they posted to the main
    // looper.
    while (!done() && System.currentTimeMillis() < end) { Thread.sleep(5); idle() }
    // Throws IllegalStateException with "timed out" if the condition still does not hold.
    check(done()) { "timed out" }
    // One more idle runs whatever the final change posted.
    idle()
}

/** Home, then Let's go: the send-or-receive choice. */
fun choice(): HomeActivity {
    // setup() takes the activity through create, start and resume; the idle that follows runs its
    // posted work before the tap.
    val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    idle()
    tap(activity.findViewById(R.id.btnLetsGo))
    return activity
}

/** The choice, then Send or Receive. */
fun open(button: Int): HomeActivity = choice().also { tap(it.findViewById(button)) }

/**
 * Kept so that stopService can destroy the service created by the last serviceHost call.
 */
private var hosted: org.robolectric.android.controller.ServiceController<SendOrReceService>? = null

/** The service as Android creates it for a bind; [startIfAsked] runs its start command as startService would. */
fun serviceHost(): SendOrReceService {
    // The service is created before any bind, and its binder is registered for its component, so a
    // later bindService from the app connects to this instance.
    val service = Robolectric.buildService(SendOrReceService::class.java).create().also { hosted = it }.get()
    shadowOf(app).setComponentNameAndServiceForBindService(
        ComponentName(app, SendOrReceService::class.java), service.onBind(null)
    )
    return service
}

/** Destroys the last hosted service, closing its sockets so that port 5050 is free for the next test. */
fun stopService() = hosted?.destroy().let { hosted = null }

/** Runs the start command once if the app asked Android for the service (Robolectric lists binds there too). */
fun SendOrReceService.startIfAsked(): Boolean {
    // Drains the whole queue of started intents and keeps only the last, so a second call finds
    // the queue empty and returns false.
    var asked: android.content.Intent? = null
    while (true) asked = shadowOf(app).nextStartedService ?: break
    // Called with flags 0 and start id 1, as for a first start.
    onStartCommand(asked ?: return false, 0, 1)
    // Runs whatever the start command posted to the main looper.
    idle()
    return true
}
