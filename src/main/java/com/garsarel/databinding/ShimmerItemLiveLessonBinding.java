/*
 * Inflates or wraps the shimmer_item_live_lesson layout and keeps references to a CardView and
 * five more children. Those five are held only as plain View, so any view class at their IDs
 * satisfies bind. The inflate overloads pass the root to bind, which searches for the six children
 * by ID in order. It returns the holder only when all six are found, and otherwise throws a
 * NullPointerException naming the first missing ID.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.R;

public final class ShimmerItemLiveLessonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvLiveLessonBanner;

  /**
   * Typed as View rather than TextView, so TextView methods such as setText need a cast, and bind
   * does not check the view class at this ID.
   */
  @NonNull
  public final View tvLiveLessonSubject;

  @NonNull
  public final View tvLiveLessonTitle1;

  @NonNull
  public final View tvLiveLessonTitle2;

  @NonNull
  public final View tvStartTime;

  @NonNull
  public final View tvTutorName;

  /**
   * Private; instances are built only by bind, after every lookup has succeeded.
   */
  private ShimmerItemLiveLessonBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvLiveLessonBanner, @NonNull View tvLiveLessonSubject,
      @NonNull View tvLiveLessonTitle1, @NonNull View tvLiveLessonTitle2,
      @NonNull View tvStartTime, @NonNull View tvTutorName) {
    this.rootView = rootView;
    this.cvLiveLessonBanner = cvLiveLessonBanner;
    this.tvLiveLessonSubject = tvLiveLessonSubject;
    this.tvLiveLessonTitle1 = tvLiveLessonTitle1;
    this.tvLiveLessonTitle2 = tvLiveLessonTitle2;
    this.tvStartTime = tvStartTime;
    this.tvTutorName = tvTutorName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerItemLiveLessonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerItemLiveLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams for the root, but it is not attached yet, so inflate
    // returns the layout root.
    View root = inflater.inflate(R.layout.shimmer_item_live_lesson, parent, false);
    // A true attachToParent with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerItemLiveLessonBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup leaves this block, and id keeps the ID that was not found for the
    // error message below.
    missingId: {
      id = R.id.cv_live_lesson_banner;
      CardView cvLiveLessonBanner = ViewBindings.findChildViewById(rootView, id);
      if (cvLiveLessonBanner == null) {
        break missingId;
      }

      id = R.id.tv_live_lesson_subject;
      View tvLiveLessonSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveLessonSubject == null) {
        break missingId;
      }

      id = R.id.tv_live_lesson_title_1;
      View tvLiveLessonTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveLessonTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_live_lesson_title_2;
      View tvLiveLessonTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveLessonTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      View tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_tutor_name;
      View tvTutorName = ViewBindings.findChildViewById(rootView, id);
      if (tvTutorName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ShimmerItemLiveLessonBinding((ConstraintLayout) rootView, cvLiveLessonBanner,
          tvLiveLessonSubject, tvLiveLessonTitle1, tvLiveLessonTitle2, tvStartTime, tvTutorName);
    }
    // The numeric ID is resolved to its resource name; for example, a missing tv_tutor_name child
    // appears in the message under that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
