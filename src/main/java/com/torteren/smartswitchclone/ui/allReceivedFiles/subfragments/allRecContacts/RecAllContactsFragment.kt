/*
 * Shows the received contact files held by the received-files ViewModel as a list. On view
 * creation it starts collecting the ViewModel's contacts flow in the view lifecycle scope, then
 * asks the ViewModel to load them. Each emitted list either shows the no-data view or installs a
 * new adapter over it. The adapter shows each file's name and formatted size under a fixed
 * contacts icon and opens the file on tap. The binding is nulled in onDestroyView, so the
 * collector reaches it only through a null check.
 */
package com.torteren.smartswitchclone.ui.allReceivedFiles.subfragments.allRecContacts

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.torteren.smartswitch.R
import com.torteren.smartswitch.databinding.AllappAdaptercustomBinding
import com.torteren.smartswitch.databinding.FragmentReceivedAllAppsBinding
import com.torteren.smartswitchclone.ui.allReceivedFiles.AllReceivedFilesViewModel
import com.torteren.smartswitchclone.utils.extensions.getFileSize
import com.torteren.smartswitchclone.utils.extensions.hide
import com.torteren.smartswitchclone.utils.extensions.openContactFile
import com.torteren.smartswitchclone.utils.extensions.setSafeOnClickListener
import com.torteren.smartswitchclone.utils.extensions.visible
import kotlinx.coroutines.launch
import java.io.File

class RecAllContactsFragment : Fragment() {

    /**
     * Scoped to the received-files navigation graph, so every fragment in that graph shares this
     * instance and its contact list.
     */
    private val allRecContactsViewModel: AllReceivedFilesViewModel by navGraphViewModels(R.id.graph_receivedfiles)
    var mBinding: FragmentReceivedAllAppsBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentReceivedAllAppsBinding.inflate(inflater, container, false)
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.let { mActivity ->
            viewLifecycleOwner.lifecycleScope.launch {
                allRecContactsViewModel.mAllContacts.collect { mList ->
                    mBinding?.let {
                        // An empty list only shows the no-data view; the RecyclerView keeps
                        // whatever adapter it already had.
                        if (mList.isEmpty()) it.receivedAllAppNoDataFound.visible()
                        else {
                            it.receivedAllAppNoDataFound.hide()
                            // A fresh adapter is built for every emission instead of updating the
                            // existing one's data.
                            it.dataseelctionAllAppsRec.adapter =
                                AllRecContactsAdapter(mList, mActivity)
                        }
                    }
                }
            }

            allRecContactsViewModel.loadReceivedContacts()
        }


    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }

    inner class AllRecContactsAdapter(
        var data: List<File>,
        var context: Context
    ) : RecyclerView.Adapter<AllRecContactsAdapter.MyHolder>() {

        inner class MyHolder(var binding: AllappAdaptercustomBinding) : RecyclerView.ViewHolder(binding.root) {}

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
            val view =
                AllappAdaptercustomBinding.inflate(layoutInflater, parent, false)
            return MyHolder(view)
        }

        /**
         * Returning the position gives every row its own view type, so a holder is never reused
         * for a different row.
         */
        override fun getItemViewType(position: Int): Int {
            return position
        }


        override fun onBindViewHolder(holder: MyHolder, position: Int) {

            val file = data[holder.adapterPosition]
            val fileSize = file.length().getFileSize()


            Glide.with(context).load(R.drawable.contacts).into(holder.binding.AllAudioFileLogo)
            holder.binding.allAudioFileName.text = file.name
            holder.binding.allAudioFileSize.text = fileSize
            // The selection control from the shared row layout is hidden because this list only
            // opens files.
            holder.binding.allAudioSelection.hide()

            holder.binding.root.setSafeOnClickListener {
                context.openContactFile(file, holder.binding.root)
            }
        }

        override fun getItemCount(): Int {
            return data.size
        }
    }
}
