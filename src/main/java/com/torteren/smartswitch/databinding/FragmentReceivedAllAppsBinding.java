/*
 * Gives typed access to the views of the fragment_received__all_apps layout. Both inflate
 * overloads create the views and pass the root to bind. bind looks up each required child by id
 * and throws as soon as one is absent; only if all are found does it call the private constructor.
 * A finished instance therefore holds every view.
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

public final class FragmentReceivedAllAppsBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so a layout whose top view is another type fails
   * there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView dataseelctionAllAppsRec;

  /**
   * The same object as rootView; bind fills both from the root view itself, so this field needs no
   * id lookup.
   */
  @NonNull
  public final ConstraintLayout frameLayout3;

  @NonNull
  public final TextView receivedAllAppNoDataFound;

  private FragmentReceivedAllAppsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView dataseelctionAllAppsRec, @NonNull ConstraintLayout frameLayout3,
      @NonNull TextView receivedAllAppNoDataFound) {
    this.rootView = rootView;
    this.dataseelctionAllAppsRec = dataseelctionAllAppsRec;
    this.frameLayout3 = frameLayout3;
    this.receivedAllAppNoDataFound = receivedAllAppNoDataFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReceivedAllAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReceivedAllAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater take layout params from it. Attaching stays false here and
    // is done below, so bind receives the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.fragment_received__all_apps, parent, false);
    // When attachToParent is true, parent must not be null. The one-argument overload passes null
    // together with false, so it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReceivedAllAppsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last id tried. A null lookup breaks out to the throw below with that id,
    // so the error names the first missing view in this order.
    missingId: {
      id = R.id.dataseelction_allAppsRec;
      RecyclerView dataseelctionAllAppsRec = ViewBindings.findChildViewById(rootView, id);
      if (dataseelctionAllAppsRec == null) {
        break missingId;
      }

      ConstraintLayout frameLayout3 = (ConstraintLayout) rootView;

      id = R.id.receivedAllApp_NoDataFound;
      TextView receivedAllAppNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (receivedAllAppNoDataFound == null) {
        break missingId;
      }

      return new FragmentReceivedAllAppsBinding((ConstraintLayout) rootView,
          dataseelctionAllAppsRec, frameLayout3, receivedAllAppNoDataFound);
    }
    // Reached only by a break. If the TextView is absent, for example, the message ends with
    // com.torteren.smartswitch:id/receivedAllApp_NoDataFound, since getResourceName returns
    // package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
