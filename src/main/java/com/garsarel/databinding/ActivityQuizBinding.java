/*
 * Binds the quiz layout: a FrameLayout root holding a progress bar and a question view. inflate
 * builds the tree, and bind looks up both children by id. It builds the binding only if both
 * exist, and otherwise throws a NullPointerException that names the missing one.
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
import com.garsarel.controllers.customViews.GlobalProgressBar;
import com.garsarel.controllers.customViews.questionView.QuestionsView;

public final class ActivityQuizBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GlobalProgressBar gpbProgressBar;

  @NonNull
  public final QuestionsView questionView;

  private ActivityQuizBinding(@NonNull FrameLayout rootView,
      @NonNull GlobalProgressBar gpbProgressBar, @NonNull QuestionsView questionView) {
    this.rootView = rootView;
    this.gpbProgressBar = gpbProgressBar;
    this.questionView = questionView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; the parent only shapes layout params and addView does the
    // attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuizBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by its resource name.
    int id;
    // The progress bar is checked first, so if both children are missing the message names
    // gpb_progress_bar.
    missingId: {
      id = R.id.gpb_progress_bar;
      GlobalProgressBar gpbProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (gpbProgressBar == null) {
        break missingId;
      }

      id = R.id.question_view;
      QuestionsView questionView = ViewBindings.findChildViewById(rootView, id);
      if (questionView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a FrameLayout.
      return new ActivityQuizBinding((FrameLayout) rootView, gpbProgressBar, questionView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
