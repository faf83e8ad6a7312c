/*
 * Reports whether the app holds the runtime permissions needed for transfers, choosing the
 * permission set by API level: media permissions from 33 up and external storage below, with
 * location and nearby Wi-Fi checks in the Wi-Fi path. Every check goes through
 * checkForPermissions, which only reads the current grant state. checkForMultiplePermissions is
 * the one member that asks the user. Results are returned as a Boolean, except for the storage
 * check, which passes its result to a callback.
 */
package com.torteren.smartswitchclone.utils.managers

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

object PermissionManager {
    /**
     * Log tag for the grant results written in the pre-33 branches.
     */
    val TAG = "PermissionManager"
    /**
     * Returns true only for PERMISSION_GRANTED, so a denied permission and one the manifest does
     * not declare both give false.
     */
    fun checkForPermissions(
        permission: String,
        context: Context
    ): Boolean {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Although named as a check and returning nothing, this shows the system request dialog for
     * all the given permissions with request code 1, and the answer arrives in the Activity's
     * onRequestPermissionsResult. The context must be an Activity, or the cast throws
     * ClassCastException.
     */
    fun checkForMultiplePermissions(permissions : Array<String>, context : Context){
        ActivityCompat.requestPermissions(context as Activity, permissions, 1)

    }

    /**
     * Requires every permission in the set for the running API level. That is eight on 33 and
     * above (contacts read and write, three media reads, both locations, nearby Wi-Fi devices),
     * five on 31 and 32 (read contacts, storage read and write, both locations), and four below 31
     * (contacts read and write, storage read and write). A single denial returns false.
     */
    fun checkAllPermissionsForWifi(context: Context): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                val hasReadContacts = checkForPermissions(android.Manifest.permission.READ_CONTACTS, context)
                val hasReadAudio = checkForPermissions(android.Manifest.permission.READ_MEDIA_AUDIO, context)
                val hasReadVideo = checkForPermissions(android.Manifest.permission.READ_MEDIA_VIDEO, context)
                val hasReadImages =
                    checkForPermissions(android.Manifest.permission.READ_MEDIA_IMAGES, context)
                val hasWriteContacts = checkForPermissions(android.Manifest.permission.WRITE_CONTACTS, context)
                val hasCoarseLocation =
                    checkForPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION, context)
                val hasFineLocation =
                    checkForPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, context)
                val hasNearbyWifiDevices =
                    checkForPermissions(android.Manifest.permission.NEARBY_WIFI_DEVICES, context)
                return hasReadContacts && hasReadAudio && hasReadVideo && hasReadImages && hasWriteContacts && hasNearbyWifiDevices && hasCoarseLocation && hasFineLocation
            }
            // Reached only on API 31 and 32, because the 33-and-above branch has already returned.
            val hasReadContacts = checkForPermissions(android.Manifest.permission.READ_CONTACTS, context)
            val hasReadStorage = checkForPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, context)
            val hasWriteStorage = checkForPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, context)
            val hasCoarseLocation =
                checkForPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION, context)
            val hasFineLocation =
                checkForPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, context)
            return  hasReadContacts && hasCoarseLocation && hasReadStorage && hasWriteStorage && hasFineLocation


        } else {
            val hasReadContacts = checkForPermissions(android.Manifest.permission.READ_CONTACTS, context)
            val hasReadStorage = checkForPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, context)
            val hasWriteContacts =
                checkForPermissions(android.Manifest.permission.WRITE_CONTACTS, context)
            val hasWriteStorage = checkForPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, context)
            Log.e(TAG, "checkAllPemissions: ${hasReadContacts && hasReadStorage && hasWriteContacts && hasWriteStorage}")

            return hasReadContacts && hasReadStorage && hasWriteContacts && hasWriteStorage

        }
    }

    /**
     * Invokes isPer once, synchronously, with true if any one of the listed permissions is granted
     * rather than all of them. For example, on API 33 with only READ_MEDIA_IMAGES granted it
     * passes true, and it passes false only when none are granted.
     */
    fun checkForAllStoragePermissions(context: Context, isPer : (Boolean) -> Unit){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

            val hasReadContacts = checkForPermissions(android.Manifest.permission.READ_CONTACTS, context)
            val hasReadAudio = checkForPermissions(android.Manifest.permission.READ_MEDIA_AUDIO, context)
            val hasReadVideo = checkForPermissions(android.Manifest.permission.READ_MEDIA_VIDEO, context)
            val hasReadImages =
                checkForPermissions(android.Manifest.permission.READ_MEDIA_IMAGES, context)
            val hasWriteContacts = checkForPermissions(android.Manifest.permission.WRITE_CONTACTS, context)
           if(hasReadContacts || hasReadAudio || hasReadVideo || hasReadImages || hasWriteContacts){
               isPer(true)
           }else{
               isPer(false)
           }


        }else {

            val hasReadContacts = checkForPermissions(android.Manifest.permission.READ_CONTACTS, context)
            val hasReadStorage = checkForPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, context)
            val hasWriteContacts =
                checkForPermissions(android.Manifest.permission.WRITE_CONTACTS, context)
            val hasWriteStorage = checkForPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, context)
            Log.e(TAG, "checkAllPemissions: ${hasReadContacts && hasReadStorage && hasWriteContacts && hasWriteStorage}")

            if (hasReadContacts || hasReadStorage || hasWriteContacts || hasWriteStorage) {
                isPer(true)
            } else {
                isPer(false)
            }

        }
    }


    /**
     * A media-only check with no contacts or location: on API 33 and above all three READ_MEDIA
     * permissions must be granted, and below it both external storage permissions must be.
     */
    fun checkPermissionsForGalleryOnly(context: Context): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val hasReadAudio = checkForPermissions(android.Manifest.permission.READ_MEDIA_AUDIO, context)
            val hasReadVideo = checkForPermissions(android.Manifest.permission.READ_MEDIA_VIDEO, context)
            val hasReadImages =
                checkForPermissions(android.Manifest.permission.READ_MEDIA_IMAGES, context)
            return  hasReadAudio && hasReadVideo && hasReadImages
        }
        val hasReadStorage = checkForPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, context)
        val hasWriteStorage = checkForPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, context)
        Log.e(TAG, "checkAllPemissions: ${hasReadStorage && hasWriteStorage}")

        return hasReadStorage && hasWriteStorage
    }

}
