/*
 * Binds the web_viewscreen_fragment layout's ConstraintLayout root to two ImageViews, a TextView
 * and a WebView. Either inflate overload builds the tree and hands its root to bind. bind looks up
 * the four children in declaration order and constructs the binding only after every lookup
 * succeeds. A missing view makes bind throw, naming the first id it could not find, so no binding
 * with a null field is ever returned.
 */
package com.torteren.smartswitch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.smartswitch.R;

public final class WebViewscreenFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgWebView;

    @NonNull
    public final TextView txtWebView;

    /**
     * The WebView is found like any other child; nothing in this code loads content or changes its
     * settings.
     */
    @NonNull
    public final WebView webView;

    private WebViewscreenFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBack, @NonNull ImageView imgWebView, @NonNull TextView txtWebView, @NonNull WebView webView) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.imgWebView = imgWebView;
        this.txtWebView = txtWebView;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WebViewscreenFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating without a parent leaves the root without container-derived LayoutParams until
        // it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WebViewscreenFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.web_viewscreen_fragment, parent, false);
        // parent must be non-null when attachToParent is true. Passing parent to inflate with
        // attachToRoot false lets it supply LayoutParams, and the explicit addView then attaches
        // the same root that bind receives.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WebViewscreenFragmentBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so a missing view is reported by its resource name.
        int id;
        // The checks run imgBack, imgWebView, txtWebView, webView. For example, if only txtWebView
        // and webView are missing, the first two lookups pass, the txtWebView check breaks out,
        // and the exception names txtWebView.
        missingId: {
            id = R.id.imgBack;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.imgWebView;
            ImageView imgWebView = ViewBindings.findChildViewById(rootView, id);
            if (imgWebView == null) {
                break missingId;
            }

            id = R.id.txtWebView;
            TextView txtWebView = ViewBindings.findChildViewById(rootView, id);
            if (txtWebView == null) {
                break missingId;
            }

            id = R.id.webView;
            // Each lookup is typed by its variable, so a view with this id that is not a WebView
            // throws ClassCastException rather than being reported as missing.
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // This line runs only when all four children were found; the root must be a
            // ConstraintLayout for the cast to succeed.
            return new WebViewscreenFragmentBinding((ConstraintLayout) rootView, imgBack,
                    imgWebView, txtWebView, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
