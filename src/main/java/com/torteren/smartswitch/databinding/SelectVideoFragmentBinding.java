/*
 * Binds select_video_fragment to typed fields: a RecyclerView, a TextView with ID
 * noDataFoundTextView3, two included layouts wrapped by their own bindings, and the root as
 * frameLayout5. inflate inflates the layout without attaching it, adds it to the parent on request
 * and calls bind. bind looks up the children in a fixed order and throws a NullPointerException
 * naming the first ID that returns null, so no partly filled binding is returned.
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

public final class SelectVideoFragmentBinding implements ViewBinding {

  public final RecyclerView allvideorec;

  /**
   * The root view itself, passed in by bind, not a child looked up by ID.
   */
  public final ConstraintLayout frameLayout5;

  public final SelectallbtnBinding include;

  public final TextView noDataFoundTextView3;

  /**
   * Binding over the view with ID nopermissionView; NostoragepermissionviewBinding.bind resolves
   * its inner views.
   */
  public final NostoragepermissionviewBinding nopermissionView;

  private SelectVideoFragmentBinding(@NonNull final ConstraintLayout rootView, final RecyclerView allvideorec, final ConstraintLayout frameLayout5,
      final SelectallbtnBinding include, final TextView noDataFoundTextView3,
      final NostoragepermissionviewBinding nopermissionView) {
    this.rootView = rootView;
    this.allvideorec = allvideorec;
    this.frameLayout5 = frameLayout5;
    this.include = include;
    this.noDataFoundTextView3 = noDataFoundTextView3;
    this.nopermissionView = nopermissionView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public static SelectVideoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the view is added to parent by hand, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.select_video_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectVideoFragmentBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup so that after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.allvideorec;
      RecyclerView allvideorec = ViewBindings.findChildViewById(rootView, id);
      if (allvideorec == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here, after allvideorec was already
      // found.
      final ConstraintLayout selectVideofragment = (ConstraintLayout) rootView;

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The nested bind can throw its own missing-view error before noDataFoundTextView3 is
      // checked.
      SelectallbtnBinding binding_include = SelectallbtnBinding.bind(include);

      id = R.id.noDataFoundTextView3;
      TextView noDataFoundTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (noDataFoundTextView3 == null) {
        break missingId;
      }

      id = R.id.nopermissionView;
      View nopermissionView = ViewBindings.findChildViewById(rootView, id);
      if (nopermissionView == null) {
        break missingId;
      }
      NostoragepermissionviewBinding binding_nopermissionView = NostoragepermissionviewBinding.bind(nopermissionView);

      // The cast rootView and selectVideofragment are the same object, filling both rootView and
      // frameLayout5.
      return new SelectVideoFragmentBinding((ConstraintLayout) rootView, allvideorec,
          selectVideofragment, binding_include, noDataFoundTextView3, binding_nopermissionView);
    }
    // Reached only through a break, since success returns inside the block; getResourceName gives
    // the ID's package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
