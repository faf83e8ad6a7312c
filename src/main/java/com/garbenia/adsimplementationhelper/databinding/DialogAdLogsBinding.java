/*
 * Wraps the dialog_ad_logs layout, exposing its RecyclerView and top-bar TextView under a
 * ConstraintLayout root. inflate delegates to bind, which looks up the two children in a fixed
 * order. bind either returns a binding with both children present or throws, naming the first id
 * it could not find.
 */
package com.garbenia.adsimplementationhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbenia.adsimplementationhelper.R;

/**
 * DialogAdLogsBinding - View binding for ad logs dialog
 *
 * This class provides access to the UI components in the dialog_ad_logs.xml layout.
 */
public final class DialogAdLogsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView logsRecycler;

  @NonNull
  public final TextView topBar;

  private DialogAdLogsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView logsRecycler, @NonNull TextView topBar) {
    this.rootView = rootView;
    this.logsRecycler = logsRecycler;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdLogsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false makes the inflater build layout params for that
    // parent without adding the view. addView below attaches it only on request, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_ad_logs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdLogsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Worked case: if both logs_recycler and top_bar are absent, the break at the first check
    // leaves id at logs_recycler, so only that name appears in the message.
    missingId: {
      id = R.id.logs_recycler;
      RecyclerView logsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (logsRecycler == null) {
        break missingId;
      }

      id = R.id.top_bar;
      TextView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      return new DialogAdLogsBinding((ConstraintLayout) rootView, logsRecycler, topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
