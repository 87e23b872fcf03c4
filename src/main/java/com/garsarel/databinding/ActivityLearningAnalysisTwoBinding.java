/*
 * Gives typed access to the three child views of the activity_learning_analysis_two layout (a
 * toolbar, a progress bar and a WebView) plus its ConstraintLayout root. Both inflate methods end
 * in bind, and bind can also be called on a view inflated elsewhere. bind builds the binding only
 * when every lookup succeeds. Otherwise it throws, naming the first id it could not find.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomToolbar;
import com.garsarel.controllers.customViews.GlobalProgressBar;

/**
 * The view references are final and set once by the private constructor, so a binding never
 * switches to other views after bind returns it.
 */
public final class ActivityLearningAnalysisTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomToolbar learningAnalysisToolbar;

  @NonNull
  public final GlobalProgressBar notificationProgressBar;

  @NonNull
  public final WebView wvLearningAnalysis;

  private ActivityLearningAnalysisTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomToolbar learningAnalysisToolbar,
      @NonNull GlobalProgressBar notificationProgressBar, @NonNull WebView wvLearningAnalysis) {
    this.rootView = rootView;
    this.learningAnalysisToolbar = learningAnalysisToolbar;
    this.notificationProgressBar = notificationProgressBar;
    this.wvLearningAnalysis = wvLearningAnalysis;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLearningAnalysisTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLearningAnalysisTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. parent only lends layout params to the root, and the
    // addView below does the attaching when it is requested.
    View root = inflater.inflate(R.layout.activity_learning_analysis_two, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which therefore needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLearningAnalysisTwoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw after it. Only a complete
    // set of views reaches the return inside it.
    missingId: {
      id = R.id.learning_analysis_toolbar;
      CustomToolbar learningAnalysisToolbar = ViewBindings.findChildViewById(rootView, R.id.learning_analysis_toolbar);
      if (learningAnalysisToolbar == null) {
        break missingId;
      }

      id = R.id.notification_progress_bar;
      GlobalProgressBar notificationProgressBar = ViewBindings.findChildViewById(rootView, R.id.notification_progress_bar);
      if (notificationProgressBar == null) {
        break missingId;
      }

      id = R.id.wv_learning_analysis;
      WebView wvLearningAnalysis = ViewBindings.findChildViewById(rootView, R.id.wv_learning_analysis);
      if (wvLearningAnalysis == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout, or a ClassCastException is thrown
      // here after all lookups have passed.
      return new ActivityLearningAnalysisTwoBinding((ConstraintLayout) rootView,
          learningAnalysisToolbar, notificationProgressBar, wvLearningAnalysis);
    }
    // id still holds the failed lookup. For example, if the toolbar is found but the progress bar
    // is not, the message carries the resource name of notification_progress_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
