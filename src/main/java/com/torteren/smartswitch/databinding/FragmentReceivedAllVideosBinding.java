/*
 * Gives typed access to the fragment_received__all_videos layout: a TextView, a RecyclerView, the
 * ConstraintLayout root, and an included view bound through NostoragepermissionviewBinding.
 * Callers use either inflate overload, which ends in bind, or call bind on an existing view. bind
 * requires every child id to be present, checking them in a fixed order and throwing
 * NullPointerException with the first missing id's name. Only when all are present does it build
 * the binding, so every field is set and non-null for the life of the object.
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

public final class FragmentReceivedAllVideosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allVIdeoReceNoDataFound;

  @NonNull
  public final RecyclerView allvideorec;

  /**
   * Refers to the root view itself, so it is identical to what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout frameLayout5;

  /**
   * Nested binding for the view with id nopermissionView; its children are reached through it
   * rather than through fields here.
   */
  @NonNull
  public final NostoragepermissionviewBinding nopermissionView;

  private FragmentReceivedAllVideosBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allVIdeoReceNoDataFound, @NonNull RecyclerView allvideorec,
      @NonNull ConstraintLayout frameLayout5,
      @NonNull NostoragepermissionviewBinding nopermissionView) {
    this.rootView = rootView;
    this.allVIdeoReceNoDataFound = allVIdeoReceNoDataFound;
    this.allvideorec = allvideorec;
    this.frameLayout5 = frameLayout5;
    this.nopermissionView = nopermissionView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReceivedAllVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReceivedAllVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root for bind.
    // Attaching happens below only when requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_received__all_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReceivedAllVideosBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The checks run in order: allVIdeoRece_NoDataFound, then allvideorec, then nopermissionView.
    // id is overwritten before each one, so the throw names whichever failed first.
    missingId: {
      id = R.id.allVIdeoRece_NoDataFound;
      TextView allVIdeoReceNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (allVIdeoReceNoDataFound == null) {
        break missingId;
      }

      id = R.id.allvideorec;
      RecyclerView allvideorec = ViewBindings.findChildViewById(rootView, id);
      if (allvideorec == null) {
        break missingId;
      }

      // The root is cast here; any root that is not a ConstraintLayout fails with
      // ClassCastException, not with the missing-view error.
      ConstraintLayout frameLayout5 = (ConstraintLayout) rootView;

      id = R.id.nopermissionView;
      View nopermissionView = ViewBindings.findChildViewById(rootView, id);
      if (nopermissionView == null) {
        break missingId;
      }
      // Reached only once the included view exists; exceptions from the nested bind are not caught
      // here.
      NostoragepermissionviewBinding binding_nopermissionView = NostoragepermissionviewBinding.bind(nopermissionView);

      return new FragmentReceivedAllVideosBinding((ConstraintLayout) rootView,
          allVIdeoReceNoDataFound, allvideorec, frameLayout5, binding_nopermissionView);
    }
    // For example, a missing TextView produces "Missing required view with ID:
    // com.torteren.smartswitch:id/allVIdeoRece_NoDataFound".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
