/*
 * Gives typed access to the fragment_send_or_receive_fail_receive layout: a Lottie animation view,
 * two TextViews, a Button, and the ConstraintLayout root. Both inflate overloads create the views
 * and delegate to bind. bind first casts the root, then finds each of the four children by id in a
 * fixed order. It throws NullPointerException naming the first missing id, and otherwise passes
 * all views to the private constructor, so every field is set once and never null.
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

import com.airbnb.lottie.LottieAnimationView;
import com.torteren.smartswitch.R;

public final class FragmentSendOrReceiveFailReceiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root view itself, the same object as rootView and getRoot.
   */
  @NonNull
  public final ConstraintLayout frameLayout8;

  /**
   * Found by id lav_actionBar; the field name is that id turned into camel case.
   */
  @NonNull
  public final LottieAnimationView lavActionBar;

  @NonNull
  public final TextView oops;

  /**
   * A plain Button found by id sendorreceivefailcontinuebtn.
   */
  @NonNull
  public final Button sendorreceivefailcontinuebtn;

  @NonNull
  public final TextView sendorreceivefailmessage;

  private FragmentSendOrReceiveFailReceiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout frameLayout8, @NonNull LottieAnimationView lavActionBar,
      @NonNull TextView oops, @NonNull Button sendorreceivefailcontinuebtn,
      @NonNull TextView sendorreceivefailmessage) {
    this.rootView = rootView;
    this.frameLayout8 = frameLayout8;
    this.lavActionBar = lavActionBar;
    this.oops = oops;
    this.sendorreceivefailcontinuebtn = sendorreceivefailcontinuebtn;
    this.sendorreceivefailmessage = sendorreceivefailmessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSendOrReceiveFailReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendOrReceiveFailReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root. Attaching below when
    // requested needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_send_or_receive_fail_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendOrReceiveFailReceiveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing-id check runs.
      ConstraintLayout frameLayout8 = (ConstraintLayout) rootView;

      id = R.id.lav_actionBar;
      // findChildViewById returns its result as the assigned type. A view with this id but another
      // class fails with ClassCastException here, not with the missing-view error.
      LottieAnimationView lavActionBar = ViewBindings.findChildViewById(rootView, id);
      if (lavActionBar == null) {
        break missingId;
      }

      id = R.id.oops;
      TextView oops = ViewBindings.findChildViewById(rootView, id);
      if (oops == null) {
        break missingId;
      }

      // The lookups run in order lav_actionBar, oops, sendorreceivefailcontinuebtn,
      // sendorreceivefailmessage. id is reassigned before each one, so the throw names the first
      // absent view.
      id = R.id.sendorreceivefailcontinuebtn;
      Button sendorreceivefailcontinuebtn = ViewBindings.findChildViewById(rootView, id);
      if (sendorreceivefailcontinuebtn == null) {
        break missingId;
      }

      id = R.id.sendorreceivefailmessage;
      TextView sendorreceivefailmessage = ViewBindings.findChildViewById(rootView, id);
      if (sendorreceivefailmessage == null) {
        break missingId;
      }

      return new FragmentSendOrReceiveFailReceiveBinding((ConstraintLayout) rootView,
          frameLayout8, lavActionBar, oops, sendorreceivefailcontinuebtn,
          sendorreceivefailmessage);
    }
    // For example, if the Button is absent, the message ends in
    // com.torteren.smartswitch:id/sendorreceivefailcontinuebtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
