/*
 * Shows the device's audio files as a selectable list and records the picks in the parent screen's
 * shared selection list. Once the storage permission is granted, it starts watching the view
 * model's done flow and loads the audio list off the main thread. Each done value of true installs
 * the adapter and shows either the list header or the empty message. Row taps and the header's
 * select-all toggle both change the parent's selectedDataList and refresh its Share(n) button.
 * After each change, makeDataSelectionChecked works out the header checkmark again and releases
 * the blockProcess guard.
 */
package com.torteren.smartswitchclone.ui.selectdatatotransferscreen.subfragments.selectaudio

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.torteren.smartswitch.R
import com.torteren.smartswitch.databinding.AllaudioAdaptercustomBinding
import com.torteren.smartswitch.databinding.SelectAudioFragmentBinding
import com.torteren.smartswitchclone.models.SharingDataModel
import com.torteren.smartswitchclone.ui.selectdatatotransferscreen.SelectDataScreenFragment
import com.torteren.smartswitchclone.ui.selectdatatotransferscreen.SelectDataScreenFragmentArgs
import com.torteren.smartswitchclone.utils.enums.FileType
import com.torteren.smartswitchclone.utils.extensions.getFileSize
import com.torteren.smartswitchclone.utils.extensions.hide
import com.torteren.smartswitchclone.utils.extensions.setSafeOnClickListener
import com.torteren.smartswitchclone.utils.extensions.visible
import com.torteren.smartswitchclone.utils.managers.PermissionManager
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SelectAudioDataFragment : Fragment() {
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: SelectAudioFragmentBinding
    private val selectAudioDataViewModel: SelectAudioDataViewModel by viewModels()
    /**
     * The parent screen that owns selectedDataList and the Share button; while it is null, every
     * selection call here does nothing because of the safe calls.
     */
    var homeFragment: SelectDataScreenFragment? = null
    var navArgs: SelectDataScreenFragmentArgs? = null
    /**
     * Mirrors the header checkmark and decides whether a header tap selects all rows or clears
     * them.
     */
    var isAllDataSelected = false
    /**
     * Set when the header is tapped and cleared on the main thread by every branch of
     * makeDataSelectionChecked; while it is true, further header taps are ignored.
     */
    var blockProcess = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = SelectAudioFragmentBinding.inflate(layoutInflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs only while attached to an activity, which then serves as the Context; the cast
        // throws if the parent is some other non-null fragment type.
        activity?.let { context ->
            homeFragment = parentFragment as SelectDataScreenFragment?
            navArgs = homeFragment?.navArgs
            PermissionManager.checkForAllStoragePermissions(context) { isGranted ->
                if (isGranted) {
                    // The observer starts before the load is launched, so the adapter is installed
                    // when the view model reports done.
                    observeChanges(context)
                    viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
                        selectAudioDataViewModel.getAllAudioData(context)
                    }
                } else {
                    // Without the permission, the list is never loaded and only the no-permission
                    // panel is shown.
                    mBinding.nopermissionView.mainCOns.visible()
                }
            }
            onClickListener(context)
        }
    }

    fun onClickListener(context: Context) {
        // Permission handling goes back to the parent, with false as its second argument.
        mBinding.nopermissionView.permissionBtn.setSafeOnClickListener {
            homeFragment?.setUpPermissions(context, false)
        }
        mBinding.include.mainCOns.setSafeOnClickListener {
            // Blocks a second header tap while a select-all or clear-all pass is still running in
            // the background.
            if (!blockProcess) {
                blockProcess = true
                if (isAllDataSelected) {
                    makeDataSelectionChecked(false, true)
                } else {
                    selectAllData()
                }
            }
        }
    }

    fun selectAllData() {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
            // Example: 5 audio files, 2 already picked and 3 other entries selected gives 3
            // additions and a label of Share(8).
            for (data in selectAudioDataViewModel.allAudioData) {
                val sharingDataModel =
                    SharingDataModel(FileType.FILE_AUDIO, mAudioData = data)
                // The check uses SharingDataModel equality to stop an item from being added twice
                // when some rows were already picked one by one; addIfAbsent keeps that so
                // against a row tapped meanwhile.
                if (homeFragment?.selectDataScreeViewModel?.selectedDataList?.contains(
                        sharingDataModel
                    ) == false
                )
                    homeFragment?.selectDataScreeViewModel?.selectedDataList?.addIfAbsent(sharingDataModel)
            }
            // Views may only be touched on the main thread, so the label and row updates switch
            // back to it.
            withContext(Dispatchers.Main) {
                homeFragment?.mBinding?.btnTransferFiles?.visible()
                homeFragment?.mBinding?.btnTransferFiles?.text =
                    "Share(" + (homeFragment?.selectDataScreeViewModel?.selectedDataList?.size
                        ?: 0) + ")"
                // Rebinds every row so each one redraws its checkmark from the updated list.
                mBinding.allAdudioRec.adapter?.notifyItemRangeChanged(
                    0, (mBinding.allAdudioRec.adapter?.itemCount ?: 0)
                )
                makeDataSelectionChecked(true)
            }
        }
    }

    fun makeDataSelectionChecked(makeItChecked: Boolean, makeItUnCheckedAll: Boolean = false) {
        when {
            makeItUnCheckedAll -> {
                // Clear-all path, reached only from the header when all rows are already selected.
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
                    val audioItems =
                        homeFragment?.selectDataScreeViewModel?.selectedDataList?.filter { it?.mMimeType == FileType.FILE_AUDIO }
                    if (audioItems != null) {
                        // Removes every entry whose mMimeType is FILE_AUDIO and leaves picks of
                        // other types in place. Example: Share(8) drops to Share(3).
                        homeFragment?.selectDataScreeViewModel?.selectedDataList?.removeAll(audioItems)
                    }
                    withContext(Dispatchers.Main) {
                        homeFragment?.mBinding?.btnTransferFiles?.text =
                            "Share(" + (homeFragment?.selectDataScreeViewModel?.selectedDataList?.size
                                ?: 0) + ")"
                        mBinding.allAdudioRec.adapter?.notifyItemRangeChanged(
                            0, (mBinding.allAdudioRec.adapter?.itemCount ?: 0)
                        )
                        mBinding.include.selectionIV.setImageResource(R.drawable.ic_blank_circle_2)
                        // The Share button stays visible while picks of other types remain.
                        if (homeFragment?.selectDataScreeViewModel?.selectedDataList?.isEmpty() == true) {
                            homeFragment?.mBinding?.btnTransferFiles?.hide()
                        }
                        // Set on the main thread, where the header taps read them.
                        isAllDataSelected = false
                        blockProcess = false
                    }
                }
            }
            makeItChecked -> {
                // Called on the main thread right after select-all, so the header is marked
                // directly without a list check.
                isAllDataSelected = true
                mBinding.include.selectionIV.setImageResource(R.drawable.ic_check_filled)
                blockProcess = false
            }
            else -> {
                // Recomputes the header after a single row tap: any audio file missing from the
                // selection clears the check. With an empty audio list, any is false and the
                // header is checked, but observeChanges keeps the header hidden in that case.
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
                    if (selectAudioDataViewModel.allAudioData.any {
                            homeFragment?.selectDataScreeViewModel?.selectedDataList?.contains(
                                SharingDataModel(FileType.FILE_AUDIO, mAudioData = it)
                            ) == false
                        }
                    ) {
                        withContext(Dispatchers.Main) {
                            isAllDataSelected = false
                            mBinding.include.selectionIV.setImageResource(R.drawable.ic_blank_circle_2)
                            blockProcess = false
                        }
                    } else {
                        withContext(Dispatchers.Main) {
                            isAllDataSelected = true
                            mBinding.include.selectionIV.setImageResource(R.drawable.ic_check_filled)
                            blockProcess = false
                        }
                    }
                }
            }
        }
    }

    fun observeChanges(context: Context) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection pauses when the view drops below STARTED and restarts when it returns to
            // STARTED.
            selectAudioDataViewModel.done.flowWithLifecycle(
                viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED
            ).collect {
                if (it) {
                    // Each true value builds a new adapter over the view model's list, which
                    // redraws all rows.
                    mBinding.allAdudioRec.adapter = AllAudioSelectionAdapter(
                        context, selectAudioDataViewModel.allAudioData
                    )
                    // Hidden first so that it shows only when the loaded list is empty.
                    mBinding.noDataFoundTextView4.hide()
                    if (selectAudioDataViewModel.allAudioData.isNotEmpty()) {
                        mBinding.include.mainCOns.visible()
                    } else {
                        mBinding.noDataFoundTextView4.visible()
                        mBinding.include.mainCOns.hide()
                    }
                }
            }
        }
    }

    /**
     * Inner class so its rows can reach homeFragment, the fragment's layoutInflater and
     * makeDataSelectionChecked.
     */
    inner class AllAudioSelectionAdapter(
        var context: Context, var listOfData: MutableList<SelectAudioDataViewModel.AllAudioListModel>
    ) : RecyclerView.Adapter<AllAudioSelectionAdapter.MyHolder>() {
        inner class MyHolder(var view: AllaudioAdaptercustomBinding) :
            RecyclerView.ViewHolder(view.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
            return MyHolder(
                AllaudioAdaptercustomBinding.inflate(
                layoutInflater, parent, false)
            )
        }

        override fun onBindViewHolder(holder: MyHolder, position: Int) {
            // Uses the holder's current adapter position rather than the position parameter.
            val indexData = listOfData[holder.adapterPosition]
            val sharingDataModel =
                SharingDataModel(FileType.FILE_AUDIO, mAudioData = indexData
            )
            // Shows the last path segment of the uri string as the file name.
            holder.view.allAudioFileName.text = File(indexData.uri ?: "").name
            holder.view.allAudioFileSize.text = indexData.size?.getFileSize()
            if (homeFragment?.selectDataScreeViewModel?.selectedDataList?.contains(
                    sharingDataModel) == true
            ) {
                holder.view.allAudioSelection.setImageResource(R.drawable.ic_check_filled)
            } else {
                holder.view.allAudioSelection.setImageResource(R.drawable.ic_blank_circle_2)
            }
            // The listener captures this binding's model, so each tap toggles membership of that
            // file alone.
            holder.view.root.setSafeOnClickListener {
                if (homeFragment?.selectDataScreeViewModel?.selectedDataList?.contains(
                        sharingDataModel)==true
                ) {
                    homeFragment?.selectDataScreeViewModel?.selectedDataList?.remove(sharingDataModel)
                    holder.view.allAudioSelection.setImageResource(R.drawable.ic_blank_circle_2)
                    if (homeFragment?.selectDataScreeViewModel?.selectedDataList?.isEmpty()==true) {
                        homeFragment?.mBinding?.btnTransferFiles?.hide()
                    }
                } else {
                    homeFragment?.selectDataScreeViewModel?.selectedDataList?.addIfAbsent(sharingDataModel)
                    if (homeFragment?.selectDataScreeViewModel?.selectedDataList?.isNotEmpty()==true) {
                        homeFragment?.mBinding?.btnTransferFiles?.visible()
                    }
                    holder.view.allAudioSelection.setImageResource(R.drawable.ic_check_filled)
                }
                homeFragment?.mBinding?.btnTransferFiles?.text =
                    "Share(" + (homeFragment?.selectDataScreeViewModel?.selectedDataList?.size ?: 0) + ")"
                // Passing false with no second flag takes the recompute branch, which also clears
                // blockProcess.
                makeDataSelectionChecked(false)
            }

        }

        override fun getItemCount(): Int {
            return listOfData.size
        }

        /**
         * Every position reports its own view type, so RecyclerView reuses a holder only for the
         * same position.
         */
        override fun getItemViewType(position: Int): Int {
            return position
        }
    }
}
