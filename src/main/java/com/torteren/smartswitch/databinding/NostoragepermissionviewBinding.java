/*
 * Holds the views of the nostoragepermissionview layout: the root (also exposed as mainCOns), a
 * text view and a button. bind takes the root by cast and requires both children, throwing with
 * the first missing id. inflate creates the layout and calls bind.
 */
package com.torteren.smartswitch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.smartswitch.R;

public final class NostoragepermissionviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, so changes through either reference affect one view.
   */
  @NonNull
  public final ConstraintLayout mainCOns;

  @NonNull
  public final TextView noPermissionGranted;

  @NonNull
  public final Button permissionBtn;

  private NostoragepermissionviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mainCOns, @NonNull TextView noPermissionGranted,
      @NonNull Button permissionBtn) {
    this.rootView = rootView;
    this.mainCOns = mainCOns;
    this.noPermissionGranted = noPermissionGranted;
    this.permissionBtn = permissionBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NostoragepermissionviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attach is false, so the inflater returns the root for bind. A null parent with attachToParent
   * true fails at addView.
   */
  @NonNull
  public static NostoragepermissionviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nostoragepermissionview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NostoragepermissionviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // findChildViewById does not search the root itself, so this field comes from a cast. A root
      // of another type throws ClassCastException.
      ConstraintLayout mainCOns = (ConstraintLayout) rootView;

      id = R.id.noPermissionGranted;
      TextView noPermissionGranted = ViewBindings.findChildViewById(rootView, id);
      if (noPermissionGranted == null) {
        break missingId;
      }

      id = R.id.permissionBtn;
      Button permissionBtn = ViewBindings.findChildViewById(rootView, id);
      if (permissionBtn == null) {
        break missingId;
      }

      return new NostoragepermissionviewBinding((ConstraintLayout) rootView, mainCOns,
          noPermissionGranted, permissionBtn);
    }
    // Reached only by a break, with id naming whichever of noPermissionGranted or permissionBtn
    // failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
