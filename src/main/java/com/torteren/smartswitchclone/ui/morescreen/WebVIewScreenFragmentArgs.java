/*
 * Reads and writes the web view screen's single required argument, linkType, from a Bundle or
 * SavedStateHandle. A missing or null linkType makes fromBundle and fromSavedStateHandle throw
 * IllegalArgumentException, since the argument has no default. The two factories and both Builder
 * constructors store linkType before any instance exists, so getLinkType returns a non-null String
 * for the instances they produce. Builder keeps its own map copy, and build() copies it again into
 * the new instance.
 */
package com.torteren.smartswitchclone.ui.morescreen;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class WebVIewScreenFragmentArgs implements NavArgs {
  /**
   * Holds only linkType, which every factory and Builder path fills before handing out an
   * instance.
   */
  private final HashMap arguments = new HashMap();

  private WebVIewScreenFragmentArgs() {
  }

  private WebVIewScreenFragmentArgs(HashMap argumentsMap) {
    // Copying here means a Builder reused after build() does not change the instances it has
    // already produced.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static WebVIewScreenFragmentArgs fromBundle(@NonNull Bundle bundle) {
    WebVIewScreenFragmentArgs __result = new WebVIewScreenFragmentArgs();
    bundle.setClassLoader(WebVIewScreenFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("linkType")) {
      String linkType;
      linkType = bundle.getString("linkType");
      // Bundle.getString returns null both for a stored null and for a non-String value under this
      // key, so both cases are rejected here.
      if (linkType == null) {
        throw new IllegalArgumentException("Argument \"linkType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("linkType", linkType);
    } else {
      // There is no default, so a missing key throws instead of leaving the map empty.
      throw new IllegalArgumentException("Required argument \"linkType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static WebVIewScreenFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    WebVIewScreenFragmentArgs __result = new WebVIewScreenFragmentArgs();
    if (savedStateHandle.contains("linkType")) {
      String linkType;
      // SavedStateHandle.get is generic, so the String type is inferred from the variable it is
      // assigned to.
      linkType = savedStateHandle.get("linkType");
      if (linkType == null) {
        throw new IllegalArgumentException("Argument \"linkType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("linkType", linkType);
    } else {
      throw new IllegalArgumentException("Required argument \"linkType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getLinkType() {
    return (String) arguments.get("linkType");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Every instance made by the factories or Builder has the key, so the Bundle written here
    // satisfies fromBundle.
    if (arguments.containsKey("linkType")) {
      String linkType = (String) arguments.get("linkType");
      __result.putString("linkType", linkType);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("linkType")) {
      String linkType = (String) arguments.get("linkType");
      __result.set("linkType", linkType);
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
    WebVIewScreenFragmentArgs that = (WebVIewScreenFragmentArgs) object;
    // Compares key presence first, then compares the strings with a null-safe equals.
    if (arguments.containsKey("linkType") != that.arguments.containsKey("linkType")) {
      return false;
    }
    if (getLinkType() != null ? !getLinkType().equals(that.getLinkType()) : that.getLinkType() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // Example: linkType "ab" has String hash 97 * 31 + 98 = 3105, giving 31 + 3105 = 3136.
    result = 31 * result + (getLinkType() != null ? getLinkType().hashCode() : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "WebVIewScreenFragmentArgs{"
        + "linkType=" + getLinkType()
        + "}";
  }

  public static final class Builder
{
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's map, so setLinkType on the builder leaves the original unchanged.
     */
    public Builder(WebVIewScreenFragmentArgs original) {
     this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(
        @NonNull String linkType) {
    // The constructor demands linkType up front, so build() cannot produce an instance without it.
    if (linkType == null) {
      throw new IllegalArgumentException("Argument \"linkType\" is marked as non-null but was passed a null value.");
    }
      this.arguments.put("linkType", linkType);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public WebVIewScreenFragmentArgs build() {
      WebVIewScreenFragmentArgs result = new WebVIewScreenFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setLinkType(@NonNull String linkType) {
      // Applies the same null check as the constructor, so the map never receives a null.
      if (linkType == null) {
        throw new IllegalArgumentException("Argument \"linkType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("linkType", linkType);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getLinkType() {
      return (String) arguments.get("linkType");
    }
  }
}
