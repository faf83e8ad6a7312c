/*
 * Holds the single integer "index" navigation argument for the select-data screen in a
 * string-keyed map, and converts it to and from a Bundle or a SavedStateHandle. Both readers store
 * -1 when the key is absent, so every instance they produce carries an index. The Builder either
 * copies another instance's map or starts empty. setIndex stores the value, and build copies the
 * map into a new instance. equals, hashCode and toString all read the value through getIndex.
 */
package com.torteren.smartswitchclone.ui.selectdatatotransferscreen;

import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SelectDataScreenFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; the only key used is "index", boxed as an Integer.
   */
  private final HashMap arguments = new HashMap();

  private SelectDataScreenFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private SelectDataScreenFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SelectDataScreenFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SelectDataScreenFragmentArgs __result = new SelectDataScreenFragmentArgs();
    // The class loader is set before reading, so values the Bundle unparcels resolve against this
    // app's classes.
    bundle.setClassLoader(SelectDataScreenFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("index")) {
      int index;
      index = bundle.getInt("index");
      __result.arguments.put("index", index);
    } else {
      // A missing key defaults to -1, so fromBundle(new Bundle()).getIndex() returns -1.
      __result.arguments.put("index", -1);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
  public static SelectDataScreenFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SelectDataScreenFragmentArgs __result = new SelectDataScreenFragmentArgs();
    if (savedStateHandle.contains("index")) {
      int index;
      // The handle must hold a non-null Integer under this key; any other value fails at the cast
      // or the unboxing.
      index = savedStateHandle.get("index");
      __result.arguments.put("index", index);
    } else {
      __result.arguments.put("index", -1);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getIndex() {
    // Unboxing throws NullPointerException when no index was stored, which only an instance built
    // from a Builder without setIndex can reach.
    return (int) arguments.get("index");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("index")) {
      int index;
      index = (int) arguments.get("index");
      __result.putInt("index", index);
    } else {
      // Writes the same -1 default the readers use, so an instance without an index still produces
      // a value.
      __result.putInt("index", -1);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("index")) {
      int index;
      index = (int) arguments.get("index");
      __result.set("index", index);
    } else {
      __result.set("index", -1);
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
    SelectDataScreenFragmentArgs that = (SelectDataScreenFragmentArgs) object;
    if (arguments.containsKey("index") != that.arguments.containsKey("index")) {
      return false;
    }
    if (getIndex() != that.getIndex()) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // With result starting at 1, an index of 5 hashes to 31 + 5 = 36.
    result = 31 * result + getIndex();
    return result;
  }

  @Override
  public String toString() {
    return "SelectDataScreenFragmentArgs{"
        + "index=" + getIndex()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(SelectDataScreenFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder() {
    }

    @NonNull
    public SelectDataScreenFragmentArgs build() {
      // The private constructor copies the map with putAll, so later setIndex calls on this
      // Builder leave instances already built unchanged.
      SelectDataScreenFragmentArgs result = new SelectDataScreenFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setIndex(int index) {
      this.arguments.put("index", index);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getIndex() {
      return (int) arguments.get("index");
    }
  }
}
