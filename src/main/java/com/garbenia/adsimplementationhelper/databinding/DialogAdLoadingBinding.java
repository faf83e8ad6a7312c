/*
 * Holds typed references to the views of the dialog_ad_loading layout: a FrameLayout root, a
 * CardView, an ImageView and a TextView. Both inflate overloads end in bind, which finds each
 * required child by id. bind builds the instance only when all three children exist, so a returned
 * binding never holds a null view. A caller either inflates the layout through this class or
 * passes an already inflated root to bind.
 */
package com.garbenia.adsimplementationhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbenia.adsimplementationhelper.R;

/**
 * DialogAdLoadingBinding - View binding for dialog ad loading
 *
 * This class provides access to the UI components in the dialog_ad_loading.xml layout.
 */
public final class DialogAdLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cvAdAlert;

  @NonNull
  public final ImageView loadingImage;

  @NonNull
  public final TextView tvShowingAd;

  private DialogAdLoadingBinding(@NonNull FrameLayout rootView, @NonNull CardView cvAdAlert,
      @NonNull ImageView loadingImage, @NonNull TextView tvShowingAd) {
    this.rootView = rootView;
    this.cvAdAlert = cvAdAlert;
    this.loadingImage = loadingImage;
    this.tvShowingAd = tvShowingAd;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root receives layout params that match that
    // parent. Attaching is done separately below, so when attachToParent is true the parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_ad_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdLoadingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cv_adAlert;
      CardView cvAdAlert = ViewBindings.findChildViewById(rootView, id);
      if (cvAdAlert == null) {
        break missingId;
      }

      id = R.id.loadingImage;
      ImageView loadingImage = ViewBindings.findChildViewById(rootView, id);
      if (loadingImage == null) {
        break missingId;
      }

      id = R.id.tv_showingAd;
      TextView tvShowingAd = ViewBindings.findChildViewById(rootView, id);
      if (tvShowingAd == null) {
        break missingId;
      }

      // The root is cast only after every child has been found, and a root that is not a
      // FrameLayout throws ClassCastException here.
      return new DialogAdLoadingBinding((FrameLayout) rootView, cvAdAlert, loadingImage,
          tvShowingAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
