/*
 * Binds the wifi_d_irect__send_f_inal_screen_fragment layout's ConstraintLayout root to its two
 * TextViews titled by field, a Lottie animation view, two Buttons, a further TextView and a field
 * that points back at the root. The inflate overloads build the tree and pass the root to bind.
 * bind resolves six children by id in declaration order, with a cast of the root in between. The
 * private constructor runs only when every lookup succeeds, so each public field is non-null once
 * a binding exists. A missing child makes bind throw before any binding is created.
 */
package com.torteren.smartswitch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.torteren.smartswitch.R;

public final class WifiDIrectSendFInalScreenFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView fragmentTitle;

    /**
     * This is a LottieAnimationView from the Lottie library; bind finds it under the id
     * lav_actionBar, so the field name and the resource id are spelled differently.
     */
    @NonNull
    public final LottieAnimationView lavActionBar;

    @NonNull
    public final Button sendFinalScreenFinishBtn;

    /**
     * This is the root view itself: bind casts rootView into this field instead of looking up a
     * child, so it needs no id and can never be the view reported missing.
     */
    @NonNull
    public final ConstraintLayout sendFinalScreenMainCons;

    @NonNull
    public final TextView sendfinalpercentage;

    @NonNull
    public final TextView textView25;

    @NonNull
    public final Button wifiSendCancelBtn;

    private WifiDIrectSendFInalScreenFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView fragmentTitle, @NonNull LottieAnimationView lavActionBar, @NonNull Button sendFinalScreenFinishBtn, @NonNull ConstraintLayout sendFinalScreenMainCons, @NonNull TextView sendfinalpercentage, @NonNull TextView textView25, @NonNull Button wifiSendCancelBtn) {
        this.rootView = rootView;
        this.fragmentTitle = fragmentTitle;
        this.lavActionBar = lavActionBar;
        this.sendFinalScreenFinishBtn = sendFinalScreenFinishBtn;
        this.sendFinalScreenMainCons = sendFinalScreenMainCons;
        this.sendfinalpercentage = sendfinalpercentage;
        this.textView25 = textView25;
        this.wifiSendCancelBtn = wifiSendCancelBtn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WifiDIrectSendFInalScreenFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root's layout_ attributes produce no LayoutParams until a
        // container adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WifiDIrectSendFInalScreenFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.wifi_d_irect__send_f_inal_screen_fragment, parent, false);
        // Callers that pass true must also pass a non-null parent. Inflation stays unattached so
        // that bind works on the inflated root; parent is only used for LayoutParams and the later
        // addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WifiDIrectSendFInalScreenFragmentBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so a missing view is reported by its resource name.
        int id;
        // Lookup order is fragmentTitle, lav_actionBar, sendFinalScreen_FinishBtn, then the root
        // cast, then sendfinalpercentage, textView25 and wifiSendCancelBtn. If lav_actionBar and
        // wifiSendCancelBtn are both missing, bind stops at the second check and names only
        // lav_actionBar.
        missingId: {
            id = R.id.fragmentTitle;
            TextView fragmentTitle = ViewBindings.findChildViewById(rootView, id);
            if (fragmentTitle == null) {
                break missingId;
            }

            id = R.id.lav_actionBar;
            LottieAnimationView lavActionBar = ViewBindings.findChildViewById(rootView, id);
            if (lavActionBar == null) {
                break missingId;
            }

            id = R.id.sendFinalScreen_FinishBtn;
            Button sendFinalScreenFinishBtn = ViewBindings.findChildViewById(rootView, id);
            if (sendFinalScreenFinishBtn == null) {
                break missingId;
            }

            // The cast sits between lookups, so a root that is not a ConstraintLayout throws
            // ClassCastException here after three children were already found, before
            // sendfinalpercentage is checked.
            ConstraintLayout sendFinalScreenMainCons = (ConstraintLayout) rootView;

            id = R.id.sendfinalpercentage;
            TextView sendfinalpercentage = ViewBindings.findChildViewById(rootView, id);
            if (sendfinalpercentage == null) {
                break missingId;
            }

            id = R.id.textView25;
            TextView textView25 = ViewBindings.findChildViewById(rootView, id);
            if (textView25 == null) {
                break missingId;
            }

            id = R.id.wifiSendCancelBtn;
            Button wifiSendCancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (wifiSendCancelBtn == null) {
                break missingId;
            }

            // The constructor arguments are positional, and several share a type, so this argument
            // order must match the constructor's parameter order or fields would be silently
            // swapped.
            return new WifiDIrectSendFInalScreenFragmentBinding((ConstraintLayout) rootView, fragmentTitle,
                    lavActionBar, sendFinalScreenFinishBtn, sendFinalScreenMainCons, sendfinalpercentage,
                    textView25, wifiSendCancelBtn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
