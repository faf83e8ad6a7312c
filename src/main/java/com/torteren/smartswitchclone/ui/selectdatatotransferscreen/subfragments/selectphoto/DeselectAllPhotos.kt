/*
 * Clears the select-all flag and shows the blank header circle; the rows and the dialog stay
 * untouched.
 */
package com.torteren.smartswitchclone.ui.selectdatatotransferscreen.subfragments.selectphoto

import com.torteren.smartswitch.R

suspend fun SelectPhotoDataFragment.deselectAllPhotos() {
    isAllDataSelected = false
    mBinding.include.selectionIV.setImageResource(R.drawable.ic_blank_circle_2)
}
