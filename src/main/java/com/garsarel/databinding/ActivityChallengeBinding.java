/*
 * Binds the activity_challenge layout: inflate creates the views and calls bind, which looks up
 * the challenge_webview and notification_progress_bar children and keeps them with the
 * ConstraintLayout root. Both children are required, and a missing one stops bind with a
 * NullPointerException.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomWebView;
import com.garsarel.controllers.customViews.GlobalProgressBar;

public final class ActivityChallengeBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final CustomWebView challengeWebview;

  public final GlobalProgressBar notificationProgressBar;

  private ActivityChallengeBinding(ConstraintLayout rootView,
      CustomWebView challengeWebview,
      GlobalProgressBar notificationProgressBar) {
    this.rootView = rootView;
    this.challengeWebview = challengeWebview;
    this.notificationProgressBar = notificationProgressBar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityChallengeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityChallengeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout's root is returned; attachToParent then adds it to
    // parent, which must not be null in that case.
    View root = inflater.inflate(R.layout.activity_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityChallengeBinding bind(View rootView) {
    // A missing view breaks out with its id so it can be reported.
    int id;
    missingId: {
      // Lookups run in field order, so when both children are absent the error names
      // challenge_webview, the first one checked.
      id = R.id.challenge_webview;
      CustomWebView challengeWebview = ViewBindings.findChildViewById(rootView, id);
      if (challengeWebview == null) {
        break missingId;
      }

      id = R.id.notification_progress_bar;
      GlobalProgressBar notificationProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (notificationProgressBar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityChallengeBinding((ConstraintLayout) rootView, challengeWebview,
          notificationProgressBar);
    }
    // id still holds the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
