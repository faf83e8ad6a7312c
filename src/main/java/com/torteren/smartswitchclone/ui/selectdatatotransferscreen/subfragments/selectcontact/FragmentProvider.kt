/*
 * Wraps a fragment as a function that returns that same fragment every call.
 */
package com.torteren.smartswitchclone.ui.selectdatatotransferscreen.subfragments.selectcontact

import androidx.fragment.app.Fragment

class FragmentProvider(
    private val thisViewModels: Fragment
) : () -> Fragment{
    override fun invoke(): Fragment = thisViewModels
}
