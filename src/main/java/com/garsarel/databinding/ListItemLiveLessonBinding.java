/*
 * Binds the list_item_live_lesson layout, exposing its banner card and image, a Lottie animation
 * view and five text views as non-null final fields. Callers get an instance from either inflate
 * overload or from bind on a view they already inflated, and both inflate paths end in bind. bind
 * checks the eight child ids in turn and throws on the first one absent, so a binding is built
 * only once every view has been found.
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

import com.airbnb.lottie.LottieAnimationView;
import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomFontTextView;
import com.garsarel.controllers.customViews.RoundRectCornerImageView;

/**
 * DataBinding Class for list_item_live_lesson.xml
 */
public final class ListItemLiveLessonBinding implements ViewBinding {
  /**
   * Set from the root passed to bind after a cast to ConstraintLayout, so bind fails with
   * ClassCastException if the root is a different type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvLiveLessonBanner;

  @NonNull
  public final RoundRectCornerImageView ivLiveLessonBanner;

  @NonNull
  public final LottieAnimationView lottieAnim;

  @NonNull
  public final CustomFontTextView tvLiveBadge;

  @NonNull
  public final CustomFontTextView tvLiveLessonSubject;

  @NonNull
  public final CustomFontTextView tvLiveLessonTitle;

  @NonNull
  public final CustomFontTextView tvStartTime;

  @NonNull
  public final CustomFontTextView tvTutorName;

  private ListItemLiveLessonBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvLiveLessonBanner, @NonNull RoundRectCornerImageView ivLiveLessonBanner,
      @NonNull LottieAnimationView lottieAnim, @NonNull CustomFontTextView tvLiveBadge,
      @NonNull CustomFontTextView tvLiveLessonSubject,
      @NonNull CustomFontTextView tvLiveLessonTitle, @NonNull CustomFontTextView tvStartTime,
      @NonNull CustomFontTextView tvTutorName) {
    this.rootView = rootView;
    this.cvLiveLessonBanner = cvLiveLessonBanner;
    this.ivLiveLessonBanner = ivLiveLessonBanner;
    this.lottieAnim = lottieAnim;
    this.tvLiveBadge = tvLiveBadge;
    this.tvLiveLessonSubject = tvLiveLessonSubject;
    this.tvLiveLessonTitle = tvLiveLessonTitle;
    this.tvStartTime = tvStartTime;
    this.tvTutorName = tvTutorName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLiveLessonBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLiveLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; parent, when given, only shapes the root's layout params, and
    // the explicit addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_live_lesson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLiveLessonBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    // Lookups run in field order and the first null breaks out with id still set to that view's
    // id. Example: if only lottie_anim is missing, the banner card and image are found, the third
    // lookup fails, and the remaining five are never searched.
    missingId: {
      id = R.id.cv_live_lesson_banner;
      CardView cvLiveLessonBanner = ViewBindings.findChildViewById(rootView, id);
      if (cvLiveLessonBanner == null) {
        break missingId;
      }

      id = R.id.iv_live_lesson_banner;
      RoundRectCornerImageView ivLiveLessonBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveLessonBanner == null) {
        break missingId;
      }

      id = R.id.lottie_anim;
      // findChildViewById is generic, so the declared LottieAnimationView type sets the cast; a
      // view of another type under this id would throw ClassCastException rather than break to the
      // error path.
      LottieAnimationView lottieAnim = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnim == null) {
        break missingId;
      }

      id = R.id.tv_live_badge;
      CustomFontTextView tvLiveBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveBadge == null) {
        break missingId;
      }

      id = R.id.tv_live_lesson_subject;
      CustomFontTextView tvLiveLessonSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveLessonSubject == null) {
        break missingId;
      }

      id = R.id.tv_live_lesson_title;
      CustomFontTextView tvLiveLessonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveLessonTitle == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      CustomFontTextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_tutor_name;
      CustomFontTextView tvTutorName = ViewBindings.findChildViewById(rootView, id);
      if (tvTutorName == null) {
        break missingId;
      }

      return new ListItemLiveLessonBinding((ConstraintLayout) rootView, cvLiveLessonBanner,
          ivLiveLessonBanner, lottieAnim, tvLiveBadge, tvLiveLessonSubject, tvLiveLessonTitle,
          tvStartTime, tvTutorName);
    }
    // Reached only through a break; getResourceName turns the stored int id into its
    // package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
