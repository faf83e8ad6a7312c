/*
 * Refreshes the screen after everything is selected: shows the host's transfer button with the
 * selected count, redraws every photo row, then marks the selection checked.
 */
package com.torteren.smartswitchclone.ui.selectdatatotransferscreen.subfragments.selectphoto

import com.torteren.smartswitchclone.utils.extensions.visible

class SelectAllDataUpdater(private val fragment: SelectPhotoDataFragment) {
    fun updateSelectAllDataInUI() {
        fragment.homeFragment?.mBinding?.btnTransferFiles?.visible()
        // The count falls back to 0 when the host fragment, its view model or the list is null,
        // giving Share(0).
        fragment.homeFragment?.mBinding?.btnTransferFiles?.text =
            "Share(${
                fragment.homeFragment?.selectDataScreeViewModel?.selectedDataList?.size ?: 0
            })"
        fragment.mBinding.allphotorec.adapter?.notifyDataSetChanged()
        fragment.makeDataSelection(makeItChecked = true)
    }
}
