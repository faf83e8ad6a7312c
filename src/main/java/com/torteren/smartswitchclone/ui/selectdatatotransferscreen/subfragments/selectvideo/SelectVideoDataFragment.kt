/*
 * Shows a tab that lists the device's videos after a storage permission check, and lets the user
 * tick videos one at a time or all at once into the selection list owned by the parent
 * SelectDataScreenFragment's view model. A true value on the view model's done flow builds the
 * list adapter. Selection changes go through selectAll and makeDataSelection, which work on
 * Dispatchers.Default and switch to the main thread to update the header circle, the parent's
 * Share(n) button and the rows. The three Job fields, isAllDataSelected and alertDialog are shared
 * by these paths, and starting a job cancels a still-running job of the same kind.
 */
package com.torteren.smartswitchclone.ui.selectdatatotransferscreen.subfragments.selectvideo

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.torteren.smartswitch.R
import com.torteren.smartswitch.databinding.AllvideoAdaptercustomBinding
import com.torteren.smartswitch.databinding.SelectVideoFragmentBinding
import com.torteren.smartswitchclone.models.SharingDataModel
import com.torteren.smartswitchclone.ui.selectdatatotransferscreen.SelectDataScreenFragment
import com.torteren.smartswitchclone.ui.selectdatatotransferscreen.SelectDataScreenFragmentArgs
import com.torteren.smartswitchclone.utils.enums.FileType
import com.torteren.smartswitchclone.utils.extensions.hide
import com.torteren.smartswitchclone.utils.extensions.setSafeOnClickListener
import com.torteren.smartswitchclone.utils.extensions.visible
import com.torteren.smartswitchclone.utils.managers.DialogManager
import com.torteren.smartswitchclone.utils.managers.PermissionManager
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SelectVideoDataFragment : Fragment() {
    /**
     * Supplies allVideoList, the done flow and selectedItems. It is scoped to this fragment, so
     * the list survives view recreation.
     */
    private val allVideoDataViewModel: SelectVideoDataViewModel by viewModels()
    lateinit var mBinding: SelectVideoFragmentBinding
    /**
     * Parent fragment whose selectedDataList and btnTransferFiles are read and changed by every
     * selection path here. It is set in onViewCreated, and every use null-checks it.
     */
    var homeFragment: SelectDataScreenFragment? = null
    var navArgs: SelectDataScreenFragmentArgs? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is assigned here, before onViewCreated and the click handlers touch it.
        mBinding = SelectVideoFragmentBinding.inflate(layoutInflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When no activity is attached, the whole setup is skipped, including loading and click
        // handlers.
        if (activity != null) {
            this.homeFragment = parentFragment as SelectDataScreenFragment?
            navArgs = this.homeFragment?.navArgs
            val mActivity = requireActivity()

            // The callback gets whether access was granted. Collection starts before the load is
            // launched, so the load's done signal has a collector. The load itself runs off the
            // main thread.
            PermissionManager.checkForAllStoragePermissions(mActivity) {
                if (it) {
                    observeChanges(mActivity)
                    viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
                        allVideoDataViewModel.getMeAllVideo(mActivity)
                    }
                } else {
                    // On denial only the no-permission view is shown; its button, wired in
                    // onClickEvent, asks the parent to request access again.
                    mBinding.nopermissionView.mainCOns.visible()
                }
            }
            // Click handlers are registered whatever the permission result is.
            onClickEvent(mActivity)
        }
    }

    fun observeChanges(context: Context) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection pauses while the view is below STARTED and resumes afterwards, so views
            // are not touched while stopped.
            allVideoDataViewModel.done.flowWithLifecycle(
                viewLifecycleOwner.lifecycle,
                Lifecycle.State.STARTED
            )
                .collect {
                    // Only true emissions rebuild the adapter from the current list; false is
                    // ignored. The header is shown first, then swapped for the no-data text if the
                    // list is empty.
                    if (it) {
                        mBinding.noDataFoundTextView3.hide()
                        mBinding.allvideorec.adapter =
                            AllVideoAdapter(context, allVideoDataViewModel.allVideoList)
                        mBinding.include.mainCOns.visible()
                        if (allVideoDataViewModel.allVideoList.isEmpty()) {
                            mBinding.noDataFoundTextView3.visible()
                            mBinding.include.mainCOns.hide()
                        }
                    }
                }
        }

    }

    fun onClickEvent(context: Context) {
        mBinding.nopermissionView.permissionBtn.setSafeOnClickListener {
            homeFragment?.setUpPermissions(context, false)
        }
        // Header tap toggles between selecting and clearing all videos.
        mBinding.include.mainCOns.setSafeOnClickListener {
            // Cancels a pending header recheck so it cannot overwrite the header state after this
            // bulk action.
            singleSelectionJob?.cancel()
            // Large lists show a progress dialog while the selection runs
            if (allVideoDataViewModel.allVideoList.size > 2000) {
                // Lists of 2000 give no dialog; 2001 do. The cancel callback stops both bulk jobs
                // and refreshes the count and rows. Entries added or removed before the cancel
                // stay as they are.
                val waitDialog = DialogManager.makeWaitDialogForVideo(
                    context,
                    allVideoDataViewModel,
                    isAllDataSelected,
                    viewLifecycleOwner.lifecycleScope,
                    onBtnCanceled = {
                        selectAllJob?.cancel()
                        unSelectJob?.cancel()
                        alertDialog?.dismiss()
                        homeFragment?.mBinding?.btnTransferFiles?.visible()
                        homeFragment?.mBinding?.btnTransferFiles?.text =
                            "Share(${homeFragment?.selectDataScreeViewModel?.selectedDataList?.size ?: 0})"
                        mBinding.allvideorec.adapter?.notifyItemRangeChanged(
                            0,
                            mBinding.allvideorec.adapter?.itemCount ?: 0
                        )
                        mBinding.include.selectionIV.setImageResource(R.drawable.ic_blank_circle_2)
                        // The flag follows the unticked header, so the next tap selects all.
                        isAllDataSelected = false
                    })
                alertDialog = waitDialog
                alertDialog?.show()
            }
            // A tap while the matching job is still running does nothing. Without this check the
            // bulk work would restart from the beginning.
            if (isAllDataSelected) {
                if (unSelectJob?.isActive == true) return@setSafeOnClickListener
                makeDataSelection(makeItChecked = false, makeItUnCheckedAll = true)
            } else {
                if (selectAllJob?.isActive == true) return@setSafeOnClickListener
                selectAll()
            }
        }
    }

    var alertDialog: AlertDialog? = null
    var unSelectJob: Job? = null
    /**
     * Adds every listed video to the shared selection, then shows the tick on the header.
     */
    fun selectAll() {
        if (selectAllJob?.isActive == true) {
            selectAllJob?.cancel()
        }
        // Only absent entries are added, so videos ticked earlier are not duplicated. For example,
        // 3 selected photos plus 10 videos give Share(13).
        selectAllJob = viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
            allVideoDataViewModel.allVideoList.forEach { model ->
                val sharingModel = SharingDataModel(
                    mMimeType = FileType.FILE_VIDEO,
                    mVideoData = model
                )
                if (homeFragment?.selectDataScreeViewModel?.selectedDataList?.contains(
                        sharingModel
                    ) == false
                ) {
                    homeFragment?.selectDataScreeViewModel?.selectedDataList?.addIfAbsent(sharingModel)
                }
            }
            withContext(Dispatchers.Main) {
                homeFragment?.mBinding?.btnTransferFiles?.visible()
                homeFragment?.mBinding?.btnTransferFiles?.text =
                    "Share(${homeFragment?.selectDataScreeViewModel?.selectedDataList?.size ?: 0})"
                mBinding.allvideorec.adapter?.notifyDataSetChanged()
                // Called on the main thread. With makeItChecked true it only sets the flag and the
                // tick, and closes the dialog.
                makeDataSelection(makeItChecked = true, makeItUnCheckedAll = false)
            }
        }
    }

    var selectAllJob: Job? = null
    var singleSelectionJob: Job? = null
    /**
     * True while the header shows the tick. It decides whether the next header tap clears or
     * selects.
     */
    var isAllDataSelected = false


    @SuppressLint("NotifyDataSetChanged")
    fun makeDataSelection(makeItChecked: Boolean, makeItUnCheckedAll: Boolean = false) {
        if (makeItUnCheckedAll) {
            if (unSelectJob?.isActive == true) {
                unSelectJob?.cancel()
            }
            unSelectJob = viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
                // filter builds a separate snapshot, so removing from selectedDataList does not
                // change the list being looped over. Entries of other types stay selected.
                val sData = homeFragment?.selectDataScreeViewModel?.selectedDataList?.filter {
                    it?.mMimeType == FileType.FILE_VIDEO
                }
                // Publishes how many video entries are about to be removed; for example, 5
                // selected videos give 5.
                allVideoDataViewModel.selectedItems.value = sData?.size ?: 0
                sData?.forEach {
                    // Cancellation is checked for each element. A cancelled job returns without
                    // the main-thread update, and entries already removed stay removed.
                    if (this.isActive) {

                        homeFragment?.selectDataScreeViewModel?.selectedDataList?.remove(it)
                    } else {
                        return@launch
                    }
                }
                withContext(Dispatchers.Main) {
                    homeFragment?.mBinding?.btnTransferFiles?.text =
                        "Share(${homeFragment?.selectDataScreeViewModel?.selectedDataList?.size ?: 0})"
                    mBinding.allvideorec.adapter?.notifyDataSetChanged()
                    mBinding.include.selectionIV.setImageResource(R.drawable.ic_blank_circle_2)
                    // Share is hidden only when no entries of any type remain.
                    if (homeFragment?.selectDataScreeViewModel?.selectedDataList?.isEmpty() == true) {
                        homeFragment?.mBinding?.btnTransferFiles?.hide()
                    }
                    alertDialog?.dismiss()
                    // Set on the main thread, where the header taps read it.
                    isAllDataSelected = false
                }
            }
        } else if (makeItChecked) {
            // Runs on the caller's thread with no background job.
            isAllDataSelected = true
            mBinding.include.selectionIV.setImageResource(R.drawable.ic_check_filled)
            alertDialog?.dismiss()
        } else {
            if (singleSelectionJob?.isActive == true) {
                singleSelectionJob?.cancel()
            }
            // The header stays ticked only if every listed video is selected. The first unselected
            // video clears the flag and ends the scan. With 3 videos of which 2 are selected, the
            // third check shows the blank circle. An empty video list skips the loop and shows the
            // tick.
            singleSelectionJob = viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
                allVideoDataViewModel.allVideoList.forEach { model ->
                    if (this.isActive) {
                        val sharingModel = SharingDataModel(
                            mMimeType = FileType.FILE_VIDEO,
                            mVideoData = model
                        )
                        if (homeFragment?.selectDataScreeViewModel?.selectedDataList?.contains(
                                sharingModel
                            ) == false
                        ) {
                            withContext(Dispatchers.Main) {
                                isAllDataSelected = false
                                mBinding.include.selectionIV.setImageResource(R.drawable.ic_blank_circle_2)
                            }
                            return@launch
                        }
                    } else {
                        return@launch
                    }
                }
                withContext(Dispatchers.Main) {
                    isAllDataSelected = true
                    mBinding.include.selectionIV.setImageResource(R.drawable.ic_check_filled)
                    alertDialog?.dismiss()
                }

            }


        }
    }

    /**
     * Binds each video row to its membership in the parent's shared selection.
     */
    inner class AllVideoAdapter(
        var context: Context,
        var listOfData: List<SelectVideoDataViewModel.VideoDataModel>
    ) :
        RecyclerView.Adapter<AllVideoAdapter.MyHolder>() {

        inner class MyHolder(var view: AllvideoAdaptercustomBinding) :
            RecyclerView.ViewHolder(view.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
            val view =
                AllvideoAdaptercustomBinding.inflate(this@SelectVideoDataFragment.layoutInflater,
                    parent,
                    false)
            return MyHolder(view)

        }

        override fun getItemCount(): Int {
            return listOfData.size
        }

        /**
         * Returning the position gives each row its own view type, so a holder is only reused for
         * the same position.
         */
        override fun getItemViewType(position: Int): Int {
            return position
        }

        @SuppressLint("NotifyDataSetChanged")
        override fun onBindViewHolder(holder: MyHolder, position: Int) {
            // Reads the item through holder.adapterPosition rather than the position parameter.
            val model = listOfData[holder.adapterPosition]
            val sharingModel = SharingDataModel(
                mMimeType = FileType.FILE_VIDEO,
                mVideoData = model
            )

            Glide.with(context).load(model.uri)
                .placeholder(R.drawable.ic_videosplaceholder)
                .error(R.drawable.ic_videosplaceholder).into(holder.view.shapableIcon)
            // A freshly built FILE_VIDEO model is compared by equality against the shared list to
            // pick the row icon.
            if (homeFragment?.selectDataScreeViewModel?.selectedDataList?.contains(
                    sharingModel
                ) == true
            ) {
                holder.view.recImageSelectionSwitch.setImageResource(R.drawable.ic_check_filled)
            } else {
                holder.view.recImageSelectionSwitch.setImageResource(R.drawable.ic_blank_circle_2)
            }
            holder.view.root.setSafeOnClickListener {
                // Treats the uri as a file path. Files of Integer.MAX_VALUE bytes (2147483647) or
                // more are refused with a toast. A missing file reports length 0 and passes this
                // check.
                val file = File(model.uri)
                if (file.length() >= Integer.MAX_VALUE) {
                    Toast.makeText(
                        activity,
                        "Can not transferred size is to much big",
                        Toast.LENGTH_SHORT
                    ).show()
                    return@setSafeOnClickListener
                }
                // Tapping a selected row removes it, and Share is hidden once nothing is left.
                // Tapping an unselected row adds it and shows Share.
                if (homeFragment?.selectDataScreeViewModel?.selectedDataList?.contains(sharingModel) == true) {
                    homeFragment?.selectDataScreeViewModel?.selectedDataList?.remove(sharingModel)
                    holder.view.recImageSelectionSwitch.setImageResource(R.drawable.ic_blank_circle_2)
                    if (homeFragment?.selectDataScreeViewModel?.selectedDataList?.isEmpty() == true) {
                        homeFragment?.mBinding?.btnTransferFiles?.hide()
                    }
                } else {
                    homeFragment?.selectDataScreeViewModel?.selectedDataList?.addIfAbsent(sharingModel)
                    if (homeFragment?.selectDataScreeViewModel?.selectedDataList?.isNotEmpty() == true) {
                        homeFragment?.mBinding?.btnTransferFiles?.visible()
                    }
                    holder.view.recImageSelectionSwitch.setImageResource(R.drawable.ic_check_filled)
                }
                homeFragment?.mBinding?.btnTransferFiles?.text =
                    "Share(${homeFragment?.selectDataScreeViewModel?.selectedDataList?.size ?: 0})"
                // After each row tap the header tick is worked out again in the background, from
                // the whole list.
                makeDataSelection(makeItChecked = false, makeItUnCheckedAll = false)
            }
        }


    }

}
