/*
 * Carries one int navigation argument, type, between a Bundle or SavedStateHandle and typed code,
 * and reads -1 when the key is absent. The fromBundle and fromSavedStateHandle factories fill a
 * private map, and getType, toBundle and toSavedStateHandle read it back. Builder works on its own
 * copy of the map, so an instance can be made or altered without touching its source. equals and
 * hashCode depend only on this one value.
 */
package com.torteren.smartswitchclone.ui.allReceivedFiles;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AllReceivedFilesArgs implements NavArgs {
  /**
   * Keyed by argument name and holding boxed values. The map constructor and Builder copy it
   * rather than share it.
   */
  private final HashMap arguments = new HashMap();

  private AllReceivedFilesArgs() {
  }

  private AllReceivedFilesArgs(HashMap argumentsMap) {
    // Copies the entries, so later changes made through the Builder after build() do not reach
    // this instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AllReceivedFilesArgs fromBundle(@NonNull Bundle bundle) {
    AllReceivedFilesArgs __result = new AllReceivedFilesArgs();
    // Sets this class's loader on the bundle before any key is read from it.
    bundle.setClassLoader(AllReceivedFilesArgs.class.getClassLoader());
    if (bundle.containsKey("type")) {
      int type;
      type = bundle.getInt("type");
      __result.arguments.put("type", type);
    } else {
      // When the key is absent the value falls back to -1, so fromBundle on an empty Bundle gives
      // getType() == -1.
      __result.arguments.put("type", -1);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AllReceivedFilesArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    AllReceivedFilesArgs __result = new AllReceivedFilesArgs();
    if (savedStateHandle.contains("type")) {
      int type;
      // The stored value is cast to Integer and then unboxed into an int.
      type = (Integer) savedStateHandle.get("type");
      __result.arguments.put("type", type);
    } else {
      __result.arguments.put("type", -1);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getType() {
    return (int) arguments.get("type");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("type")) {
      int type = (int) arguments.get("type");
      __result.putInt("type", type);
    } else {
      // Writes the same -1 default when the map has no type, so a round trip through toBundle and
      // fromBundle keeps -1.
      __result.putInt("type", -1);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("type")) {
      int type = (int) arguments.get("type");
      __result.set("type", type);
    } else {
      __result.set("type", -1);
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
    AllReceivedFilesArgs that = (AllReceivedFilesArgs) object;
    // Compares whether each side has the key first, and only then compares the values.
    if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
      return false;
    }
    if (getType() != that.getType()) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // Example: type 2 gives 31 * 1 + 2 = 33, and the default -1 gives 30.
    result = 31 * result + getType();
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "AllReceivedFilesArgs{"
        + "type=" + getType()
        + "}";
  }

  public static final class Builder
{
    private final HashMap arguments = new HashMap();

    public Builder(AllReceivedFilesArgs original) {
     // Starts from a copy of the original's map, so setType changes only the copy.
     this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public AllReceivedFilesArgs build() {
      AllReceivedFilesArgs result = new AllReceivedFilesArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setType(int type) {
      this.arguments.put("type", type);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getType() {
      return (int) arguments.get("type");
    }
  }
}
