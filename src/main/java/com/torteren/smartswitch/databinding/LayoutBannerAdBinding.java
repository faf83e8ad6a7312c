/*
 * Holds the views of the layout_banner_ad layout. inflate creates the layout and hands its root to
 * bind, which checks for the two required children and either returns the binding or throws with
 * the first absent id.
 */
package com.torteren.smartswitch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.smartswitch.R;

public final class LayoutBannerAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adLoaded;

  /**
   * The same object as the root view, exposed under its own name as well as through getRoot.
   */
  @NonNull
  public final ConstraintLayout adView;

  @NonNull
  public final FrameLayout bannerView;

  private LayoutBannerAdBinding(@NonNull ConstraintLayout rootView, @NonNull TextView adLoaded,
      @NonNull ConstraintLayout adView, @NonNull FrameLayout bannerView) {
    this.rootView = rootView;
    this.adLoaded = adLoaded;
    this.adView = adView;
    this.bannerView = bannerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBannerAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so it returns the layout's root for bind. parent must be
   * non-null when attachToParent is true.
   */
  @NonNull
  public static LayoutBannerAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_banner_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBannerAdBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in field order, and id is set before each one so the exception below can name
    // the first missing view.
    missingId: {
      id = R.id.ad_loaded;
      TextView adLoaded = ViewBindings.findChildViewById(rootView, id);
      if (adLoaded == null) {
        break missingId;
      }

      // Taken by cast instead of a lookup because it is the root itself, and findChildViewById
      // searches only below the root. A root of another type throws ClassCastException.
      ConstraintLayout adView = (ConstraintLayout) rootView;

      id = R.id.bannerView;
      FrameLayout bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      return new LayoutBannerAdBinding((ConstraintLayout) rootView, adLoaded, adView, bannerView);
    }
    // Reached only through a break, so id is the first missing id; if both children are absent,
    // that is ad_loaded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
