/*
 * Lets a clicked in-app item pass its price string to a listener.
 */
package com.torteren.smartswitchclone.ui.subscriptions

interface InAppItemClickCallBack {
    fun onItemClicked(price:String)
}
