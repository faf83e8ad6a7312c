/*
 * Run after contact permission is granted, it asks the fragment's view model to load all contact
 * data using the given activity.
 */
package com.torteren.smartswitchclone.ui.selectdatatotransferscreen.subfragments.selectcontact

import androidx.fragment.app.FragmentActivity

class ContactPermissionGrantedTask(
    private val fragment: SelectContactDataFragment,
    private val activity: FragmentActivity
) {
    fun run() {
        fragment.apply {
            selectContactDataViewModel.getMeAllContactData(this@ContactPermissionGrantedTask.activity)
        }
    }
}
