/*
 * Shows the files the view model finds on the device and lets the user add them to, or remove them
 * from, the selection list held by the parent screen's view model. Once storage permission is
 * granted, it starts collecting the view model's done flow and launches the file load on a
 * background dispatcher. When done emits true, it builds the adapter. Row taps and the header
 * "select all" control both edit the parent's selectedDataList, rewrite the parent's Share button
 * count and then call makeSelectionChecked to bring the header icon back in line. blockProcess and
 * isAllDataSelected are read and written on the main thread only, inside the click handlers and
 * the withContext(Dispatchers.Main) blocks.
 */
package com.torteren.smartswitchclone.ui.selectdatatotransferscreen.subfragments.selectfile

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
import com.torteren.smartswitch.databinding.AllfileAdaptercustomBinding
import com.torteren.smartswitch.databinding.SelectFileFragmentBinding
import com.torteren.smartswitchclone.models.SharingDataModel
import com.torteren.smartswitchclone.ui.selectdatatotransferscreen.SelectDataScreenFragment
import com.torteren.smartswitchclone.ui.selectdatatotransferscreen.SelectDataScreenFragmentArgs
import com.torteren.smartswitchclone.utils.enums.FileType
import com.torteren.smartswitchclone.utils.extensions.hide
import com.torteren.smartswitchclone.utils.extensions.setSafeOnClickListener
import com.torteren.smartswitchclone.utils.extensions.visible
import com.torteren.smartswitchclone.utils.managers.PermissionManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SelectFileDataFragment : Fragment() {
    /**
     * Set from parentFragment in onViewCreated. Every selection edit and Share button update goes
     * through it with safe calls, so while it is null those edits are skipped.
     */
    var homeFragment: SelectDataScreenFragment? = null
    var navArgs: SelectDataScreenFragmentArgs? = null

    lateinit var mBinding: SelectFileFragmentBinding
    internal val selectFileDataViewModel: SelectFileDataViewModel by viewModels()
    /**
     * Decides whether a header tap clears all files or selects all files. Only
     * makeSelectionChecked changes it.
     */
    var isAllDataSelected: Boolean = false
    /**
     * True from a header tap until makeSelectionChecked finishes its main-thread update. Header
     * taps in that window are dropped.
     */
    var blockProcess: Boolean = false
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = SelectFileFragmentBinding.inflate(layoutInflater, container, false)

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no activity attached, nothing here runs, including the click listeners.
        activity?.let { context ->

            homeFragment = (parentFragment as SelectDataScreenFragment?)
            navArgs = homeFragment?.navArgs

            PermissionManager.checkForAllStoragePermissions(context) {
                if (it) {

                    observeChanges(context)

                    // Loading runs on Dispatchers.Default in the view's lifecycle scope, so it is
                    // cancelled when the view is destroyed.
                    viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {

                        selectFileDataViewModel.getMeAllFiles(context)
                    }
                } else {
                    // On denial only the no-permission panel is shown; its button asks the parent
                    // to request the permissions again.
                    mBinding.nopermissionView.mainCOns.visible()
                }

            }
            // Listeners are wired whether or not permission was granted.
            onClickListeneer(context)
        }
    }

    fun onClickListeneer(context: Context) {
        mBinding.nopermissionView.permissionBtn.setSafeOnClickListener {
            homeFragment?.setUpPermissions(context, false)
        }

        mBinding.include.mainCOns.setSafeOnClickListener {
            // Example: the first tap sets blockProcess and, with isAllDataSelected false, calls
            // selectAllData. A second tap before that work reaches makeSelectionChecked(true) does
            // nothing.
            if (!blockProcess) {
                blockProcess = true
                if (isAllDataSelected) {
                    makeSelectionChecked(false, true)
                } else {
                    selectAllData()
                }
            }
        }
    }

    /**
     * Wraps each loaded file as a FILE_FILE SharingDataModel and adds it to the shared list. It
     * then, on the main thread, shows the Share button, rebinds every row and marks the header
     * checked.
     */
    fun selectAllData() {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
            selectFileDataViewModel.allFileData.forEach { item ->
                val data = SharingDataModel(
                    mMimeType = FileType.FILE_FILE, mFileData = item
                )
                // A file is matched to an existing entry by comparing a freshly built wrapper
                // against the list, so both this check and addIfAbsent keep a file from being
                // added twice.
                if (homeFragment?.selectDataScreeViewModel?.selectedDataList?.contains(
                        data
                    ) == false
                ) {
                    homeFragment?.selectDataScreeViewModel?.selectedDataList?.addIfAbsent(
                        data
                    )
                }

            }



            withContext(Dispatchers.Main) {
                homeFragment?.mBinding?.btnTransferFiles?.visible()
                // For example, with 3 entries selected the label reads "Share(3)"; it reads
                // "Share(0)" when the shared list cannot be reached.
                homeFragment?.mBinding?.btnTransferFiles?.text = "Share(${
                    homeFragment?.selectDataScreeViewModel?.selectedDataList?.size ?: 0
                })"

                // The adapter only exists after done has emitted true, so before that no rows are
                // refreshed.
                mBinding.allfilerec.adapter?.let {
                    mBinding.allfilerec.adapter?.notifyItemRangeChanged(
                        0,
                        mBinding.allfilerec.adapter?.itemCount ?: 0
                    )
                }
                makeSelectionChecked(true)
            }
        }
    }

    /**
     * Has three modes: clear every file, mark the header checked without checking, or scan the
     * list to decide the header state. Each mode ends by clearing blockProcess on the main thread.
     */
    fun makeSelectionChecked(
        makeItChecked: Boolean,
        makeItUnCheckedAll: Boolean = false
    ) {
        when {
            // Only FILE_FILE entries are removed; entries of other mime types stay. For example, a
            // list with 3 files and 2 other items ends as "Share(2)" and the button stays visible.
            makeItUnCheckedAll -> {
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
                    val removeAbleData =
                        homeFragment?.selectDataScreeViewModel?.selectedDataList?.filter {
                            it?.mMimeType == FileType.FILE_FILE
                        }

                    removeAbleData?.let {
                        homeFragment?.selectDataScreeViewModel?.selectedDataList?.removeAll(
                            removeAbleData
                        )
                    }

                    withContext(Dispatchers.Main) {
                        homeFragment?.mBinding?.btnTransferFiles?.text = "Share(${
                            homeFragment?.selectDataScreeViewModel?.selectedDataList?.size ?: 0
                        })"

                        mBinding.allfilerec.adapter?.let {
                            mBinding.allfilerec.adapter?.notifyItemRangeChanged(
                                0,
                                mBinding.allfilerec.adapter?.itemCount ?: 0
                            )
                        }

                        mBinding.include.selectionIV.setImageResource(R.drawable.ic_blank_circle_2)
                        // The button is hidden only when no entry of any type remains.
                        if (homeFragment?.selectDataScreeViewModel?.selectedDataList?.isEmpty() == true) {
                            homeFragment?.mBinding?.btnTransferFiles?.hide()
                        }
                        // These are written on the main thread, where the header taps read them.
                        isAllDataSelected = false
                        blockProcess = false
                    }
                }
            }

            // Runs synchronously, so the caller must already be on the main thread, as
            // selectAllData is inside withContext(Dispatchers.Main).
            makeItChecked -> {
                isAllDataSelected = true
                mBinding.include.selectionIV.setImageResource(R.drawable.ic_check_filled)
                blockProcess = false
            }

            else -> {
                // Marks "select all" only when every file is already in the selection
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
                    // Stops at the first file not in the list. With 10 files and 9 selected, the
                    // missing one unchecks the header. With no files at all the loop does nothing,
                    // and the header ends up checked.
                    selectFileDataViewModel.allFileData.forEach { item ->
                        val data = SharingDataModel(
                            mMimeType = FileType.FILE_FILE, mFileData = item
                        )
                        if (homeFragment?.selectDataScreeViewModel?.selectedDataList?.contains(
                                data
                            ) == false
                        ) {

                            withContext(Dispatchers.Main) {
                                isAllDataSelected = false
                                mBinding.include.selectionIV.setImageResource(R.drawable.ic_blank_circle_2)
                                blockProcess = false
                            }

                            // Leaves the coroutine so the final block below cannot mark the header
                            // checked after it was just unchecked.
                            return@launch
                        }
                    }

                    withContext(Dispatchers.Main) {
                        isAllDataSelected = true
                        mBinding.include.selectionIV.setImageResource(R.drawable.ic_check_filled)
                        blockProcess = false
                    }
                }
            }
        }
    }

    /**
     * Collects done only while the view is at least STARTED. Each true value switches between the
     * header and the no-data text, then replaces the adapter with a new one over allFileData.
     */
    fun observeChanges(context: Context) {
        viewLifecycleOwner.lifecycleScope.launch {
            selectFileDataViewModel.done.flowWithLifecycle(
                viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED
            ).collect {
                if (it) {

                    mBinding.noDataFoundTextView.hide()
                    if (selectFileDataViewModel.allFileData.isNotEmpty()) {
                        mBinding.include.mainCOns.visible()
                    } else {
                        mBinding.noDataFoundTextView.visible()
                        mBinding.include.mainCOns.hide()
                    }

                    mBinding.allfilerec.adapter =
                        AllFileAdapter(context, selectFileDataViewModel.allFileData)
                }
            }
        }
    }

    /**
     * Inner class so rows can reach homeFragment, the fragment's layoutInflater and
     * makeSelectionChecked.
     */
    inner class AllFileAdapter(
        var context: Context,
        var listOfData: List<SelectFileDataViewModel.AllFileDataModel>
    ) : RecyclerView.Adapter<AllFileAdapter.MyHolder>() {

        inner class MyHolder(var view: AllfileAdaptercustomBinding) : RecyclerView.ViewHolder(view.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder =
            MyHolder(
                AllfileAdaptercustomBinding.inflate(layoutInflater, parent, false)
            )

        override fun onBindViewHolder(holder: MyHolder, position: Int) {
            /**
             * Reads the holder's adapterPosition rather than the position argument.
             */
            val item = listOfData[holder.adapterPosition]
            val data = SharingDataModel(
                mMimeType = FileType.FILE_FILE, mFileData = item
            )
            holder.view.allFileFileName.text = item.name



            /**
             * The row icon reflects membership in the shared list at bind time.
             */
            if (homeFragment?.selectDataScreeViewModel?.selectedDataList?.contains(data) == true) {
                holder.view.allFileSelection.setImageResource(R.drawable.ic_check_filled)
            } else {
                holder.view.allFileSelection.setImageResource(R.drawable.ic_blank_circle_2)
            }

            /**
             * The listener captures this row's wrapper and holder, and each tap toggles that
             * file's membership.
             */
            holder.view.root.setSafeOnClickListener {

                if (homeFragment?.selectDataScreeViewModel?.selectedDataList?.contains(
                        data
                    ) == true
                ) {
                    homeFragment?.selectDataScreeViewModel?.selectedDataList?.remove(data)
                    holder.view.allFileSelection.setImageResource(R.drawable.ic_blank_circle_2)
                    // Hides the Share button once the removal leaves the shared list empty.
                    if (homeFragment?.selectDataScreeViewModel?.selectedDataList?.isEmpty() == true) {
                        homeFragment?.mBinding?.btnTransferFiles?.hide()
                    }
                } else {
                    homeFragment?.selectDataScreeViewModel?.selectedDataList?.addIfAbsent(
                        data
                    )
                    if (homeFragment?.selectDataScreeViewModel?.selectedDataList?.isNotEmpty() == true) {
                        homeFragment?.mBinding?.btnTransferFiles?.visible()
                    }
                    holder.view.allFileSelection.setImageResource(R.drawable.ic_check_filled)
                }
                homeFragment?.mBinding?.btnTransferFiles?.text = "Share(${
                    homeFragment?.selectDataScreeViewModel?.selectedDataList?.size ?: 0
                })"
                // Runs the full scan so the header follows single-row changes. It also resets
                // blockProcess to false when the scan finishes.
                makeSelectionChecked(false)
            }
        }

        override fun getItemCount(): Int = listOfData.size

        /**
         * Each position reports its own view type, so RecyclerView, which pools recycled holders
         * by view type, does not reuse a holder across positions.
         */
        override fun getItemViewType(position: Int): Int {
            return position
        }
    }
}
