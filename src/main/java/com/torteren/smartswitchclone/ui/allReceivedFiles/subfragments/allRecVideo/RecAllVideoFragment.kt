/*
 * Lists the received video files and opens a tapped one in another app. When the view is created,
 * a coroutine tied to the view lifecycle reads one list from the shared view model's mAllVideo
 * flow. A null or empty list shows the no-data view; otherwise the list goes to the inner adapter.
 * The adapter loads each thumbnail with Glide and, on click, passes the file to a viewer as a
 * FileProvider content URI.
 */
package com.torteren.smartswitchclone.ui.allReceivedFiles.subfragments.allRecVideo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.torteren.smartswitch.R
import com.torteren.smartswitch.databinding.AllvideoAdaptercustomBinding
import com.torteren.smartswitch.databinding.FragmentReceivedAllVideosBinding
import com.torteren.smartswitchclone.ui.allReceivedFiles.AllReceivedFilesViewModel
import com.torteren.smartswitchclone.utils.extensions.hide
import com.torteren.smartswitchclone.utils.extensions.setSafeOnClickListener
import com.torteren.smartswitchclone.utils.extensions.visible
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class RecAllVideoFragment : Fragment() {

    /**
     * Scoped to the graph_receivedfiles navigation graph, so every destination in that graph
     * shares this one view model instance.
     */
    private val recAllVideoViewModel: AllReceivedFilesViewModel by navGraphViewModels(R.id.graph_receivedfiles)
    lateinit var mBinding: FragmentReceivedAllVideosBinding


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentReceivedAllVideosBinding.inflate(inflater, container, false)


        // With no attached activity nothing is launched, so neither the list nor the no-data view
        // is shown.
        activity?.let { activity ->
            viewLifecycleOwner.lifecycleScope.launch {

                // first() takes only the current emission and then stops collecting, so later
                // changes to mAllVideo do not update this screen; flowOn runs the upstream on the
                // Default dispatcher.
                val allVideoList = recAllVideoViewModel.mAllVideo.flowOn(Dispatchers.Default).first()

                if (allVideoList.isNullOrEmpty()) {
                    mBinding.allVIdeoReceNoDataFound.visible()
                } else {
                    mBinding.allvideorec.adapter = RecAllVideoAdapter(allVideoList, activity)
                }
            }
        }

        return mBinding.root

    }

    inner class RecAllVideoAdapter(var listOfData: List<File>, var context: Context) :
        RecyclerView.Adapter<RecAllVideoAdapter.MyHolder>() {

        /**
         * Using the position as the view type gives every row its own type, so a holder is never
         * reused for a different position.
         */
        override fun getItemViewType(position: Int): Int {
            return position
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
            val view = AllvideoAdaptercustomBinding.inflate(layoutInflater, parent, false)
            return MyHolder(view)
        }

        override fun onBindViewHolder(holder: MyHolder, position: Int) {
            val file = listOfData[holder.adapterPosition]
            Glide.with(context).load(file).placeholder(R.drawable.ic_videosplaceholder).error(R.drawable.ic_videosplaceholder)
                .into(holder.view.shapableIcon)
            // The selection switch in the shared item layout is hidden because this list only
            // opens files.
            holder.view.recImageSelectionSwitch.hide()
            holder.view.root.setSafeOnClickListener {


                // Builds a content URI under the authority string; FileProvider throws
                // IllegalArgumentException for a file outside its configured paths.
                val photoURI = FileProvider.getUriForFile(
                    context, resources.getString(R.string.authorities),
                    file
                )


                val intent = Intent(Intent.ACTION_VIEW)
                intent.setDataAndType(photoURI, "video/*")
                // These flags let the app that handles the intent read and write the content URI.
                intent.flags =
                    Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                startActivity(intent)
            }
        }

        override fun getItemCount(): Int {

            return listOfData.size
        }

        inner class MyHolder(var view: AllvideoAdaptercustomBinding) :
            RecyclerView.ViewHolder(view.root)

    }


}
