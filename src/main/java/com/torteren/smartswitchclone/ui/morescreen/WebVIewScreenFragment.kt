/*
 * Shows either the terms of service or the privacy policy in a WebView, chosen by the linkType
 * navigation argument, with a matching icon and title above it. A wait dialog appears while the
 * view is built. The WebViewClient dismisses it when a page finishes loading, or onDestroyView
 * dismisses it if the user leaves first.
 */
package com.torteren.smartswitchclone.ui.morescreen

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.torteren.smartswitch.R
import com.torteren.smartswitch.databinding.WebViewscreenFragmentBinding
import com.torteren.smartswitchclone.utils.enums.Enums
import com.torteren.smartswitchclone.utils.extensions.setSafeOnClickListener
import com.torteren.smartswitchclone.utils.managers.DialogManager

class WebVIewScreenFragment : Fragment() {
    private var mBinding: WebViewscreenFragmentBinding? = null
    private var waitDiolog: Dialog? = null
    private val navArgs by navArgs<WebVIewScreenFragmentArgs>()
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        mBinding = WebViewscreenFragmentBinding.inflate(inflater, container, false)
        mBinding?.webView?.webViewClient = WebViewClient()
        // No dialog is made when the fragment has no activity, and every later use of it is
        // null-safe.
        waitDiolog = activity?.let { DialogManager.makeWaitDialog(it) }
        waitDiolog?.show()
        // A linkType that matches neither value loads no page, so the wait dialog stays up until
        // onDestroyView.
        when (navArgs.linkType) {
            Enums.LinkType.SERVICES.value -> {
                mBinding?.webView?.loadUrl(getString(R.string.terms_of_services_link))
                mBinding?.imgWebView?.setImageResource(R.drawable.services_fragment_icon)
                mBinding?.txtWebView?.text = getString(R.string.terms_of_services)
            }
            Enums.LinkType.PRIVACY.value -> {
                mBinding?.webView?.loadUrl(getString(R.string.privacy_policy_link))
                mBinding?.imgWebView?.setImageResource(R.drawable.policy_fragment_icon)
                mBinding?.txtWebView?.text = getString(R.string.privacy_policy)

            }
        }
        // Setting the client after loadUrl still catches this load, because the WebView reports
        // page completion later and asynchronously through its current client.
        mBinding?.webView?.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                // Runs for every finished page, including pages opened by later link clicks.
                // Dismissing a dialog that is already closed has no effect.
                waitDiolog?.dismiss()
            }
        }

        mBinding?.imgBack?.setSafeOnClickListener {
            findNavController().navigateUp()
        }
        return mBinding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismisses the dialog if the page has not finished, then clears the reference, so a
        // later onPageFinished has nothing to dismiss.
        waitDiolog?.dismiss()
        waitDiolog = null
    }


}
