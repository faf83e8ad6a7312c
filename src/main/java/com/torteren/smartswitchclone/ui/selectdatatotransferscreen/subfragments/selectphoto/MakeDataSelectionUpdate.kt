/*
 * Refreshes the photo screen after a selection change: it updates the Share count, rebinds every
 * row, resets the header to unselected, hides Share when nothing is selected and closes the
 * dialog.
 */
package com.torteren.smartswitchclone.ui.selectdatatotransferscreen.subfragments.selectphoto

import com.torteren.smartswitch.R
import com.torteren.smartswitchclone.utils.extensions.hide

suspend fun SelectPhotoDataFragment.updateSelectionUi() {
    homeFragment?.mBinding?.btnTransferFiles?.text = "Share${"(${homeFragment?.selectDataScreeViewModel?.selectedDataList?.size ?: 0})"}"
    mBinding.allphotorec.adapter?.notifyItemRangeChanged(
        0, mBinding.allphotorec.adapter?.itemCount ?: 0
    )
    mBinding.include.selectionIV.setImageResource(R.drawable.ic_blank_circle_2)
    // An empty list still writes Share(0) before the button hides.
    if (homeFragment?.selectDataScreeViewModel?.selectedDataList?.isEmpty() == true) {
        homeFragment?.mBinding?.btnTransferFiles?.hide()
    }
    alertDialog?.dismiss()
}
