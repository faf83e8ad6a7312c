/*
 * Binds the layout_native_ad layout, whose root is a NativeAdView, and exposes thirteen of its
 * views as public final fields: six text views, an icon, a MediaView, a RatingBar, the root, two
 * CardViews and a plain View. bind checks twelve children by id in field order and takes
 * adViewUnified from the root itself. The binding is built only when all of them are present.
 * Callers reach the ad's views through these fields and the root through getRoot().
 */
package com.garbenia.adsimplementationhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.garbenia.adsimplementationhelper.R;

/**
 * LayoutNativeAdBinding - View binding for native ad layout
 *
 * This class provides access to the UI components in the layout_native_ad.xml layout.
 */
public final class LayoutNativeAdBinding implements ViewBinding {
  /**
   * The NativeAdView root. getRoot() returns it, and adViewUnified refers to the same object.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final AppCompatTextView adAdvertiser;

  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final AppCompatTextView adBody;

  @NonNull
  public final AppCompatTextView adCallToAction;

  @NonNull
  public final AppCompatTextView adHeadline;

  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final AppCompatTextView adPrice;

  @NonNull
  public final RatingBar adStars;

  @NonNull
  public final AppCompatTextView adStore;

  @NonNull
  public final NativeAdView adViewUnified;

  @NonNull
  public final CardView cvCardTop;

  @NonNull
  public final CardView cvInstallBtn;

  /**
   * Typed only as View, so the layout may use any view class for this id without breaking the
   * binding.
   */
  @NonNull
  public final View view1;

  /**
   * Private: instances come only from bind, which guarantees every argument is non-null.
   */
  private LayoutNativeAdBinding(@NonNull NativeAdView rootView,
      @NonNull AppCompatTextView adAdvertiser, @NonNull ImageView adAppIcon,
      @NonNull AppCompatTextView adBody, @NonNull AppCompatTextView adCallToAction,
      @NonNull AppCompatTextView adHeadline, @NonNull MediaView adMedia,
      @NonNull AppCompatTextView adPrice, @NonNull RatingBar adStars,
      @NonNull AppCompatTextView adStore, @NonNull NativeAdView adViewUnified,
      @NonNull CardView cvCardTop, @NonNull CardView cvInstallBtn, @NonNull View view1) {
    this.rootView = rootView;
    this.adAdvertiser = adAdvertiser;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.adPrice = adPrice;
    this.adStars = adStars;
    this.adStore = adStore;
    this.adViewUnified = adViewUnified;
    this.cvCardTop = cvCardTop;
    this.cvInstallBtn = cvInstallBtn;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, shapes the root's layout params. The view is attached only by the
    // addView call below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_native_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNativeAdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first miss. For example, if ad_price and ad_store
    // are both absent, id still holds ad_price when the block is left, so the exception names
    // ad_price and ad_store is never checked.
    missingId: {
      id = R.id.ad_advertiser;
      AppCompatTextView adAdvertiser = ViewBindings.findChildViewById(rootView, id);
      if (adAdvertiser == null) {
        break missingId;
      }

      id = R.id.ad_app_icon;
      ImageView adAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_body;
      AppCompatTextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      AppCompatTextView adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      AppCompatTextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_media;
      MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.ad_price;
      AppCompatTextView adPrice = ViewBindings.findChildViewById(rootView, id);
      if (adPrice == null) {
        break missingId;
      }

      id = R.id.ad_stars;
      RatingBar adStars = ViewBindings.findChildViewById(rootView, id);
      if (adStars == null) {
        break missingId;
      }

      id = R.id.ad_store;
      AppCompatTextView adStore = ViewBindings.findChildViewById(rootView, id);
      if (adStore == null) {
        break missingId;
      }

      // The root fills this role itself, so no child lookup is made. The cast runs before
      // cv_cardTop is checked, so a root of the wrong type fails with ClassCastException even if
      // later children are missing.
      NativeAdView adViewUnified = (NativeAdView) rootView;

      id = R.id.cv_cardTop;
      CardView cvCardTop = ViewBindings.findChildViewById(rootView, id);
      if (cvCardTop == null) {
        break missingId;
      }

      id = R.id.cv_InstallBtn;
      CardView cvInstallBtn = ViewBindings.findChildViewById(rootView, id);
      if (cvInstallBtn == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The root is cast again here for the
      // rootView field, which is the same object as adViewUnified.
      return new LayoutNativeAdBinding((NativeAdView) rootView, adAdvertiser, adAppIcon, adBody,
          adCallToAction, adHeadline, adMedia, adPrice, adStars, adStore, adViewUnified, cvCardTop,
          cvInstallBtn, view1);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the view
    // unambiguously across packages.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
