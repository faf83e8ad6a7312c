/*
 * Gives typed access to the fragment_received__all_files layout: a TextView, a RecyclerView, the
 * ConstraintLayout root, and an included view wrapped in its own NostoragepermissionviewBinding.
 * inflate creates the views and hands the root to bind. bind checks the required children in a
 * fixed order and throws at the first one that is missing. Otherwise it builds the binding, whose
 * fields are all final and non-null. getRoot returns the inflated root.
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

public final class FragmentReceivedAllFilesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allFIleRecNoDataFound;

  @NonNull
  public final RecyclerView allfilerec;

  /**
   * The same object as rootView, taken from the root instead of looked up.
   */
  @NonNull
  public final ConstraintLayout frameLayout7;

  /**
   * A nested binding built from the view with id nopermissionView, so that view's children are
   * reached through this field.
   */
  @NonNull
  public final NostoragepermissionviewBinding nopermissionView;

  private FragmentReceivedAllFilesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allFIleRecNoDataFound, @NonNull RecyclerView allfilerec,
      @NonNull ConstraintLayout frameLayout7,
      @NonNull NostoragepermissionviewBinding nopermissionView) {
    this.rootView = rootView;
    this.allFIleRecNoDataFound = allFIleRecNoDataFound;
    this.allfilerec = allfilerec;
    this.frameLayout7 = frameLayout7;
    this.nopermissionView = nopermissionView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReceivedAllFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReceivedAllFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below so that bind gets the inflated root, not the
    // parent. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_received__all_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReceivedAllFilesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order allFIleRec_NoDataFound, allfilerec, nopermissionView. If two are
    // missing, the error names the earlier one, because id is reassigned just before each lookup.
    missingId: {
      id = R.id.allFIleRec_NoDataFound;
      TextView allFIleRecNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (allFIleRecNoDataFound == null) {
        break missingId;
      }

      id = R.id.allfilerec;
      RecyclerView allfilerec = ViewBindings.findChildViewById(rootView, id);
      if (allfilerec == null) {
        break missingId;
      }

      ConstraintLayout frameLayout7 = (ConstraintLayout) rootView;

      id = R.id.nopermissionView;
      View nopermissionView = ViewBindings.findChildViewById(rootView, id);
      if (nopermissionView == null) {
        break missingId;
      }
      // Runs only after the included view has been found. Nothing here catches exceptions, so
      // anything NostoragepermissionviewBinding.bind throws leaves this method unchanged.
      NostoragepermissionviewBinding binding_nopermissionView = NostoragepermissionviewBinding.bind(nopermissionView);

      return new FragmentReceivedAllFilesBinding((ConstraintLayout) rootView, allFIleRecNoDataFound,
          allfilerec, frameLayout7, binding_nopermissionView);
    }
    // For example, a missing RecyclerView yields "Missing required view with ID:
    // com.torteren.smartswitch:id/allfilerec".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
