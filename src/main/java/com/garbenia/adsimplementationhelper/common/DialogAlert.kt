/*
 * Shows two full-screen dialogs. One lists the entries in Utils.adLogs. The other is a
 * non-cancelable loading dialog with caller-chosen colors and an image loaded through Glide. Only
 * the loading dialog is kept in a field, so hideAdAlertDialog can close it later;
 * showAdAlertDialog dismisses any previous one first. showProdId joins the ad unit ids into one
 * text block and passes it to showLogs, which appends it to the same list the logs dialog
 * displays.
 */
package com.garbenia.adsimplementationhelper.common

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT

import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.garbenia.adsimplementationhelper.adapter.LogsAdapter
import com.garbenia.adsimplementationhelper.databinding.DialogAdLoadingBinding
import com.garbenia.adsimplementationhelper.databinding.DialogAdLogsBinding

object DialogAlert {

    /**
     * Only the most recent loading dialog is kept here, and hideAdAlertDialog dismisses that one.
     * A new one dismisses the one before, so none is left on screen without a reference.
     */
    private var showingAdDialog: Dialog? = null

    /**
     * Not stored in a field, so only the user can close it; a Dialog is cancelable by default.
     */
    fun showLogsDialog(
        context: Context
    ) {
        val mBinding = DialogAdLogsBinding.inflate(LayoutInflater.from(context))
        val dialog = Dialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)
        dialog.setContentView(mBinding.root)
        // Receives Utils.adLogs, the list that showLogs appends to.
        val logsAdapter = LogsAdapter(Utils.adLogs)
        mBinding.logsRecycler.layoutManager = LinearLayoutManager(context)
        mBinding.logsRecycler.adapter = logsAdapter
        dialog.show()
    }

    fun showAdAlertDialog(
        context: Context,
        textColor: Int,
        backgroundColor: Int,
        dialogLoadingGif: Int
    ) {
        val mBinding = DialogAdLoadingBinding.inflate(LayoutInflater.from(context))
        showingAdDialog?.dismiss()
        showingAdDialog = Dialog(context)
        showingAdDialog?.setContentView(mBinding.root)
        // Back and outside taps cannot close it; only hideAdAlertDialog or a later
        // showAdAlertDialog does.
        showingAdDialog?.setCancelable(false)
        windowSets(showingAdDialog)
        mBinding.tvShowingAd.setTextColor(textColor)
        mBinding.cvAdAlert.setCardBackgroundColor(backgroundColor)
        Glide.with(context).load(dialogLoadingGif).into(mBinding.loadingImage)
        showingAdDialog?.show()
    }

    fun hideAdAlertDialog() {
        // The field keeps its reference after dismissal.
        showingAdDialog?.dismiss()
    }

    private fun windowSets(dialog: Dialog?) {
        // ColorDrawable(0) is fully transparent, so only the inflated card shows. MATCH_PARENT
        // then stretches the window over the whole screen.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        dialog?.window?.setLayout(MATCH_PARENT, MATCH_PARENT)
    }

    fun showProdId(
        appOpenSplashId: String = "",
        appOpenId: String = "",
        bannerId: String = "",
        interstitialId: String = "",
        interstitialSplash: String = "",
        nativeId: String = "",
        rewardedId: String = "",
        rewardedInterstitialId: String = ""
    ) {
        // The ALL_ADS_PROD_IDS prefix runs straight into the first label with no separator. Any id
        // left at its default appears as empty text after its label.
        showLogs(
            ALL_ADS_PROD_IDS + "APP OPEN SPLASH ID Prod: $appOpenSplashId" +
                    "\n\nAPP OPEN ID Prod: $appOpenId" +
                    "\n\nBANNER ID Prod: $bannerId" +
                    "\n\nINTERSTITIAL ID Prod: $interstitialId" +
                    "\n\nINTERSTITIAL SPLASH ID Prod: $interstitialSplash" +
                    "\n\nNATIVE ID Prod: $nativeId" +
                    "\n\nREWARDED ID Prod: $rewardedId" +
                    "\n\nREWARDED INTERSTITIAL ID Prod: $rewardedInterstitialId",
        )
    }


}
