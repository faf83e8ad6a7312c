/*
 * Holds the two buttons and two text views of the location_switch_dialog layout. inflate creates
 * the layout, attaching it only when asked, and passes its root to bind. bind requires all four
 * children and otherwise throws, naming the first one it could not find.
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

public final class LocationSwitchDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCancelExit;

  @NonNull
  public final MaterialButton btnEnable;

  @NonNull
  public final TextView txtExit;

  @NonNull
  public final TextView txtExitDesc;

  /**
   * Reachable only from bind, after every argument has been found non-null.
   */
  private LocationSwitchDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCancelExit, @NonNull MaterialButton btnEnable,
      @NonNull TextView txtExit, @NonNull TextView txtExitDesc) {
    this.rootView = rootView;
    this.btnCancelExit = btnCancelExit;
    this.btnEnable = btnEnable;
    this.txtExit = txtExit;
    this.txtExitDesc = txtExitDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationSwitchDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Because the inflater is not told to attach, it returns the dialog root. attachToParent true
   * with a null parent fails at addView.
   */
  @NonNull
  public static LocationSwitchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.location_switch_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationSwitchDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks run in the order btnCancelExit, btnEnable, txtExit, txtExitDesc, and the first miss
    // breaks out with id still set to that view.
    missingId: {
      id = R.id.btnCancelExit;
      MaterialButton btnCancelExit = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelExit == null) {
        break missingId;
      }

      id = R.id.btnEnable;
      MaterialButton btnEnable = ViewBindings.findChildViewById(rootView, id);
      if (btnEnable == null) {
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

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new LocationSwitchDialogBinding((ConstraintLayout) rootView, btnCancelExit, btnEnable,
          txtExit, txtExitDesc);
    }
    // If both text views are missing, only txtExit is reported, since the search stops at the
    // first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
