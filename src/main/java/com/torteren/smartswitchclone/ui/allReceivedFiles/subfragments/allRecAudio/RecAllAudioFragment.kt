/*
 * Shows the received audio files in a list, or a no-data view when there are none. Once the view
 * is created, it takes a single snapshot of the shared view model's audio flow and hands it to the
 * inner adapter. Tapping a row wraps that file in a FileProvider content URI and asks another app
 * to play it, with a toast if no app can.
 */
package com.torteren.smartswitchclone.ui.allReceivedFiles.subfragments.allRecAudio

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.RecyclerView
import com.torteren.smartswitch.R
import com.torteren.smartswitch.databinding.AllaudioAdaptercustomBinding
import com.torteren.smartswitch.databinding.FragmentReceivedAllaudioBinding
import com.torteren.smartswitchclone.ui.allReceivedFiles.AllReceivedFilesViewModel
import com.torteren.smartswitchclone.utils.extensions.getFileSize
import com.torteren.smartswitchclone.utils.extensions.hide
import com.torteren.smartswitchclone.utils.extensions.setSafeOnClickListener
import com.torteren.smartswitchclone.utils.extensions.visible
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class RecAllAudioFragment : Fragment() {

   /**
    * Scoped to the received-files navigation graph, so fragments inside that graph share this view
    * model instance.
    */
   private val recAllAudioViewModel : AllReceivedFilesViewModel by navGraphViewModels(R.id.graph_receivedfiles)

    lateinit var mBinding : FragmentReceivedAllaudioBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentReceivedAllaudioBinding.inflate(layoutInflater,container,false)

        activity?.let {
            // Tied to the view lifecycle, so the collection is cancelled when the view is
            // destroyed.
            viewLifecycleOwner.lifecycleScope.launch {

                // first() takes only the first emission, so later updates to the flow do not
                // refresh this list.
                val allAudioList = recAllAudioViewModel.mAllAudio
                    .flowOn(Dispatchers.Default)
                    .first()

                // A null or empty list shows the no-data view and leaves the RecyclerView without
                // an adapter.
                if (allAudioList.isNullOrEmpty()){
                    mBinding.receivedAllAudioNoDataFOund.visible()
                }else{
                    // The activity from the enclosing let is passed as the adapter's context.
                    mBinding.allAdudioRec.adapter = RecAllAudioAdapter(allAudioList,it)
                }
            }
        }



        return mBinding.root
    }




    inner class RecAllAudioAdapter(var listOfData : List<File>, var context: Context) : RecyclerView.Adapter<RecAllAudioAdapter.MyHolder>() {
        inner class MyHolder(var view : AllaudioAdaptercustomBinding) : RecyclerView.ViewHolder(view.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
            val binding = AllaudioAdaptercustomBinding.inflate(layoutInflater,parent,false)
            return MyHolder(binding)
        }

        /**
         * Each position gets its own view type, so a holder is reused only for that same position.
         */
        override fun getItemViewType(position: Int): Int {
            return position
        }

        override fun onBindViewHolder(holder: MyHolder, position: Int) {

            val mitem = listOfData[holder.adapterPosition]
            holder.view.apply {
                allAudioFileName.text = mitem.name
                allAudioSelection.hide()
                allAudioFileSize.text = mitem.length().getFileSize()
                root.setSafeOnClickListener {
                    // The authority comes from a string resource and must match the FileProvider
                    // declared for the app.
                    val uri = FileProvider.getUriForFile(context,resources.getString(R.string.authorities),mitem)
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.setDataAndType(uri, "audio/*")
                    // These flags let the app that opens the URI read and write this one file.
                    intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION

                    try {
                        // This calls the fragment's startActivity, which the inner class can
                        // reach.
                        startActivity(intent)
                    }catch (enf : ActivityNotFoundException){
                        Toast.makeText(context, "Unable to play this audio", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }

        /**
         * One row per file in the snapshot passed to the constructor.
         */
        override fun getItemCount(): Int {
            return listOfData.size
        }
    }

}
