/*
 * Binds the live-lesson screen, whose CustomBackgroundView root holds a progress bar and a
 * platform WebView. Both inflate overloads lead to bind. bind requires both children and throws,
 * naming the first one that is absent.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomBackgroundView;
import com.garsarel.controllers.customViews.GlobalProgressBar;

public final class ActivityJoinLiveLessonBinding implements ViewBinding {
  @NonNull
  private final CustomBackgroundView rootView;

  @NonNull
  public final GlobalProgressBar notificationProgressBar;

  /**
   * Typed as the platform WebView, while the interactive quizzes binding holds a CustomWebView
   * under the same id name, so code written for one binding's field does not fit the other.
   */
  @NonNull
  public final WebView webView;

  private ActivityJoinLiveLessonBinding(@NonNull CustomBackgroundView rootView,
      @NonNull GlobalProgressBar notificationProgressBar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.notificationProgressBar = notificationProgressBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public CustomBackgroundView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJoinLiveLessonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJoinLiveLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then adds the root only when attachToParent is true; parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.activity_join_live_lesson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJoinLiveLessonBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // id is set before each lookup, so a null result breaks out with that id; the progress bar is
    // checked before the web view.
    missingId: {
      id = R.id.notification_progress_bar;
      GlobalProgressBar notificationProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (notificationProgressBar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root must be a CustomBackgroundView or the
      // cast throws ClassCastException.
      return new ActivityJoinLiveLessonBinding((CustomBackgroundView) rootView,
          notificationProgressBar, webView);
    }
    // Turns the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
