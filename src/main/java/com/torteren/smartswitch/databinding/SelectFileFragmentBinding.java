/*
 * Binds select_file_fragment to typed fields: a RecyclerView, a TextView and two included layouts,
 * each wrapped in its own binding, plus the root as frameLayout7. Both inflate overloads end in
 * bind, which checks the children in order and throws a NullPointerException with the resource
 * name of the first missing ID.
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

public final class SelectFileFragmentBinding implements ViewBinding {

  public final RecyclerView allfilerec;

  /**
   * Set to the root ConstraintLayout that bind casts, not to a child found by ID.
   */
  public final ConstraintLayout frameLayout7;

  public final SelectallbtnBinding include;

  public final TextView noDataFoundTextView;

  /**
   * Binding over the view with ID nopermissionView; NostoragepermissionviewBinding.bind resolves
   * its inner views.
   */
  public final NostoragepermissionviewBinding nopermissionView;

  private SelectFileFragmentBinding(@NonNull final ConstraintLayout rootView, final RecyclerView allfilerec, final ConstraintLayout frameLayout7,
      final SelectallbtnBinding include, final TextView noDataFoundTextView,
      final NostoragepermissionviewBinding nopermissionView) {
    this.rootView = rootView;
    this.allfilerec = allfilerec;
    this.frameLayout7 = frameLayout7;
    this.include = include;
    this.noDataFoundTextView = noDataFoundTextView;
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
  public static SelectFileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectFileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true the view is added to parent
    // afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.select_file_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectFileFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups stop at the first null: if allfilerec is missing, include and the rest are never
      // searched.
      id = R.id.allfilerec;
      RecyclerView allfilerec = ViewBindings.findChildViewById(rootView, id);
      if (allfilerec == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, after allfilerec
      // was already found.
      final ConstraintLayout selectFileFragment = (ConstraintLayout) rootView;

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // A missing view inside the included layout makes this nested bind throw, with its own
      // message, before noDataFoundTextView is checked.
      SelectallbtnBinding binding_include = SelectallbtnBinding.bind(include);

      id = R.id.noDataFoundTextView;
      TextView noDataFoundTextView = ViewBindings.findChildViewById(rootView, id);
      if (noDataFoundTextView == null) {
        break missingId;
      }

      id = R.id.nopermissionView;
      View nopermissionView = ViewBindings.findChildViewById(rootView, id);
      if (nopermissionView == null) {
        break missingId;
      }
      NostoragepermissionviewBinding binding_nopermissionView = NostoragepermissionviewBinding.bind(nopermissionView);

      return new SelectFileFragmentBinding((ConstraintLayout) rootView, allfilerec,
          selectFileFragment, binding_include, noDataFoundTextView, binding_nopermissionView);
    }
    // id still holds the failed lookup's ID because each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
