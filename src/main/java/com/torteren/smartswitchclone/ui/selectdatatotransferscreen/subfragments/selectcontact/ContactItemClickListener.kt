/*
 * Toggles one contact in the selection list held by the home fragment's view model when its row is
 * clicked, then syncs the row icon, the transfer button's visibility and its count label before
 * calling makeDataSelection(false).
 */
package com.torteren.smartswitchclone.ui.selectdatatotransferscreen.subfragments.selectcontact

import android.view.View
import com.torteren.smartswitch.R
import com.torteren.smartswitchclone.models.SharingDataModel
import com.torteren.smartswitchclone.utils.extensions.hide
import com.torteren.smartswitchclone.utils.extensions.visible

class ContactItemClickListener (
    private val fragment: SelectContactDataFragment,
    private val model: SharingDataModel,
    private val holder: SelectContactDataFragment.AllContactDataAdapter.MyHolder
) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.apply {
            // A contact already in the list is removed, and the transfer button is hidden only
            // once the list becomes empty.
            if (homeFragment?.selectDataScreeViewModel?.selectedDataList?.contains(model) == true) {
                homeFragment?.selectDataScreeViewModel?.selectedDataList?.remove(model)
                holder.view.allAudioSelection.setImageResource(R.drawable.ic_blank_circle_2)

                if (homeFragment?.selectDataScreeViewModel?.selectedDataList?.isEmpty() == true){
                    homeFragment?.mBinding?.btnTransferFiles?.hide()
                }

            } else {
                // addIfAbsent keeps the same model from being added twice.
                homeFragment?.selectDataScreeViewModel?.selectedDataList?.addIfAbsent(model)
                if (homeFragment?.selectDataScreeViewModel?.selectedDataList.isNullOrEmpty().not()){
                    homeFragment?.mBinding?.btnTransferFiles?.visible()
                }
                holder.view.allAudioSelection.setImageResource(R.drawable.ic_check_filled)
            }

            homeFragment?.mBinding?.let {
                // The count is read after the toggle, so with two contacts selected, removing one
                // shows "Share(1)"; a null list shows "Share(0)".
                it.btnTransferFiles.text = "Share(" +(homeFragment?.selectDataScreeViewModel?.selectedDataList?.size ?: 0) +")"
            }

            makeDataSelection(false)

        }
    }
}
