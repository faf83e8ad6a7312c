/*
 * Binds the fragment_homescreen tree: eleven named children under a ConstraintLayout root,
 * covering text views, a Material button, two inner ConstraintLayouts, an image and a progress
 * bar. inflate builds the tree and passes it to bind. bind checks each of the eleven ids in
 * alphabetical field order and constructs the holder only when none is missing. All fields are
 * public and final, so callers read views directly and cannot reassign them.
 */
package com.torteren.smartswitch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.torteren.smartswitch.R;

public final class FragmentHomescreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appDescription;

  @NonNull
  public final MaterialButton btnLetsGo;

  /**
   * A child with id constraintLayout, separate from the root held in rootView. findChildViewById
   * searches only the root's children and their descendants, so this id cannot match the root
   * itself.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Typed ConstraintLayout like constraintLayout; bind throws ClassCastException if the layout
   * declares emptyView as another class.
   */
  @NonNull
  public final ConstraintLayout emptyView;

  @NonNull
  public final TextView hyperLint;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final TextView txtAppName;

  @NonNull
  public final TextView txtMidLine;

  @NonNull
  public final TextView txtPrivacyPolicy;

  @NonNull
  public final TextView txtTermsOfService;

  /**
   * Twelve parameters, the root first and then the eleven children in field order. Several share
   * the TextView type, so a reordered call still compiles but binds the wrong views.
   */
  private FragmentHomescreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView appDescription, @NonNull MaterialButton btnLetsGo,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout emptyView,
      @NonNull TextView hyperLint, @NonNull ImageView icon, @NonNull ProgressBar progressLoading,
      @NonNull TextView txtAppName, @NonNull TextView txtMidLine, @NonNull TextView txtPrivacyPolicy,
      @NonNull TextView txtTermsOfService) {
    this.rootView = rootView;
    this.appDescription = appDescription;
    this.btnLetsGo = btnLetsGo;
    this.constraintLayout = constraintLayout;
    this.emptyView = emptyView;
    this.hyperLint = hyperLint;
    this.icon = icon;
    this.progressLoading = progressLoading;
    this.txtAppName = txtAppName;
    this.txtMidLine = txtMidLine;
    this.txtPrivacyPolicy = txtPrivacyPolicy;
    this.txtTermsOfService = txtTermsOfService;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomescreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomescreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflater still uses parent to build the root's layout parameters.
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_homescreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomescreenBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.appDescription;
      TextView appDescription = ViewBindings.findChildViewById(rootView, id);
      if (appDescription == null) {
        break missingId;
      }

      id = R.id.btnLetsGo;
      MaterialButton btnLetsGo = ViewBindings.findChildViewById(rootView, id);
      if (btnLetsGo == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.emptyView;
      ConstraintLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.hyperLint;
      TextView hyperLint = ViewBindings.findChildViewById(rootView, id);
      if (hyperLint == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.progressLoading;
      // A view with this id whose class is not a ProgressBar or subclass throws ClassCastException
      // at this assignment, not a missing-view error.
      ProgressBar progressLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.txtAppName;
      TextView txtAppName = ViewBindings.findChildViewById(rootView, id);
      if (txtAppName == null) {
        break missingId;
      }

      id = R.id.txtMidLine;
      TextView txtMidLine = ViewBindings.findChildViewById(rootView, id);
      if (txtMidLine == null) {
        break missingId;
      }

      id = R.id.txtPrivacyPolicy;
      TextView txtPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (txtPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.txtTermsOfService;
      TextView txtTermsOfService = ViewBindings.findChildViewById(rootView, id);
      if (txtTermsOfService == null) {
        break missingId;
      }

      // Argument order mirrors the constructor. Every local is non-null here, because any null
      // check above would have left the block.
      return new FragmentHomescreenBinding((ConstraintLayout) rootView, appDescription, btnLetsGo,
          constraintLayout, emptyView, hyperLint, icon, progressLoading, txtAppName, txtMidLine,
          txtPrivacyPolicy, txtTermsOfService);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With eleven checks, the reported id is the first absent one in order; a tree missing both
    // icon and txtAppName reports icon.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
