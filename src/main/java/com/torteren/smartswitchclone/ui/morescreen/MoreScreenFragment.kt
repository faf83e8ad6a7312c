/*
 * Builds the More screen, whose rows open the received-file history, the privacy policy or the
 * terms, and whose back image returns up the stack. Each click goes through setSafeOnClickListener
 * and navigates by URI. The Navigation component matches these URIs against deep links in the
 * navigation graph instead of opening a browser.
 */
package com.torteren.smartswitchclone.ui.morescreen

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.torteren.smartswitch.databinding.MorescreenfragmetBinding
import com.torteren.smartswitchclone.utils.enums.Enums
import com.torteren.smartswitchclone.utils.extensions.setSafeOnClickListener

class MoreScreenFragment : Fragment() {
    private var mBinding: MorescreenfragmetBinding? = null
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        mBinding = MorescreenfragmetBinding.inflate(inflater, container, false)
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onClickEvents()

    }
    override fun onResume() {
        super.onResume()
    }

    private fun onClickEvents(){

        mBinding?.viewHistory?.setSafeOnClickListener {
            findNavController().navigate(Uri.parse("https://smartSwitch/receivedfiles"))
        }
        mBinding?.viewPrivacyPolicy?.setSafeOnClickListener {
            // The linkType query value is an Enums.LinkType value, which WebVIewScreenFragment
            // compares to pick the page, icon and title it shows.
            findNavController().navigate(Uri.parse("https://webview.com?linkType=${Enums.LinkType.PRIVACY.value}"))
        }
        mBinding?.viewTerms?.setSafeOnClickListener {
            findNavController().navigate(Uri.parse("https://webview.com?linkType=${Enums.LinkType.SERVICES.value}"))
        }
        mBinding?.imgBack?.setSafeOnClickListener {
            // Pops back to the previous destination in the graph.
            findNavController().navigateUp()
        }
    }
}
