/*
 * Gives typed access to the app-selection list screen: a progress bar, a RecyclerView, a text view
 * for the empty case, and a nested SelectallbtnBinding for an included sub-layout. inflate builds
 * R.layout.select_apps_fragments_fragment and passes the root to bind, which resolves the views in
 * order and throws on the first missing ID. The root ConstraintLayout is stored twice, as getRoot
 * and as frameLayout3.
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

public final class SelectAppsFragmentsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar allappsprogressbar;

  @NonNull
  public final RecyclerView dataseelctionAllAppsRec;

  @NonNull
  public final ConstraintLayout frameLayout3;

  @NonNull
  public final SelectallbtnBinding include;

  @NonNull
  public final TextView noDataFoundTextView;

  private SelectAppsFragmentsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar allappsprogressbar, @NonNull RecyclerView dataseelctionAllAppsRec,
      @NonNull ConstraintLayout frameLayout3, @NonNull SelectallbtnBinding include,
      @NonNull TextView noDataFoundTextView) {
    this.rootView = rootView;
    this.allappsprogressbar = allappsprogressbar;
    this.dataseelctionAllAppsRec = dataseelctionAllAppsRec;
    this.frameLayout3 = frameLayout3;
    this.include = include;
    this.noDataFoundTextView = noDataFoundTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectAppsFragmentsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectAppsFragmentsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root; attaching, when asked for,
    // happens separately, and needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.select_apps_fragments_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectAppsFragmentsFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so that its ID can be reported.
    int id;
    missingId: {
      id = R.id.allappsprogressbar;
      ProgressBar allappsprogressbar = ViewBindings.findChildViewById(rootView, id);
      if (allappsprogressbar == null) {
        break missingId;
      }

      // The resource ID name contains an underscore, while the field uses the camel-case form
      // dataseelctionAllAppsRec; the error message reports the resource form.
      id = R.id.dataseelction_allAppsRec;
      RecyclerView dataseelctionAllAppsRec = ViewBindings.findChildViewById(rootView, id);
      if (dataseelctionAllAppsRec == null) {
        break missingId;
      }

      // Not found by ID: the root itself, so frameLayout3 is the same object as getRoot(). A root
      // that is not a ConstraintLayout fails here with ClassCastException, before include is
      // checked.
      ConstraintLayout frameLayout3 = (ConstraintLayout) rootView;

      id = R.id.include;
      // The included view is fetched as a plain View, because what this binding stores is not the
      // view but a nested binding built on it.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The nested bind runs before noDataFoundTextView is looked up, so whatever it throws
      // surfaces ahead of a missing noDataFoundTextView.
      SelectallbtnBinding binding_include = SelectallbtnBinding.bind(include);

      id = R.id.noDataFoundTextView;
      TextView noDataFoundTextView = ViewBindings.findChildViewById(rootView, id);
      if (noDataFoundTextView == null) {
        break missingId;
      }

      // Receives the nested binding rather than the included view, so callers reach its inner
      // views through include.
      return new SelectAppsFragmentsFragmentBinding((ConstraintLayout) rootView, allappsprogressbar,
          dataseelctionAllAppsRec, frameLayout3, binding_include, noDataFoundTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
