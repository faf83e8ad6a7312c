package com.torteren.smartswitchclone.utils.managers

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

object PermissionManager {
    val TAG = "PermissionManager"
    fun checkForPermissions(
        permission: String,
        context: Context
    ): Boolean {
        // True only when the permission is granted.
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }

    fun checkForMultiplePermissions(permissions : Array<String>, context : Context){
        // The context must be an Activity, or the cast throws. Results arrive in that activity's
        // permission callback with request code 1, not here.
        ActivityCompat.requestPermissions(context as Activity, permissions, 1)

    }

    /**
     * Every permission checked for the running API level must be granted. On 33 and above this
     * means contacts, the three media permissions, both location permissions and nearby Wi-Fi
     * devices.
     */
    fun checkAllPermissionsForWifi(context: Context): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                val p4 = checkForPermissions(android.Manifest.permission.READ_CONTACTS, context)
                val p7 = checkForPermissions(android.Manifest.permission.READ_MEDIA_AUDIO, context)
                val p8 = checkForPermissions(android.Manifest.permission.READ_MEDIA_VIDEO, context)
                val p9 =
                    checkForPermissions(android.Manifest.permission.READ_MEDIA_IMAGES, context)
                val p5 = checkForPermissions(android.Manifest.permission.WRITE_CONTACTS, context)
                val p10 =
                    checkForPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION, context)
                val p11 =
                    checkForPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, context)
                val p12 =
                    checkForPermissions(android.Manifest.permission.NEARBY_WIFI_DEVICES, context)
                return p4 && p7 && p8 && p9 && p5 && p12 && p10 && p11
            }
            // API 31 and 32 check storage and location but skip WRITE_CONTACTS. Below 31, no
            // location permission is checked.
            val p4 = checkForPermissions(android.Manifest.permission.READ_CONTACTS, context)
            val p2 = checkForPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, context)
            val p3 = checkForPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, context)
            val p10 =
                checkForPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION, context)
            val p11 =
                checkForPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, context)
            return  p4 && p10 && p2 && p3 && p11


        } else {
            val p4 = checkForPermissions(android.Manifest.permission.READ_CONTACTS, context)
            val p2 = checkForPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, context)
            val p5 =
                checkForPermissions(android.Manifest.permission.WRITE_CONTACTS, context)
            val p3 = checkForPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, context)
            Log.e(TAG, "checkAllPemissions: ${p4 && p2 && p5 && p3}")

            return p4 && p2 && p5 && p3

        }
    }

    /**
     * Calls back at once with true when any one listed permission is granted. This differs from
     * checkAllPermissionsForWifi, which needs all of them.
     */
    fun checkForAllStoragePermissions(context: Context, isPer : (Boolean) -> Unit){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

            val p4 = checkForPermissions(android.Manifest.permission.READ_CONTACTS, context)
            val p7 = checkForPermissions(android.Manifest.permission.READ_MEDIA_AUDIO, context)
            val p8 = checkForPermissions(android.Manifest.permission.READ_MEDIA_VIDEO, context)
            val p9 =
                checkForPermissions(android.Manifest.permission.READ_MEDIA_IMAGES, context)
            val p5 = checkForPermissions(android.Manifest.permission.WRITE_CONTACTS, context)
           if(p4 || p7 || p8 || p9 || p5){
               isPer(true)
           }else{
               isPer(false)
           }


        }else {

            val p4 = checkForPermissions(android.Manifest.permission.READ_CONTACTS, context)
            val p2 = checkForPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, context)
            val p5 =
                checkForPermissions(android.Manifest.permission.WRITE_CONTACTS, context)
            val p3 = checkForPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, context)
            // Logs the all-granted value, not the any-granted value passed to the callback.
            Log.e(TAG, "checkAllPemissions: ${p4 && p2 && p5 && p3}")

            if (p4 || p2 || p5 || p3) {
                isPer(true)
            } else {
                isPer(false)
            }

        }
    }


    /**
     * On 33 and above, all three media permissions must be granted, audio included. Below 33, both
     * read and write external storage must be granted.
     */
    fun checkPermissionsForGalleryOnly(context: Context): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val p7 = checkForPermissions(android.Manifest.permission.READ_MEDIA_AUDIO, context)
            val p8 = checkForPermissions(android.Manifest.permission.READ_MEDIA_VIDEO, context)
            val p9 =
                checkForPermissions(android.Manifest.permission.READ_MEDIA_IMAGES, context)
            return  p7 && p8 && p9
        }
        val p2 = checkForPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, context)
        val p3 = checkForPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, context)
        Log.e(TAG, "checkAllPemissions: ${p2 && p3}")

        return p2 && p3
    }

}
