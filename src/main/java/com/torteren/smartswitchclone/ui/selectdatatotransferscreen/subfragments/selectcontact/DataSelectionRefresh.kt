/*
 * Redraws the contact screen after the selection list changes, updating the share count label,
 * every row and the header toggle icon.
 */
package com.torteren.smartswitchclone.ui.selectdatatotransferscreen.subfragments.selectcontact

import com.torteren.smartswitch.R
import com.torteren.smartswitchclone.utils.extensions.hide

class DataSelectionRefresh(
    private val fragment: SelectContactDataFragment
) {
    fun run() {
        fragment.apply {
            homeFragment?.mBinding?.let {
                it.btnTransferFiles.text = "Share(" +(homeFragment?.selectDataScreeViewModel?.selectedDataList?.size ?: 0) +")"
            }
            // notifyDataSetChanged rebinds every row, since any number of entries may have
            // changed.
            mBinding.allContactsRec.adapter?.notifyDataSetChanged()
            mBinding.include.selectionIV.setImageResource(R.drawable.ic_blank_circle_2)
            // The transfer button is only hidden here, never shown.
            if (homeFragment?.selectDataScreeViewModel?.selectedDataList?.isEmpty() == true){
                homeFragment?.mBinding?.btnTransferFiles?.hide()
            }
        }
    }
}
