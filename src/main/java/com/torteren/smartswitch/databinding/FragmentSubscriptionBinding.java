/*
 * Gives typed access to the fragment_subscription layout's root and fifteen required children: a
 * MaterialButton, a nested ConstraintLayout, a LinearLayout, a RecyclerView, two ImageViews and
 * nine TextViews. inflate creates the view tree and hands its root to bind. bind looks up all
 * fifteen ids one after another, stopping at the first miss with a NullPointerException that names
 * it. Only after every lookup succeeds are the views passed to the private constructor in field
 * order. Unlike the root-alias fields in sibling bindings, the root appears here only as rootView.
 */
package com.torteren.smartswitch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.torteren.smartswitch.R;

public final class FragmentSubscriptionBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to ConstraintLayout, so any other root type fails
   * there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnContinue;

  /**
   * A ConstraintLayout found by id clFeatures, separate from the root and checked like any other
   * child.
   */
  @NonNull
  public final ConstraintLayout clFeatures;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llFeatures;

  /**
   * Holds the view with id rv_plan; the underscore id becomes the camel-case field name.
   */
  @NonNull
  public final RecyclerView rvPlan;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAdFree;

  @NonNull
  public final TextView tvByUsing;

  @NonNull
  public final TextView tvCurrentText;

  @NonNull
  public final TextView tvPayment;

  /**
   * Holds the view with id tvPice; the name is kept as the id spells it.
   */
  @NonNull
  public final TextView tvPice;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvUnlimitedTransfer;

  /**
   * Nine of the parameters are TextViews, so passing them in the wrong order still compiles. The
   * call at the end of bind must list them in the same order as these parameters.
   */
  private FragmentSubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnContinue, @NonNull ConstraintLayout clFeatures,
      @NonNull TextView description, @NonNull ImageView imgBack, @NonNull ImageView ivImage,
      @NonNull LinearLayout llFeatures, @NonNull RecyclerView rvPlan, @NonNull TextView title,
      @NonNull TextView tvAdFree, @NonNull TextView tvByUsing, @NonNull TextView tvCurrentText,
      @NonNull TextView tvPayment, @NonNull TextView tvPice, @NonNull TextView tvSkip,
      @NonNull TextView tvUnlimitedTransfer) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.clFeatures = clFeatures;
    this.description = description;
    this.imgBack = imgBack;
    this.ivImage = ivImage;
    this.llFeatures = llFeatures;
    this.rvPlan = rvPlan;
    this.title = title;
    this.tvAdFree = tvAdFree;
    this.tvByUsing = tvByUsing;
    this.tvCurrentText = tvCurrentText;
    this.tvPayment = tvPayment;
    this.tvPice = tvPice;
    this.tvSkip = tvSkip;
    this.tvUnlimitedTransfer = tvUnlimitedTransfer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root. The addView below runs only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Fifteen lookups follow in this fixed order. Each first sets id, so when a break leaves the
    // block, id names the view that was missing.
    missingId: {
      id = R.id.btnContinue;
      // Each lookup returns the assigned type. A view with the right id but another class fails
      // with ClassCastException at that line, not with the missing-view message.
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.clFeatures;
      ConstraintLayout clFeatures = ViewBindings.findChildViewById(rootView, id);
      if (clFeatures == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.llFeatures;
      LinearLayout llFeatures = ViewBindings.findChildViewById(rootView, id);
      if (llFeatures == null) {
        break missingId;
      }

      // The lookup uses rv_plan while the field is rvPlan. Renaming either one in the layout must
      // be matched here.
      id = R.id.rv_plan;
      RecyclerView rvPlan = ViewBindings.findChildViewById(rootView, id);
      if (rvPlan == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvAdFree;
      TextView tvAdFree = ViewBindings.findChildViewById(rootView, id);
      if (tvAdFree == null) {
        break missingId;
      }

      id = R.id.tvByUsing;
      TextView tvByUsing = ViewBindings.findChildViewById(rootView, id);
      if (tvByUsing == null) {
        break missingId;
      }

      id = R.id.tvCurrentText;
      TextView tvCurrentText = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentText == null) {
        break missingId;
      }

      id = R.id.tvPayment;
      TextView tvPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.tvPice;
      TextView tvPice = ViewBindings.findChildViewById(rootView, id);
      if (tvPice == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      // The last check; reaching the return means all fifteen children exist.
      id = R.id.tvUnlimitedTransfer;
      TextView tvUnlimitedTransfer = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlimitedTransfer == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. Keep the nine TextViews in
      // step with it when adding or removing a view.
      return new FragmentSubscriptionBinding((ConstraintLayout) rootView, btnContinue, clFeatures,
          description, imgBack, ivImage, llFeatures, rvPlan, title, tvAdFree, tvByUsing,
          tvCurrentText, tvPayment, tvPice, tvSkip, tvUnlimitedTransfer);
    }
    // Reached only by a break. For example, a missing skip TextView gives "Missing required view
    // with ID: com.torteren.smartswitch:id/tvSkip".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
