/*
 * Shows the device's installed apps and lets the user pick them for transfer, storing each pick as
 * a FILE_APP SharingDataModel in the selectedDataList owned by the parent
 * SelectDataScreenFragment's view model. This fragment's own view model fills myUserApps. observe
 * builds the list from it, and selectAllData and makeDataSelection read its first value on a
 * background thread. Row taps, the header select-all toggle and the parent's Share button all work
 * from that one shared list.
 */
package com.torteren.smartswitchclone.ui.selectdatatotransferscreen.subfragments.selectapp

import android.content.Context
import android.graphics.drawable.Drawable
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
import com.torteren.smartswitch.databinding.AllappAdaptercustomBinding
import com.torteren.smartswitch.databinding.SelectAppsFragmentsFragmentBinding
import com.torteren.smartswitchclone.models.SharingDataModel
import com.torteren.smartswitchclone.ui.selectdatatotransferscreen.SelectDataScreenFragment
import com.torteren.smartswitchclone.ui.selectdatatotransferscreen.SelectDataScreenFragmentArgs
import com.torteren.smartswitchclone.utils.enums.FileType
import com.torteren.smartswitchclone.utils.extensions.getFileSize
import com.torteren.smartswitchclone.utils.extensions.hide
import com.torteren.smartswitchclone.utils.extensions.setSafeOnClickListener
import com.torteren.smartswitchclone.utils.extensions.visible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first

class SelectAppsDataFragments : Fragment() {
    private val selectDataViewModel by viewModels<SelectAppsDataFragmentsViewModel>()
    lateinit var mBinding: SelectAppsFragmentsFragmentBinding
    /**
     * True from onCreateView until onDestroyView. observe only starts collecting while it is set.
     */
    var isFragmentLive: Boolean = false
    /**
     * Set by a header tap and cleared by makeDataSelection once the select-all or clear-all pass
     * has updated the header.
     */
    var blockIt=false
    /**
     * Tells the next header tap which way to go. Only makeDataSelection sets it, so it always
     * matches the header icon it draws.
     */
    var isAllDataSelected: Boolean = false
    var navArgs: SelectDataScreenFragmentArgs? = null
    /**
     * The parent fragment, taken with a nullable cast. It is null when there is no parent, and the
     * cast throws if the parent is another fragment type.
     */
    var homeFragment: SelectDataScreenFragment? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = SelectAppsFragmentsFragmentBinding.inflate(layoutInflater, container, false)
        // The header stays hidden until observe receives a non-empty app list.
        mBinding.include.mainCOns.hide()
        isFragmentLive = true
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let { mContext ->

            homeFragment = parentFragment as SelectDataScreenFragment?
            navArgs = homeFragment?.navArgs
            // getInstalledApps runs off the main thread. observe is called only after it returns
            // and starts its own coroutine for the collection.
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
                selectDataViewModel.getInstalledApps(mContext)
                observe(mContext)
            }

            // The listener is attached at once but cannot be tapped until observe shows the
            // header.
            onClickListener()


        }
    }
    fun onClickListener() {
        mBinding.include.mainCOns.setSafeOnClickListener {
            // ignore taps while a previous select/unselect-all is still running
            if (!blockIt){
                blockIt=true
                // isAllDataSelected chooses the direction: select every app, or clear them all.
                if (!isAllDataSelected) {
                    selectAllData()
                } else {
                    makeDataSelection(false,true)
                }
            }

        }
    }

    fun selectAllData() {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
            val listOfData = selectDataViewModel.myUserApps.first()
            listOfData?.forEach { data ->
                val smData = SharingDataModel(FileType.FILE_APP, mAppData = data)
                // The contains check before add keeps each app in the shared list at most once,
                // even if select-all runs while some apps are already picked one by one;
                // addIfAbsent keeps that so against a row tapped meanwhile.
                if (homeFragment?.selectDataScreeViewModel?.selectedDataList?.contains(smData) == false) {
                    homeFragment?.selectDataScreeViewModel?.selectedDataList?.addIfAbsent(smData)
                }
            }
            withContext(Dispatchers.Main) {
                homeFragment?.mBinding?.btnTransferFiles?.apply {
                    visible()
                    // The count covers every entry in the shared list, not only apps. For example,
                    // 2 photos and 5 apps give "Share(7)".
                    text = "Share(${homeFragment?.selectDataScreeViewModel?.selectedDataList?.size ?: 0})"
                }
                mBinding.dataseelctionAllAppsRec.adapter?.apply {
                    // Rebinds every row so each row's check icon is read again from the updated
                    // shared list.
                    notifyItemRangeChanged(0, itemCount)
                }
                // The list now holds every app, so the header is checked without a rescan, and
                // blockIt is cleared.
                makeDataSelection(true,false)
            }
        }

    }

    /**
     * Has three modes. makeItUnCheckedAll removes every app entry. makeItChecked alone marks the
     * header checked. Both false rescans the apps to decide the header state, which is the mode
     * used after a row tap.
     */
    fun makeDataSelection(makeItChecked: Boolean, makeItUnCheckedAll:Boolean =false) {
        if (makeItUnCheckedAll){
            viewLifecycleOwner.lifecycleScope.launch (Dispatchers.Default){
                // filter copies the app entries into a separate list before removeAll. Entries of
                // other types stay: with 2 photos and 5 apps, the list drops to 2 and shows
                // "Share(2)".
                homeFragment?.selectDataScreeViewModel?.selectedDataList?.filter { it?.mMimeType == FileType.FILE_APP }?.let {  appItems ->
                    homeFragment?.selectDataScreeViewModel?.selectedDataList?.removeAll(appItems)
                }

                withContext(Dispatchers.Main){
                    homeFragment?.mBinding?.btnTransferFiles?.apply {
                        text = "Share(${homeFragment?.selectDataScreeViewModel?.selectedDataList?.size ?: 0})"
                    }
                    mBinding.dataseelctionAllAppsRec.adapter?.apply {
                        notifyItemRangeChanged(0, itemCount)
                    }
                    mBinding.include.selectionIV.setImageResource(R.drawable.ic_blank_circle_2)
                    // The button is hidden only when no entries of any type remain.
                    if (homeFragment?.selectDataScreeViewModel?.selectedDataList?.isEmpty() == true) {
                        homeFragment?.mBinding?.btnTransferFiles?.hide()
                    }
                    // Set on the main thread, where the header taps read them.
                    isAllDataSelected = false
                    blockIt=false
                }
            }

        } else {
            if (makeItChecked) {
                isAllDataSelected = true
                mBinding.include.selectionIV.setImageResource(R.drawable.ic_check_filled)
                blockIt=false
            } else {
                // The header ends up checked only when every app is in the list. With 10 apps and
                // 9 picked, find returns the tenth app and the header shows the empty circle.
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
                    val listOfData = selectDataViewModel.myUserApps.first()
                    val firstUnselected = listOfData?.find { data ->
                        val smData = SharingDataModel(FileType.FILE_APP, mAppData = data)
                        // Each check builds a new SharingDataModel, so a match depends on how
                        // SharingDataModel decides equality.
                        homeFragment?.selectDataScreeViewModel?.selectedDataList?.contains(smData) == false
                    }
                    // find returns null both when every app is picked and when the app list is
                    // empty or null, so all three cases mark the header checked.
                    if (firstUnselected != null) {
                        withContext(Dispatchers.Main) {
                            isAllDataSelected = false
                            mBinding.include.selectionIV.setImageResource(R.drawable.ic_blank_circle_2)
                            blockIt=false

                        }
                    } else {
                        withContext(Dispatchers.Main) {
                            isAllDataSelected = true
                            mBinding.include.selectionIV.setImageResource(R.drawable.ic_check_filled)

                        }
                        blockIt=false
                    }
                }
            }
        }

    }

    fun observe(mContext: Context) {
        if (isFragmentLive) {
            // No dispatcher is given, so the collection runs on the lifecycle scope's main
            // dispatcher, where the views can be touched.
            viewLifecycleOwner.lifecycleScope.launch {
                selectDataViewModel.myUserApps
                    .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                    .collect {
                        // A null value leaves the progress bar showing.
                        it?.let { listOfData ->
                            mBinding.allappsprogressbar.hide()
                            if (listOfData.isNotEmpty()) {
                                mBinding.noDataFoundTextView.hide()
                                // Each non-empty value replaces the adapter with a new one built
                                // from that list.
                                mBinding.dataseelctionAllAppsRec.adapter = SelectAppAdapter(
                                    mContext, listOfData
                                )
                                mBinding.include.mainCOns.visible()
                            } else {
                                mBinding.noDataFoundTextView.visible()
                                mBinding.include.mainCOns.hide()
                            }
                        }
                    }
            }
        }
    }

    inner class SelectAppAdapter(
        var context: Context, var listOfData: ArrayList<SelectAppsDataFragmentsViewModel.AppList>
    ) : RecyclerView.Adapter<SelectAppAdapter.MyHolder>() {

        inner class MyHolder(var view: AllappAdaptercustomBinding) :
            RecyclerView.ViewHolder(view.root) {}

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
            return MyHolder(
                AllappAdaptercustomBinding.inflate(
                    layoutInflater, parent, false
                )
            )
        }

        override fun getItemCount(): Int {
            return listOfData.size
        }

        override fun getItemViewType(position: Int): Int {
            // Gives every position its own view type, so a holder is only reused for the row it
            // was made for. The delayed icon load therefore lands on the right app.
            return position
        }

        override fun onBindViewHolder(holder: MyHolder, position: Int) {
            val app: SelectAppsDataFragmentsViewModel.AppList? = listOfData[holder.adapterPosition]
            // A null entry gives a null model. Its row never shows as checked, and tapping it adds
            // nothing.
            val sharingDataModel = app?.let { SharingDataModel(FileType.FILE_APP, mAppData = it) }
            val fileSize = app?.size?.getFileSize()
            // The icon lookup runs off the main thread. Any lookup failure is swallowed and leaves
            // appIcon null, and Glide then keeps the placeholder.
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
                var appIcon: Drawable? = null
                try {
                    appIcon = context.packageManager.getApplicationIcon(
                        app?.packageName ?: ""
                    )
                } catch (_: Exception) {
                }
                withContext(Dispatchers.Main) {
                    Glide.with(context)
                        .load(appIcon)
                        .placeholder(R.drawable.ic_apkplaceholder)
                        .into(holder.view.AllAudioFileLogo)
                }
            }
            holder.view.allAudioFileName.text =  app?.appName
            holder.view.allAudioFileSize.text = fileSize

            // The check icon is always read from the shared list, which is why
            // notifyItemRangeChanged is enough to redraw rows after select-all or clear-all.
            if (homeFragment?.selectDataScreeViewModel?.selectedDataList?.contains(sharingDataModel) == true) {
                holder.view.allAudioSelection.setImageResource(R.drawable.ic_check_filled)
            } else {
                holder.view.allAudioSelection.setImageResource(R.drawable.ic_blank_circle_2)
            }

            holder.view.root.setSafeOnClickListener {
                // A tap toggles this app: it is removed if present and added otherwise. The icon
                // and button visibility are updated in place, without rebinding the row.
                if (homeFragment?.selectDataScreeViewModel?.selectedDataList?.contains(sharingDataModel) == true) {
                    homeFragment?.selectDataScreeViewModel?.selectedDataList?.remove(sharingDataModel)
                    holder.view.allAudioSelection.setImageResource(R.drawable.ic_blank_circle_2)
                    if (homeFragment?.selectDataScreeViewModel?.selectedDataList?.isEmpty() == true) {
                        homeFragment?.mBinding?.btnTransferFiles?.hide()
                    }
                } else {
                    sharingDataModel?.let { homeFragment?.selectDataScreeViewModel?.selectedDataList?.addIfAbsent(it) }
                    if (homeFragment?.selectDataScreeViewModel?.selectedDataList?.isEmpty() == false) {
                        homeFragment?.mBinding?.btnTransferFiles?.visible()
                    }
                    holder.view.allAudioSelection.setImageResource(R.drawable.ic_check_filled)
                }
                homeFragment?.mBinding?.btnTransferFiles?.apply {
                    text = "Share(${homeFragment?.selectDataScreeViewModel?.selectedDataList?.size ?: 0})"
                }
                // Rescans after every row tap. Unpicking one app after select-all turns the header
                // back to the empty circle, and picking the last missing app checks it.
                makeDataSelection(false,false)
            }
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Stops observe from starting a new collection after the view is gone.
        isFragmentLive = false
    }
}
