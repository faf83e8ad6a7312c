/*
 * Binds the founddevices_recadaptercstom tree: a MaterialCardView root holding a ConstraintLayout
 * named mainCOns and two text views. inflate builds the tree and passes it to bind. bind resolves
 * foundDeviceConnectBtn, foundDeviceNameTextView and mainCOns in that order and builds the holder
 * only if all three exist.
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

import com.google.android.material.card.MaterialCardView;
import com.torteren.smartswitch.R;

public final class FounddevicesRecadaptercstomBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView foundDeviceConnectBtn;

  @NonNull
  public final TextView foundDeviceNameTextView;

  @NonNull
  public final ConstraintLayout mainCOns;

  private FounddevicesRecadaptercstomBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView foundDeviceConnectBtn, @NonNull TextView foundDeviceNameTextView,
      @NonNull ConstraintLayout mainCOns) {
    this.rootView = rootView;
    this.foundDeviceConnectBtn = foundDeviceConnectBtn;
    this.foundDeviceNameTextView = foundDeviceNameTextView;
    this.mainCOns = mainCOns;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FounddevicesRecadaptercstomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FounddevicesRecadaptercstomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attach false resolves the root's layout parameters against that parent
    // without adding it. This lets a caller that adds the card itself later pass attachToParent
    // false.
    View root = inflater.inflate(R.layout.founddevices_recadaptercstom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FounddevicesRecadaptercstomBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.foundDeviceConnectBtn;
      TextView foundDeviceConnectBtn = ViewBindings.findChildViewById(rootView, id);
      if (foundDeviceConnectBtn == null) {
        break missingId;
      }

      id = R.id.foundDeviceNameTextView;
      TextView foundDeviceNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (foundDeviceNameTextView == null) {
        break missingId;
      }

      id = R.id.mainCOns;
      ConstraintLayout mainCOns = ViewBindings.findChildViewById(rootView, id);
      if (mainCOns == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView only after all children are found. A tree of another
      // layout passed to bind fails here with ClassCastException if its root type differs, or
      // earlier with the first missing id.
      return new FounddevicesRecadaptercstomBinding((MaterialCardView) rootView,
          foundDeviceConnectBtn, foundDeviceNameTextView, mainCOns);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a card lacking mainCOns yields a message ending in :id/mainCOns, since id was
    // last set to R.id.mainCOns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
