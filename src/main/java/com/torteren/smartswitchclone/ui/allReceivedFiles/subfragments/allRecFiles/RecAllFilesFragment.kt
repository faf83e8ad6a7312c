/*
 * Lists received files from a view model shared across the received-files navigation graph and
 * opens a tapped file in another app. When the view is created, a coroutine tied to the view
 * lifecycle reads the first value of the view model's files flow. A null or empty value reveals
 * the no-data view; otherwise the list gets an adapter over those files. Each row shows the file
 * name, hides its selection control and, on click, builds a content URI and launches a chooser for
 * a view intent.
 */
package com.torteren.smartswitchclone.ui.allReceivedFiles.subfragments.allRecFiles

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.RecyclerView
import com.torteren.smartswitch.R
import com.torteren.smartswitch.databinding.AllfileAdaptercustomBinding
import com.torteren.smartswitch.databinding.FragmentReceivedAllFilesBinding
import com.torteren.smartswitchclone.ui.allReceivedFiles.AllReceivedFilesViewModel
import com.torteren.smartswitchclone.utils.extensions.hide
import com.torteren.smartswitchclone.utils.extensions.setSafeOnClickListener
import com.torteren.smartswitchclone.utils.extensions.visible
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class RecAllFilesFragment : Fragment() {
    lateinit var mBinding: FragmentReceivedAllFilesBinding
    /**
     * Scoped to the graph_receivedfiles navigation graph, so every fragment in that graph shares
     * this instance while the graph is on the back stack.
     */
    private val recAllFilesViewModel: AllReceivedFilesViewModel by navGraphViewModels(R.id.graph_receivedfiles)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentReceivedAllFilesBinding.inflate(layoutInflater, container, false)

        // Without an attached activity nothing is loaded, and neither the list nor the no-data
        // view is shown.
        activity?.let { act ->
            viewLifecycleOwner.lifecycleScope.launch {

                // flowOn moves upstream production to the Default dispatcher, while first()
                // resumes on the lifecycle scope's main dispatcher, where the binding may be
                // touched. Only the first emission is read, so later changes appear only after the
                // view is created again.
                recAllFilesViewModel.mAllFiles.flowOn(Dispatchers.Default).first().let {
                    if (it.isNullOrEmpty()) {
                        mBinding.allFIleRecNoDataFound.visible()
                    } else {
                        mBinding.allfilerec.adapter = RecAllFileAdapter(it, act)
                    }
                }

            }
        }



        return mBinding.root

    }


    inner class RecAllFileAdapter(
        var listOfData: List<File>,
        var context: Context
    ) : RecyclerView.Adapter<RecAllFileAdapter.MyHolder>() {
        inner class MyHolder(var view: AllfileAdaptercustomBinding) :
            RecyclerView.ViewHolder(view.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
            return MyHolder(
                AllfileAdaptercustomBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(holder: MyHolder, position: Int) {
            val file = listOfData[holder.adapterPosition]
            holder.view.apply {
                allFileFileName.text = file.name
                allFileSelection.hide()

                root.setSafeOnClickListener {
                    // The URI is built only when a row is tapped. The authority string must match
                    // a FileProvider whose configured paths contain the file.
                    val uri: Uri =
                        FileProvider.getUriForFile(
                            context,
                            resources.getString(R.string.authorities),
                            file
                        )
                    try {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION;


                        // The type follows the file's own extension, so apps for that kind of file
                        // are offered; an unknown extension offers any app.
                        intent.setDataAndType(
                            uri,
                            MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase()) ?: "*/*"
                        )
                        try {
                            // If the chooser cannot be launched, the exception message is shown as
                            // a short toast.
                            startActivity(Intent.createChooser(intent, "open"))
                        } catch (e: Exception) {
                            Toast.makeText(
                                context,
                                e.message.toString(),
                                Toast.LENGTH_SHORT
                            ).show()
                        }

                    } catch (e: Exception) {

                    }

                }
            }
        }

        /**
         * One row per file in the list given at construction.
         */
        override fun getItemCount(): Int {
            return listOfData.size
        }

        /**
         * Each position reports its own view type, so a holder is only rebound to the same
         * position it was created for.
         */
        override fun getItemViewType(position: Int): Int {
            return position
        }
    }
}
