/*
 * Builds the app's modal dialogs from inflated layouts: a plain wait dialog, two wait dialogs that
 * track selection progress, a receiver-not-ready notice, exit, location and settings prompts, and
 * a full-screen loading dialog shown before ads. Every dialog is set non-cancelable, so it closes
 * only through its buttons or the calling code. The progress dialogs tie a coroutine to a view
 * model's selectedItems flow and cancel it when the dialog is dismissed. Only the ad dialog is
 * kept in shared state: showAdAlertDialog stores it, hideAdAlertDialog dismisses it, and
 * handleAdAlertDialog runs both around a fixed pause.
 */
package com.torteren.smartswitchclone.utils.managers

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleCoroutineScope

import com.bumptech.glide.Glide
import com.torteren.smartswitch.R
import com.torteren.smartswitch.databinding.DialogAdLoadingLocalBinding
import com.torteren.smartswitch.databinding.DialogOpenSettingsBinding
import com.torteren.smartswitch.databinding.ExitDialogBinding
import com.torteren.smartswitch.databinding.LocationSwitchDialogBinding
import com.torteren.smartswitch.databinding.Waitcustomdiolog2Binding
import com.torteren.smartswitch.databinding.WifidirectreceivernotreadyBinding
import com.torteren.smartswitchclone.ui.selectdatatotransferscreen.subfragments.selectphoto.SelectPhotoDataViewModel
import com.torteren.smartswitchclone.ui.selectdatatotransferscreen.subfragments.selectvideo.SelectVideoDataViewModel
import com.torteren.smartswitchclone.utils.extensions.getScreenWidth
import com.torteren.smartswitchclone.utils.extensions.hide
import com.torteren.smartswitchclone.utils.extensions.setSafeOnClickListener
import com.torteren.smartswitchclone.utils.extensions.visible

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * As a singleton object, showingAdDialog is one slot shared by every caller in the process.
 */
object DialogManager {

    /**
     * Holds only the latest ad dialog. Each showAdAlertDialog call dismisses and replaces it, so
     * hideAdAlertDialog reaches the only one showing.
     */
    private var showingAdDialog: Dialog? = null
    /**
     * Returns the dialog without showing it. The caller must call show() and later dismiss(),
     * because setCancelable(false) blocks back-press and outside-touch dismissal.
     */
    fun makeWaitDialog(context: Context): AlertDialog? {
        val ShowLoadingDialog = AlertDialog.Builder(context).create()

        ShowLoadingDialog.setCancelable(false)
        ShowLoadingDialog.setView(
            LayoutInflater.from(context).inflate(R.layout.waitcustomdiolog, null)
        )
        return ShowLoadingDialog
    }

    /**
     * Returns an unshown dialog that reports selection progress against viewModel.imageList.
     * isSelectALl only picks the title, with true meaning selections are being cleared. The cancel
     * button only invokes onBtnCanceled and does not dismiss the dialog here.
     */
    fun makeWaitDialogForImage(
        context: Context,
        viewModel: SelectPhotoDataViewModel,
        isSelectALl: Boolean,
        coroutineScope: LifecycleCoroutineScope,
        onBtnCanceled: () -> Unit
    ): AlertDialog? {
        val ShowLoadingDialog = AlertDialog.Builder(context).create()

        ShowLoadingDialog.setCancelable(false)
        val dialogView: View =
            LayoutInflater.from(context).inflate(R.layout.waitcustomdiolog2, null)
        val binding: Waitcustomdiolog2Binding = Waitcustomdiolog2Binding.bind(dialogView)
        ShowLoadingDialog.setView(binding.root)
        val selectionTItle = binding.selectionTItle
        val currentSelectedText = binding.currentSelectedText
        val selectionCancelBtn = binding.selectionCancelBtn
        val selectionProgressBar = binding.selectionProgressBar
        val selectionCircularProgressbar = binding.selectionCircularProgressbar
        val beforeStartGroup = binding.beforeStartGroup
        // The bar's range is 0 to the list size, so a selected count equal to the list length
        // fills it.
        selectionProgressBar.max = viewModel.imageList.size

        if (isSelectALl) {
            selectionTItle.text = "Deselecting"
        } else {
            selectionTItle.text = "Selecting"
        }

        // Shows 0 out of the total before the flow emits, for example 0/120 for 120 images.
        currentSelectedText.text = "${0}/${viewModel.imageList.size}"
        // The first collected value only sets the text and progress. A later emission is needed to
        // swap the spinner for the counter group.
        var firstTime = true

        // launchWhenResumed suspends the collector while the lifecycle is below RESUMED, so
        // updates pause in the background and continue on return.
        val job = coroutineScope.launchWhenResumed {
            viewModel.selectedItems.collect { selected ->
                currentSelectedText.text = "$selected/${viewModel.imageList.size}"
                selectionProgressBar.progress = viewModel.selectedItems.value
                if (firstTime) {
                    firstTime = false
                    return@collect
                }
                // The isVisible check makes the spinner-to-counter swap happen once; later
                // emissions only update the text and bar.
                if (selectionCircularProgressbar.isVisible) {
                    selectionCircularProgressbar.hide()
                    beforeStartGroup.visible()
                }
            }
        }

        // Cancelling the job on dismiss stops the collector from writing into views of a closed
        // dialog. Without it, the job would live as long as the lifecycle scope.
        ShowLoadingDialog.setOnDismissListener {
            job.cancel()
        }

        selectionCancelBtn.setSafeOnClickListener {
            onBtnCanceled()
        }
        ShowLoadingDialog.setView(dialogView)

        return ShowLoadingDialog

    }

    /**
     * Follows the same flow as makeWaitDialogForImage but counts against viewModel.allVideoList.
     * The two builders share the layout and logic.
     */
    fun makeWaitDialogForVideo(
        context: Context,
        viewModel: SelectVideoDataViewModel,
        isSelectALl: Boolean,
        coroutineScope: LifecycleCoroutineScope,
        onBtnCanceled: () -> Unit
    ): AlertDialog? {
        val ShowLoadingDialog = AlertDialog.Builder(context).create()

        ShowLoadingDialog.setCancelable(false)
        val dialogView: View =
            LayoutInflater.from(context).inflate(R.layout.waitcustomdiolog2, null)
        val binding: Waitcustomdiolog2Binding = Waitcustomdiolog2Binding.bind(dialogView)
        ShowLoadingDialog.setView(binding.root)
        val selectionTItle = binding.selectionTItle
        val currentSelectedText = binding.currentSelectedText
        val selectionCancelBtn = binding.selectionCancelBtn
        val selectionProgressBar = binding.selectionProgressBar
        val selectionCircularProgressBar = binding.selectionCircularProgressbar

        val beforeStartGroup = binding.beforeStartGroup
        selectionProgressBar.max = viewModel.allVideoList.size
        if (isSelectALl) {
            selectionTItle.text = "Deselecting"
        } else {
            selectionTItle.text = "Selecting"
        }

        currentSelectedText.text = "${0}/${viewModel.allVideoList.size}"
        // As in the image variant, the first collected value sets the text and progress but keeps
        // the spinner showing.
        var firstTime = true

        val job = coroutineScope.launchWhenResumed {
            viewModel.selectedItems.collect { selected ->
                currentSelectedText.text = "$selected/${viewModel.allVideoList.size}"
                selectionProgressBar.progress = viewModel.selectedItems.value
                if (firstTime) {
                    firstTime = false
                    return@collect
                }

                if (selectionCircularProgressBar.isVisible) {
                    selectionCircularProgressBar.hide()
                    beforeStartGroup.visible()
                }

            }
        }

        // Ties the collector's lifetime to the dialog, as in the image variant.
        ShowLoadingDialog.setOnDismissListener {
            job.cancel()
        }


        selectionCancelBtn.setSafeOnClickListener {
            onBtnCanceled()
        }
        return ShowLoadingDialog

    }


    /**
     * Returns an unshown notice whose single button dismisses it. The transparent window
     * background lets the layout draw its own shape.
     */
    fun makeNoServiceDialog(context: Context): AlertDialog {
        val avalabledialog = AlertDialog.Builder(context).create()

        avalabledialog.setCancelable(false)
        avalabledialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val dialogView: View =
            LayoutInflater.from(context).inflate(R.layout.wifidirectreceivernotready, null)
        val binding: WifidirectreceivernotreadyBinding =
            WifidirectreceivernotreadyBinding.bind(dialogView)


        avalabledialog.setView(dialogView)

        val receivernotreadyBtn = binding.receivernotreadyBtn
        receivernotreadyBtn.setSafeOnClickListener {
            avalabledialog.dismiss()
        }
        return avalabledialog
    }


    /**
     * Unlike the make builders, this shows the dialog itself before wiring the buttons. It returns
     * the dialog so the caller can still dismiss it.
     */
    fun showExitDialog(context: Activity): Dialog {
        val dialogBinding = ExitDialogBinding.inflate(LayoutInflater.from(context))

        val dialog = Dialog(context).apply {
            setContentView(dialogBinding.root)
            setCancelable(false)
            window?.setBackgroundDrawable(ColorDrawable(context.getColor(R.color.transparentColor)))
            window?.setLayout(context.getScreenWidth(0.9f), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        dialog.show()

        // The safe calls match nullable binding fields. If a button is absent from the inflated
        // layout, its action is simply not wired.
        dialogBinding.btnCancelExit?.setSafeOnClickListener {
            dialog.dismiss()
        }

        dialogBinding.btnOkExit?.setSafeOnClickListener {
            // moveTaskToBack(true) sends the whole task to the background before finish() ends
            // this activity, and the dialog is dismissed last.
            context.moveTaskToBack(true)
            context.finish()
            dialog.dismiss()
        }

        return dialog
    }



    /**
     * Returns the dialog unshown. Enable dismisses it and opens the system location settings with
     * plain startActivity, so no result comes back to this code.
     */
    fun showLocationSwitchDialog(context: Activity) :Dialog{
        val binding = LocationSwitchDialogBinding.inflate(LayoutInflater.from(context))
        val dialog = Dialog(context).apply {
            setContentView(binding.root)
            setCancelable(false)
            window?.setBackgroundDrawable(ColorDrawable(context.getColor(R.color.transparentColor)))
            window?.setLayout(context.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        binding.btnCancelExit.setSafeOnClickListener {
            dialog.dismiss()
        }

        binding.btnEnable.setSafeOnClickListener {
            dialog.dismiss()
            context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        }
        return dialog

    }

    /**
     * Both buttons run the caller's callback before dismissing, so each callback runs while the
     * dialog is still on screen.
     */
    fun showOpenSettingDialog(
        context: Activity,
        onOpenSettingButtonClick: () -> Unit,
        onCancelButtonClicked : () -> Unit
    ): Dialog {
        val binding = DialogOpenSettingsBinding.inflate(LayoutInflater.from(context))
        val dialog = Dialog(context).apply {
            setContentView(binding.root)
            setCancelable(false)
            window?.setBackgroundDrawable(ColorDrawable(context.getColor(R.color.transparentColor)))
            window?.setLayout(context.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        binding.cancelBtn.setSafeOnClickListener {
            onCancelButtonClicked()
            dialog.dismiss()
        }

        binding.btOpenSettings.setSafeOnClickListener {
            onOpenSettingButtonClick()
            dialog.dismiss()
        }

        return dialog
    }


    /**
     * Inflates a fresh layout on each call, then dismisses any earlier ad dialog and stores and
     * shows the new one. textColor and backgroundColor are resolved color values. dialogLoadingGif
     * is a resource id that Glide loads into loadingImage.
     */
    fun showAdAlertDialog(
        context: Context,
        textColor: Int,
        backgroundColor: Int,
        dialogLoadingGif: Int
    ) {

        val binding: DialogAdLoadingLocalBinding = DialogAdLoadingLocalBinding.inflate(
            LayoutInflater.from(context)
        )
        // Dismissing the old dialog before replacing the reference keeps it from staying on screen
        // with no handle left to close it.
        showingAdDialog?.dismiss()
        showingAdDialog = Dialog(context)

        showingAdDialog?.setContentView(binding.root)
        showingAdDialog?.setCancelable(false)
        windowSets(showingAdDialog)
        binding.apply {

            tvShowingAd.setTextColor(textColor)
            cvAdAlert.setCardBackgroundColor(backgroundColor)

            Glide.with(context)
                .load(dialogLoadingGif)
                .into(loadingImage)
            showingAdDialog?.show()
        }
    }


    /**
     * MATCH_PARENT in both directions makes the window cover the screen, with the card drawn
     * inside the transparent area.
     */
    private fun windowSets(dialog: Dialog?) {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }


    /**
     * Dismisses the stored dialog if there is one. The reference is kept after dismissal, so a
     * later call reaches the same dialog again.
     */
    fun hideAdAlertDialog() {

        showingAdDialog?.let {
            if (showingAdDialog != null) {
                showingAdDialog?.dismiss()
            }
        }

    }


    /**
     * Shows the ad dialog with primaryColor text on a white card for 1500 ms, hides it, and then
     * calls goForward.
     */
    fun handleAdAlertDialog(
        context: Context,
        lifecycleCoroutineScope: LifecycleCoroutineScope,
        goForward: () -> Unit
    ) {
        // Dispatchers.Main keeps dialog creation, dismissal and goForward on the UI thread. The
        // lifecycle scope cancels the coroutine when its owner is destroyed.
        lifecycleCoroutineScope.launch(Dispatchers.Main) {
            context?.let {
                DialogManager.showAdAlertDialog(
                    it, ContextCompat.getColor(it, R.color.primaryColor), ContextCompat.getColor(it, R.color.white),
                    R.drawable.dailog_loading_local
                )

                // If the scope is cancelled during this delay, the dialog is still hidden, but
                // goForward does not run.
                try {
                    delay(1500)
                } finally {
                    DialogManager.hideAdAlertDialog()
                }

                goForward()
            }
        }
    }

}
