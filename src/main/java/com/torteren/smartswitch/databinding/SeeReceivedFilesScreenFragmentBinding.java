/*
 * Gives typed access to the received-files screen: a back image, a title, a transfer button, and a
 * TabLayout together with a ViewPager2. inflate builds R.layout.see_received_files_screen_fragment
 * and hands the root to bind, which checks five child IDs in turn and throws on the first absent
 * one. The root view serves twice, returned by getRoot and also stored as frameLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.torteren.smartswitch.R;

public final class SeeReceivedFilesScreenFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnTransferFiles;

  @NonNull
  public final ConstraintLayout frameLayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TabLayout receivedFileTabLayout;

  @NonNull
  public final ViewPager2 receivedFileViewPager;

  @NonNull
  public final TextView title;

  private SeeReceivedFilesScreenFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnTransferFiles, @NonNull ConstraintLayout frameLayout,
      @NonNull ImageView imgBack, @NonNull TabLayout receivedFileTabLayout,
      @NonNull ViewPager2 receivedFileViewPager, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnTransferFiles = btnTransferFiles;
    this.frameLayout = frameLayout;
    this.imgBack = imgBack;
    this.receivedFileTabLayout = receivedFileTabLayout;
    this.receivedFileViewPager = receivedFileViewPager;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeeReceivedFilesScreenFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeeReceivedFilesScreenFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.see_received_files_screen_fragment, parent, false);
    // With attachToParent true, parent must be non-null, otherwise addView throws
    // NullPointerException; the root is attached before bind checks its children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeeReceivedFilesScreenFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so that its ID can be reported.
    int id;
    // id is set before each lookup except frameLayout's, so a missing imgBack is reported as
    // imgBack and never as the root.
    missingId: {
      id = R.id.btnTransferFiles;
      Button btnTransferFiles = ViewBindings.findChildViewById(rootView, id);
      if (btnTransferFiles == null) {
        break missingId;
      }

      // frameLayout is not looked up by ID: it is the root itself, so frameLayout and getRoot()
      // return the same object. This cast throws ClassCastException for a root that is not a
      // ConstraintLayout, before imgBack and the later views are checked.
      ConstraintLayout frameLayout = (ConstraintLayout) rootView;

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.receivedFileTabLayout;
      TabLayout receivedFileTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (receivedFileTabLayout == null) {
        break missingId;
      }

      id = R.id.receivedFileViewPager;
      ViewPager2 receivedFileViewPager = ViewBindings.findChildViewById(rootView, id);
      if (receivedFileViewPager == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is passed as both the first and the third argument. Nothing here links the tab
      // layout to the pager; the two are stored as separate, unconnected fields.
      return new SeeReceivedFilesScreenFragmentBinding((ConstraintLayout) rootView, btnTransferFiles,
          frameLayout, imgBack, receivedFileTabLayout, receivedFileViewPager, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
