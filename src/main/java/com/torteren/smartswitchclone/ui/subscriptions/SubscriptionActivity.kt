/*
 * Empty activity that Hilt injects; all its behaviour comes from the generated base class.
 */
package com.torteren.smartswitchclone.ui.subscriptions

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SubscriptionActivity : Hilt_SubscriptionActivity() {

}
