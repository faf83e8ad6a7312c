/*
 * Binds a file-row layout rooted in a ConstraintLayout to typed fields for name text, an icon, a
 * selection image, a divider and the root layout. inflate builds the tree and hands it to bind.
 * bind looks up four children by id in a fixed order and throws a NullPointerException naming the
 * first missing one. Otherwise it returns a binding over those four views and the root.
 */
package com.torteren.smartswitch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.smartswitch.R;

public final class AllfileAdaptercustomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allFileFileName;

  @NonNull
  public final ImageView allFileIcon;

  @NonNull
  public final ImageView allFileSelection;

  /**
   * Held as a plain View, so any view type carrying the divider id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  /**
   * Set in bind to the root itself, so mainCOns and getRoot return the same object.
   */
  @NonNull
  public final ConstraintLayout mainCOns;

  private AllfileAdaptercustomBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allFileFileName, @NonNull ImageView allFileIcon,
      @NonNull ImageView allFileSelection, @NonNull View divider,
      @NonNull ConstraintLayout mainCOns) {
    this.rootView = rootView;
    this.allFileFileName = allFileFileName;
    this.allFileIcon = allFileIcon;
    this.allFileSelection = allFileSelection;
    this.divider = divider;
    this.mainCOns = mainCOns;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllfileAdaptercustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllfileAdaptercustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the parent only supplies layout parameters; attachToParent
    // adds the view afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.allfile_adaptercustom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllfileAdaptercustomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.allFileFileName;
      TextView allFileFileName = ViewBindings.findChildViewById(rootView, id);
      if (allFileFileName == null) {
        break missingId;
      }

      id = R.id.allFileIcon;
      ImageView allFileIcon = ViewBindings.findChildViewById(rootView, id);
      if (allFileIcon == null) {
        break missingId;
      }

      id = R.id.allFileSelection;
      ImageView allFileSelection = ViewBindings.findChildViewById(rootView, id);
      if (allFileSelection == null) {
        break missingId;
      }

      // If only the divider is missing, id still holds R.id.divider when the block is left, and
      // the message names it.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // mainCOns is taken from the root by cast instead of a lookup; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout mainCOns = (ConstraintLayout) rootView;

      return new AllfileAdaptercustomBinding((ConstraintLayout) rootView, allFileFileName,
          allFileIcon, allFileSelection, divider, mainCOns);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
