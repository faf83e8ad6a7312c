/*
 * Binds select_photo_fragment to typed fields: a RecyclerView, a TextView with ID noDataFound, two
 * included layouts wrapped by their own bindings, and the root as frameLayout4. inflate inflates
 * the layout detached, adds it to the parent on request and calls bind. bind finds each child by
 * ID in order and throws a NullPointerException with the resource name of the first one missing.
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

public final class SelectPhotoFragmentBinding implements ViewBinding {

  public final RecyclerView allphotorec;

  /**
   * Holds the root view that bind casts to ConstraintLayout, the same object getRoot returns.
   */
  public final ConstraintLayout frameLayout4;

  /**
   * Wraps the view with ID include; its selection image and text are found by
   * SelectallbtnBinding.bind.
   */
  public final SelectallbtnBinding include;

  public final TextView noDataFound;

  public final NostoragepermissionviewBinding nopermissionView;

  private SelectPhotoFragmentBinding(@NonNull final ConstraintLayout rootView, final RecyclerView allphotorec, final ConstraintLayout frameLayout4,
      final SelectallbtnBinding include, final TextView noDataFound,
      final NostoragepermissionviewBinding nopermissionView) {
    this.rootView = rootView;
    this.allphotorec = allphotorec;
    this.frameLayout4 = frameLayout4;
    this.include = include;
    this.noDataFound = noDataFound;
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
  public static SelectPhotoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectPhotoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only when attachToParent is true, and a null parent then throws
    // at addView.
    View root = inflater.inflate(R.layout.select_photo_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectPhotoFragmentBinding bind(@NonNull View rootView) {
    // Tracks the ID being searched so the exception after the block names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.allphotorec;
      RecyclerView allphotorec = ViewBindings.findChildViewById(rootView, id);
      if (allphotorec == null) {
        break missingId;
      }

      // This cast runs only after allphotorec is found; a root of another type throws
      // ClassCastException here.
      final ConstraintLayout selectPhotoFragment = (ConstraintLayout) rootView;

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      SelectallbtnBinding binding_include = SelectallbtnBinding.bind(include);

      // Unlike the contact and file layouts, the empty-state TextView here uses the ID
      // noDataFound.
      id = R.id.noDataFound;
      TextView noDataFound = ViewBindings.findChildViewById(rootView, id);
      if (noDataFound == null) {
        break missingId;
      }

      id = R.id.nopermissionView;
      View nopermissionView = ViewBindings.findChildViewById(rootView, id);
      if (nopermissionView == null) {
        break missingId;
      }
      // Any view missing inside the included layout makes this nested bind throw before the
      // constructor runs.
      NostoragepermissionviewBinding binding_nopermissionView = NostoragepermissionviewBinding.bind(nopermissionView);

      return new SelectPhotoFragmentBinding((ConstraintLayout) rootView, allphotorec,
          selectPhotoFragment, binding_include, noDataFound, binding_nopermissionView);
    }
    // Reached only by a break; the message ends with the resource name that getResourceName
    // returns for id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
