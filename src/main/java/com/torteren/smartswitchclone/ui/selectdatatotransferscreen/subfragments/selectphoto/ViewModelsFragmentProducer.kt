/*
 * Returns the same fragment on every call, wherever a lambda that produces a fragment is needed.
 */
package com.torteren.smartswitchclone.ui.selectdatatotransferscreen.subfragments.selectphoto

import androidx.fragment.app.Fragment

class ViewModelsFragmentProducer(private val thisViewModels: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
