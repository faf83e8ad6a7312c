/*
 * Binds the layout_native_default_ads layout, a FrameLayout root with one FrameLayout child. Both
 * inflate overloads end in bind, which finds that single child by id and throws if it is absent. A
 * returned binding therefore always holds a non-null child frame.
 */
package com.garbenia.adsimplementationhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbenia.adsimplementationhelper.R;

/**
 * LayoutNativeDefaultAdsBinding - View binding for default native ads layout
 *
 * This class provides access to the UI components in the layout_native_default_ads.xml layout.
 */
public final class LayoutNativeDefaultAdsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flAdPlaceHolder;

  private LayoutNativeDefaultAdsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flAdPlaceHolder) {
    this.rootView = rootView;
    this.flAdPlaceHolder = flAdPlaceHolder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNativeDefaultAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNativeDefaultAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_native_default_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNativeDefaultAdsBinding bind(@NonNull View rootView) {
    // With a single required view the check is inline, and this id is the one reported if the
    // lookup fails.
    int id = R.id.fl_adPlaceHolder;
    FrameLayout flAdPlaceHolder = ViewBindings.findChildViewById(rootView, id);
    if (flAdPlaceHolder == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root cast runs after the lookup, so a root that is not a FrameLayout fails with
    // ClassCastException rather than the missing-view message.
    return new LayoutNativeDefaultAdsBinding((FrameLayout) rootView, flAdPlaceHolder);
  }
}
