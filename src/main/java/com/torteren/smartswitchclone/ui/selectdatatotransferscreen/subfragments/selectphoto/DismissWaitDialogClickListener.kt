/*
 * Handles a tap that stops a running select-all or unselect pass. It cancels both jobs, closes the
 * dialog, shows the Share button with the current selection count, redraws every row and resets
 * the header to unselected.
 */
package com.torteren.smartswitchclone.ui.selectdatatotransferscreen.subfragments.selectphoto

import android.view.View

import com.torteren.smartswitch.R
import com.torteren.smartswitchclone.utils.extensions.visible

class DismissWaitDialogClickListener(
    private val fragment: SelectPhotoDataFragment
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        fragment.selectAllJob?.cancel()
        fragment.unSelectJob?.cancel()
        fragment.alertDialog?.dismiss()
        // The button is shown even when the count is 0.
        fragment.homeFragment?.mBinding?.btnTransferFiles?.visible()
        fragment.homeFragment?.mBinding?.btnTransferFiles?.text =
            "Share${"(${fragment.homeFragment?.selectDataScreeViewModel?.selectedDataList?.size ?: 0})"}"
        // Redraws all rows so that their ticks match the selection list as it stands after the
        // jobs are cancelled.
        fragment.mBinding.allphotorec.adapter?.notifyDataSetChanged()
        fragment.mBinding.include.selectionIV.setImageResource(R.drawable.ic_blank_circle_2)
        // The flag follows the unticked header, so the next tap selects all.
        fragment.isAllDataSelected = false
    }
}
