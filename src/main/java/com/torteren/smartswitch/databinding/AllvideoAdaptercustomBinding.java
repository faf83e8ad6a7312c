/*
 * Wraps the view tree of the allvideo_adaptercustom layout so callers reach its two named children
 * through typed final fields instead of repeated lookups. Either inflate overload builds the tree
 * and hands it to bind, which finds each child below the root, casts the root to ConstraintLayout
 * and fills the fields through the private constructor. bind can also be called on a tree inflated
 * elsewhere. Instances come only from bind, so every field is set once and is non-null.
 */
package com.torteren.smartswitch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.torteren.smartswitch.R;

public final class AllvideoAdaptercustomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView recImageSelectionSwitch;

  @NonNull
  public final ShapeableImageView shapableIcon;

  private AllvideoAdaptercustomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView recImageSelectionSwitch, @NonNull ShapeableImageView shapableIcon) {
    this.rootView = rootView;
    this.recImageSelectionSwitch = recImageSelectionSwitch;
    this.shapableIcon = shapableIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllvideoAdaptercustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllvideoAdaptercustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root with the parent's layout
    // parameters while leaving the attach decision to the next step. attachToParent true with a
    // null parent makes parent.addView throw NullPointerException.
    View root = inflater.inflate(R.layout.allvideo_adaptercustom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllvideoAdaptercustomBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.recImageSelectionSwitch;
      ImageView recImageSelectionSwitch = ViewBindings.findChildViewById(rootView, id);
      if (recImageSelectionSwitch == null) {
        break missingId;
      }

      id = R.id.shapableIcon;
      ShapeableImageView shapableIcon = ViewBindings.findChildViewById(rootView, id);
      if (shapableIcon == null) {
        break missingId;
      }

      return new AllvideoAdaptercustomBinding((ConstraintLayout) rootView, recImageSelectionSwitch,
          shapableIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
