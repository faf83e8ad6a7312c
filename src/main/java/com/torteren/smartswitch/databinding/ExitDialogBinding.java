/*
 * Binds the exit_dialog tree: two Material buttons and two text views under a ConstraintLayout
 * root. inflate builds the tree from the layout resource and hands it to bind, which looks up
 * btnCancelExit, btnOkExit, txtExit and txtExitDesc in that order, stopping at the first absent
 * one. Only a full set of four children yields a binding, and its final fields then stay fixed.
 */
package com.torteren.smartswitch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.torteren.smartswitch.R;

public final class ExitDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCancelExit;

  @NonNull
  public final MaterialButton btnOkExit;

  @NonNull
  public final TextView txtExit;

  @NonNull
  public final TextView txtExitDesc;

  private ExitDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCancelExit, @NonNull MaterialButton btnOkExit,
      @NonNull TextView txtExit, @NonNull TextView txtExitDesc) {
    this.rootView = rootView;
    this.btnCancelExit = btnCancelExit;
    this.btnOkExit = btnOkExit;
    this.txtExit = txtExit;
    this.txtExitDesc = txtExitDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received, narrowed to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exit_dialog, parent, false);
    // The root is added only after inflation finished with attach false, so it is built with the
    // parent's layout parameters either way. Attaching needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.btnCancelExit;
      MaterialButton btnCancelExit = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelExit == null) {
        break missingId;
      }

      id = R.id.btnOkExit;
      MaterialButton btnOkExit = ViewBindings.findChildViewById(rootView, id);
      if (btnOkExit == null) {
        break missingId;
      }

      id = R.id.txtExit;
      TextView txtExit = ViewBindings.findChildViewById(rootView, id);
      if (txtExit == null) {
        break missingId;
      }

      id = R.id.txtExitDesc;
      TextView txtExitDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtExitDesc == null) {
        break missingId;
      }

      // Constructor arguments follow the field order. The two MaterialButton arguments share a
      // type, so swapping them would still compile but exchange the cancel and ok buttons.
      return new ExitDialogBinding((ConstraintLayout) rootView, btnCancelExit, btnOkExit, txtExit,
          txtExitDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
