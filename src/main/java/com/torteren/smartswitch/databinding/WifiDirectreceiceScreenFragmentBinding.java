/*
 * Binds the views of the wifi_directreceice_screen_fragment layout to typed fields, so callers can
 * reach them without repeated lookups. A caller either inflates the layout through one of the
 * inflate methods, which both end in bind, or passes an already inflated root to bind directly.
 * bind looks up each child by resource id in a fixed order. It then either builds the binding
 * through the private constructor or throws, naming the first id it could not find. The resulting
 * object holds only final references set once, so it keeps pointing at the same views even if the
 * tree changes later.
 */
package com.torteren.smartswitch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.torteren.smartswitch.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; instances come only
 * from bind, because the constructor is private.
 */
public final class WifiDirectreceiceScreenFragmentBinding implements ViewBinding {
  /**
   * The inflated or supplied root, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field below is non-null after construction, because bind returns only once
   * every lookup has found its view, and final, so it refers to the same view object for the
   * binding's lifetime.
   */
  @NonNull
  public final TextView adLoaded;

  @NonNull
  public final ConstraintLayout adView;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final TextView fragmentTitle;

  /**
   * Same object as rootView: bind assigns it from the cast root rather than from a child lookup,
   * so changes made through either reference affect the one view.
   */
  @NonNull
  public final ConstraintLayout frameLayout2;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final LottieAnimationView lavActionBar;

  @NonNull
  public final ImageView menuBtn;

  @NonNull
  public final ImageView menuBtnC;

  @NonNull
  public final ImageView menuBtnS;

  @NonNull
  public final Button receivedcompletedFinishbtn;

  @NonNull
  public final Button receivedcompletedViewBtn;

  @NonNull
  public final MaterialButton receiverStartRecBtn;

  @NonNull
  public final TextView receivinPercentage;

  @NonNull
  public final MaterialButton receivreDisconnectBtn;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final Button wifiDirectCancelReceBtn;

  @NonNull
  public final ConstraintLayout wifiDirectRecConnectedDevice;

  @NonNull
  public final ConstraintLayout wifiDirectRecDataReceiving;

  @NonNull
  public final ConstraintLayout wifiDirectRecReadyToReceive;

  @NonNull
  public final Button wifiDirectRecStopRec;

  @NonNull
  public final ConstraintLayout wifiDirectReceSearchingForConnection;

  @NonNull
  public final LottieAnimationView wifiDirectSendlottieAnimation2;

  /**
   * Only stores references and does no lookup or check of its own, so bind must guarantee that no
   * argument is null and that frameLayout2 is the root.
   */
  private WifiDirectreceiceScreenFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adLoaded, @NonNull ConstraintLayout adView, @NonNull FrameLayout bannerView,
      @NonNull TextView fragmentTitle, @NonNull ConstraintLayout frameLayout2,
      @NonNull ImageView imageView13, @NonNull ImageView imageView7, @NonNull ImageView imageView9,
      @NonNull LottieAnimationView lavActionBar, @NonNull ImageView menuBtn,
      @NonNull ImageView menuBtnC, @NonNull ImageView menuBtnS,
      @NonNull Button receivedcompletedFinishbtn, @NonNull Button receivedcompletedViewBtn,
      @NonNull MaterialButton receiverStartRecBtn, @NonNull TextView receivinPercentage,
      @NonNull MaterialButton receivreDisconnectBtn, @NonNull TextView textView17,
      @NonNull TextView textView23, @NonNull TextView textView24, @NonNull TextView textView27,
      @NonNull TextView textView5, @NonNull TextView textView6, @NonNull Button wifiDirectCancelReceBtn,
      @NonNull ConstraintLayout wifiDirectRecConnectedDevice,
      @NonNull ConstraintLayout wifiDirectRecDataReceiving,
      @NonNull ConstraintLayout wifiDirectRecReadyToReceive, @NonNull Button wifiDirectRecStopRec,
      @NonNull ConstraintLayout wifiDirectReceSearchingForConnection,
      @NonNull LottieAnimationView wifiDirectSendlottieAnimation2) {
    this.rootView = rootView;
    this.adLoaded = adLoaded;
    this.adView = adView;
    this.bannerView = bannerView;
    this.fragmentTitle = fragmentTitle;
    this.frameLayout2 = frameLayout2;
    this.imageView13 = imageView13;
    this.imageView7 = imageView7;
    this.imageView9 = imageView9;
    this.lavActionBar = lavActionBar;
    this.menuBtn = menuBtn;
    this.menuBtnC = menuBtnC;
    this.menuBtnS = menuBtnS;
    this.receivedcompletedFinishbtn = receivedcompletedFinishbtn;
    this.receivedcompletedViewBtn = receivedcompletedViewBtn;
    this.receiverStartRecBtn = receiverStartRecBtn;
    this.receivinPercentage = receivinPercentage;
    this.receivreDisconnectBtn = receivreDisconnectBtn;
    this.textView17 = textView17;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.textView27 = textView27;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.wifiDirectCancelReceBtn = wifiDirectCancelReceBtn;
    this.wifiDirectRecConnectedDevice = wifiDirectRecConnectedDevice;
    this.wifiDirectRecDataReceiving = wifiDirectRecDataReceiving;
    this.wifiDirectRecReadyToReceive = wifiDirectRecReadyToReceive;
    this.wifiDirectRecStopRec = wifiDirectRecStopRec;
    this.wifiDirectReceSearchingForConnection = wifiDirectReceSearchingForConnection;
    this.wifiDirectSendlottieAnimation2 = wifiDirectSendlottieAnimation2;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, which holds because bind casts the
   * root to that type before construction.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout parameters from the layout file are not resolved
   * against any container and the view is left unattached; the caller must add it to a hierarchy
   * itself.
   */
  @NonNull
  public static WifiDirectreceiceScreenFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call throws NullPointerException.
   */
  @NonNull
  public static WifiDirectreceiceScreenFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent so the root gets layout parameters generated for it, but always passes
    // false so the inflater does not attach it; attaching happens below, and inflate returns the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.wifi_directreceice_screen_fragment, parent, false);
    if (attachToParent) {
      // Added after inflation so that the view handed to bind is the layout root, not the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of wifi_directreceice_screen_fragment or a view with the same ids; a root
   * that is not a ConstraintLayout causes ClassCastException at the cast, and a found view whose
   * class does not match its field type causes ClassCastException at its assignment.
   */
  @NonNull
  public static WifiDirectreceiceScreenFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before searching, so on any break, id names exactly the view that
    // was not found; the order of steps therefore decides which id an error reports, for example
    // when both textView5 and textView6 are absent only textView5 is named.
    missingId: {
      id = R.id.ad_loaded;
      // findChildViewById searches the descendants of rootView, not rootView itself, which is why
      // the root is never looked up this way.
      TextView adLoaded = ViewBindings.findChildViewById(rootView, id);
      if (adLoaded == null) {
        break missingId;
      }

      id = R.id.ad_view;
      ConstraintLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.bannerView;
      FrameLayout bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.fragmentTitle;
      TextView fragmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTitle == null) {
        break missingId;
      }

      // No lookup and no null check here: the root itself fills this field, so it cannot be
      // missing, and id still holds the fragmentTitle id from the previous step.
      ConstraintLayout frameLayout2 = (ConstraintLayout) rootView;

      id = R.id.imageView13;
      ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.lav_actionBar;
      LottieAnimationView lavActionBar = ViewBindings.findChildViewById(rootView, id);
      if (lavActionBar == null) {
        break missingId;
      }

      id = R.id.menuBtn;
      ImageView menuBtn = ViewBindings.findChildViewById(rootView, id);
      if (menuBtn == null) {
        break missingId;
      }

      id = R.id.menuBtnC;
      ImageView menuBtnC = ViewBindings.findChildViewById(rootView, id);
      if (menuBtnC == null) {
        break missingId;
      }

      id = R.id.menuBtnS;
      ImageView menuBtnS = ViewBindings.findChildViewById(rootView, id);
      if (menuBtnS == null) {
        break missingId;
      }

      id = R.id.receivedcompleted_finishbtn;
      Button receivedcompletedFinishbtn = ViewBindings.findChildViewById(rootView, id);
      if (receivedcompletedFinishbtn == null) {
        break missingId;
      }

      id = R.id.receivedcompleted_viewBtn;
      Button receivedcompletedViewBtn = ViewBindings.findChildViewById(rootView, id);
      if (receivedcompletedViewBtn == null) {
        break missingId;
      }

      id = R.id.receiverStartRecBtn;
      MaterialButton receiverStartRecBtn = ViewBindings.findChildViewById(rootView, id);
      if (receiverStartRecBtn == null) {
        break missingId;
      }

      id = R.id.receivinPercentage;
      TextView receivinPercentage = ViewBindings.findChildViewById(rootView, id);
      if (receivinPercentage == null) {
        break missingId;
      }

      id = R.id.receivreDisconnectBtn;
      MaterialButton receivreDisconnectBtn = ViewBindings.findChildViewById(rootView, id);
      if (receivreDisconnectBtn == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.wifiDirectCancelReceBtn;
      Button wifiDirectCancelReceBtn = ViewBindings.findChildViewById(rootView, id);
      if (wifiDirectCancelReceBtn == null) {
        break missingId;
      }

      id = R.id.wifiDirectRec_ConnectedDevice;
      ConstraintLayout wifiDirectRecConnectedDevice = ViewBindings.findChildViewById(rootView, id);
      if (wifiDirectRecConnectedDevice == null) {
        break missingId;
      }

      id = R.id.wifiDirectRec_DataReceiving;
      ConstraintLayout wifiDirectRecDataReceiving = ViewBindings.findChildViewById(rootView, id);
      if (wifiDirectRecDataReceiving == null) {
        break missingId;
      }

      id = R.id.wifiDirectRec_ReadyToReceive;
      ConstraintLayout wifiDirectRecReadyToReceive = ViewBindings.findChildViewById(rootView, id);
      if (wifiDirectRecReadyToReceive == null) {
        break missingId;
      }

      id = R.id.wifiDirectRec_StopRec;
      Button wifiDirectRecStopRec = ViewBindings.findChildViewById(rootView, id);
      if (wifiDirectRecStopRec == null) {
        break missingId;
      }

      id = R.id.wifiDirectRece_SearchingForConnection;
      ConstraintLayout wifiDirectReceSearchingForConnection = ViewBindings.findChildViewById(rootView, id);
      if (wifiDirectReceSearchingForConnection == null) {
        break missingId;
      }

      id = R.id.wifiDirectSendlottieAnimation2;
      LottieAnimationView wifiDirectSendlottieAnimation2 = ViewBindings.findChildViewById(rootView, id);
      if (wifiDirectSendlottieAnimation2 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so all constructor arguments are non-null; the
      // root is cast again here for the rootView field.
      return new WifiDirectreceiceScreenFragmentBinding((ConstraintLayout) rootView, adLoaded,
          adView, bannerView, fragmentTitle, frameLayout2, imageView13, imageView7, imageView9,
          lavActionBar, menuBtn, menuBtnC, menuBtnS, receivedcompletedFinishbtn,
          receivedcompletedViewBtn, receiverStartRecBtn, receivinPercentage, receivreDisconnectBtn,
          textView17, textView23, textView24, textView27, textView5, textView6,
          wifiDirectCancelReceBtn, wifiDirectRecConnectedDevice, wifiDirectRecDataReceiving,
          wifiDirectRecReadyToReceive, wifiDirectRecStopRec, wifiDirectReceSearchingForConnection,
          wifiDirectSendlottieAnimation2);
    }
    // Converts the numeric id to its resource name so the error names the view, for example
    // com.torteren.smartswitch:id/ad_loaded when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException to report a layout that lacks a required id, so callers see the
    // failure at bind time instead of later, at the first use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
