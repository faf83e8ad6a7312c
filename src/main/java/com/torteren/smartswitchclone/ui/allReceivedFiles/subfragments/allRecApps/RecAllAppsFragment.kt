/*
 * Lists received APK files and lets the user hand one to the system installer. Once the view
 * exists, the fragment takes the first value of the shared view model's app-file flow. It then
 * either shows the no-data view or gives the files to the inner adapter. The adapter binds each
 * row's name and size at once and loads the APK's icon on a background coroutine. Tapping a row
 * sends an install intent with a FileProvider URI.
 */
package com.torteren.smartswitchclone.ui.allReceivedFiles.subfragments.allRecApps

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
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
import com.torteren.smartswitch.databinding.AllappAdaptercustomBinding
import com.torteren.smartswitch.databinding.FragmentReceivedAllAppsBinding
import com.torteren.smartswitchclone.ui.allReceivedFiles.AllReceivedFilesViewModel
import com.torteren.smartswitchclone.utils.extensions.getFileSize
import com.torteren.smartswitchclone.utils.extensions.hide
import com.torteren.smartswitchclone.utils.extensions.setSafeOnClickListener
import com.torteren.smartswitchclone.utils.extensions.visible
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn

class RecAllAppsFragment : Fragment() {

    /**
     * Scoped to the graph_receivedfiles navigation graph, so every fragment in that graph shares
     * one instance and its file lists.
     */
    private val allRecAppViewModel : AllReceivedFilesViewModel by navGraphViewModels(R.id.graph_receivedfiles)
    lateinit var mBinding : FragmentReceivedAllAppsBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        mBinding = FragmentReceivedAllAppsBinding.inflate(layoutInflater,container,false)

        val activity = activity
        if (activity != null) {
            // Tied to the view lifecycle, so the work is cancelled when the view is destroyed.
            // Because first() takes a single emission, later changes to mAllApps do not refresh
            // this list.
            viewLifecycleOwner.lifecycleScope.launch {
                val list =allRecAppViewModel.mAllApps.flowOn(Dispatchers.Default).first()
                // A null list and an empty list both show the no-data view, and the RecyclerView
                // gets no adapter.
                if (list.isNullOrEmpty()){
                    mBinding.receivedAllAppNoDataFound.visible()
                }else{
                    mBinding.dataseelctionAllAppsRec.adapter = AllRecAppAdapter(list,activity)
                }
            }
        }


        return mBinding.root
    }
    inner class AllRecAppAdapter(var data: List<File>, var context: Context) : RecyclerView.Adapter<AllRecAppAdapter.MyHolder>() {
        inner class MyHolder(var view: AllappAdaptercustomBinding) : RecyclerView.ViewHolder(view.root)
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
            return MyHolder(AllappAdaptercustomBinding.inflate(layoutInflater, parent, false))
        }
        override fun onBindViewHolder(holder: MyHolder, position: Int) {
            val apkFile = data[holder.adapterPosition]
            // The size label comes from the file's length in bytes, formatted by getFileSize.
            val fileSize = apkFile.length().getFileSize()

            // Read the APK's icon off the main thread, then show it on the main thread
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
                val pm: PackageManager? = activity?.getPackageManager()
                var applicationInfo: ApplicationInfo? = null
                // Parses the archive on disk. If there is no activity or the file can't be parsed,
                // the chain yields a null icon, which is then passed to Glide.
                val packInfo = pm?.getPackageArchiveInfo(apkFile.absolutePath, 0)
                applicationInfo = packInfo?.applicationInfo
                val icon = applicationInfo?.loadIcon(pm)
                withContext(Dispatchers.Main) {
                    Glide.with(context).load(icon).into(holder.view.AllAudioFileLogo)
                }
            }



            holder.view.allAudioFileName.text = apkFile.name
            holder.view.allAudioFileSize.text = fileSize
            holder.view.allAudioSelection.hide()
            holder.view.root.setSafeOnClickListener {
                // The authority string must match a FileProvider declared for this app, or
                // getUriForFile throws IllegalArgumentException.
                val uri = FileProvider.getUriForFile(context, resources.getString(R.string.authorities), apkFile)
                val intent = Intent(Intent.ACTION_INSTALL_PACKAGE)
                intent.setDataAndType(
                    uri,
                    "application/vnd.android.package-archive"
                )
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                // Lets the installer read the content URI, since it has no direct access to the
                // file.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                startActivity(Intent.createChooser(intent,"open app"))
            }
        }
        override fun getItemCount(): Int {
            return data.size
        }
        /**
         * Each position gets its own view type, so a holder is only recycled into the same
         * position.
         */
        override fun getItemViewType(position: Int): Int {
            return position
        }
    }
}
