/*
 * Runs on each click of the receive button: it checks a permission set that depends on the Android
 * version, then either puts the screen in its ready state and asks the service to start receiving,
 * or launches the screen's permission request for that same set.
 */
package com.torteren.smartswitchclone.ui.wifidirectscreen.receivescreen

import android.Manifest
import android.content.Context
import android.os.Build
import android.view.View
import com.torteren.smartswitchclone.utils.managers.PermissionManager

/**
 * Click handler of the receive button: starts receiving when all needed
 * permissions are granted, otherwise requests them.
 */
class ReceiveButtonClickListener(
    private val context: Context,
    private val screen: ReceiverScreen
) : (View) -> Unit {

    override fun invoke(view: View) {

        // Android 13 (TIRAMISU) and above check the three READ_MEDIA permissions, older versions
        // check external storage read and write, and both also need WRITE_CONTACTS; the && chain
        // stops at the first missing one.
        val hasPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PermissionManager.checkForPermissions(Manifest.permission.READ_MEDIA_IMAGES, context)
                    && PermissionManager.checkForPermissions(
                Manifest.permission.READ_MEDIA_VIDEO,
                context
            )
                    && PermissionManager.checkForPermissions(
                Manifest.permission.READ_MEDIA_AUDIO,
                context
            )
                    && PermissionManager.checkForPermissions(
                Manifest.permission.WRITE_CONTACTS,
                context
            )
        } else {
            PermissionManager.checkForPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                context
            )
                    && PermissionManager.checkForPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                context
            )
                    && PermissionManager.checkForPermissions(
                Manifest.permission.WRITE_CONTACTS,
                context
            )
        }

        if (hasPermission) {
            screen.readyToTransferState()


            // mService stays null until the service connects, so then the call is skipped while
            // the ready state is already shown.
            screen.mService?.startReceivingData(
                ReceivingEndedCallback(screen)
            )

        } else {

            // The requested set mirrors the checked set for the same version, and the result goes
            // to the screen's askForPermissionRequest launcher.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                screen.askForPermissionRequest.launch(
                    arrayOf(
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_AUDIO,
                        Manifest.permission.READ_MEDIA_VIDEO,
                        Manifest.permission.WRITE_CONTACTS
                    )
                )
            } else {
                screen.askForPermissionRequest.launch(
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_CONTACTS
                    )
                )
            }
        }
    }
}
