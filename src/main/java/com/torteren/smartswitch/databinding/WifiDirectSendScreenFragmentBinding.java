/*
 * Binds the wifi_direct_send_screen_fragment layout's ConstraintLayout root to twenty-one child
 * views found by id, plus one field that points back at the root. Either inflate overload builds
 * the tree and hands its root to bind. bind checks the children one at a time in declaration order
 * and casts the root once midway. It reaches the private constructor only if every lookup returns
 * non-null; the first failed lookup stops the sequence and throws with that view's resource name.
 * A returned binding therefore always has all twenty-three fields set, including rootView.
 */
package com.torteren.smartswitch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.torteren.smartswitch.R;

public final class WifiDirectSendScreenFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This field is found under the id ad_loaded; ad_view and bannerView below are separate
     * containers, a ConstraintLayout and a FrameLayout, each checked by its own id.
     */
    @NonNull
    public final TextView adLoaded;

    @NonNull
    public final ConstraintLayout adView;

    @NonNull
    public final FrameLayout bannerView;

    @NonNull
    public final TextView connectToDevice;

    @NonNull
    public final TextView connected;

    @NonNull
    public final ConstraintLayout devicelistMainLay;

    /**
     * A RecyclerView shows no items until a LayoutManager and an adapter are set on it, and
     * nothing in this binding sets either.
     */
    @NonNull
    public final RecyclerView foundDevicesRec;

    /**
     * Despite its name, this field holds the root ConstraintLayout itself, because bind casts
     * rootView into it rather than searching for a child.
     */
    @NonNull
    public final ConstraintLayout frameLayout2;

    @NonNull
    public final TextView getConnected;

    @NonNull
    public final ImageView icon;

    /**
     * menuBtn, menuBtnC and menuBtnS are three separate ImageViews with their own ids; a missing
     * one is reported under its own name.
     */
    @NonNull
    public final ImageView menuBtn;

    @NonNull
    public final ImageView menuBtnC;

    @NonNull
    public final ImageView menuBtnS;

    @NonNull
    public final TextView openSmartSwitch;

    @NonNull
    public final TextView search;

    @NonNull
    public final TextView selectDevice;

    /**
     * This and sendconnectedtransferbtn are MaterialButtons from the Material Components library.
     * Each lookup is typed, so a view with this id of another type throws ClassCastException
     * rather than the missing-view exception.
     */
    @NonNull
    public final MaterialButton sendconnecteddisconnectbtn;

    @NonNull
    public final MaterialButton sendconnectedtransferbtn;

    @NonNull
    public final ImageView senderIcon;

    /**
     * This container and wifiDirectSenderSearchingForDevice are found under ids containing
     * underscores, wifiDirectRec_ConnectedDevice and wifiDirectSender_SearchingForDevice.
     */
    @NonNull
    public final ConstraintLayout wifiDirectRecConnectedDevice;

    @NonNull
    public final ConstraintLayout wifiDirectSenderSearchingForDevice;

    /**
     * This is a LottieAnimationView, found by the id wifiDirectSendlottieAnimation like the other
     * children.
     */
    @NonNull
    public final LottieAnimationView wifiDirectSendlottieAnimation;

    /**
     * There are twenty-three positional parameters, and many share a type (TextView, ImageView,
     * ConstraintLayout). The call at the end of bind must keep exactly this order, since swapping
     * two same-typed arguments would still compile but bind the wrong views.
     */
    private WifiDirectSendScreenFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView adLoaded, @NonNull ConstraintLayout adView, @NonNull FrameLayout bannerView, @NonNull TextView connectToDevice, @NonNull TextView connected, @NonNull ConstraintLayout devicelistMainLay, @NonNull RecyclerView foundDevicesRec, @NonNull ConstraintLayout frameLayout2, @NonNull TextView getConnected, @NonNull ImageView icon, @NonNull ImageView menuBtn, @NonNull ImageView menuBtnC, @NonNull ImageView menuBtnS, @NonNull TextView openSmartSwitch, @NonNull TextView search, @NonNull TextView selectDevice, @NonNull MaterialButton sendconnecteddisconnectbtn, @NonNull MaterialButton sendconnectedtransferbtn, @NonNull ImageView senderIcon, @NonNull ConstraintLayout wifiDirectRecConnectedDevice, @NonNull ConstraintLayout wifiDirectSenderSearchingForDevice, @NonNull LottieAnimationView wifiDirectSendlottieAnimation) {
        this.rootView = rootView;
        this.adLoaded = adLoaded;
        this.adView = adView;
        this.bannerView = bannerView;
        this.connectToDevice = connectToDevice;
        this.connected = connected;
        this.devicelistMainLay = devicelistMainLay;
        this.foundDevicesRec = foundDevicesRec;
        this.frameLayout2 = frameLayout2;
        this.getConnected = getConnected;
        this.icon = icon;
        this.menuBtn = menuBtn;
        this.menuBtnC = menuBtnC;
        this.menuBtnS = menuBtnS;
        this.openSmartSwitch = openSmartSwitch;
        this.search = search;
        this.selectDevice = selectDevice;
        this.sendconnecteddisconnectbtn = sendconnecteddisconnectbtn;
        this.sendconnectedtransferbtn = sendconnectedtransferbtn;
        this.senderIcon = senderIcon;
        this.wifiDirectRecConnectedDevice = wifiDirectRecConnectedDevice;
        this.wifiDirectSenderSearchingForDevice = wifiDirectSenderSearchingForDevice;
        this.wifiDirectSendlottieAnimation = wifiDirectSendlottieAnimation;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WifiDirectSendScreenFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no LayoutParams derived from a container at this
        // point.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WifiDirectSendScreenFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.wifi_direct_send_screen_fragment, parent, false);
        // parent must be non-null when attachToParent is true. The root is inflated unattached and
        // then added, so bind always receives the inflated root rather than parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WifiDirectSendScreenFragmentBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so a missing view is reported by its resource name.
        int id;
        // Checks run from ad_loaded through wifiDirectSendlottieAnimation in field order. For
        // example, if menuBtnC and search are both missing, the break after menuBtnC skips the
        // remaining lookups. id still holds R.id.menuBtnC, and getResourceName turns it into a
        // package:type/entry string ending in id/menuBtnC.
        missingId: {
            id = R.id.ad_loaded;
            TextView adLoaded = ViewBindings.findChildViewById(rootView, id);
            if (adLoaded == null) {
                break missingId;
            }

            id = R.id.ad_view;
            ConstraintLayout adView = ViewBindings.findChildViewById(rootView, id);
            if (adView == null) {
                break missingId;
            }

            id = R.id.bannerView;
            FrameLayout bannerView = ViewBindings.findChildViewById(rootView, id);
            if (bannerView == null) {
                break missingId;
            }

            id = R.id.connectToDevice;
            TextView connectToDevice = ViewBindings.findChildViewById(rootView, id);
            if (connectToDevice == null) {
                break missingId;
            }

            id = R.id.connected;
            TextView connected = ViewBindings.findChildViewById(rootView, id);
            if (connected == null) {
                break missingId;
            }

            id = R.id.devicelistMainLay;
            ConstraintLayout devicelistMainLay = ViewBindings.findChildViewById(rootView, id);
            if (devicelistMainLay == null) {
                break missingId;
            }

            id = R.id.foundDevicesRec;
            RecyclerView foundDevicesRec = ViewBindings.findChildViewById(rootView, id);
            if (foundDevicesRec == null) {
                break missingId;
            }

            // The root cast happens after seven successful lookups. A root that is not a
            // ConstraintLayout fails here with ClassCastException, and getConnected and later
            // children are never checked.
            ConstraintLayout frameLayout2 = (ConstraintLayout) rootView;

            id = R.id.getConnected;
            TextView getConnected = ViewBindings.findChildViewById(rootView, id);
            if (getConnected == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.menuBtn;
            ImageView menuBtn = ViewBindings.findChildViewById(rootView, id);
            if (menuBtn == null) {
                break missingId;
            }

            id = R.id.menuBtnC;
            ImageView menuBtnC = ViewBindings.findChildViewById(rootView, id);
            if (menuBtnC == null) {
                break missingId;
            }

            id = R.id.menuBtnS;
            ImageView menuBtnS = ViewBindings.findChildViewById(rootView, id);
            if (menuBtnS == null) {
                break missingId;
            }

            id = R.id.openSmartSwitch;
            TextView openSmartSwitch = ViewBindings.findChildViewById(rootView, id);
            if (openSmartSwitch == null) {
                break missingId;
            }

            id = R.id.search;
            TextView search = ViewBindings.findChildViewById(rootView, id);
            if (search == null) {
                break missingId;
            }

            id = R.id.selectDevice;
            TextView selectDevice = ViewBindings.findChildViewById(rootView, id);
            if (selectDevice == null) {
                break missingId;
            }

            id = R.id.sendconnecteddisconnectbtn;
            MaterialButton sendconnecteddisconnectbtn = ViewBindings.findChildViewById(rootView, id);
            if (sendconnecteddisconnectbtn == null) {
                break missingId;
            }

            id = R.id.sendconnectedtransferbtn;
            MaterialButton sendconnectedtransferbtn = ViewBindings.findChildViewById(rootView, id);
            if (sendconnectedtransferbtn == null) {
                break missingId;
            }

            id = R.id.senderIcon;
            ImageView senderIcon = ViewBindings.findChildViewById(rootView, id);
            if (senderIcon == null) {
                break missingId;
            }

            id = R.id.wifiDirectRec_ConnectedDevice;
            ConstraintLayout wifiDirectRecConnectedDevice = ViewBindings.findChildViewById(rootView, id);
            if (wifiDirectRecConnectedDevice == null) {
                break missingId;
            }

            id = R.id.wifiDirectSender_SearchingForDevice;
            ConstraintLayout wifiDirectSenderSearchingForDevice = ViewBindings.findChildViewById(rootView, id);
            if (wifiDirectSenderSearchingForDevice == null) {
                break missingId;
            }

            id = R.id.wifiDirectSendlottieAnimation;
            LottieAnimationView wifiDirectSendlottieAnimation = ViewBindings.findChildViewById(rootView, id);
            if (wifiDirectSendlottieAnimation == null) {
                break missingId;
            }

            // This line is reached only after all twenty-one lookups succeeded. rootView is cast
            // again, so it also serves as both the root and frameLayout2.
            return new WifiDirectSendScreenFragmentBinding((ConstraintLayout) rootView, adLoaded,
                    adView, bannerView, connectToDevice, connected, devicelistMainLay, foundDevicesRec,
                    frameLayout2, getConnected, icon, menuBtn, menuBtnC, menuBtnS, openSmartSwitch,
                    search, selectDevice, sendconnecteddisconnectbtn, sendconnectedtransferbtn,
                    senderIcon, wifiDirectRecConnectedDevice, wifiDirectSenderSearchingForDevice,
                    wifiDirectSendlottieAnimation);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
