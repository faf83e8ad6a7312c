/*
 * Binds the select_contact_fragment layout to typed fields so callers reach its views without
 * repeated lookups. Both inflate overloads inflate the layout detached, add it to the parent only
 * when asked, and pass it to bind; bind also works on a view inflated elsewhere. bind looks up
 * each required child by ID in a fixed order inside a labelled block, and the first null lookup
 * breaks out so the method throws a NullPointerException naming that ID. The two included layouts
 * are wrapped by their own bindings, and the root is stored twice, as rootView and frameLayout6.
 */
package com.torteren.smartswitch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.smartswitch.R;

public final class SelectContactFragmentBinding implements ViewBinding {

  public final RecyclerView allContactsRec;

  /**
   * Not looked up by ID: bind passes the root view itself here, so this is the same object getRoot
   * returns.
   */
  public final ConstraintLayout frameLayout6;

  /**
   * Wraps the view with ID include; the views inside it are resolved by SelectallbtnBinding.bind,
   * which can throw on its own.
   */
  public final SelectallbtnBinding include;

  public final TextView noDataFoundTextView;

  public final NostoragepermissionviewBinding nopermissionView;

  public final ProgressBar selectContactProgressBar;

  private SelectContactFragmentBinding(@NonNull final ConstraintLayout rootView, final RecyclerView allContactsRec, final ConstraintLayout frameLayout6,
      final SelectallbtnBinding include, final TextView noDataFoundTextView,
      final NostoragepermissionviewBinding nopermissionView,
      final ProgressBar selectContactProgressBar) {
    this.rootView = rootView;
    this.allContactsRec = allContactsRec;
    this.frameLayout6 = frameLayout6;
    this.include = include;
    this.noDataFoundTextView = noDataFoundTextView;
    this.nopermissionView = nopermissionView;
    this.selectContactProgressBar = selectContactProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public static SelectContactFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectContactFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and is added by hand only when attachToParent is
    // true; with a null parent that addView call would throw.
    View root = inflater.inflate(R.layout.select_contact_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectContactFragmentBinding bind(@NonNull View rootView) {
    // Each step stores the ID it is about to search for, so after a break this still names the
    // missing view for the message.
    int id;
    missingId: {
      id = R.id.allContactsRec;
      RecyclerView allContactsRec = ViewBindings.findChildViewById(rootView, id);
      if (allContactsRec == null) {
        break missingId;
      }

      // The cast runs after the first lookup, so a root of another type throws ClassCastException
      // instead of the missing-view error.
      final ConstraintLayout selectContactFragment = (ConstraintLayout) rootView;

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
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
      // A missing view inside the included layout makes this nested bind throw with its own
      // message before selectContactProgressBar is checked.
      NostoragepermissionviewBinding binding_nopermissionView = NostoragepermissionviewBinding.bind(nopermissionView);

      id = R.id.selectContactProgressBar;
      ProgressBar selectContactProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (selectContactProgressBar == null) {
        break missingId;
      }

      return new SelectContactFragmentBinding((ConstraintLayout) rootView, allContactsRec,
          selectContactFragment, binding_include, noDataFoundTextView, binding_nopermissionView,
          selectContactProgressBar);
    }
    // Reached only through a break, because the block returns on success; getResourceName turns
    // the numeric ID into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
