/*
 * Wraps the activity_web_garsarel layout so callers reach its progress bar and link web view
 * through typed fields. Both inflate overloads build the view tree and pass it to bind, which
 * looks up each child by id and constructs the instance.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomLinkWebView;
import com.garsarel.controllers.customViews.GlobalProgressBar;

/**
 * Holds the views of activity_web_garsarel. Every field is non-null once bind returns, because bind
 * throws rather than leave one unset.
 */
public final class ActivityWebGarsarelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GlobalProgressBar gpbProgressBar;

  @NonNull
  public final CustomLinkWebView webView;

  private ActivityWebGarsarelBinding(@NonNull FrameLayout rootView,
      @NonNull GlobalProgressBar gpbProgressBar, @NonNull CustomLinkWebView webView) {
    this.rootView = rootView;
    this.gpbProgressBar = gpbProgressBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebGarsarelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebGarsarelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching layout params, but attaching is left
    // to the next lines.
    View root = inflater.inflate(R.layout.activity_web_garsarel, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebGarsarelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the first missing view:
    // with gpb_progress_bar found but web_view absent, only web_view is reported.
    missingId: {
      id = R.id.gpb_progress_bar;
      GlobalProgressBar gpbProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (gpbProgressBar == null) {
        break missingId;
      }

      id = R.id.web_view;
      CustomLinkWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails here with a ClassCastException rather than the
      // missing-view error.
      return new ActivityWebGarsarelBinding((FrameLayout) rootView, gpbProgressBar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
