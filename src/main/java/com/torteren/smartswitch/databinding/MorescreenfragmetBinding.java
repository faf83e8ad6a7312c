/*
 * Gives field access to the eleven child views of the morescreenfragmet layout. inflate builds the
 * layout and hands the root to bind. bind looks up all eleven children in a fixed order and
 * creates the instance only if none is missing. When one is absent, bind resolves its id to a
 * resource name and throws, so a broken layout fails as soon as it is bound rather than later on a
 * null field.
 */
package com.torteren.smartswitch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.smartswitch.R;

public final class MorescreenfragmetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgHistory;

  @NonNull
  public final ImageView imgPrivacyPolicy;

  @NonNull
  public final ImageView imgTerms;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtHistory;

  @NonNull
  public final TextView txtPrivacyPolicy;

  @NonNull
  public final TextView txtTerms;

  /**
   * Typed as ConstraintLayout, so callers can treat it as a container. Unlike a root field, it is
   * found by lookup like the other children.
   */
  @NonNull
  public final ConstraintLayout viewHistory;

  @NonNull
  public final ConstraintLayout viewPrivacyPolicy;

  @NonNull
  public final ConstraintLayout viewTerms;

  /**
   * Private, so only bind calls it, passing the root plus the eleven views in declaration order.
   */
  private MorescreenfragmetBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgHistory, @NonNull ImageView imgPrivacyPolicy,
      @NonNull ImageView imgTerms, @NonNull TextView title, @NonNull TextView txtHistory,
      @NonNull TextView txtPrivacyPolicy, @NonNull TextView txtTerms,
      @NonNull ConstraintLayout viewHistory, @NonNull ConstraintLayout viewPrivacyPolicy,
      @NonNull ConstraintLayout viewTerms) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgHistory = imgHistory;
    this.imgPrivacyPolicy = imgPrivacyPolicy;
    this.imgTerms = imgTerms;
    this.title = title;
    this.txtHistory = txtHistory;
    this.txtPrivacyPolicy = txtPrivacyPolicy;
    this.txtTerms = txtTerms;
    this.viewHistory = viewHistory;
    this.viewPrivacyPolicy = viewPrivacyPolicy;
    this.viewTerms = viewTerms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is created without container layout params and left
   * unattached.
   */
  @NonNull
  public static MorescreenfragmetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater returns the layout's own root because attach is false, and bind needs that root.
   * parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static MorescreenfragmetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.morescreenfragmet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MorescreenfragmetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step sets id, looks the view up among the root's descendants and breaks on null, so the
    // code after the block sees the first missing id.
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgHistory;
      ImageView imgHistory = ViewBindings.findChildViewById(rootView, id);
      if (imgHistory == null) {
        break missingId;
      }

      id = R.id.imgPrivacyPolicy;
      ImageView imgPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (imgPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.imgTerms;
      ImageView imgTerms = ViewBindings.findChildViewById(rootView, id);
      if (imgTerms == null) {
        break missingId;
      }

      // The title lookup sits between the image and text lookups, so a layout missing both title
      // and txtHistory reports title.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txtHistory;
      TextView txtHistory = ViewBindings.findChildViewById(rootView, id);
      if (txtHistory == null) {
        break missingId;
      }

      id = R.id.txtPrivacyPolicy;
      TextView txtPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (txtPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.txtTerms;
      TextView txtTerms = ViewBindings.findChildViewById(rootView, id);
      if (txtTerms == null) {
        break missingId;
      }

      id = R.id.viewHistory;
      ConstraintLayout viewHistory = ViewBindings.findChildViewById(rootView, id);
      if (viewHistory == null) {
        break missingId;
      }

      id = R.id.viewPrivacyPolicy;
      ConstraintLayout viewPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (viewPrivacyPolicy == null) {
        break missingId;
      }

      // The last check: reaching the return below means all eleven lookups succeeded.
      id = R.id.viewTerms;
      ConstraintLayout viewTerms = ViewBindings.findChildViewById(rootView, id);
      if (viewTerms == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new MorescreenfragmetBinding((ConstraintLayout) rootView, imgBack, imgHistory,
          imgPrivacyPolicy, imgTerms, title, txtHistory, txtPrivacyPolicy, txtTerms, viewHistory,
          viewPrivacyPolicy, viewTerms);
    }
    // getResourceName turns the integer id into a readable name for the message, for example
    // ending in viewTerms when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
