/*
 * Binds the layout_banner_ad layout: a ConstraintLayout root with a TextView child and a
 * FrameLayout child. bind checks the two children by id, then reuses the root itself for
 * bannerParentLayout, so that field and getRoot() always return the same object. Both inflate
 * overloads funnel into bind, so the checks run on every construction path.
 */
package com.garbenia.adsimplementationhelper.databinding;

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

import com.garbenia.adsimplementationhelper.R;

/**
 * LayoutBannerAdBinding - View binding for banner ad layout
 *
 * This class provides access to the UI components in the layout_banner_ad.xml layout.
 */
public final class LayoutBannerAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adLoadingTxt;

  @NonNull
  public final FrameLayout bannerAdFrame;

  /**
   * Same object as rootView, set in bind from the root rather than found among its children.
   */
  @NonNull
  public final ConstraintLayout bannerParentLayout;

  private LayoutBannerAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adLoadingTxt, @NonNull FrameLayout bannerAdFrame,
      @NonNull ConstraintLayout bannerParentLayout) {
    this.rootView = rootView;
    this.adLoadingTxt = adLoadingTxt;
    this.bannerAdFrame = bannerAdFrame;
    this.bannerParentLayout = bannerParentLayout;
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

  @NonNull
  public static LayoutBannerAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Whether the view is added depends on attachToParent,
    // and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_banner_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBannerAdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ad_loading_txt;
      TextView adLoadingTxt = ViewBindings.findChildViewById(rootView, id);
      if (adLoadingTxt == null) {
        break missingId;
      }

      id = R.id.banner_ad_frame;
      FrameLayout bannerAdFrame = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdFrame == null) {
        break missingId;
      }

      // No lookup is done here because the root itself is this view. The cast throws
      // ClassCastException if the inflated root is not a ConstraintLayout.
      ConstraintLayout bannerParentLayout = (ConstraintLayout) rootView;

      return new LayoutBannerAdBinding((ConstraintLayout) rootView, adLoadingTxt, bannerAdFrame,
          bannerParentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
