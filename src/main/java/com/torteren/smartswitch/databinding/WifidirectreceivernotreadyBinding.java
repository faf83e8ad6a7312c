/*
 * Binds the three views of the wifidirectreceivernotready layout, a button and two text views, to
 * typed fields. It follows the same path as the other binding: inflate calls bind, and bind either
 * builds the object or throws, naming the first missing id.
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

public final class WifidirectreceivernotreadyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button receivernotreadyBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleDrc;

  /**
   * Private, so instances come only from bind, which passes the root cast to ConstraintLayout
   * together with non-null views.
   */
  private WifidirectreceivernotreadyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button receivernotreadyBtn, @NonNull TextView title, @NonNull TextView titleDrc) {
    this.rootView = rootView;
    this.receivernotreadyBtn = receivernotreadyBtn;
    this.title = title;
    this.titleDrc = titleDrc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifidirectreceivernotreadyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifidirectreceivernotreadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so the layout root, not
    // the parent, reaches bind; a true flag with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.wifidirectreceivernotready, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifidirectreceivernotreadyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order, so with both title and titleDrc absent, the error names only
    // title.
    missingId: {
      id = R.id.receivernotreadyBtn;
      Button receivernotreadyBtn = ViewBindings.findChildViewById(rootView, id);
      if (receivernotreadyBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleDrc;
      TextView titleDrc = ViewBindings.findChildViewById(rootView, id);
      if (titleDrc == null) {
        break missingId;
      }

      return new WifidirectreceivernotreadyBinding((ConstraintLayout) rootView, receivernotreadyBtn,
          title, titleDrc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as soon as one id is missing, so a partly filled binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
