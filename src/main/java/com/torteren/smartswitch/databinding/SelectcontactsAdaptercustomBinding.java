/*
 * Binds selectcontacts_adaptercustom, whose root is a MaterialCardView, to two ImageViews, two
 * TextViews and an inner ConstraintLayout. inflate inflates the layout detached, adds it to the
 * parent on request and calls bind. bind finds all five children by ID in field order and throws a
 * NullPointerException naming the first one missing. Unlike the other bindings here, mainCOns is a
 * child found by ID, not the root.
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

public final class SelectcontactsAdaptercustomBinding implements ViewBinding {

  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView AllAudioFileLogo;

  @NonNull
  public final ImageView allAudioSelection;

  @NonNull
  public final TextView allCOntactName;

  @NonNull
  public final TextView allCOntactNumber;

  /**
   * Found by R.id.mainCOns below the card, so it is a different view from the root.
   */
  @NonNull
  public final ConstraintLayout mainCOns;

  private SelectcontactsAdaptercustomBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView AllAudioFileLogo, @NonNull ImageView allAudioSelection,
      @NonNull TextView allCOntactName, @NonNull TextView allCOntactNumber,
      @NonNull ConstraintLayout mainCOns) {
    this.rootView = rootView;
    this.AllAudioFileLogo = AllAudioFileLogo;
    this.allAudioSelection = allAudioSelection;
    this.allCOntactName = allCOntactName;
    this.allCOntactNumber = allCOntactNumber;
    this.mainCOns = mainCOns;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectcontactsAdaptercustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectcontactsAdaptercustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The card is added to parent only when attachToParent is true, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.selectcontacts_adaptercustom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectcontactsAdaptercustomBinding bind(@NonNull View rootView) {
    // Set before every lookup so that after a break it names the missing view.
    int id;
    missingId: {
      // The lookups run in field order; the first null ends the block, so later children are not
      // searched.
      id = R.id.AllAudioFileLogo;
      ImageView AllAudioFileLogo = ViewBindings.findChildViewById(rootView, id);
      if (AllAudioFileLogo == null) {
        break missingId;
      }

      id = R.id.allAudioSelection;
      ImageView allAudioSelection = ViewBindings.findChildViewById(rootView, id);
      if (allAudioSelection == null) {
        break missingId;
      }

      id = R.id.allCOntactName;
      TextView allCOntactName = ViewBindings.findChildViewById(rootView, id);
      if (allCOntactName == null) {
        break missingId;
      }

      id = R.id.allCOntactNumber;
      TextView allCOntactNumber = ViewBindings.findChildViewById(rootView, id);
      if (allCOntactNumber == null) {
        break missingId;
      }

      id = R.id.mainCOns;
      // findChildViewById searches the root's descendants, not the root itself, so this must be a
      // view inside the card.
      ConstraintLayout mainCOns = ViewBindings.findChildViewById(rootView, id);
      if (mainCOns == null) {
        break missingId;
      }

      // The root is cast only here, after all five children are found, so a root of another type
      // throws ClassCastException rather than the missing-view error.
      return new SelectcontactsAdaptercustomBinding((MaterialCardView) rootView, AllAudioFileLogo,
          allAudioSelection, allCOntactName, allCOntactNumber, mainCOns);
    }
    // getResourceName turns the numeric ID into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
