/*
 * Prints every non-blank text on the first screen after start, walking the view tree down from the
 * window's decor view.
 */
package com.torteren.smartswitchclone

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The README's start command: Robolectric creates MyApplicationClass and HomeActivity as Android
 * would, and this prints the texts that the first screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class StartExample {

    private fun shownTexts(view: View): List<String> = when {
        // isShown is false when the view or any ancestor is not visible, so a hidden branch adds
        // nothing.
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        // Children are read depth-first in index order. Button labels count too, because Button is
        // a TextView.
        view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun start() {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        println("== ${activity.application.javaClass.simpleName} started ${activity.javaClass.simpleName}; the first screen shows:")
        shownTexts(activity.window.decorView).forEach { println("  $it") }
    }
}
