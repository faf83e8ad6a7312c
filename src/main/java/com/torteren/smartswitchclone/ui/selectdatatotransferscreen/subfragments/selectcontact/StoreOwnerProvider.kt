/*
 * Forwards to the given owner producer on each call and does not cache the owner it returns.
 */
package com.torteren.smartswitchclone.ui.selectdatatotransferscreen.subfragments.selectcontact

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner{
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
