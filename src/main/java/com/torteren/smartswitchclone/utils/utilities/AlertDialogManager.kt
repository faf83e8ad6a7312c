/*
 * Builds a non-cancelable AlertDialog holding the inflated wait layout and returns it without
 * showing it, so the caller must call show() and later dismiss it.
 */
package com.torteren.smartswitchclone.utils.utilities

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import com.torteren.smartswitch.R

object AlertDialogManager {

    fun makeWaitAlertDialog(context: Context): AlertDialog? {
        val openDialog = AlertDialog.Builder(context).create()
        openDialog?.setCancelable(false)

        openDialog?.setView(LayoutInflater.from(context).inflate(R.layout.waitcustomdiolog, null))
        return openDialog
    }
}
