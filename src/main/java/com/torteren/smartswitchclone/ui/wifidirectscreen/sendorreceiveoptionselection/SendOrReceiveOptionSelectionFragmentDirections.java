/*
 * Supplies the navigation actions that leave the send-or-receive choice screen. Each action
 * carries only its action ID and no arguments.
 */
package com.torteren.smartswitchclone.ui.wifidirectscreen.sendorreceiveoptionselection;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.torteren.smartswitch.R;

public class SendOrReceiveOptionSelectionFragmentDirections {
  private SendOrReceiveOptionSelectionFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionNavSendOrReceiveOptionsToWifiDirectSendScreen() {
    // Each call creates a new ActionOnlyNavDirections, whose arguments Bundle is empty.
    return new ActionOnlyNavDirections(R.id.action_nav_sendOrReceiveOptions_to_wifiDirectSendScreen);
  }

  @NonNull
  public static NavDirections actionNavSendOrReceiveOptionsToWifiReceiceScreen() {
    return new ActionOnlyNavDirections(R.id.action_nav_sendOrReceiveOptions_to_wifiReceiceScreen);
  }
}
