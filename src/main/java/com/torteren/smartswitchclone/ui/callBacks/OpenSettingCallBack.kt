/*
 * Declares the two button actions that OpenSettingsDialog forwards to its host.
 */
package com.torteren.smartswitchclone.ui.callBacks

interface OpenSettingCallBack {
    fun onOpenSettingButtonClicked()

    fun onCancelButtonClicked()
}
