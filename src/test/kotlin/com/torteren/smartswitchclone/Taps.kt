/*
 * Test helpers that move Robolectric's main looper. idle runs what is due now; later first
 * advances the looper's clock by the given milliseconds.
 */
package com.torteren.smartswitchclone

import android.os.Looper
import android.view.View
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

// What every screen test does with the main looper and the user's taps.

fun idle() = shadowOf(Looper.getMainLooper()).idle()

fun later(ms: Long) = ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS)

/** The app's safe-click listener drops taps within 500 ms of the last one (and of boot). */
fun tap(view: View) {
    later(600)
    view.performClick()
    idle()
}

/** Lets background work (loads, DataStore on Dispatchers.IO) and the main looper's clock run until [done]. */
fun waitUntil(done: () -> Boolean) {
    // Runs at most 250 rounds of 20 ms looper time plus 10 ms real sleep. That is about 5 s of
    // looper clock and 2.5 s of real waiting before the timeout.
    repeat(250) {
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        if (done()) return
        Thread.sleep(10)
    }
    throw AssertionError("timed out")
}
