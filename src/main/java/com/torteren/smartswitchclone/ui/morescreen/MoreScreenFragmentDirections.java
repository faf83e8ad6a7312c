/*
 * Builds the navigation action from the more screen to the web view screen, carrying one required
 * String, linkType. actionMoreToWebview creates the action, setLinkType can replace the value, and
 * getArguments packs it into a Bundle. The Bundle key is linkType, the same key
 * WebVIewScreenFragmentArgs.fromBundle reads. equals and hashCode cover both the argument and the
 * action id.
 */
package com.torteren.smartswitchclone.ui.morescreen;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.torteren.smartswitch.R;

import java.util.HashMap;

public class MoreScreenFragmentDirections {
  private MoreScreenFragmentDirections() {
  }

  @NonNull
  public static ActionMoreToWebview actionMoreToWebview(@NonNull String linkType) {
    return new ActionMoreToWebview(linkType);
  }

  public static class ActionMoreToWebview implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionMoreToWebview(@NonNull String linkType) {
      // @NonNull is only an annotation, so a null from a caller that ignores it is rejected here
      // at run time.
      if (linkType == null) {
        throw new IllegalArgumentException("Argument \"linkType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("linkType",   linkType);
    }

    @NonNull
    public ActionMoreToWebview setLinkType(@NonNull String linkType) {
      if (linkType == null) {
        throw new IllegalArgumentException("Argument \"linkType\" is marked as non-null but was passed a null value.");
      }
      // Replaces the stored value and returns this, so calls can be chained.
      this.arguments.put("linkType",   linkType);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor either throws or stores linkType, so the key is present for any instance
      // made by actionMoreToWebview.
      if (arguments.containsKey("linkType")) {
        String linkType = (String) arguments.get("linkType");
        __result.putString("linkType", linkType);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getLinkType() {
      return (String) arguments.get("linkType");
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
      ActionMoreToWebview that = (ActionMoreToWebview) object;
      if (arguments.containsKey("linkType") != that.arguments.containsKey("linkType")) {
        return false;
      }
      if (getLinkType() != null ? !getLinkType().equals(that.getLinkType()) : that.getLinkType() != null) {
        return false;
      }
      // Two actions with the same linkType still differ if their action ids differ.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getLinkType() != null ? getLinkType().hashCode() : 0);
      // Example: linkType "a" has hash 97, so the first step gives 31 + 97 = 128, and the result
      // is 128 * 31 plus the action id.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      return "ActionMoreToWebview(actionId=" + getActionId() + "){"
          + "linkType=" + getLinkType()
          + "}";
    }

    @Override
    public int getActionId() {
      // This id comes from com.torteren.smartswitch.R, not from a class in this package.
      return R.id.actionMoreToWebview;
    }
  }
}
