/*
 * Shows the device's contacts in a list and lets the user pick which ones to transfer. Picks are
 * stored as SharingDataModel entries of type FILE_CONTACTS in the parent screen's
 * selectedDataList, which is the shared state that the rows, the header toggle and the selection
 * helpers all read and write. On each resume the fragment checks READ_CONTACTS. If it is granted
 * and no adapter exists yet, ContactPermissionGrantedTask loads contacts on a background
 * dispatcher; if not, a no-permission panel and a settings dialog appear, and the return from
 * settings is handled by contactsSettingsLauncher. Bulk select and deselect run on
 * Dispatchers.Default and then switch to Main to refresh the UI.
 */
package com.torteren.smartswitchclone.ui.selectdatatotransferscreen.subfragments.selectcontact

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.torteren.smartswitch.R
import com.torteren.smartswitch.databinding.SelectContactFragmentBinding
import com.torteren.smartswitch.databinding.SelectcontactsAdaptercustomBinding
import com.torteren.smartswitchclone.models.SharingDataModel
import com.torteren.smartswitchclone.ui.callBacks.OpenSettingCallBack
import com.torteren.smartswitchclone.ui.dialogs.OpenSettingsDialog
import com.torteren.smartswitchclone.ui.selectdatatotransferscreen.SelectDataScreenFragment
import com.torteren.smartswitchclone.ui.selectdatatotransferscreen.SelectDataScreenFragmentArgs
import com.torteren.smartswitchclone.utils.enums.FileType
import com.torteren.smartswitchclone.utils.extensions.dismissFragmentDialog
import com.torteren.smartswitchclone.utils.extensions.hide
import com.torteren.smartswitchclone.utils.extensions.openFragmentDialog
import com.torteren.smartswitchclone.utils.extensions.setSafeOnClickListener
import com.torteren.smartswitchclone.utils.extensions.visible
import com.torteren.smartswitchclone.utils.managers.PermissionManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SelectContactDataFragment : Fragment(), OpenSettingCallBack {

    /**
     * Assigned in onCreateView; being lateinit, any read before that throws.
     */
    lateinit var mBinding: SelectContactFragmentBinding
    internal val selectContactDataViewModel: SelectContactDataViewModel by viewModels()
    /**
     * Taken from parentFragment; every use goes through safe calls, so selection work silently
     * does nothing while this is null.
     */
    var homeFragment: SelectDataScreenFragment? = null
    var navArgs: SelectDataScreenFragmentArgs? = null
    /**
     * Tells the header tap whether to deselect all or select all; reset to false once deselect-all
     * finishes on Main.
     */
    var isAllDataSelected = false
    /**
     * Set true when the header is tapped; later header taps are ignored until it is cleared again.
     */
    var blockProcess = false
    /**
     * The running select-all and deselect-all coroutines are kept so that a new run can cancel the
     * previous one and the header tap can check whether one is still active.
     */
    var checkedJob: Job? = null
    var unCheckedJob: Job? = null
    /**
     * Runs when the user comes back from the app's system settings screen. Here both
     * WRITE_CONTACTS and READ_CONTACTS must be granted before loading starts, while
     * setUpDataPermission checks READ_CONTACTS only.
     */
    private val contactsSettingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (activity?.let { PermissionManager.checkForPermissions(Manifest.permission.WRITE_CONTACTS, it) } == true
                && activity?.let { PermissionManager.checkForPermissions(Manifest.permission.READ_CONTACTS, it) } == true
            ) {
                mBinding.selectContactProgressBar.visible()
                mBinding.nopermissionView.mainCOns.hide()
                activity?.let {
                    // Loads contacts off the main thread in the view's lifecycle scope, so the
                    // work is cancelled when the view is destroyed.
                    viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
                        ContactPermissionGrantedTask(this@SelectContactDataFragment, it).run()
                    }
                }
            } else {
                mBinding.selectContactProgressBar.hide()
                mBinding.nopermissionView.mainCOns.visible()
                mBinding.noDataFoundTextView.hide()
            }

        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // attachToParent is false because the fragment manager adds the returned root itself.
        mBinding = SelectContactFragmentBinding.inflate(layoutInflater, container, false)
        activity?.let { onClickListeners(it) }
        // A null parent yields null, but a parent of any other type makes this cast throw.
        homeFragment = this.parentFragment as SelectDataScreenFragment?
        navArgs = homeFragment?.navArgs

        // Every emission of the contact list flow goes to ContactListCollector until the view
        // lifecycle ends.
        viewLifecycleOwner.lifecycleScope.launch {
            selectContactDataViewModel.mContactList.collect(ContactListCollector(this@SelectContactDataFragment))
        }
        return mBinding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }


    /**
     * Wires the permission button on the no-permission panel and the select-all header.
     */
    fun onClickListeners(context: Context) {
        mBinding.nopermissionView.permissionBtn.setSafeOnClickListener {
            setUpDataPermission(context)
        }
        // Toggles between selecting and deselecting all contacts; blockProcess guards against repeated taps
        mBinding.include.mainCOns.setSafeOnClickListener {
            if (!blockProcess){
                blockProcess = true
                // With everything selected, a tap removes all contact picks; otherwise it adds
                // every loaded contact.
                if (isAllDataSelected){
                    if (unCheckedJob != null && unCheckedJob?.isActive == true)
                        return@setSafeOnClickListener
                     makeDataSelection(makeItChecked = false, makeItUnCheckedAll = true)
                }
                else{
                    if (unCheckedJob != null && checkedJob?.isActive == true)
                        return@setSafeOnClickListener
                    selectAll()
                }
            }

        }
    }

    /**
     * Adds a FILE_CONTACTS SharingDataModel for each loaded contact that selectedDataList does not
     * already contain, so duplicates are decided by SharingDataModel equality. For example, with 3
     * contacts of which 1 is already picked, 2 entries are added.
     */
    fun selectAll(){
        checkedJob?.cancel()
        checkedJob = viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default){
            selectContactDataViewModel.contactList.forEach {
                val sharingDataModel = SharingDataModel(FileType.FILE_CONTACTS, mContactData = it)
                if (homeFragment?.selectDataScreeViewModel?.selectedDataList?.contains(sharingDataModel) == false)
                    homeFragment?.selectDataScreeViewModel?.selectedDataList?.addIfAbsent(sharingDataModel)
            }
            // The list is changed on Default, but views can only be touched on Main.
            withContext(Dispatchers.Main){
                updateAfterSelectAll()
            }
        }
    }

    /**
     * Has three modes. makeItUnCheckedAll clears the contact picks; makeItChecked runs
     * DataSelectionSelected at once on the caller's thread; otherwise the loaded contacts are
     * scanned to decide the header state.
     */
    fun makeDataSelection(makeItChecked: Boolean , makeItUnCheckedAll: Boolean = false){
        if (makeItUnCheckedAll){
            unCheckedJob?.cancel()
            unCheckedJob = viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default){
                // The contact entries are copied out with filter before removeAll, so entries of
                // other file types stay in the shared list.
                homeFragment?.selectDataScreeViewModel?.selectedDataList?.filter {
                    it?.mMimeType == FileType.FILE_CONTACTS
                }?.let {
                    homeFragment?.selectDataScreeViewModel?.selectedDataList?.removeAll(
                        it
                    )
                }
                withContext(Dispatchers.Main){
                    DataSelectionRefresh(this@SelectContactDataFragment).run()
                    // Set on the main thread, where the header taps read them.
                    isAllDataSelected = false
                    blockProcess = false
                }
            }
        }

        else
            if (makeItChecked){
                DataSelectionSelected(this).run()
            }
            else{
                // Stops at the first contact that is not selected and shows the cleared state;
                // only if every contact is selected does the selected state show. With 5 contacts
                // and 4 picked, the result is cleared. With an empty list the loop never runs, so
                // the selected state is shown.
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default){
                    val dataList = selectContactDataViewModel.contactList
                    for (mediaModel in dataList){
                        val sharingDataModel = SharingDataModel(FileType.FILE_CONTACTS, mContactData = mediaModel)
                        if (homeFragment?.selectDataScreeViewModel?.selectedDataList?.contains(sharingDataModel) == false){
                            withContext(Dispatchers.Main){
                                DataSelectionCleared(this@SelectContactDataFragment).run()
                            }
                            return@launch
                        }
                    }
                    withContext(Dispatchers.Main){
                        DataSelectionSelected(this@SelectContactDataFragment).run()
                    }

                }
            }
    }

    /**
     * Decides between loading the contacts and asking the user to grant access; fromResume only
     * changes the case where Android reports that a rationale should be shown.
     */
    fun setUpDataPermission(context: Context, fromResume: Boolean = false) {

        if (PermissionManager.checkForPermissions(Manifest.permission.READ_CONTACTS, context)) {
            // A non-null adapter means the list is already built, so a resume does not reload it.
            if (mBinding.allContactsRec.adapter == null){
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
                    activity?.let { ContactPermissionGrantedTask(this@SelectContactDataFragment, it).run() }
                }
            }

        } else {
            mBinding.nopermissionView.mainCOns.visible()
            mBinding.noDataFoundTextView.hide()
            // When a rationale should be shown and the call comes from onResume, it returns
            // without a dialog; every other path opens the dialog under the tag that the dialog
            // callbacks later dismiss.
            if (shouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS)) {
                if (!fromResume) {
                    activity?.let { it.openFragmentDialog("open_Settings", OpenSettingsDialog(this)) }
                } else {
                    return
                }

            } else {
                activity?.let { it.openFragmentDialog("open_Settings", OpenSettingsDialog(this)) }
            }

        }
    }

    override fun onResume() {
        super.onResume()
        // Checks again on every resume, which also covers permission changes made outside the app.
        activity?.let { setUpDataPermission(it, true) }
        Log.d("contact", "resume")
    }

    override fun onOpenSettingButtonClicked() {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // This builds a "package:<this app>" URI for the app's system details screen. The result
        // comes back through contactsSettingsLauncher.
        val uri = Uri.fromParts("package", activity?.packageName, null)
        intent.data = uri
        contactsSettingsLauncher.launch(intent)
        activity?.let { it.dismissFragmentDialog("open_Settings") }

    }

    /**
     * Leaves the no-permission panel as it is and only shows a message and closes the dialog.
     */
    override fun onCancelButtonClicked() {
        Toast.makeText(
            activity,
            "You have to allow location permission to make connection with other device.",
            Toast.LENGTH_LONG
        ).show()
        activity?.let { it.dismissFragmentDialog("open_Settings") }
    }

    /**
     * Binds contact rows, drawing the check mark from membership in the shared selectedDataList.
     */
    inner class AllContactDataAdapter(
        var context: Context,
        var listOfData: ArrayList<SelectContactDataViewModel.AllContactDataModel>
    ) : RecyclerView.Adapter<AllContactDataAdapter.MyHolder>() {
        inner class MyHolder(var view: SelectcontactsAdaptercustomBinding) :
            RecyclerView.ViewHolder(view.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
            return MyHolder(
                SelectcontactsAdaptercustomBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(holder: MyHolder, position: Int) {
            // Reads through holder.adapterPosition instead of the bound position argument.
            holder.view.allCOntactName.text = listOfData[holder.adapterPosition]?.name ?: ""
            holder.view.allCOntactNumber.text =
                listOfData[holder.adapterPosition]?.mobileNumber ?: ""
            // A fresh model is built on each bind and matched against the list by equality; the
            // click listener receives this same model and holder.
            val sharingDataModel = SharingDataModel(FileType.FILE_CONTACTS, mContactData = listOfData[holder.adapterPosition])
            val isSelected =
                homeFragment?.selectDataScreeViewModel?.selectedDataList?.contains(sharingDataModel)
            if (isSelected == true) {
                holder.view.allAudioSelection.setImageResource(R.drawable.ic_check_filled)
            } else {
                holder.view.allAudioSelection.setImageResource(R.drawable.ic_blank_circle_2)
            }
            holder.view.root.setSafeOnClickListener(ContactItemClickListener(this@SelectContactDataFragment, sharingDataModel, holder))

        }

        override fun getItemCount(): Int {
            return listOfData.size
        }

        /**
         * Returning the position gives every row its own view type, so RecyclerView only reuses a
         * holder for the same position.
         */
        override fun getItemViewType(position: Int): Int {
            return position
        }
    }

}
