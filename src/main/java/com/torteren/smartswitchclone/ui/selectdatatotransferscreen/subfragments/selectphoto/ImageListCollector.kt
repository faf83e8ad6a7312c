/*
 * Reacts to a Boolean flow: on true it binds a fresh adapter over the view model's image list and
 * shows the photo header, or, if that list is empty, shows the no-data view instead. False
 * emissions change nothing.
 */
package com.torteren.smartswitchclone.ui.selectdatatotransferscreen.subfragments.selectphoto

import android.content.Context

import com.torteren.smartswitchclone.utils.extensions.hide
import com.torteren.smartswitchclone.utils.extensions.visible

import kotlinx.coroutines.flow.FlowCollector

class ImageListCollector(
    private val fragment: SelectPhotoDataFragment,
    private val context: Context
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            fragment.mBinding.noDataFound.hide()
            fragment.mBinding.allphotorec.adapter = fragment.AllPhotoDataAdapter(
                context, fragment.selectPhotoDataViewModel.imageList
            )
            // The header is shown first and hidden again below when there are no images, so it
            // ends up matching the list state.
            fragment.mBinding.include.mainCOns.visible()
            if (fragment.selectPhotoDataViewModel.imageList.isEmpty()) {
                fragment.mBinding.noDataFound.visible()
                fragment.mBinding.include.mainCOns.hide()
            }
        }
    }
}
