/*
 * Holds the shared list of items chosen for transfer, in a thread-safe copy-on-write list.
 */
package com.torteren.smartswitchclone.ui.selectdatatotransferscreen

import androidx.lifecycle.ViewModel

import com.torteren.smartswitchclone.models.SharingDataModel

import java.util.concurrent.CopyOnWriteArrayList

class SelectDataScreenViewModel : ViewModel() {
    val selectedDataList = CopyOnWriteArrayList<SharingDataModel>()


}
