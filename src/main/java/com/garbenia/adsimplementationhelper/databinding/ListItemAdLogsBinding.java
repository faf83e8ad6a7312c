/*
 * Binds the list_item_ad_logs layout: a ConstraintLayout root with a single TextView.
 * inflate(inflater, parent, attachToParent) inflates against the given parent and hands the view
 * to bind. bind checks that the TextView exists before building the binding.
 */
package com.garbenia.adsimplementationhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbenia.adsimplementationhelper.R;

/**
 * ListItemAdLogsBinding - View binding for ad logs list item
 *
 * This class provides access to the UI components in the list_item_ad_logs.xml layout.
 */
public final class ListItemAdLogsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView classNameTxt;

  private ListItemAdLogsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView classNameTxt) {
    this.rootView = rootView;
    this.classNameTxt = classNameTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAdLogsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAdLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater compute matching layout params while attach stays
    // false, so the caller decides through attachToParent. A true flag with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.list_item_ad_logs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAdLogsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With only class_name_txt to check, a miss always reports that id in the NullPointerException
    // message.
    missingId: {
      id = R.id.class_name_txt;
      TextView classNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (classNameTxt == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException if the root view is of another type.
      return new ListItemAdLogsBinding((ConstraintLayout) rootView, classNameTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
