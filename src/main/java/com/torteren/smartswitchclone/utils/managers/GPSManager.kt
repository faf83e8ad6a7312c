/*
 * Answers whether the GPS provider alone is enabled. Network or other providers being on still
 * yields false here.
 */
package com.torteren.smartswitchclone.utils.managers

import android.content.Context
import android.location.LocationManager

object GPSManager {
    /**
     * False when there is no location service or the GPS provider is switched off.
     */
    fun checkIfGpsIsOn(context: Context): Boolean {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
        return manager?.isProviderEnabled(LocationManager.GPS_PROVIDER) == true
    }
}
