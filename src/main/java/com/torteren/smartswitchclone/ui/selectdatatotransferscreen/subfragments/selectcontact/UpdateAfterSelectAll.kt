/*
 * After select-all, shows the home screen's transfer button labelled with the selected count, for
 * example Share(3). It then redraws every contact row and calls makeDataSelection(true).
 */
package com.torteren.smartswitchclone.ui.selectdatatotransferscreen.subfragments.selectcontact

import com.torteren.smartswitchclone.utils.extensions.visible

fun SelectContactDataFragment.updateAfterSelectAll() {
    homeFragment?.mBinding?.btnTransferFiles?.visible()
    homeFragment?.mBinding?.btnTransferFiles.apply {
        this?.text =
            "Share(" + (homeFragment?.selectDataScreeViewModel?.selectedDataList?.size ?: 0) + ")"
    }
    mBinding.allContactsRec.adapter?.notifyDataSetChanged()
    makeDataSelection(true)
}
