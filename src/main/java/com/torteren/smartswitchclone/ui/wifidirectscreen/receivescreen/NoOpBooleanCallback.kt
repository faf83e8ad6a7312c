package com.torteren.smartswitchclone.ui.wifidirectscreen.receivescreen

/**
 * Boolean callback that does nothing.
 */
object NoOpBooleanCallback : (Boolean) -> Unit {
    /**
     * Both results are ignored. It is passed where a (Boolean) -> Unit is required.
     */
    override fun invoke(isTrue: Boolean) {
        // Intentionally empty.
    }

}
