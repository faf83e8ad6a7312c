/*
 * Binds the notification layout's RelativeLayout root, its ImageView and its two TextViews into
 * one object, so callers use its fields instead of repeated id lookups. Both inflate overloads
 * build the view tree from R.layout.smart_switch_fcm_notification_small and pass its root to bind.
 * bind finds each child by id and calls the private constructor only when every lookup succeeds;
 * code that already holds the inflated root calls bind directly.
 */
package com.torteren.smartswitch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.smartswitch.R;

public final class SmartSwitchFcmNotificationSmallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageApp;

  /**
   * This is not a separate child: bind stores the root view itself here, so layout and getRoot()
   * return the same object.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView titlePlaceName;

  private SmartSwitchFcmNotificationSmallBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageApp, @NonNull RelativeLayout layout, @NonNull TextView text,
      @NonNull TextView titlePlaceName) {
    this.rootView = rootView;
    this.imageApp = imageApp;
    this.layout = layout;
    this.text = text;
    this.titlePlaceName = titlePlaceName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartSwitchFcmNotificationSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build LayoutParams from, so the root's own
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartSwitchFcmNotificationSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.smart_switch_fcm_notification_small, parent, false);
    // parent must be non-null whenever attachToParent is true. Inflating with attachToRoot false
    // and then calling addView lets parent shape the LayoutParams, while bind still receives the
    // inflated root rather than parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartSwitchFcmNotificationSmallBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.image_app;
      ImageView imageApp = ViewBindings.findChildViewById(rootView, id);
      if (imageApp == null) {
        break missingId;
      }

      // This is a cast, not a lookup, so rootView must be a RelativeLayout; otherwise a
      // ClassCastException ends bind before text is checked.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.titlePlaceName;
      TextView titlePlaceName = ViewBindings.findChildViewById(rootView, id);
      if (titlePlaceName == null) {
        break missingId;
      }

      return new SmartSwitchFcmNotificationSmallBinding((RelativeLayout) rootView, imageApp, layout,
          text, titlePlaceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
