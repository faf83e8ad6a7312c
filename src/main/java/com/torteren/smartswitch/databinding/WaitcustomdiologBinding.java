/*
 * Binds the waitcustomdiolog layout's ConstraintLayout root to its TextView and ProgressBar. The
 * inflate overloads build the tree from R.layout.waitcustomdiolog and pass the root to bind. bind
 * looks up both children and calls the private constructor only when both are found; otherwise it
 * throws before any binding is created.
 */
package com.torteren.smartswitch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.smartswitch.R;

public final class WaitcustomdiologBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView pleaseWaitTV;

  @NonNull
  public final ProgressBar progressBar;

  private WaitcustomdiologBinding(@NonNull ConstraintLayout rootView, @NonNull TextView pleaseWaitTV,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.pleaseWaitTV = pleaseWaitTV;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaitcustomdiologBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into LayoutParams here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaitcustomdiologBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.waitcustomdiolog, parent, false);
    // A true attachToParent requires a non-null parent; the root is added after inflation so bind
    // still gets the root itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaitcustomdiologBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.pleaseWaitTV;
      TextView pleaseWaitTV = ViewBindings.findChildViewById(rootView, id);
      if (pleaseWaitTV == null) {
        break missingId;
      }

      // This lookup runs only after pleaseWaitTV was found. If both views are missing, the
      // exception names pleaseWaitTV.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new WaitcustomdiologBinding((ConstraintLayout) rootView, pleaseWaitTV, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
