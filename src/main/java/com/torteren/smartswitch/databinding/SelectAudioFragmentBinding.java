/*
 * Gives typed access to the audio-selection screen: a RecyclerView, a text view for the empty
 * case, and two nested bindings, one for the select-all sub-layout and one for a
 * no-storage-permission sub-layout. inflate builds R.layout.select_audio_fragment and passes the
 * root to bind, which resolves everything in a fixed order and throws on the first missing ID. The
 * root ConstraintLayout is stored twice, as getRoot and as frameLayout6.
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

public final class SelectAudioFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView allAdudioRec;

  @NonNull
  public final ConstraintLayout frameLayout6;

  @NonNull
  public final SelectallbtnBinding include;

  @NonNull
  public final TextView noDataFoundTextView4;

  @NonNull
  public final NostoragepermissionviewBinding nopermissionView;

  private SelectAudioFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView allAdudioRec, @NonNull ConstraintLayout frameLayout6,
      @NonNull SelectallbtnBinding include, @NonNull TextView noDataFoundTextView4,
      @NonNull NostoragepermissionviewBinding nopermissionView) {
    this.rootView = rootView;
    this.allAdudioRec = allAdudioRec;
    this.frameLayout6 = frameLayout6;
    this.include = include;
    this.noDataFoundTextView4 = noDataFoundTextView4;
    this.nopermissionView = nopermissionView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectAudioFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectAudioFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root for bind; when attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.select_audio_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectAudioFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so that its ID can be reported.
    int id;
    missingId: {
      id = R.id.allAdudioRec;
      RecyclerView allAdudioRec = ViewBindings.findChildViewById(rootView, id);
      if (allAdudioRec == null) {
        break missingId;
      }

      // Not a lookup: the root itself, so frameLayout6 and getRoot() are one object; a root that
      // is not a ConstraintLayout fails here with ClassCastException before include is checked.
      ConstraintLayout frameLayout6 = (ConstraintLayout) rootView;

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Builds the nested binding at once, so its own checks run before noDataFoundTextView4 and
      // nopermissionView are looked up.
      SelectallbtnBinding binding_include = SelectallbtnBinding.bind(include);

      id = R.id.noDataFoundTextView4;
      TextView noDataFoundTextView4 = ViewBindings.findChildViewById(rootView, id);
      if (noDataFoundTextView4 == null) {
        break missingId;
      }

      id = R.id.nopermissionView;
      // Fetched as a plain View and wrapped below, just like include; the ID names the view, while
      // the stored field holds the wrapping binding.
      View nopermissionView = ViewBindings.findChildViewById(rootView, id);
      if (nopermissionView == null) {
        break missingId;
      }
      NostoragepermissionviewBinding binding_nopermissionView = NostoragepermissionviewBinding.bind(nopermissionView);

      // Reached only after both nested bindings were built; the two sub-layouts are exposed only
      // through their binding objects, never as raw views.
      return new SelectAudioFragmentBinding((ConstraintLayout) rootView, allAdudioRec,
          frameLayout6, binding_include, noDataFoundTextView4, binding_nopermissionView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
