/*
 * Binds the interactive quizzes screen, a CustomBackgroundView root that contains a progress bar,
 * a CoordinatorLayout and a CustomWebView. inflate creates the layout and defers to bind. bind
 * finds the three children in order and throws, naming the first missing one, so an instance holds
 * all three.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomBackgroundView;
import com.garsarel.controllers.customViews.CustomWebView;
import com.garsarel.controllers.customViews.GlobalProgressBar;

public final class ActivityInteractiveQuizzesBinding implements ViewBinding {
  @NonNull
  private final CustomBackgroundView rootView;

  @NonNull
  public final GlobalProgressBar notificationProgressBar;

  @NonNull
  public final CoordinatorLayout snackbarRoot;

  @NonNull
  public final CustomWebView webView;

  private ActivityInteractiveQuizzesBinding(@NonNull CustomBackgroundView rootView,
      @NonNull GlobalProgressBar notificationProgressBar,
      @NonNull CoordinatorLayout snackbarRoot, @NonNull CustomWebView webView) {
    this.rootView = rootView;
    this.notificationProgressBar = notificationProgressBar;
    this.snackbarRoot = snackbarRoot;
    this.webView = webView;
  }

  @Override
  @NonNull
  public CustomBackgroundView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInteractiveQuizzesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root is returned detached, without layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInteractiveQuizzesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The root is attached afterwards when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_interactive_quizzes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInteractiveQuizzesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // id holds the view being looked up, so a break carries it to the error below. The order is
    // notification_progress_bar, then snackbar_root, then webView, so the earliest missing one is
    // reported.
    missingId: {
      id = R.id.notification_progress_bar;
      GlobalProgressBar notificationProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (notificationProgressBar == null) {
        break missingId;
      }

      id = R.id.snackbar_root;
      CoordinatorLayout snackbarRoot = ViewBindings.findChildViewById(rootView, id);
      if (snackbarRoot == null) {
        break missingId;
      }

      id = R.id.webView;
      CustomWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a CustomBackgroundView, otherwise the cast throws ClassCastException.
      return new ActivityInteractiveQuizzesBinding((CustomBackgroundView) rootView,
          notificationProgressBar, snackbarRoot, webView);
    }
    // Reached only by a break; the message carries the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
