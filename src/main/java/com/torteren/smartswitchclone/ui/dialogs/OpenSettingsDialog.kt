/*
 * Shows a full-screen, non-cancelable dialog with an open-settings button and a cancel button, and
 * passes each click to an OpenSettingCallBack given at construction. The binding is inflated in
 * onCreateView, and onViewCreated then wires the clicks and sizes the window. The dialog never
 * dismisses itself, so closing it is up to the callback's implementer.
 */
package com.torteren.smartswitchclone.ui.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.torteren.smartswitch.databinding.DialogOpenSettingsBinding
import com.torteren.smartswitchclone.ui.callBacks.OpenSettingCallBack

class OpenSettingsDialog : DialogFragment {
    private var dialogOpenSettingsBinding: DialogOpenSettingsBinding? = null
    /**
     * Stays null with the no-argument constructor, and the safe calls then make both buttons do
     * nothing.
     */
    private var openSettingCallBack: OpenSettingCallBack? = null

    constructor(openSettingCallBack: OpenSettingCallBack) : super() {
        this.openSettingCallBack = openSettingCallBack
    }

    constructor() : super()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialogOpenSettingsBinding = DialogOpenSettingsBinding.inflate(layoutInflater, container, false)
        return dialogOpenSettingsBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setOnClickListener()
        windowSets()
        // Back presses and touches outside do not close the dialog.
        setCancelable(false)
    }

    private fun windowSets() {
        // A transparent window background lets only the inflated layout's own background show.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    private fun setOnClickListener() {
        dialogOpenSettingsBinding?.btOpenSettings?.setOnClickListener {
            openSettingCallBack?.onOpenSettingButtonClicked()
        }
        dialogOpenSettingsBinding?.cancelBtn?.setOnClickListener {
            openSettingCallBack?.onCancelButtonClicked()
        }
    }
}
