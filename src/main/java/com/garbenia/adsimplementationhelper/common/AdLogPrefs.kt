/*
 * Keeps one flag, whether an ad reload may start, in the private preferences file
 * AD_LOG_PREFS_NAME. apply() returns before the disk write finishes, but a later read in the same
 * process already sees the new value.
 */
package com.garbenia.adsimplementationhelper.common

import android.content.Context

object AdLogPrefs {

    fun saveCanReLoadedAdMob(value: Boolean, context: Context) {
        context.getSharedPreferences(AD_LOG_PREFS_NAME, Context.MODE_PRIVATE)
            .edit()
            .putBoolean(CAN_RELOADED_ADMOB, value)
            .apply()
    }

    /**
     * True until something is saved, so a reload can run before any preload has.
     */
    fun getCanReLoadedAdMob(context: Context): Boolean {
        return context.getSharedPreferences(AD_LOG_PREFS_NAME, Context.MODE_PRIVATE)
            .getBoolean(CAN_RELOADED_ADMOB, true)
    }
}
