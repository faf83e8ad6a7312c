/*
 * Shows received items in six tabbed pages (applications, images, videos, audio, files, contacts),
 * built only once media read access is held. onCreateView checks the permissions that fit the API
 * level and either builds the pager at once or launches a multi-permission request. The request's
 * callback then builds the same pager, or leaves the screen with a toast when a needed grant is
 * refused. The tab labels in setUpAllFileRecViewPager and the pages from RecFileViewPagerAdapter
 * are matched by position, so reordering one means reordering the other.
 */
package com.torteren.smartswitchclone.ui.allReceivedFiles

import android.Manifest
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import com.google.android.material.tabs.TabLayoutMediator
import com.torteren.smartswitch.R
import com.torteren.smartswitch.databinding.SeeReceivedFilesScreenFragmentBinding
import com.torteren.smartswitchclone.ui.allReceivedFiles.subfragments.allRecApps.RecAllAppsFragment
import com.torteren.smartswitchclone.ui.allReceivedFiles.subfragments.allRecAudio.RecAllAudioFragment
import com.torteren.smartswitchclone.ui.allReceivedFiles.subfragments.allRecContacts.RecAllContactsFragment
import com.torteren.smartswitchclone.ui.allReceivedFiles.subfragments.allRecFiles.RecAllFilesFragment
import com.torteren.smartswitchclone.ui.allReceivedFiles.subfragments.allRecImages.RecAllImagesFragment
import com.torteren.smartswitchclone.ui.allReceivedFiles.subfragments.allRecVideo.RecAllVideoFragment
import com.torteren.smartswitchclone.utils.extensions.setSafeOnClickListener
import com.torteren.smartswitchclone.utils.managers.PermissionManager

class AllReceivedFiles : Fragment() {
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: SeeReceivedFilesScreenFragmentBinding
    var allRecFileViewPagerAdapter: RecFileViewPagerAdapter? = null
    var onPageChangeCallback: OnPageChangeCallback? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = SeeReceivedFilesScreenFragmentBinding.inflate(inflater, container, false)
        // With no host activity, neither the pager nor the request runs, and the view comes back
        // with an empty pager.
        activity?.let {
            // From API 33 all three media grants are needed, so holding images and video without
            // audio still leads to the request.
            val hasPermissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                PermissionManager.checkForPermissions(Manifest.permission.READ_MEDIA_IMAGES, it) &&
                        PermissionManager.checkForPermissions(Manifest.permission.READ_MEDIA_VIDEO, it) &&
                        PermissionManager.checkForPermissions(Manifest.permission.READ_MEDIA_AUDIO, it)
            } else {
                PermissionManager.checkForPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, it)
            }
            if (hasPermissions) {
                setUpAllFileRecViewPager()
            } else {
                // The requested set depends on the level: three media permissions from API 33,
                // otherwise read plus write storage, which the callback checks case by case.
                askStoragePermission.launch(
                    if (SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf(
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_AUDIO,
                        Manifest.permission.READ_MEDIA_VIDEO
                    ) else arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                )
            }
        }
        mBinding.imgBack.setSafeOnClickListener {
            findNavController().navigateUp()
        }
        return this.mBinding.root
    }

    private fun setUpAllFileRecViewPager() {
        // Passing the fragment makes the adapter host its pages in this fragment's child
        // FragmentManager, tied to its lifecycle.
        allRecFileViewPagerAdapter = RecFileViewPagerAdapter(this)
        mBinding.receivedFileViewPager.adapter = allRecFileViewPagerAdapter
        // Keeps up to four pages on each side of the current one alive; from page 0, pages 1 to 4
        // stay created and page 5 is built only when it comes within range.
        mBinding.receivedFileViewPager.offscreenPageLimit = 4
        // The callback only calls super, so selecting a page does nothing beyond the pager's own
        // behaviour.
        onPageChangeCallback = object : OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
            }
        }
        mBinding.receivedFileViewPager.registerOnPageChangeCallback(onPageChangeCallback!!)
        // Position p here gets the label for the page that createFragment(p) returns; positions
        // past 5 would fall back to the file label.
        TabLayoutMediator(
            mBinding.receivedFileTabLayout,
            mBinding.receivedFileViewPager
        ) { tab, position ->
            when (position) {
                0 -> tab.text = getString(R.string.applications)
                1 -> tab.text = getString(R.string.images)
                2 -> tab.text = getString(R.string.videos)
                3 -> tab.text = getString(R.string.audio)
                4 -> tab.text = getString(R.string.file)
                5 -> tab.text = getString(R.string.contacts)
                else -> tab.text = getString(R.string.file)
            }
        }.attach()
    }

    /**
     * Registered as a property initializer, so registration runs while the fragment is
     * constructed, before it is created, as the Activity Result API requires.
     */
    val askStoragePermission: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { premAgree ->

            if (SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // A permission missing from the result map reads as null, and != true treats that
                // the same as an explicit denial.
                if (premAgree[Manifest.permission.READ_MEDIA_IMAGES] != true ||
                    premAgree[Manifest.permission.READ_MEDIA_VIDEO] != true ||
                    premAgree[Manifest.permission.READ_MEDIA_AUDIO] != true
                ) {
                    // Leaves this screen before the toast is shown; the toast uses the activity,
                    // which can still be reached at this point.
                    findNavController().popBackStack()
                    Toast.makeText(
                        activity,
                        R.string.need_permission_for_this_feature,
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    setUpAllFileRecViewPager()
                }
            } else {
                // Below Android 13, the read grant is required before the pager is built, and below
                // Android 11 the write grant too; from Android 11 on, write is never granted.
                if (premAgree[Manifest.permission.READ_EXTERNAL_STORAGE] != true ||
                    (SDK_INT < Build.VERSION_CODES.R && premAgree[Manifest.permission.WRITE_EXTERNAL_STORAGE] != true)
                ) {
                    findNavController().popBackStack()
                    Toast.makeText(
                        activity,
                        R.string.need_permission_for_this_feature,
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    setUpAllFileRecViewPager()
                }
            }

        }

    /**
     * Six fixed pages, in the same order as the tab labels.
     */
    class RecFileViewPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int = 6

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> RecAllAppsFragment()
                1 -> RecAllImagesFragment()
                2 -> RecAllVideoFragment()
                3 -> RecAllAudioFragment()
                4 -> RecAllFilesFragment()
                5 -> RecAllContactsFragment()
                else -> RecAllAppsFragment()
            }
        }
    }
}
