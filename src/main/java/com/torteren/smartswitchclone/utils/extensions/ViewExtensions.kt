/*
 * View helpers that set visibility, route click handling and show Material snackbars. hide uses
 * GONE, which frees the view's layout space, while inVisible keeps the space but draws nothing.
 */
package com.torteren.smartswitchclone.utils.extensions

import android.view.View

import androidx.core.content.ContextCompat

import com.google.android.material.snackbar.Snackbar
import com.torteren.smartswitch.R
import com.torteren.smartswitchclone.utils.DoubleClickCheckListener

fun View.hide() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.inVisible() {
    visibility = View.INVISIBLE
}

fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    // Each click goes through DoubleClickCheckListener, which decides whether onSafeClick is
    // called.
    val safeClickListener = DoubleClickCheckListener {
        onSafeClick(it)
    }
    setOnClickListener(safeClickListener)
}

fun View.showSnackBar(msg: String) {
    // Snackbar.make searches up from this view for a suitable parent and throws if it finds none,
    // so the view must be attached.
    val snackbar = Snackbar.make(
        this, msg,
        Snackbar.LENGTH_SHORT
    )
    snackbar.show()
}

/**
 * Stays on screen longer than showSnackBar. It takes the colors for the action, the background and
 * the text from app color resources, resolved against the view's context.
 */
fun View.showSnackBarWithAction(
    msg: String,
    buttonText: String,
    listener: View.OnClickListener
) {
    val snackbar = Snackbar.make(
        this, msg,
        Snackbar.LENGTH_LONG
    )
    snackbar.setAction(buttonText, listener)
    snackbar.setActionTextColor(
        ContextCompat.getColor(
            this.context,
            R.color.primaryColor
        )
    )

    snackbar.view.setBackgroundColor(
        ContextCompat.getColor(
            this.context,
            R.color.backgroundColor
        )
    )

    snackbar.setTextColor(
        ContextCompat.getColor(
            this.context,
            R.color.titleTextColor
        )
    )

    snackbar.show()
}
