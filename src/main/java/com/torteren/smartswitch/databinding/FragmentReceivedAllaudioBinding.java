/*
 * Gives typed access to the fragment_received_allaudio layout: a RecyclerView, the
 * ConstraintLayout root, an included view bound through NostoragepermissionviewBinding, and a
 * TextView. inflate creates the views and passes the root to bind. bind searches for each required
 * child by id, builds the nested binding as soon as its view is found, and throws at the first id
 * that is absent. The private constructor receives only found views, so no field is ever null
 * after bind returns.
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

public final class FragmentReceivedAllaudioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView allAdudioRec;

  /**
   * Holds the same object as rootView; bind reads it from the root rather than from a lookup.
   */
  @NonNull
  public final ConstraintLayout frameLayout6;

  /**
   * Created from the view with id nopermissionView by NostoragepermissionviewBinding.bind.
   */
  @NonNull
  public final NostoragepermissionviewBinding nopermissionView;

  @NonNull
  public final TextView receivedAllAudioNoDataFOund;

  private FragmentReceivedAllaudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView allAdudioRec, @NonNull ConstraintLayout frameLayout6,
      @NonNull NostoragepermissionviewBinding nopermissionView,
      @NonNull TextView receivedAllAudioNoDataFOund) {
    this.rootView = rootView;
    this.allAdudioRec = allAdudioRec;
    this.frameLayout6 = frameLayout6;
    this.nopermissionView = nopermissionView;
    this.receivedAllAudioNoDataFOund = receivedAllAudioNoDataFOund;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReceivedAllaudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReceivedAllaudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the layout root and not the parent. When
    // attachToParent is true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.fragment_received_allaudio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReceivedAllaudioBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order here differs from the sibling layouts: allAdudioRec, then nopermissionView, then
    // receivedAllAudio_NoDataFOund. The error names the first of these that is missing.
    missingId: {
      id = R.id.allAdudioRec;
      RecyclerView allAdudioRec = ViewBindings.findChildViewById(rootView, id);
      if (allAdudioRec == null) {
        break missingId;
      }

      ConstraintLayout frameLayout6 = (ConstraintLayout) rootView;

      id = R.id.nopermissionView;
      View nopermissionView = ViewBindings.findChildViewById(rootView, id);
      if (nopermissionView == null) {
        break missingId;
      }
      // This nested bind runs before the TextView lookup. Anything it throws therefore surfaces
      // even when the TextView is also missing.
      NostoragepermissionviewBinding binding_nopermissionView = NostoragepermissionviewBinding.bind(nopermissionView);

      // Looked up last; if it alone is absent, every earlier lookup and the nested bind have
      // already succeeded before the throw.
      id = R.id.receivedAllAudio_NoDataFOund;
      TextView receivedAllAudioNoDataFOund = ViewBindings.findChildViewById(rootView, id);
      if (receivedAllAudioNoDataFOund == null) {
        break missingId;
      }

      return new FragmentReceivedAllaudioBinding((ConstraintLayout) rootView, allAdudioRec,
          frameLayout6, binding_nopermissionView, receivedAllAudioNoDataFOund);
    }
    // For example, a missing TextView gives "Missing required view with ID:
    // com.torteren.smartswitch:id/receivedAllAudio_NoDataFOund".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
