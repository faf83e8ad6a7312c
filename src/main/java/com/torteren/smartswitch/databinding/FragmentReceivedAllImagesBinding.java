/*
 * Gives typed access to the fragment_received__all_images layout: a TextView, a RecyclerView, the
 * ConstraintLayout root, and a nested NostoragepermissionviewBinding for an included view. inflate
 * only creates the view tree; all checking happens in bind. bind stops at the first required id it
 * cannot find and throws, so the constructor only ever receives found views. The root is cast
 * rather than searched for, and it serves as both rootView and frameLayout4.
 */
package com.torteren.smartswitch.databinding;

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

import com.torteren.smartswitch.R;

public final class FragmentReceivedAllImagesBinding implements ViewBinding {
  /**
   * getRoot returns this; it must be a ConstraintLayout, or the cast in bind throws.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allimageRecNoDataFound;

  @NonNull
  public final RecyclerView allphotorec;

  @NonNull
  public final ConstraintLayout frameLayout4;

  /**
   * Built by passing the view with id nopermissionView to NostoragepermissionviewBinding.bind.
   */
  @NonNull
  public final NostoragepermissionviewBinding nopermissionView;

  private FragmentReceivedAllImagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allimageRecNoDataFound, @NonNull RecyclerView allphotorec,
      @NonNull ConstraintLayout frameLayout4,
      @NonNull NostoragepermissionviewBinding nopermissionView) {
    this.rootView = rootView;
    this.allimageRecNoDataFound = allimageRecNoDataFound;
    this.allphotorec = allphotorec;
    this.frameLayout4 = frameLayout4;
    this.nopermissionView = nopermissionView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReceivedAllImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReceivedAllImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is the layout root. The
    // attachToParent flag is honoured separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_received__all_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReceivedAllImagesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump straight to the shared throw, with id still
    // set to the id that failed.
    missingId: {
      id = R.id.allimageRec_NoDataFound;
      TextView allimageRecNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (allimageRecNoDataFound == null) {
        break missingId;
      }

      id = R.id.allphotorec;
      RecyclerView allphotorec = ViewBindings.findChildViewById(rootView, id);
      if (allphotorec == null) {
        break missingId;
      }

      // No lookup is needed: the root view itself fills this field, so it cannot be missing.
      ConstraintLayout frameLayout4 = (ConstraintLayout) rootView;

      id = R.id.nopermissionView;
      View nopermissionView = ViewBindings.findChildViewById(rootView, id);
      if (nopermissionView == null) {
        break missingId;
      }
      // The nested bind runs after the TextView and RecyclerView checks. A missing included view
      // is therefore reported only when both of those were found.
      NostoragepermissionviewBinding binding_nopermissionView = NostoragepermissionviewBinding.bind(nopermissionView);

      return new FragmentReceivedAllImagesBinding((ConstraintLayout) rootView,
          allimageRecNoDataFound, allphotorec, frameLayout4, binding_nopermissionView);
    }
    // For example, if allphotorec is absent, the message ends in
    // com.torteren.smartswitch:id/allphotorec.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
