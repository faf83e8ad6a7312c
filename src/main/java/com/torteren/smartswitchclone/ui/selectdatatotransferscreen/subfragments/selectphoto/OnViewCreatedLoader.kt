/*
 * Suspends until the view model has queried the photos, passing the activity as context; a null
 * activity makes !! throw.
 */
package com.torteren.smartswitchclone.ui.selectdatatotransferscreen.subfragments.selectphoto

import androidx.fragment.app.FragmentActivity

class OnViewCreatedLoader(private val fragment: SelectPhotoDataFragment,private val activity : FragmentActivity?) {
    suspend fun load() {
        fragment.selectPhotoDataViewModel.getMeAllPhotoData(context = activity!!)

    }
}
