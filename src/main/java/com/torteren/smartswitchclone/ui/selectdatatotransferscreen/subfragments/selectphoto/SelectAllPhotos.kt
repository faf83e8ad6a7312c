/*
 * Sets the select-all flag, shows the filled header tick and closes any open dialog.
 */
package com.torteren.smartswitchclone.ui.selectdatatotransferscreen.subfragments.selectphoto

import com.torteren.smartswitch.R

suspend fun SelectPhotoDataFragment.selectAllPhotos() {
    isAllDataSelected = true
    mBinding.include.selectionIV.setImageResource(R.drawable.ic_check_filled)
    alertDialog?.dismiss()
}
