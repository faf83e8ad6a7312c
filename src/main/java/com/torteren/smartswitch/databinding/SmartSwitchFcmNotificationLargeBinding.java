/*
 * Binds smart_switch_fcm_notification_large, a RelativeLayout holding two ImageViews and two
 * TextViews, to typed fields. inflate inflates the layout detached, adds it to the parent on
 * request and calls bind. bind finds each child by ID and throws a NullPointerException with the
 * resource name of the first one missing. The IDs image_app and image_pic map to the fields
 * imageApp and imagePic.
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

public final class SmartSwitchFcmNotificationLargeBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageApp;

  @NonNull
  public final ImageView imagePic;

  /**
   * The root RelativeLayout itself, the same object getRoot returns, not a child found by ID.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView titlePlaceName;

  private SmartSwitchFcmNotificationLargeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageApp, @NonNull ImageView imagePic, @NonNull RelativeLayout layout,
      @NonNull TextView text, @NonNull TextView titlePlaceName) {
    this.rootView = rootView;
    this.imageApp = imageApp;
    this.imagePic = imagePic;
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
  public static SmartSwitchFcmNotificationLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartSwitchFcmNotificationLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true the view is added afterwards, so a
    // null parent then throws at addView.
    View root = inflater.inflate(R.layout.smart_switch_fcm_notification_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartSwitchFcmNotificationLargeBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup so the message after a break names the missing view.
    int id;
    missingId: {
      id = R.id.image_app;
      ImageView imageApp = ViewBindings.findChildViewById(rootView, id);
      if (imageApp == null) {
        break missingId;
      }

      id = R.id.image_pic;
      ImageView imagePic = ViewBindings.findChildViewById(rootView, id);
      if (imagePic == null) {
        break missingId;
      }

      // This cast runs after both images are found; a root of another type throws
      // ClassCastException before text is searched.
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

      // layout and the cast rootView are the same object, filling both rootView and layout.
      return new SmartSwitchFcmNotificationLargeBinding((RelativeLayout) rootView, imageApp,
          imagePic, layout, text, titlePlaceName);
    }
    // Reached only by a break, since the block returns once all four children are found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
