/*
 * Carries one boolean navigation argument, "isSender", for the send-or-receive failure screen. The
 * value is stored in a string-keyed map and moved to and from a Bundle or a SavedStateHandle. The
 * readers store false whenever the key is absent, and the writers emit false when the map lacks
 * it, so a round trip through either form always yields a value. The nested Builder copies an
 * existing instance's map or starts empty, and build copies its map into a new instance. equals,
 * hashCode and toString all go through getIsSender.
 */
package com.torteren.smartswitchclone.ui.sendorreceivefailscreen;

import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SendOrReceiveDataFailReceiveArgs implements NavArgs {
  /**
   * Maps argument name to boxed value; "isSender" holds a Boolean.
   */
  private final HashMap arguments = new HashMap();

  private SendOrReceiveDataFailReceiveArgs() {
  }

  @SuppressWarnings("unchecked")
  private SendOrReceiveDataFailReceiveArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SendOrReceiveDataFailReceiveArgs fromBundle(@NonNull Bundle bundle) {
    SendOrReceiveDataFailReceiveArgs __result = new SendOrReceiveDataFailReceiveArgs();
    // Sets the loader the Bundle uses to unparcel its contents, before any value is read.
    bundle.setClassLoader(SendOrReceiveDataFailReceiveArgs.class.getClassLoader());
    if (bundle.containsKey("isSender")) {
      boolean isSender;
      isSender = bundle.getBoolean("isSender");
      __result.arguments.put("isSender", isSender);
    } else {
      // An absent key means false, so fromBundle(new Bundle()).getIsSender() returns false.
      __result.arguments.put("isSender", false);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
  public static SendOrReceiveDataFailReceiveArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SendOrReceiveDataFailReceiveArgs __result = new SendOrReceiveDataFailReceiveArgs();
    if (savedStateHandle.contains("isSender")) {
      boolean isSender;
      // The handle's value must be a non-null Boolean; a null or another type fails at the cast or
      // the unboxing.
      isSender = savedStateHandle.get("isSender");
      __result.arguments.put("isSender", isSender);
    } else {
      __result.arguments.put("isSender", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getIsSender() {
    // Throws NullPointerException on unboxing if "isSender" was never stored, as with a Builder
    // built without setIsSender.
    return (boolean) arguments.get("isSender");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("isSender")) {
      boolean isSender;
      isSender = (boolean) arguments.get("isSender");
      __result.putBoolean("isSender", isSender);
    } else {
      // Writes the same false default the readers use, so both directions agree.
      __result.putBoolean("isSender", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("isSender")) {
      boolean isSender;
      isSender = (boolean) arguments.get("isSender");
      __result.set("isSender", isSender);
    } else {
      __result.set("isSender", false);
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
    SendOrReceiveDataFailReceiveArgs that = (SendOrReceiveDataFailReceiveArgs) object;
    // Two instances differ if only one of them stored the key, even though toBundle would write
    // false for the missing one.
    if (arguments.containsKey("isSender") != that.arguments.containsKey("isSender")) {
      return false;
    }
    if (getIsSender() != that.getIsSender()) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // Maps true to 1 and false to 0, so the hash is 32 for true and 31 for false.
    result = 31 * result + (getIsSender() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SendOrReceiveDataFailReceiveArgs{"
        + "isSender=" + getIsSender()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(SendOrReceiveDataFailReceiveArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder() {
    }

    @NonNull
    public SendOrReceiveDataFailReceiveArgs build() {
      SendOrReceiveDataFailReceiveArgs result = new SendOrReceiveDataFailReceiveArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setIsSender(boolean isSender) {
      this.arguments.put("isSender", isSender);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsSender() {
      return (boolean) arguments.get("isSender");
    }
  }
}
