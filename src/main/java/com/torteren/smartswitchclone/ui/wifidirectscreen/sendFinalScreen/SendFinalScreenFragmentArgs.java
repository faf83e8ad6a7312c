/*
 * Wraps the boolean navigation argument "fromMainScreen" for the final send screen, kept in a
 * string-keyed map and converted to or from a Bundle and a SavedStateHandle. fromBundle and
 * fromSavedStateHandle store false when the key is missing, and toBundle and toSavedStateHandle
 * write false in the same case, so the default agrees in both directions. A Builder either copies
 * another instance's map or starts empty. setFromMainScreen records the flag, and build passes the
 * map to the private constructor, which copies it. equals, hashCode and toString read the flag
 * through getFromMainScreen.
 */
package com.torteren.smartswitchclone.ui.wifidirectscreen.sendFinalScreen;

import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SendFinalScreenFragmentArgs implements NavArgs {
  /**
   * Holds argument values by name; "fromMainScreen" maps to a Boolean.
   */
  private final HashMap arguments = new HashMap();

  private SendFinalScreenFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private SendFinalScreenFragmentArgs(HashMap argumentsMap) {
    // putAll copies the entries, so the new instance does not share the Builder's map.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SendFinalScreenFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SendFinalScreenFragmentArgs __result = new SendFinalScreenFragmentArgs();
    // The class loader must be set before getBoolean, so unparcelling uses this app's classes.
    bundle.setClassLoader(SendFinalScreenFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("fromMainScreen")) {
      boolean fromMainScreen;
      fromMainScreen = bundle.getBoolean("fromMainScreen");
      __result.arguments.put("fromMainScreen", fromMainScreen);
    } else {
      // Default when the caller passed no flag: an empty Bundle yields getFromMainScreen() ==
      // false.
      __result.arguments.put("fromMainScreen", false);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
  public static SendFinalScreenFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SendFinalScreenFragmentArgs __result = new SendFinalScreenFragmentArgs();
    if (savedStateHandle.contains("fromMainScreen")) {
      boolean fromMainScreen;
      // Requires a non-null Boolean under the key; any other value fails at the cast or the
      // unboxing.
      fromMainScreen = savedStateHandle.get("fromMainScreen");
      __result.arguments.put("fromMainScreen", fromMainScreen);
    } else {
      __result.arguments.put("fromMainScreen", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getFromMainScreen() {
    // Unboxing a missing entry throws NullPointerException, which only an instance built without
    // setFromMainScreen can hit.
    return (boolean) arguments.get("fromMainScreen");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("fromMainScreen")) {
      boolean fromMainScreen;
      fromMainScreen = (boolean) arguments.get("fromMainScreen");
      __result.putBoolean("fromMainScreen", fromMainScreen);
    } else {
      // Falls back to false to match the readers' default.
      __result.putBoolean("fromMainScreen", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("fromMainScreen")) {
      boolean fromMainScreen;
      fromMainScreen = (boolean) arguments.get("fromMainScreen");
      __result.set("fromMainScreen", fromMainScreen);
    } else {
      __result.set("fromMainScreen", false);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SendFinalScreenFragmentArgs that = (SendFinalScreenFragmentArgs) object;
    // Key presence must match before the values are compared through the getters.
    if (arguments.containsKey("fromMainScreen") != that.arguments.containsKey("fromMainScreen")) {
      return false;
    }
    if (getFromMainScreen() != that.getFromMainScreen()) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // true adds 1 and false adds 0 to 31 * 1, giving 32 or 31.
    result = 31 * result + (getFromMainScreen() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SendFinalScreenFragmentArgs{"
        + "fromMainScreen=" + getFromMainScreen()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(SendFinalScreenFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder() {
    }

    @NonNull
    public SendFinalScreenFragmentArgs build() {
      SendFinalScreenFragmentArgs result = new SendFinalScreenFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setFromMainScreen(boolean fromMainScreen) {
      this.arguments.put("fromMainScreen", fromMainScreen);
      // Returns this so calls chain, e.g. new Builder().setFromMainScreen(true).build().
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getFromMainScreen() {
      return (boolean) arguments.get("fromMainScreen");
    }
  }
}
