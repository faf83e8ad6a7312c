/*
 * Lists the device's images, lets the user pick them one by one or all at once, and keeps the
 * parent screen's shared selection list in step. Once storage permission is granted, a loader runs
 * on Dispatchers.Default and results arrive through the view model's done flow, collected while
 * the view is at least STARTED. Without permission, a placeholder view with a retry button is
 * shown instead. Every selection job reads and writes the parent view model's selectedDataList.
 * The local view model holds the image list and a selectedItems counter that drives the progress
 * dialog, and isAllDataSelected decides whether a header tap selects or deselects everything.
 */
package com.torteren.smartswitchclone.ui.selectdatatotransferscreen.subfragments.selectphoto

import android.annotation.SuppressLint
import android.app.AlertDialog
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
import com.bumptech.glide.Glide
import com.torteren.smartswitch.R
import com.torteren.smartswitch.databinding.AddphotoadapturecustomBinding
import com.torteren.smartswitch.databinding.SelectPhotoFragmentBinding
import com.torteren.smartswitch.databinding.Waitcustomdiolog2Binding
import com.torteren.smartswitchclone.models.SharingDataModel
import com.torteren.smartswitchclone.ui.selectdatatotransferscreen.SelectDataScreenFragment
import com.torteren.smartswitchclone.ui.selectdatatotransferscreen.SelectDataScreenFragmentArgs
import com.torteren.smartswitchclone.utils.enums.FileType
import com.torteren.smartswitchclone.utils.extensions.setSafeOnClickListener
import com.torteren.smartswitchclone.utils.extensions.visible
import com.torteren.smartswitchclone.utils.managers.PermissionManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SelectPhotoDataFragment : Fragment() {
    /**
     * Inflated in onCreateView; any access before that throws because it is lateinit.
     */
    lateinit var mBinding: SelectPhotoFragmentBinding
    internal val selectPhotoDataViewModel: SelectPhotoDataViewModel by viewModels()
    /**
     * Each bulk job is kept here so that starting a new run can cancel the previous one.
     */
    var singleSelectonJob: Job? = null
    var unSelectJob: Job? = null
    var selectAllJob: Job? = null
    /**
     * Holds the progress dialog so that makeDataSelection(true) and onDestroyView can dismiss it.
     */
    var alertDialog: AlertDialog? = null
    /**
     * Null when there is no parent fragment; a parent of another type makes the cast throw.
     */
    var homeFragment: SelectDataScreenFragment? = null
    var navArgs: SelectDataScreenFragmentArgs? = null
    /**
     * Becomes true only through makeDataSelection(makeItChecked = true) and false after a
     * deselect-all pass finishes on the main thread.
     */
    var isAllDataSelected: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = SelectPhotoFragmentBinding.inflate(layoutInflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Nothing is set up if the fragment is not attached to an activity.
        activity?.let { context ->
            homeFragment = this.parentFragment as SelectDataScreenFragment?
            navArgs = homeFragment?.navArgs
            PermissionManager.checkForAllStoragePermissions(context) {
                if (it) {
                    // The observer is started before the load is launched, and both are tied to
                    // the view lifecycle, so they are cancelled when the view is destroyed.
                    observeChanges(context)
                    viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
                        OnViewCreatedLoader(this@SelectPhotoDataFragment, context).load()
                    }
                } else {
                    mBinding.nopermissionView.mainCOns.visible()
                }
            }
            // Click listeners are attached whether or not permission was granted.
            onClickListener(context)
        }
    }

    fun onClickListener(context: Context) {
        mBinding.nopermissionView.permissionBtn.setSafeOnClickListener {
            homeFragment?.setUpPermissions(context, false)
        }
        mBinding.include.mainCOns.setSafeOnClickListener {
            // Stops a pending all-selected check so it cannot change the header icon while a bulk
            // run is in progress.
            singleSelectonJob?.cancel()
            // For example, 2500 images show the dialog, while 2000 or fewer run without it.
            if (selectPhotoDataViewModel.imageList.size > 2000) {
                // Large galleries get a progress dialog while the selection runs
                var isFirstUpdate = true
                val waitDialog: AlertDialog? = AlertDialog.Builder(context).create()
                waitDialog?.setCancelable(false)
                val waitView = LayoutInflater.from(context).inflate(R.layout.waitcustomdiolog2, null)
                val customBinding = Waitcustomdiolog2Binding.bind(waitView)
                waitDialog?.setView(customBinding.root)
                val selectionTItle = customBinding.selectionTItle
                val currentSelectedText = customBinding.currentSelectedText
                val selectionCancelBtn = customBinding.selectionCancelBtn
                val selectionProgressBar = customBinding.selectionProgressBar
                val selectionCircularProgressbar = customBinding.selectionCircularProgressbar
                val beforeStartGroup = customBinding.beforeStartGroup
                // With max set to the image count, progress of 1200 on 3000 images fills 40% of
                // the bar.
                selectionProgressBar.max = selectPhotoDataViewModel.imageList.size
                if (isAllDataSelected) {
                    selectionTItle.text = "Deselecting"
                } else {
                    selectionTItle.text = "Selecting"
                }
                currentSelectedText.text = "0/" + selectPhotoDataViewModel.imageList.size
                // The first emission swaps the spinner for the counter group; every emission
                // rewrites the text, for example "1200/3000". Collection pauses whenever the
                // fragment is not resumed.
                val waitDialogJob = viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                    selectPhotoDataViewModel.selectedItems.collect { count ->
                        if (isFirstUpdate) {
                            isFirstUpdate = false
                            selectionCircularProgressbar.visibility = View.GONE
                            beforeStartGroup.visibility = View.VISIBLE
                        }
                        currentSelectedText.text = "$count/${selectPhotoDataViewModel.imageList.size}"
                        selectionProgressBar.progress = count
                    }
                }
                waitDialog?.setOnDismissListener {
                    // Stops the collector once the dialog closes, so it no longer writes into the
                    // dialog's views.
                    waitDialogJob.cancel()
                }
                selectionCancelBtn.setSafeOnClickListener(DismissWaitDialogClickListener(this@SelectPhotoDataFragment))
                waitDialog?.setView(waitView)
                alertDialog = waitDialog
                alertDialog?.show()
            }

            // Runs whether or not the dialog was shown; isAllDataSelected picks the direction.
            if (isAllDataSelected) {
                makeDataSelection(makeItChecked = false, makeItUnCheckedAll = true)
            } else {
                selectAllData()
            }
        }
    }

    /**
     * Wraps each image as a FILE_IMAGE SharingDataModel and adds any that are missing from the
     * shared list, adding one to the counter per addition. While the dialog is showing, the
     * counter is first reset to the number of images already in the shared list. For example, with
     * 300 already selected, the next new image takes it to 301.
     */
    fun selectAllData() {
        selectAllJob?.cancel()
        selectAllJob = viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
            selectPhotoDataViewModel.imageList.forEach {
                // Cancellation is checked per image, so a cancelled run returns without the final
                // UI update.
                if (!isActive) return@launch
                val fileData = SharingDataModel(FileType.FILE_IMAGE, it)
                if (alertDialog?.isShowing == true) {
                    val theSelectedItemsList = homeFragment?.let {
                        it.selectDataScreeViewModel?.selectedDataList?.filter { shareDataModel ->
                            shareDataModel?.mMimeType == FileType.FILE_IMAGE
                        }
                    }
                    selectPhotoDataViewModel.selectedItems.value = theSelectedItemsList?.size ?: 0
                }
                // Membership depends on SharingDataModel equality; addIfAbsent also skips an entry
                // that is already present.
                if (homeFragment?.let { it.selectDataScreeViewModel?.selectedDataList?.contains(fileData) == false } == true) {
                    homeFragment?.selectDataScreeViewModel?.selectedDataList?.addIfAbsent(
                        fileData
                    )
                    selectPhotoDataViewModel.selectedItems.value =
                        selectPhotoDataViewModel.selectedItems.value + 1
                }
            }
            // Runs only after a full pass over every image, on the main thread.
            withContext(Dispatchers.Main) {
                SelectAllDataUpdater(this@SelectPhotoDataFragment).updateSelectAllDataInUI()
            }

        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun observeChanges(context: Context) {
        // flowWithLifecycle stops collecting when the view drops below STARTED and restarts it
        // when the view returns.
        viewLifecycleOwner.lifecycleScope.launch {
            selectPhotoDataViewModel.done.flowWithLifecycle(
                viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED
            ).collect(ImageListCollector(this@SelectPhotoDataFragment, context))
        }
    }

    /**
     * Has three modes: remove every image from the shared list, mark everything as selected, or
     * check whether every image is already selected.
     */
    fun makeDataSelection(makeItChecked: Boolean, makeItUnCheckedAll: Boolean = false) {
        if (makeItUnCheckedAll) {
            unSelectJob = viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
                // Filtering first makes a separate snapshot, so removing entries from the shared
                // list does not disturb this loop.
                val theSelectedItemsList = homeFragment?.let {
                    it.selectDataScreeViewModel?.selectedDataList?.filter { shareDataModel ->
                        shareDataModel?.mMimeType == FileType.FILE_IMAGE
                    }
                }
                // Set once to the snapshot size, for example 500, and not lowered while items are
                // removed.
                selectPhotoDataViewModel.selectedItems.value = theSelectedItemsList?.size ?: 0
                theSelectedItemsList?.forEach {
                    if (!isActive) return@launch
                    homeFragment?.selectDataScreeViewModel?.selectedDataList?.remove(it)
                }
                withContext(Dispatchers.Main) {
                    updateSelectionUi()
                    // Set on the main thread, where the header taps read it.
                    isAllDataSelected = false
                }
            }

        } else {
            if (makeItChecked) {
                // Marks the screen as fully selected, fills the header icon and closes any
                // progress dialog.
                isAllDataSelected = true
                mBinding.include.selectionIV.setImageResource(R.drawable.ic_check_filled)
                alertDialog?.dismiss()
            } else {
                singleSelectonJob?.cancel()
                // Stops at the first image that is not selected yet
                singleSelectonJob = viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
                    // On an empty image list the loop finds nothing missing and selectAllPhotos
                    // runs. With 10 images and 9 selected, the missing one triggers
                    // deselectAllPhotos and the job stops there.
                    selectPhotoDataViewModel.imageList.forEach {
                        if (!isActive) return@launch
                        val fileData = SharingDataModel(FileType.FILE_IMAGE, it)
                        if (homeFragment?.let { it.selectDataScreeViewModel?.selectedDataList?.contains(fileData) == false } == true) {
                            withContext(Dispatchers.Main) {
                                deselectAllPhotos()
                            }
                            return@launch
                        }
                    }
                    withContext(Dispatchers.Main) {
                        selectAllPhotos()
                    }
                }
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismissing here keeps the dialog from outliving the view it belongs to.
        alertDialog?.dismiss()
    }

    /**
     * Binds each image model to a row whose check icon reflects membership in the parent's shared
     * selection list.
     */
    inner class AllPhotoDataAdapter(
        var context: Context,
        var listOfData: List<SelectPhotoDataViewModel.AllImageDataModel>
    ) : RecyclerView.Adapter<AllPhotoDataAdapter.MyHolder>() {

        inner class MyHolder(var view: AddphotoadapturecustomBinding) :
            RecyclerView.ViewHolder(view.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder =
            MyHolder(AddphotoadapturecustomBinding.inflate(layoutInflater, parent, false))

        override fun getItemCount(): Int {
            return listOfData.size
        }

        override fun onBindViewHolder(holder: MyHolder, position: Int) {
            val thePosition = holder.adapterPosition
            val sendData = listOfData[thePosition]
            // A new wrapper is built on each bind, so the membership check relies on value
            // equality rather than identity.
            val fileData = SharingDataModel(FileType.FILE_IMAGE, sendData)
            // Shows a placeholder while the image loads and the camera icon if loading fails.
            Glide.with(context).load(sendData.uri)
                .placeholder(R.drawable.ic_imagesplaceholder)
                .error(R.drawable.ic_menu_camera)
                .into(holder.view.shapableIcon)
            if (homeFragment?.let { it.selectDataScreeViewModel?.selectedDataList?.contains(fileData) } == true) {
                holder.view.recImageSelectionSwitch.setImageResource(R.drawable.ic_check_filled)
            } else {
                holder.view.recImageSelectionSwitch.setImageResource(R.drawable.ic_blank_circle_2)
            }
            // Each bind installs a fresh listener that captures this row's fileData and holder.
            holder.view.root.setSafeOnClickListener(PhotoItemClickListener(this@SelectPhotoDataFragment, fileData, holder))
        }

        override fun getItemViewType(position: Int): Int {
            return position
        }
    }

}
