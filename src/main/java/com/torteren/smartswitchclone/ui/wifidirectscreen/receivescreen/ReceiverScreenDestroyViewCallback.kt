/*
 * A callback that takes a Boolean and does nothing with it.
 */
package com.torteren.smartswitchclone.ui.wifidirectscreen.receivescreen

object ReceiverScreenDestroyViewCallback:Function1<Boolean,Unit>{
    override fun invoke(p1: Boolean) {

    }


}
