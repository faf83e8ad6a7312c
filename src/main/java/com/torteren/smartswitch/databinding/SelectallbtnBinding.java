/*
 * Binds the selectallbtn layout, a ConstraintLayout root holding an ImageView and a TextView, to
 * typed fields; the fragment bindings here use its bind to wrap their include view. bind casts the
 * root first, then finds selectionIV and selectionTV, and throws a NullPointerException with the
 * resource name of whichever is missing.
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

public final class SelectallbtnBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself, so this field and getRoot return the same view.
   */
  @NonNull
  public final ConstraintLayout mainCOns;

  @NonNull
  public final ImageView selectionIV;

  @NonNull
  public final TextView selectionTV;

  private SelectallbtnBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mainCOns, @NonNull ImageView selectionIV,
      @NonNull TextView selectionTV) {
    this.rootView = rootView;
    this.mainCOns = mainCOns;
    this.selectionIV = selectionIV;
    this.selectionTV = selectionTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectallbtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectallbtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the view is added to parent only when attachToParent is true, and a null
    // parent then throws.
    View root = inflater.inflate(R.layout.selectallbtn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectallbtnBinding bind(@NonNull View rootView) {
    // This cast comes before the labelled block, so a root of another type fails with
    // ClassCastException before any lookup runs.
    ConstraintLayout mainCOns = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.selectionIV;
      ImageView selectionIV = ViewBindings.findChildViewById(rootView, id);
      if (selectionIV == null) {
        break missingId;
      }

      id = R.id.selectionTV;
      TextView selectionTV = ViewBindings.findChildViewById(rootView, id);
      if (selectionTV == null) {
        break missingId;
      }

      return new SelectallbtnBinding((ConstraintLayout) rootView, mainCOns, selectionIV,
          selectionTV);
    }
    // Reached only by a break; id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
