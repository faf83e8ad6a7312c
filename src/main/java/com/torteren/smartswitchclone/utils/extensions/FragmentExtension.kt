/*
 * Fragment and activity helpers for casting the host activity and for showing or dismissing a
 * DialogFragment by tag. openFragmentDialog dismisses any dialog already held under the tag before
 * showing the new one, so repeated calls replace a dialog instead of stacking another on top.
 */
package com.torteren.smartswitchclone.utils.extensions

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.torteren.smartswitchclone.HomeActivity

/**
 * Returns null when the fragment is not attached; a host other than HomeActivity throws
 * ClassCastException.
 */
fun Fragment.getHomeActivity(): HomeActivity? {
    return activity as HomeActivity?
}

/**
 * Throws when the fragment is detached, because null cannot be cast to the non-null type.
 */
fun Fragment.getCurrentActivity(): AppCompatActivity {
    return activity as AppCompatActivity
}

fun FragmentActivity.openFragmentDialog(tag: String, fragment: DialogFragment) {
    dismissFragmentDialog(tag)
    // Exceptions from show, such as those raised after the activity state is saved, are printed
    // and swallowed.
    try {
        fragment.show(supportFragmentManager.beginTransaction(), tag)
    } catch (ex: Exception) {
        ex.printStackTrace()
    }
}

fun FragmentActivity.dismissFragmentDialog(tag: String) {
    supportFragmentManager.findFragmentByTag(tag)?.let { fragment ->
        if (fragment is DialogFragment) {
            // dismissAllowingStateLoss avoids the exception that a normal dismiss throws after
            // state is saved.
            fragment.dismissAllowingStateLoss()
        }
    }
}
