/*
 * Binds the native_layout layout, a RelativeLayout root holding one FrameLayout. bind is the
 * single point where the child is located and checked, and both inflate overloads pass through it,
 * so every instance carries a non-null frame.
 */
package com.garbenia.adsimplementationhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbenia.adsimplementationhelper.R;

/**
 * NativeLayoutBinding - View binding for native layout
 *
 * This class provides access to the UI components in the native_layout.xml layout.
 */
public final class NativeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found among the root's children by native_ad_frame, and never null once bind returns.
   */
  @NonNull
  public final FrameLayout nativeAdFrame;

  private NativeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout nativeAdFrame) {
    this.rootView = rootView;
    this.nativeAdFrame = nativeAdFrame;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. The view is added to it by the check below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.native_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeLayoutBinding bind(@NonNull View rootView) {
    int id = R.id.native_ad_frame;
    FrameLayout nativeAdFrame = ViewBindings.findChildViewById(rootView, id);
    if (nativeAdFrame == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Cast after the lookup succeeds; a root that is not a RelativeLayout throws
    // ClassCastException here.
    return new NativeLayoutBinding((RelativeLayout) rootView, nativeAdFrame);
  }
}
