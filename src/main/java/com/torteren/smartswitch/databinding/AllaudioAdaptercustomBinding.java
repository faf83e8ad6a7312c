/*
 * Binds an audio-list card layout, rooted in a MaterialCardView, to typed fields for a logo image,
 * file name and size text, a selection image and an inner ConstraintLayout. inflate creates the
 * tree and passes it to bind. bind searches the root's descendants for each of the five ids in
 * order, and the first absent one ends the search with a NullPointerException giving its resource
 * name. Otherwise it returns a binding that keeps the card and all five views.
 */
package com.torteren.smartswitch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.torteren.smartswitch.R;

public final class AllaudioAdaptercustomBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView AllAudioFileLogo;

  @NonNull
  public final TextView allAudioFileName;

  @NonNull
  public final TextView allAudioFileSize;

  @NonNull
  public final ImageView allAudioSelection;

  /**
   * This is a child found by id, not the card root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout mainCOns;

  private AllaudioAdaptercustomBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView AllAudioFileLogo, @NonNull TextView allAudioFileName,
      @NonNull TextView allAudioFileSize, @NonNull ImageView allAudioSelection,
      @NonNull ConstraintLayout mainCOns) {
    this.rootView = rootView;
    this.AllAudioFileLogo = AllAudioFileLogo;
    this.allAudioFileName = allAudioFileName;
    this.allAudioFileSize = allAudioFileSize;
    this.allAudioSelection = allAudioSelection;
    this.mainCOns = mainCOns;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AllaudioAdaptercustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllaudioAdaptercustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; attaching is done below only when asked, and then parent must
    // not be null.
    View root = inflater.inflate(R.layout.allaudio_adaptercustom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllaudioAdaptercustomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before every lookup so that the label break leaves with the id of the view
      // that failed; if only mainCOns is missing, all four earlier lookups pass and the message
      // names mainCOns.
      id = R.id.AllAudioFileLogo;
      ImageView AllAudioFileLogo = ViewBindings.findChildViewById(rootView, id);
      if (AllAudioFileLogo == null) {
        break missingId;
      }

      id = R.id.allAudioFileName;
      TextView allAudioFileName = ViewBindings.findChildViewById(rootView, id);
      if (allAudioFileName == null) {
        break missingId;
      }

      id = R.id.allAudioFileSize;
      TextView allAudioFileSize = ViewBindings.findChildViewById(rootView, id);
      if (allAudioFileSize == null) {
        break missingId;
      }

      id = R.id.allAudioSelection;
      ImageView allAudioSelection = ViewBindings.findChildViewById(rootView, id);
      if (allAudioSelection == null) {
        break missingId;
      }

      // Last check; reaching the constructor means all five lookups returned non-null views.
      id = R.id.mainCOns;
      ConstraintLayout mainCOns = ViewBindings.findChildViewById(rootView, id);
      if (mainCOns == null) {
        break missingId;
      }

      // A root that is not a MaterialCardView makes this cast throw ClassCastException.
      return new AllaudioAdaptercustomBinding((MaterialCardView) rootView, AllAudioFileLogo,
          allAudioFileName, allAudioFileSize, allAudioSelection, mainCOns);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
