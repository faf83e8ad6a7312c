/*
 * Receives each contact list the view model emits and switches the fragment's views to match. A
 * null or empty list shows the no-data text. Any other list shows the list panel and hands that
 * list to the recycler. Both branches hide the progress bar, so the first emission ends the
 * loading state.
 */
package com.torteren.smartswitchclone.ui.selectdatatotransferscreen.subfragments.selectcontact

import android.util.Log
import com.torteren.smartswitchclone.ui.selectdatatotransferscreen.subfragments.selectcontact.SelectContactDataViewModel.AllContactDataModel
import com.torteren.smartswitchclone.utils.extensions.hide
import com.torteren.smartswitchclone.utils.extensions.visible
import kotlinx.coroutines.flow.FlowCollector

class ContactListCollector(private val fragment: SelectContactDataFragment) : FlowCollector<ArrayList<AllContactDataModel>?> {
    override suspend fun emit(value: ArrayList<AllContactDataModel>?) {
        Log.d("ContactsLogcat", "onCreateView: $value")
        if (value?.size == 0 || value == null) {
            fragment.mBinding.noDataFoundTextView.visible()
            fragment.mBinding.include.mainCOns.hide()
            fragment.mBinding.selectContactProgressBar.hide()
        } else {
            fragment.mBinding.noDataFoundTextView.hide()
            fragment.mBinding.selectContactProgressBar.hide()
            fragment.mBinding.nopermissionView.mainCOns.hide()
            fragment.mBinding.include.mainCOns.visible()
            // Each emission replaces the adapter with a new one. If the fragment has no activity
            // at that moment, the adapter is set to null.
            fragment.mBinding.allContactsRec.adapter = fragment.activity?.let { fragment.AllContactDataAdapter(it, value) }
        }
    }
}
