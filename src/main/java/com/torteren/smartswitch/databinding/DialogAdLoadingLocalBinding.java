/*
 * Binds the dialog_ad_loading_local tree: a card, an image and a text view inside a FrameLayout
 * root. inflate builds the tree and passes it to bind, which fetches the three children by id in
 * the order card, image, text. It returns a holder only if all are found; otherwise it reports the
 * first absent one by resource name.
 */
package com.torteren.smartswitch.databinding;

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

import com.torteren.smartswitch.R;

public final class DialogAdLoadingLocalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cvAdAlert;

  @NonNull
  public final ImageView loadingImage;

  @NonNull
  public final TextView tvShowingAd;

  private DialogAdLoadingLocalBinding(@NonNull FrameLayout rootView, @NonNull CardView cvAdAlert,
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
  public static DialogAdLoadingLocalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdLoadingLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_ad_loading_local, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdLoadingLocalBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      // Resource ids use underscores (cv_adAlert, tv_showingAd) while the fields are camel case.
      // Renaming an id in the layout means changing the R constant used here as well, or this
      // reference no longer compiles.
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

      return new DialogAdLoadingLocalBinding((FrameLayout) rootView, cvAdAlert, loadingImage,
          tvShowingAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException carrying the resource name; for example, a layout
    // with no tv_showingAd view gives a message ending in :id/tv_showingAd.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
