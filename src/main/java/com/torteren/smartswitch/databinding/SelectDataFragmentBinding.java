/*
 * Binds the select_data_fragment layout to typed fields: a Button, a CardView, two TextViews, a
 * TabLayout, a ViewPager2 and an ImageView, plus the root ConstraintLayout. Both inflate overloads
 * inflate the layout without attaching it, optionally add it to the parent, and hand it to bind;
 * bind may also be called on a view inflated elsewhere. bind resolves the seven children by ID in
 * a fixed order and throws a NullPointerException naming the first absent one, so a binding is
 * either complete or never created.
 */
package com.torteren.smartswitch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.torteren.smartswitch.R;

public final class SelectDataFragmentBinding implements ViewBinding {

  public final Button btnTransferFiles;

  public final CardView cardView;

  public final TextView fileShare;

  /**
   * The root view itself, cast in bind, so it is the same object getRoot returns.
   */
  public final ConstraintLayout frameLayout;

  public final TabLayout selectDataTabLayout;

  public final ViewPager2 selectDataViewPager;

  public final ImageView sendDatabackBtn;

  public final TextView title;

  private SelectDataFragmentBinding(@NonNull final ConstraintLayout rootView, final Button btnTransferFiles, final CardView cardView,
      final TextView fileShare, final ConstraintLayout frameLayout, final TabLayout selectDataTabLayout,
      final ViewPager2 selectDataViewPager, final ImageView sendDatabackBtn,
      final TextView title) {
    this.rootView = rootView;
    this.btnTransferFiles = btnTransferFiles;
    this.cardView = cardView;
    this.fileShare = fileShare;
    this.frameLayout = frameLayout;
    this.selectDataTabLayout = selectDataTabLayout;
    this.selectDataViewPager = selectDataViewPager;
    this.sendDatabackBtn = sendDatabackBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public static SelectDataFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectDataFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches on its own; when attachToParent is true the view is added afterwards,
    // so a null parent then throws at addView.
    View root = inflater.inflate(R.layout.select_data_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectDataFragmentBinding bind(@NonNull View rootView) {
    // Assigned before every lookup so the throw after the labelled block can report which ID
    // failed.
    int id;
    missingId: {
      id = R.id.btnTransferFiles;
      Button btnTransferFiles = ViewBindings.findChildViewById(rootView, id);
      if (btnTransferFiles == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.fileShare;
      TextView fileShare = ViewBindings.findChildViewById(rootView, id);
      if (fileShare == null) {
        break missingId;
      }

      // The cast sits mid-sequence: if the first three children exist but the root is not a
      // ConstraintLayout, a ClassCastException is thrown before the remaining lookups run.
      final ConstraintLayout selectDataFragment = (ConstraintLayout) rootView;

      // Lookups stop at the first null, so if selectDataTabLayout is missing the ViewPager2,
      // ImageView and title are never searched.
      id = R.id.selectDataTabLayout;
      TabLayout selectDataTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectDataTabLayout == null) {
        break missingId;
      }

      id = R.id.selectDataViewPager;
      ViewPager2 selectDataViewPager = ViewBindings.findChildViewById(rootView, id);
      if (selectDataViewPager == null) {
        break missingId;
      }

      id = R.id.sendDatabackBtn;
      ImageView sendDatabackBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendDatabackBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; the cast rootView and selectDataFragment are the
      // same object, filling both rootView and frameLayout.
      return new SelectDataFragmentBinding((ConstraintLayout) rootView, btnTransferFiles, cardView,
          fileShare, selectDataFragment, selectDataTabLayout, selectDataViewPager, sendDatabackBtn,
          title);
    }
    // Reached only by a break, never by falling through, since the block returns once every child
    // is found; the message carries the resource name of the last ID tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
