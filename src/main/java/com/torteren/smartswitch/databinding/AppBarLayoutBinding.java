/*
 * Binds the app_bar_layout tree: two text views and a menu image found beneath a ConstraintLayout
 * root. inflate creates the tree from the layout resource and forwards it to bind. bind resolves
 * each id in a fixed order and builds the holder only when all three are present, so a caller
 * never receives a partly filled binding.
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

public final class AppBarLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView appNameSubTitle;

  @NonNull
  public final ImageView menuBtn;

  private AppBarLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView appName,
      @NonNull TextView appNameSubTitle, @NonNull ImageView menuBtn) {
    this.rootView = rootView;
    this.appName = appName;
    this.appNameSubTitle = appNameSubTitle;
    this.menuBtn = menuBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are not resolved against any container,
    // and the view stays detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.appName;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.appNameSubTitle;
      TextView appNameSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (appNameSubTitle == null) {
        break missingId;
      }

      id = R.id.menuBtn;
      ImageView menuBtn = ViewBindings.findChildViewById(rootView, id);
      if (menuBtn == null) {
        break missingId;
      }

      // The cast runs only after all children are found; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new AppBarLayoutBinding((ConstraintLayout) rootView, appName, appNameSubTitle, menuBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id still holds the value set just before the failed lookup, so the message names that view;
    // for example, a layout lacking menuBtn yields a message ending in :id/menuBtn.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
