/*
 * Toggles one photo's membership in the shared selection list when its row is tapped: a selected
 * item is removed and its tick cleared, and an unselected one is added and ticked. The Share
 * button hides once the list empties and shows as soon as it holds anything. Its label is
 * rewritten last with the new count.
 */
package com.torteren.smartswitchclone.ui.selectdatatotransferscreen.subfragments.selectphoto

import android.view.View

import com.torteren.smartswitch.R
import com.torteren.smartswitchclone.models.SharingDataModel
import com.torteren.smartswitchclone.utils.extensions.hide
import com.torteren.smartswitchclone.utils.extensions.visible

class PhotoItemClickListener(
    private val fragment: SelectPhotoDataFragment,
    private val currentSharingItem: SharingDataModel,
    private val holder: SelectPhotoDataFragment.AllPhotoDataAdapter.MyHolder
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        // A missing home fragment, view model or list counts as not selected, so the tap takes the
        // add branch.
        val isSelected = fragment.homeFragment?.selectDataScreeViewModel?.selectedDataList?.contains(currentSharingItem) == true
        if (isSelected) {
            fragment.homeFragment?.selectDataScreeViewModel?.selectedDataList?.remove(currentSharingItem)
            holder.view.recImageSelectionSwitch.setImageResource(R.drawable.ic_blank_circle_2)
            if (fragment.homeFragment?.selectDataScreeViewModel?.selectedDataList?.isEmpty() == true) {
                fragment.homeFragment?.mBinding?.btnTransferFiles?.hide()
            }
        } else {
            fragment.homeFragment?.selectDataScreeViewModel?.selectedDataList?.addIfAbsent(currentSharingItem)
            if (!fragment.homeFragment?.selectDataScreeViewModel?.selectedDataList.isNullOrEmpty()) {
                fragment.homeFragment?.mBinding?.btnTransferFiles?.visible()
            }
            holder.view.recImageSelectionSwitch.setImageResource(R.drawable.ic_check_filled)
        }
        fragment.makeDataSelection(false)
        // Example: removing one of three selected items writes Share(2); the count falls back to 0
        // only when the view model or list is null.
        fragment.homeFragment?.mBinding?.btnTransferFiles?.text =
            "Share${"(${fragment.homeFragment?.selectDataScreeViewModel?.selectedDataList?.size ?: 0})"}"
    }
}
