/*
 * Binds the list_item_live_lesson_schedule layout, giving typed access to two plain image views, a
 * tutor profile image, five text views and a cover view. Both inflate overloads inflate the layout
 * and pass its root to bind, which looks up the nine child ids one after another and throws on the
 * first absent one. A returned binding thus always has every field set, and getRoot yields the
 * ConstraintLayout containing them. Its fields match the horizontal variant plus tvLiveBadge.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomFontTextView;
import com.garsarel.controllers.customViews.IrregularImageView;

/**
 * DataBinding Class for list_item_live_lesson_schedule.xml
 */
public final class ListItemLiveLessonScheduleBinding implements ViewBinding {
  /**
   * Filled with the root handed to bind after a cast to ConstraintLayout; a root of another type
   * fails with ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClassDateEndPoints;

  @NonNull
  public final IrregularImageView ivTutorProfile;

  @NonNull
  public final ImageView ivTvLiveLessonDate;

  @NonNull
  public final CustomFontTextView tvClassDateEndPoints;

  @NonNull
  public final CustomFontTextView tvLiveBadge;

  @NonNull
  public final CustomFontTextView tvLiveLessonDate;

  @NonNull
  public final CustomFontTextView tvLiveLessonNumber;

  @NonNull
  public final CustomFontTextView tvLiveLessonTitle;

  /**
   * Declared as plain View, so any view class carrying the v_disabled_cover id satisfies bind.
   */
  @NonNull
  public final View vDisabledCover;

  private ListItemLiveLessonScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClassDateEndPoints, @NonNull IrregularImageView ivTutorProfile,
      @NonNull ImageView ivTvLiveLessonDate, @NonNull CustomFontTextView tvClassDateEndPoints,
      @NonNull CustomFontTextView tvLiveBadge, @NonNull CustomFontTextView tvLiveLessonDate,
      @NonNull CustomFontTextView tvLiveLessonNumber,
      @NonNull CustomFontTextView tvLiveLessonTitle, @NonNull View vDisabledCover) {
    this.rootView = rootView;
    this.ivClassDateEndPoints = ivClassDateEndPoints;
    this.ivTutorProfile = ivTutorProfile;
    this.ivTvLiveLessonDate = ivTvLiveLessonDate;
    this.tvClassDateEndPoints = tvClassDateEndPoints;
    this.tvLiveBadge = tvLiveBadge;
    this.tvLiveLessonDate = tvLiveLessonDate;
    this.tvLiveLessonNumber = tvLiveLessonNumber;
    this.tvLiveLessonTitle = tvLiveLessonTitle;
    this.vDisabledCover = vDisabledCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLiveLessonScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the result has no container layout params
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLiveLessonScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater; attaching happens in the explicit
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_live_lesson_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLiveLessonScheduleBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    // Each null lookup breaks out with id left on that view, so only the first missing id in this
    // order is reported. Example: tv_live_badge is checked fifth, after tv_class_date_end_points,
    // so with both missing the message names tv_class_date_end_points.
    missingId: {
      id = R.id.iv_class_date_end_points;
      ImageView ivClassDateEndPoints = ViewBindings.findChildViewById(rootView, id);
      if (ivClassDateEndPoints == null) {
        break missingId;
      }

      id = R.id.iv_tutor_profile;
      IrregularImageView ivTutorProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivTutorProfile == null) {
        break missingId;
      }

      id = R.id.iv_tv_live_lesson_date;
      ImageView ivTvLiveLessonDate = ViewBindings.findChildViewById(rootView, id);
      if (ivTvLiveLessonDate == null) {
        break missingId;
      }

      id = R.id.tv_class_date_end_points;
      CustomFontTextView tvClassDateEndPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvClassDateEndPoints == null) {
        break missingId;
      }

      id = R.id.tv_live_badge;
      // The generic lookup casts to the declared CustomFontTextView type, so a view of another
      // class under tv_live_badge throws ClassCastException instead of reaching the missing-view
      // message.
      CustomFontTextView tvLiveBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveBadge == null) {
        break missingId;
      }

      id = R.id.tv_live_lesson_date;
      CustomFontTextView tvLiveLessonDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveLessonDate == null) {
        break missingId;
      }

      id = R.id.tv_live_lesson_number;
      CustomFontTextView tvLiveLessonNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveLessonNumber == null) {
        break missingId;
      }

      id = R.id.tv_live_lesson_title;
      CustomFontTextView tvLiveLessonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveLessonTitle == null) {
        break missingId;
      }

      id = R.id.v_disabled_cover;
      View vDisabledCover = ViewBindings.findChildViewById(rootView, id);
      if (vDisabledCover == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root cast here is the point where a
      // non-ConstraintLayout root fails.
      return new ListItemLiveLessonScheduleBinding((ConstraintLayout) rootView,
          ivClassDateEndPoints, ivTutorProfile, ivTvLiveLessonDate, tvClassDateEndPoints,
          tvLiveBadge, tvLiveLessonDate, tvLiveLessonNumber, tvLiveLessonTitle, vDisabledCover);
    }
    // Runs only after a break and converts the last stored id into its package:id/entry name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
