/*
 * Binds the activity_live_lesson_rating layout, keeping its ConstraintLayout root and two text
 * views that may be absent. bind makes no presence check and never throws for a missing child.
 * Callers must therefore test tvEnded and tvYourFeedBack for null before using them.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomFontTextView;

public final class ActivityLiveLessonRatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Null when the inflated layout has no view with id tv_ended.
   */
  @Nullable
  public final CustomFontTextView tvEnded;

  @Nullable
  public final CustomFontTextView tvYourFeedBack;

  private ActivityLiveLessonRatingBinding(@NonNull ConstraintLayout rootView,
      @Nullable CustomFontTextView tvEnded, @Nullable CustomFontTextView tvYourFeedBack) {
    this.rootView = rootView;
    this.tvEnded = tvEnded;
    this.tvYourFeedBack = tvYourFeedBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveLessonRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveLessonRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.activity_live_lesson_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveLessonRatingBinding bind(@NonNull View rootView) {
    // Both views are optional in this layout, so missing ones are left null.
    CustomFontTextView tvEnded = rootView.findViewById(R.id.tv_ended);
    CustomFontTextView tvYourFeedBack = rootView.findViewById(R.id.tv_your_feed_back);
    // The root cast is the only check bind makes. A root that is not a ConstraintLayout throws
    // ClassCastException.
    return new ActivityLiveLessonRatingBinding((ConstraintLayout) rootView, tvEnded,
        tvYourFeedBack);
  }
}
