/*
 * Marks all data as selected: sets the flag, shows the check icon on the header toggle and sets
 * blockProcess to false.
 */
package com.torteren.smartswitchclone.ui.selectdatatotransferscreen.subfragments.selectcontact

import com.torteren.smartswitch.R

class DataSelectionSelected (
    private val fragment: SelectContactDataFragment
) {
    fun run() {
        fragment.apply {
            isAllDataSelected = true
            mBinding.include.selectionIV.setImageResource(R.drawable.ic_check_filled)
            blockProcess = false
        }
    }
}
