/*
 * Provides view visibility shorthands and a showLogs function that both appends a message to
 * Utils.adLogs and writes it to Logcat under TAG. It also provides a lookup that resolves a theme
 * attribute to its data value.
 */
package com.garbenia.adsimplementationhelper.common

import android.content.Context
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE

import androidx.annotation.AttrRes

/**
 * When false, GONE takes the view out of layout, unlike invisibilityShowIf, whose INVISIBLE keeps
 * its space.
 */
fun View.showIf(condition: Boolean) {
    visibility = if(condition) VISIBLE else GONE
}

fun View.invisibilityShowIf(condition: Boolean) {
    visibility = if(condition) VISIBLE else INVISIBLE
}


fun View.gone() {
    visibility = GONE
}

fun View.invisible() {
    visibility = INVISIBLE
}

fun View.visible() {
    visibility = VISIBLE
}

fun showLogs(message: String) {
    Utils.adLogs.add(message)
    Log.d(TAG, message)
}

fun Context.getColorFromAttr(
    @AttrRes attrColor: Int,
    typedValue: TypedValue = TypedValue(),
    resolveRefs: Boolean = true
): Int {
    theme.resolveAttribute(attrColor, typedValue, resolveRefs)
    // Returns the data even if resolveAttribute found nothing; with a fresh TypedValue that is 0.
    return typedValue.data
}
