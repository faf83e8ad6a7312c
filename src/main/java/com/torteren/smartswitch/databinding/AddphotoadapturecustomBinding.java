/*
 * Binds an item layout rooted in a ConstraintLayout to typed fields for a selection-switch image
 * and a shapeable icon. inflate creates the view tree and passes it to bind. bind finds each child
 * by id in a fixed order and either returns a filled binding or throws a NullPointerException
 * naming the first id it could not find.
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

public final class AddphotoadapturecustomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView recImageSelectionSwitch;

  @NonNull
  public final ShapeableImageView shapableIcon;

  private AddphotoadapturecustomBinding(@NonNull ConstraintLayout rootView,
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
  public static AddphotoadapturecustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddphotoadapturecustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while still using the parent for layout
    // parameters; attachToParent then adds the view by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.addphotoadapturecustom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddphotoadapturecustomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.recImageSelectionSwitch;
      ImageView recImageSelectionSwitch = ViewBindings.findChildViewById(rootView, id);
      if (recImageSelectionSwitch == null) {
        break missingId;
      }

      // This is checked only after recImageSelectionSwitch is found, so if both are missing the
      // message names recImageSelectionSwitch's resource name.
      id = R.id.shapableIcon;
      ShapeableImageView shapableIcon = ViewBindings.findChildViewById(rootView, id);
      if (shapableIcon == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root that is not a ConstraintLayout fails here
      // with ClassCastException, not the missing-view exception.
      return new AddphotoadapturecustomBinding((ConstraintLayout) rootView,
          recImageSelectionSwitch, shapableIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
