/*
 * Leads a new user from a consent panel to a permission panel and then into the Wi-Fi Direct flow.
 * Accepting swaps the panels, cancelling finishes the host activity, and continuing launches one
 * request for the permission set of the running API level. The request's answer triggers
 * navigation to graph_wifidirect, with this screen removed from the back stack.
 */
package com.torteren.smartswitchclone.ui.permissionscreen

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.torteren.smartswitch.R
import com.torteren.smartswitch.databinding.PermissionScreenFragmentBinding
import com.torteren.smartswitchclone.utils.extensions.hide
import com.torteren.smartswitchclone.utils.extensions.setSafeOnClickListener
import com.torteren.smartswitchclone.utils.extensions.visible

/**
 * First-run screen: the user consent first, then the list of permissions the app asks for.
 */
class PermissionScreenFragment : Fragment() {
    /**
     * Set in onCreateView and read by the click handlers, which exist only while the view does.
     */
    private lateinit var mBinding: PermissionScreenFragmentBinding

    /**
     * Registered as a property initializer, before the fragment is created. Whatever the user
     * grants, the app moves on; the screens that need a permission check it again themselves.
     */
    private val askForPermissions: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            openWifiDirectScreen()
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        mBinding = PermissionScreenFragmentBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each time the view is created, for instance after a configuration change, the consent
        // panel shows again even if it was accepted before.
        mBinding.consentView.visible()
        mBinding.permissionView.hide()
        onClickListener()
    }

    private fun onClickListener() {
        mBinding.apply {
            btnAccept.setSafeOnClickListener {
                consentView.hide()
                permissionView.visible()
            }
            btnCancel.setSafeOnClickListener {
                // activity may be null once the fragment is detached; then the tap does nothing.
                activity?.finish()
            }
            btnContinue.setSafeOnClickListener {
                // One launch asks for the whole array. When every entry is already granted, the
                // contract answers at once without showing a prompt.
                askForPermissions.launch(wifiPermissions())
            }
        }
    }

    /**
     * The same permissions, per API level, that PermissionManager.checkAllPermissionsForWifi checks.
     */
    private fun wifiPermissions(): Array<String> {
        // TIRAMISU is API 33, which asks for eight permissions: the media permissions replace
        // storage, and NEARBY_WIFI_DEVICES is added. S covers API 31 and 32 with five permissions.
        // Older releases ask for four, covering contacts and storage only.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(
                Manifest.permission.READ_CONTACTS,
                Manifest.permission.WRITE_CONTACTS,
                Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.NEARBY_WIFI_DEVICES
            )
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            arrayOf(
                Manifest.permission.READ_CONTACTS,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        } else {
            arrayOf(
                Manifest.permission.READ_CONTACTS,
                Manifest.permission.WRITE_CONTACTS,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }
    }

    /**
     * Pops this screen while navigating, so Back from the Wi-Fi Direct graph does not return here.
     */
    private fun openWifiDirectScreen() {
        val navController = findNavController()
        // A late result after the screen was already left must not navigate a second time.
        if (navController.currentDestination?.id != R.id.fragmentPermission) return
        // Inclusive popUpTo removes fragmentPermission itself before graph_wifidirect is pushed.
        // Up or Back from the new graph then lands on the destination beneath, which is nav_home
        // in AppStartTest.
        navController.navigate(
            R.id.graph_wifidirect,
            null,
            NavOptions.Builder().setPopUpTo(R.id.fragmentPermission, true).build()
        )
    }
}
