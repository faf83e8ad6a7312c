/*
 * Resets the fragment's select-all state: clears the flag, shows the empty circle on the header
 * toggle and sets blockProcess to false.
 */
package com.torteren.smartswitchclone.ui.selectdatatotransferscreen.subfragments.selectcontact

import com.torteren.smartswitch.R

class DataSelectionCleared(
    private val fragment: SelectContactDataFragment
) {
    fun run() {
        fragment.apply {
            isAllDataSelected = false
            mBinding.include.selectionIV.setImageResource(R.drawable.ic_blank_circle_2)
            blockProcess = false
        }
    }
}
