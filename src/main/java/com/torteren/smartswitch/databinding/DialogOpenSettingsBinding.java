/*
 * Binds the dialog_open_settings tree under a FrameLayout root: a Material button, an AppCompat
 * image button, an AppCompat image and an AppCompat text view. inflate creates the tree and passes
 * it to bind. bind checks the four ids in the order bt_openSettings, cancelBtn, permissionIcon,
 * permissionTv and builds the holder only after every one is found.
 */
package com.torteren.smartswitch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.torteren.smartswitch.R;

public final class DialogOpenSettingsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btOpenSettings;

  @NonNull
  public final AppCompatImageButton cancelBtn;

  @NonNull
  public final AppCompatImageView permissionIcon;

  @NonNull
  public final AppCompatTextView permissionTv;

  /**
   * Private, so the only way to get an instance is through bind, which ensures each argument is
   * non-null.
   */
  private DialogOpenSettingsBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btOpenSettings, @NonNull AppCompatImageButton cancelBtn,
      @NonNull AppCompatImageView permissionIcon, @NonNull AppCompatTextView permissionTv) {
    this.rootView = rootView;
    this.btOpenSettings = btOpenSettings;
    this.cancelBtn = cancelBtn;
    this.permissionIcon = permissionIcon;
    this.permissionTv = permissionTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout root, with the type narrowed from ViewBinding's View so callers need
    // no cast.
    return rootView;
  }

  @NonNull
  public static DialogOpenSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_open_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenSettingsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.bt_openSettings;
      // findChildViewById is generic and its result is cast to the declared type on assignment. A
      // view with this id of another class, for instance a plain Button, throws ClassCastException
      // here rather than producing null.
      MaterialButton btOpenSettings = ViewBindings.findChildViewById(rootView, id);
      if (btOpenSettings == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      AppCompatImageButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.permissionIcon;
      AppCompatImageView permissionIcon = ViewBindings.findChildViewById(rootView, id);
      if (permissionIcon == null) {
        break missingId;
      }

      id = R.id.permissionTv;
      AppCompatTextView permissionTv = ViewBindings.findChildViewById(rootView, id);
      if (permissionTv == null) {
        break missingId;
      }

      return new DialogOpenSettingsBinding((FrameLayout) rootView, btOpenSettings, cancelBtn,
          permissionIcon, permissionTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only when the labelled block ends early because some lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
