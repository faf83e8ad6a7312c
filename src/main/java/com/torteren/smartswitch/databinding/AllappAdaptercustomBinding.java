/*
 * Binds a list-card layout rooted in a MaterialCardView to typed fields for a logo image, name and
 * size text, a selection image and an inner ConstraintLayout. inflate builds the view tree and
 * hands it to bind. bind looks up the five children in a fixed order and stops at the first
 * missing one, throwing a NullPointerException that carries that view's resource name. When all
 * five are found, it returns one instance holding them.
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

public final class AllappAdaptercustomBinding implements ViewBinding {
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
   * Unlike the root card, this inner layout is found by id, so it must exist as a descendant of
   * the card.
   */
  @NonNull
  public final ConstraintLayout mainCOns;

  private AllappAdaptercustomBinding(@NonNull MaterialCardView rootView,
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
  public static AllappAdaptercustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllappAdaptercustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; a given parent only shapes layout
    // parameters, and attachToParent then adds the view by hand, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.allapp_adaptercustom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllappAdaptercustomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step sets id before its lookup, so on break id still holds the view not found; with
      // the logo present and name and size both missing, the message names allAudioFileName.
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

      id = R.id.mainCOns;
      ConstraintLayout mainCOns = ViewBindings.findChildViewById(rootView, id);
      if (mainCOns == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a MaterialCardView, even
      // when every child was found.
      return new AllappAdaptercustomBinding((MaterialCardView) rootView, AllAudioFileLogo,
          allAudioFileName, allAudioFileSize, allAudioSelection, mainCOns);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
