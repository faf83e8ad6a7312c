/*
 * Shows the received image files as a list: when the view is created it reads one list of files
 * from the view model shared across the received-files navigation graph. It then shows either a
 * no-data view or an adapter over that list. The adapter loads each file's thumbnail with Glide
 * and opens the tapped file in another app through a FileProvider content URI.
 */
package com.torteren.smartswitchclone.ui.allReceivedFiles.subfragments.allRecImages

import android.content.Context
import android.content.Intent
import android.net.Uri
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
import com.torteren.smartswitch.databinding.AddphotoadapturecustomBinding
import com.torteren.smartswitch.databinding.FragmentReceivedAllImagesBinding
import com.torteren.smartswitchclone.ui.allReceivedFiles.AllReceivedFilesViewModel
import com.torteren.smartswitchclone.utils.extensions.hide
import com.torteren.smartswitchclone.utils.extensions.setSafeOnClickListener
import com.torteren.smartswitchclone.utils.extensions.visible
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class RecAllImagesFragment :Fragment(){

    lateinit var mBinding: FragmentReceivedAllImagesBinding
    /**
     * Scoped to the graph_receivedfiles navigation graph, so sibling fragments in that graph get
     * the same instance and its data.
     */
    private val recAllImageViewModel : AllReceivedFilesViewModel by navGraphViewModels(R.id.graph_receivedfiles)
    override fun onCreateView(

        inflater: LayoutInflater,

        container: ViewGroup?,

        savedInstanceState: Bundle?

    ): View? {

        mBinding = FragmentReceivedAllImagesBinding.inflate(layoutInflater, container, false)

        activity?.let {
            // Tied to the view lifecycle, so the collection is cancelled if the view is destroyed
            // before the flow emits.
            viewLifecycleOwner.lifecycleScope.launch {
                // first() suspends until one value arrives and then stops collecting, so later
                // emissions of mAllPhoto do not update this screen.
                val getallImage = recAllImageViewModel.mAllPhoto.flowOn(Dispatchers.Default).first()

                // A null or empty list only reveals the no-data view; no adapter is set in that
                // case.
                if (getallImage.isNullOrEmpty()) {
                    mBinding.allimageRecNoDataFound.visible()
                } else {
                    mBinding.allphotorec.adapter = RecAllImageAdapter(getallImage, it)
                }
            }
        }

        return mBinding.root

    }

    inner class RecAllImageAdapter(
        var listOfData: List<File>,
        var context: Context

    ) :
        RecyclerView.Adapter<RecAllImageAdapter.MyHolder>() {
        inner class MyHolder(var view: AddphotoadapturecustomBinding) :
            RecyclerView.ViewHolder(view.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
            val mView =
                AddphotoadapturecustomBinding.inflate(layoutInflater, parent, false)
            return MyHolder(mView)
        }

        override fun onBindViewHolder(holder: MyHolder, position: Int) {

            val currentItem = listOfData[holder.adapterPosition]

            Glide.with(context).load(currentItem.absoluteFile)
                .placeholder(R.drawable.ic_imagesplaceholder).error(R.drawable.ic_imagesplaceholder)
                .into(holder.view.shapableIcon)
            // The selection switch in the shared item layout is hidden because this list only
            // opens files.
            holder.view.recImageSelectionSwitch.hide()

            holder.view.root.setSafeOnClickListener {


                // The authority comes from a string resource and must match a FileProvider
                // declared for the app; files outside its configured paths make getUriForFile
                // throw.
                val photoURI: Uri = FileProvider.getUriForFile(
                    context,
                    resources.getString(R.string.authorities),
                    currentItem
                )


                val newIntent = Intent(Intent.ACTION_VIEW)

                newIntent.setDataAndType(photoURI, "image/*")
                // Grants the receiving viewer access to the content URI, since the raw file path
                // is not shared.
                newIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                startActivity(newIntent)

            }
        }

        override fun getItemCount(): Int {
            return listOfData.size

        }

        /**
         * Each position gets its own view type, so a holder is never reused for a different
         * position.
         */
        override fun getItemViewType(position: Int): Int {
            return position

        }


    }
}
