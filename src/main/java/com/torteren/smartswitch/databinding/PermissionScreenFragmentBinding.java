/*
 * Holds typed references to the views of the permission screen layout so callers can reach them
 * without their own lookups. An instance comes only from bind, either called on an existing view
 * tree or reached through the two inflate methods, which inflate
 * R.layout.permission_screen_fragment and pass the root on to bind. bind resolves thirty-one child
 * IDs in a fixed order, stops at the first one that is absent, and calls the private constructor
 * only when every lookup succeeded, so every public field of a built instance is non-null. The
 * root itself must be a ConstraintLayout, and getRoot hands back that same object.
 */
package com.torteren.smartswitch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.torteren.smartswitch.R;

/**
 * Final with a private constructor, so bind is the single place where instances are created and
 * where the non-null guarantee of the fields is enforced.
 */
public final class PermissionScreenFragmentBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is the very view object passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAccept;

  @NonNull
  public final MaterialButton btnCancel;

  /**
   * Declared as a plain Button while the other two buttons are MaterialButton; the view found
   * under this ID only has to be some Button, and MaterialButton is itself a Button subclass.
   */
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ConstraintLayout consentView;

  @NonNull
  public final TextView firstParagraph;

  @NonNull
  public final ImageView imgContacts;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final ImageView imgStorage;

  @NonNull
  public final ConstraintLayout layoutContacts;

  @NonNull
  public final ConstraintLayout layoutLocation;

  @NonNull
  public final ConstraintLayout layoutStorage;

  @NonNull
  public final ConstraintLayout mainConsentView;

  @NonNull
  public final ConstraintLayout permissionView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView topDescription;

  @NonNull
  public final TextView txtContactDescription;

  @NonNull
  public final TextView txtContacts;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtLocationDescription;

  @NonNull
  public final TextView txtNumberFive;

  @NonNull
  public final TextView txtNumberFour;

  @NonNull
  public final TextView txtNumberOne;

  @NonNull
  public final TextView txtNumberSix;

  @NonNull
  public final TextView txtNumberThree;

  @NonNull
  public final TextView txtNumberTwo;

  @NonNull
  public final TextView txtPermissionText;

  @NonNull
  public final TextView txtRequiredPermission;

  @NonNull
  public final TextView txtStorage;

  @NonNull
  public final TextView txtStorageDescription;

  @NonNull
  public final TextView txtUserConsent;

  @NonNull
  public final TextView txtWelcome;

  /**
   * Stores each argument as given and checks nothing; the non-null promise of the fields rests on
   * bind, its only caller, having rejected every null lookup first.
   */
  private PermissionScreenFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAccept, @NonNull MaterialButton btnCancel,
      @NonNull Button btnContinue, @NonNull ConstraintLayout consentView,
      @NonNull TextView firstParagraph, @NonNull ImageView imgContacts,
      @NonNull ImageView imgLocation, @NonNull ImageView imgStorage,
      @NonNull ConstraintLayout layoutContacts, @NonNull ConstraintLayout layoutLocation,
      @NonNull ConstraintLayout layoutStorage, @NonNull ConstraintLayout mainConsentView,
      @NonNull ConstraintLayout permissionView, @NonNull ScrollView scrollView,
      @NonNull TextView topDescription, @NonNull TextView txtContactDescription,
      @NonNull TextView txtContacts, @NonNull TextView txtLocation,
      @NonNull TextView txtLocationDescription, @NonNull TextView txtNumberFive,
      @NonNull TextView txtNumberFour, @NonNull TextView txtNumberOne,
      @NonNull TextView txtNumberSix, @NonNull TextView txtNumberThree,
      @NonNull TextView txtNumberTwo, @NonNull TextView txtPermissionText,
      @NonNull TextView txtRequiredPermission, @NonNull TextView txtStorage,
      @NonNull TextView txtStorageDescription, @NonNull TextView txtUserConsent,
      @NonNull TextView txtWelcome) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnCancel = btnCancel;
    this.btnContinue = btnContinue;
    this.consentView = consentView;
    this.firstParagraph = firstParagraph;
    this.imgContacts = imgContacts;
    this.imgLocation = imgLocation;
    this.imgStorage = imgStorage;
    this.layoutContacts = layoutContacts;
    this.layoutLocation = layoutLocation;
    this.layoutStorage = layoutStorage;
    this.mainConsentView = mainConsentView;
    this.permissionView = permissionView;
    this.scrollView = scrollView;
    this.topDescription = topDescription;
    this.txtContactDescription = txtContactDescription;
    this.txtContacts = txtContacts;
    this.txtLocation = txtLocation;
    this.txtLocationDescription = txtLocationDescription;
    this.txtNumberFive = txtNumberFive;
    this.txtNumberFour = txtNumberFour;
    this.txtNumberOne = txtNumberOne;
    this.txtNumberSix = txtNumberSix;
    this.txtNumberThree = txtNumberThree;
    this.txtNumberTwo = txtNumberTwo;
    this.txtPermissionText = txtPermissionText;
    this.txtRequiredPermission = txtRequiredPermission;
    this.txtStorage = txtStorage;
    this.txtStorageDescription = txtStorageDescription;
    this.txtUserConsent = txtUserConsent;
    this.txtWelcome = txtWelcome;
  }

  /**
   * Narrows the View return type of ViewBinding to ConstraintLayout, so callers get the layout
   * type without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing no parent means the root is inflated without LayoutParams built from the layout_*
   * attributes on its XML element; those apply only once the view is later added to a parent.
   */
  @NonNull
  public static PermissionScreenFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionScreenFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asks to attach: the parent is used
    // only to build LayoutParams for the root, and with false inflate returns the layout root
    // itself rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.permission_screen_fragment, parent, false);
    // If attachToParent is true while parent is null, addView is called on null and throws
    // NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added to the parent before bind runs, so if a view is missing the exception is
    // thrown while the root already sits in the parent.
    return bind(root);
  }

  @NonNull
  public static PermissionScreenFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so that its ID can be reported.
    int id;
    // The label marks a plain block, not a loop; break jumps past the return to the error lines,
    // and at that point id still holds the last ID that was tried.
    missingId: {
      // The order of these lookups decides which ID is reported when several are absent: with both
      // btnCancel and txtWelcome missing, only btnCancel is named.
      id = R.id.btnAccept;
      // findChildViewById returns null when no matching view is found, the only case that leaves
      // the block; a view of the wrong class instead fails right at this assignment with
      // ClassCastException, because the generic result is cast here.
      MaterialButton btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.consentView;
      ConstraintLayout consentView = ViewBindings.findChildViewById(rootView, id);
      if (consentView == null) {
        break missingId;
      }

      id = R.id.firstParagraph;
      TextView firstParagraph = ViewBindings.findChildViewById(rootView, id);
      if (firstParagraph == null) {
        break missingId;
      }

      id = R.id.imgContacts;
      ImageView imgContacts = ViewBindings.findChildViewById(rootView, id);
      if (imgContacts == null) {
        break missingId;
      }

      id = R.id.imgLocation;
      ImageView imgLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.imgStorage;
      ImageView imgStorage = ViewBindings.findChildViewById(rootView, id);
      if (imgStorage == null) {
        break missingId;
      }

      id = R.id.layoutContacts;
      ConstraintLayout layoutContacts = ViewBindings.findChildViewById(rootView, id);
      if (layoutContacts == null) {
        break missingId;
      }

      id = R.id.layoutLocation;
      ConstraintLayout layoutLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocation == null) {
        break missingId;
      }

      id = R.id.layoutStorage;
      ConstraintLayout layoutStorage = ViewBindings.findChildViewById(rootView, id);
      if (layoutStorage == null) {
        break missingId;
      }

      id = R.id.mainConsentView;
      ConstraintLayout mainConsentView = ViewBindings.findChildViewById(rootView, id);
      if (mainConsentView == null) {
        break missingId;
      }

      id = R.id.permissionView;
      ConstraintLayout permissionView = ViewBindings.findChildViewById(rootView, id);
      if (permissionView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.topDescription;
      TextView topDescription = ViewBindings.findChildViewById(rootView, id);
      if (topDescription == null) {
        break missingId;
      }

      id = R.id.txtContactDescription;
      TextView txtContactDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtContactDescription == null) {
        break missingId;
      }

      id = R.id.txtContacts;
      TextView txtContacts = ViewBindings.findChildViewById(rootView, id);
      if (txtContacts == null) {
        break missingId;
      }

      id = R.id.txtLocation;
      TextView txtLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txtLocationDescription;
      TextView txtLocationDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtLocationDescription == null) {
        break missingId;
      }

      id = R.id.txtNumberFive;
      TextView txtNumberFive = ViewBindings.findChildViewById(rootView, id);
      if (txtNumberFive == null) {
        break missingId;
      }

      id = R.id.txtNumberFour;
      TextView txtNumberFour = ViewBindings.findChildViewById(rootView, id);
      if (txtNumberFour == null) {
        break missingId;
      }

      id = R.id.txtNumberOne;
      TextView txtNumberOne = ViewBindings.findChildViewById(rootView, id);
      if (txtNumberOne == null) {
        break missingId;
      }

      id = R.id.txtNumberSix;
      TextView txtNumberSix = ViewBindings.findChildViewById(rootView, id);
      if (txtNumberSix == null) {
        break missingId;
      }

      id = R.id.txtNumberThree;
      TextView txtNumberThree = ViewBindings.findChildViewById(rootView, id);
      if (txtNumberThree == null) {
        break missingId;
      }

      id = R.id.txtNumberTwo;
      TextView txtNumberTwo = ViewBindings.findChildViewById(rootView, id);
      if (txtNumberTwo == null) {
        break missingId;
      }

      id = R.id.txtPermissionText;
      TextView txtPermissionText = ViewBindings.findChildViewById(rootView, id);
      if (txtPermissionText == null) {
        break missingId;
      }

      id = R.id.txtRequiredPermission;
      TextView txtRequiredPermission = ViewBindings.findChildViewById(rootView, id);
      if (txtRequiredPermission == null) {
        break missingId;
      }

      id = R.id.txtStorage;
      TextView txtStorage = ViewBindings.findChildViewById(rootView, id);
      if (txtStorage == null) {
        break missingId;
      }

      id = R.id.txtStorageDescription;
      TextView txtStorageDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtStorageDescription == null) {
        break missingId;
      }

      id = R.id.txtUserConsent;
      TextView txtUserConsent = ViewBindings.findChildViewById(rootView, id);
      if (txtUserConsent == null) {
        break missingId;
      }

      id = R.id.txtWelcome;
      TextView txtWelcome = ViewBindings.findChildViewById(rootView, id);
      if (txtWelcome == null) {
        break missingId;
      }

      // Reached only when all thirty-one lookups returned non-null. The cast of rootView happens
      // only here, so a root that is not a ConstraintLayout throws ClassCastException after every
      // child was already found.
      return new PermissionScreenFragmentBinding((ConstraintLayout) rootView, btnAccept, btnCancel,
          btnContinue, consentView, firstParagraph, imgContacts, imgLocation, imgStorage,
          layoutContacts, layoutLocation, layoutStorage, mainConsentView, permissionView,
          scrollView, topDescription, txtContactDescription, txtContacts, txtLocation,
          txtLocationDescription, txtNumberFive, txtNumberFour, txtNumberOne, txtNumberSix,
          txtNumberThree, txtNumberTwo, txtPermissionText, txtRequiredPermission, txtStorage,
          txtStorageDescription, txtUserConsent, txtWelcome);
    }
    // getResourceName returns the full name in package:type/entry form, so a missing btnCancel
    // yields a message ending in id/btnCancel instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly bound instance;
    // the exception type is NullPointerException even though the cause is a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
