/*
 * Binds the waitcustomdiolog2 layout's ConstraintLayout root to six child views: a Group, two
 * TextViews, a Button and two ProgressBars. Either inflate overload builds the tree from
 * R.layout.waitcustomdiolog2 and passes its root to bind. bind resolves the children in the order
 * the fields are declared and builds the binding only after all six are found. If any lookup
 * fails, bind throws before a binding exists, so a caller never sees one with a missing field.
 */
package com.torteren.smartswitch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.smartswitch.R;

public final class Waitcustomdiolog2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies visibility and elevation to the views whose ids it
   * references, so changing this one view changes all of those views together, while they stay
   * direct children of the layout.
   */
  @NonNull
  public final Group beforeStartGroup;

  @NonNull
  public final TextView currentSelectedText;

  @NonNull
  public final Button selectionCancelBtn;

  /**
   * This and selectionProgressBar are two distinct ProgressBars with separate ids; bind checks
   * each one on its own.
   */
  @NonNull
  public final ProgressBar selectionCircularProgressbar;

  @NonNull
  public final ProgressBar selectionProgressBar;

  @NonNull
  public final TextView selectionTItle;

  private Waitcustomdiolog2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Group beforeStartGroup, @NonNull TextView currentSelectedText,
      @NonNull Button selectionCancelBtn, @NonNull ProgressBar selectionCircularProgressbar,
      @NonNull ProgressBar selectionProgressBar, @NonNull TextView selectionTItle) {
    this.rootView = rootView;
    this.beforeStartGroup = beforeStartGroup;
    this.currentSelectedText = currentSelectedText;
    this.selectionCancelBtn = selectionCancelBtn;
    this.selectionCircularProgressbar = selectionCircularProgressbar;
    this.selectionProgressBar = selectionProgressBar;
    this.selectionTItle = selectionTItle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Waitcustomdiolog2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no LayoutParams from a container until something adds it to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Waitcustomdiolog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.waitcustomdiolog2, parent, false);
    // When attachToParent is true, parent must not be null. The view is inflated unattached and
    // then added, so bind receives the inflated root rather than parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Waitcustomdiolog2Binding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // Only the first missing view is reported. If both selectionCancelBtn and selectionTItle are
    // absent, the break after the selectionCancelBtn check skips the remaining lookups, and the
    // message names selectionCancelBtn.
    missingId: {
      id = R.id.beforeStartGroup;
      Group beforeStartGroup = ViewBindings.findChildViewById(rootView, id);
      if (beforeStartGroup == null) {
        break missingId;
      }

      id = R.id.currentSelectedText;
      TextView currentSelectedText = ViewBindings.findChildViewById(rootView, id);
      if (currentSelectedText == null) {
        break missingId;
      }

      id = R.id.selectionCancelBtn;
      Button selectionCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectionCancelBtn == null) {
        break missingId;
      }

      id = R.id.selectionCircularProgressbar;
      ProgressBar selectionCircularProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (selectionCircularProgressbar == null) {
        break missingId;
      }

      id = R.id.selectionProgressBar;
      ProgressBar selectionProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (selectionProgressBar == null) {
        break missingId;
      }

      id = R.id.selectionTItle;
      TextView selectionTItle = ViewBindings.findChildViewById(rootView, id);
      if (selectionTItle == null) {
        break missingId;
      }

      // This line is reached only when all six lookups returned non-null. The cast needs the root
      // to be a ConstraintLayout, or it throws ClassCastException instead of the missing-view
      // exception.
      return new Waitcustomdiolog2Binding((ConstraintLayout) rootView, beforeStartGroup,
          currentSelectedText, selectionCancelBtn, selectionCircularProgressbar,
          selectionProgressBar, selectionTItle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
