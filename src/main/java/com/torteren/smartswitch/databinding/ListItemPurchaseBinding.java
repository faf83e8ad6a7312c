/*
 * Holds the views of the list_item_purchase layout, whose root is a MaterialCardView. The inflate
 * overloads build the layout and pass its root to bind. bind takes the card itself by cast, looks
 * up the six children in order, and builds the instance only when all of them exist. Otherwise it
 * throws, naming the first missing id. Every field is final, so one instance maps to one inflated
 * item.
 */
package com.torteren.smartswitch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.torteren.smartswitch.R;

public final class ListItemPurchaseBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Refers to the same card as rootView, so getRoot and this field return the one object.
   */
  @NonNull
  public final MaterialCardView clItem;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View guideline;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * Declared as an AppCompatTextView, so callers set text on it rather than an image.
   */
  @NonNull
  public final AppCompatTextView ivPurchasedFlag;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final AppCompatTextView tvAdPrice;

  @NonNull
  public final AppCompatTextView tvPlanDetail;

  @NonNull
  public final AppCompatTextView tvTitlePlan;

  /**
   * Private, so bind is the only way in, and bind passes rootView twice: once as the root and once
   * as clItem.
   */
  private ListItemPurchaseBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView clItem, @NonNull View guideline, @NonNull AppCompatImageView icon,
      @NonNull AppCompatTextView ivPurchasedFlag, @NonNull ConstraintLayout mainLayout,
      @NonNull AppCompatTextView tvAdPrice, @NonNull AppCompatTextView tvPlanDetail,
      @NonNull AppCompatTextView tvTitlePlan) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.guideline = guideline;
    this.icon = icon;
    this.ivPurchasedFlag = ivPurchasedFlag;
    this.mainLayout = mainLayout;
    this.tvAdPrice = tvAdPrice;
    this.tvPlanDetail = tvPlanDetail;
    this.tvTitlePlan = tvTitlePlan;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach set to false returns the card itself for bind. A given parent only
   * supplies layout params until the root is added below. A null parent with attachToParent true
   * fails at addView.
   */
  @NonNull
  public static ListItemPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPurchaseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The card is the root, which findChildViewById does not examine, so it comes from a cast. A
      // root of another type throws ClassCastException before any id is checked.
      MaterialCardView clItem = (MaterialCardView) rootView;

      // id is assigned before each lookup, so a break leaves it naming the view that was not
      // found.
      id = R.id.guideline;
      View guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ivPurchasedFlag;
      AppCompatTextView ivPurchasedFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivPurchasedFlag == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.tv_ad_price;
      AppCompatTextView tvAdPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAdPrice == null) {
        break missingId;
      }

      id = R.id.tv_plan_detail;
      AppCompatTextView tvPlanDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanDetail == null) {
        break missingId;
      }

      id = R.id.tv_title_plan;
      AppCompatTextView tvTitlePlan = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePlan == null) {
        break missingId;
      }

      return new ListItemPurchaseBinding((MaterialCardView) rootView, clItem, guideline, icon,
          ivPurchasedFlag, mainLayout, tvAdPrice, tvPlanDetail, tvTitlePlan);
    }
    // For example, with guideline present but icon absent, id is R.id.icon and the message names
    // the icon entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
