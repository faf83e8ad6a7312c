/*
 * Wraps the views of the fragment_wifidirectsendorreceiveoptions layout in one object, so callers
 * reach them by field instead of repeated id lookups. Either inflate overload creates the layout
 * and passes its root to bind. bind finds every required child and binds the included app bar
 * through that layout's own binding. It then builds the instance, or throws naming the first
 * absent id. All fields are final and set once in the private constructor, so an instance always
 * holds every view.
 */
package com.torteren.smartswitch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.smartswitch.R;

public final class FragmentWifidirectsendorreceiveoptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ReceiverTv;

  /**
   * A binding for an included layout rather than a raw view. Its own bind runs inside this class's
   * bind, so it already holds that layout's views.
   */
  @NonNull
  public final AppBarLayoutBinding appBar;

  @NonNull
  public final ConstraintLayout btnReceive;

  @NonNull
  public final ConstraintLayout btnSend;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final AppCompatImageView illustration;

  @NonNull
  public final ImageView senderIcon;

  @NonNull
  public final TextView senderTv;

  /**
   * Private, so instances come only through bind, which has already checked that no argument is
   * null.
   */
  private FragmentWifidirectsendorreceiveoptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ReceiverTv, @NonNull AppBarLayoutBinding appBar,
      @NonNull ConstraintLayout btnReceive, @NonNull ConstraintLayout btnSend,
      @NonNull ConstraintLayout clMain, @NonNull ImageView icon,
      @NonNull AppCompatImageView illustration, @NonNull ImageView senderIcon,
      @NonNull TextView senderTv) {
    this.rootView = rootView;
    this.ReceiverTv = ReceiverTv;
    this.appBar = appBar;
    this.btnReceive = btnReceive;
    this.btnSend = btnSend;
    this.clMain = clMain;
    this.icon = icon;
    this.illustration = illustration;
    this.senderIcon = senderIcon;
    this.senderTv = senderTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Creates the layout with no parent, so the root gets no layout params from a container and is
   * not attached anywhere.
   */
  @NonNull
  public static FragmentWifidirectsendorreceiveoptionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater makes it return the layout's own root rather than the parent, so
   * bind receives the right view, while the parent still supplies layout params. When
   * attachToParent is true, parent must be non-null, since the root is added to it.
   */
  @NonNull
  public static FragmentWifidirectsendorreceiveoptionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_wifidirectsendorreceiveoptions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException if any required child id is absent, and ClassCastException if
   * rootView is not a ConstraintLayout.
   */
  @NonNull
  public static FragmentWifidirectsendorreceiveoptionsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup, so on a break id names the view that failed. The
      // lookups run in field order and stop at the first miss.
      id = R.id.ReceiverTv;
      TextView ReceiverTv = ViewBindings.findChildViewById(rootView, id);
      if (ReceiverTv == null) {
        break missingId;
      }

      id = R.id.appBar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // Binding the included layout here means a view missing inside it fails before the later ids
      // are checked, with that binding's own error.
      AppBarLayoutBinding binding_appBar = AppBarLayoutBinding.bind(appBar);

      id = R.id.btnReceive;
      ConstraintLayout btnReceive = ViewBindings.findChildViewById(rootView, id);
      if (btnReceive == null) {
        break missingId;
      }

      id = R.id.btnSend;
      ConstraintLayout btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.cl_main;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.illustration;
      AppCompatImageView illustration = ViewBindings.findChildViewById(rootView, id);
      if (illustration == null) {
        break missingId;
      }

      id = R.id.senderIcon;
      ImageView senderIcon = ViewBindings.findChildViewById(rootView, id);
      if (senderIcon == null) {
        break missingId;
      }

      id = R.id.senderTv;
      TextView senderTv = ViewBindings.findChildViewById(rootView, id);
      if (senderTv == null) {
        break missingId;
      }

      return new FragmentWifidirectsendorreceiveoptionsBinding((ConstraintLayout) rootView,
          ReceiverTv, binding_appBar, btnReceive, btnSend, clMain, icon, illustration, senderIcon,
          senderTv);
    }
    // For example, if senderIcon is the first absent view, id holds R.id.senderIcon here and the
    // message ends with a name of the form package:id/senderIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
