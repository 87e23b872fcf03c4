/*
 * Binds the list_item_live_lesson_horizontal layout, exposing two plain image views, a tutor
 * profile image, four text views and a cover view as final fields. Both inflate overloads hand the
 * new root to bind, which searches for the eight child ids in a fixed order and throws on the
 * first one it cannot find. A binding therefore exists only with every field non-null, and getRoot
 * returns the ConstraintLayout that holds them all.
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
 * DataBinding Class for list_item_live_lesson_horizontal.xml
 */
public final class ListItemLiveLessonHorizontalBinding implements ViewBinding {
  /**
   * Holds the root that bind received, cast to ConstraintLayout; any other root type fails with
   * ClassCastException inside bind.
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
  public final CustomFontTextView tvLiveLessonDate;

  @NonNull
  public final CustomFontTextView tvLiveLessonNumber;

  @NonNull
  public final CustomFontTextView tvLiveLessonTitle;

  /**
   * Typed as plain View, so bind accepts any view class under v_disabled_cover, and callers get
   * only View methods without a cast of their own.
   */
  @NonNull
  public final View vDisabledCover;

  private ListItemLiveLessonHorizontalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClassDateEndPoints, @NonNull IrregularImageView ivTutorProfile,
      @NonNull ImageView ivTvLiveLessonDate, @NonNull CustomFontTextView tvClassDateEndPoints,
      @NonNull CustomFontTextView tvLiveLessonDate,
      @NonNull CustomFontTextView tvLiveLessonNumber,
      @NonNull CustomFontTextView tvLiveLessonTitle, @NonNull View vDisabledCover) {
    this.rootView = rootView;
    this.ivClassDateEndPoints = ivClassDateEndPoints;
    this.ivTutorProfile = ivTutorProfile;
    this.ivTvLiveLessonDate = ivTvLiveLessonDate;
    this.tvClassDateEndPoints = tvClassDateEndPoints;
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
  public static ListItemLiveLessonHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params; the caller must add getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLiveLessonHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params, with attaching left to the
    // addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_live_lesson_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLiveLessonHorizontalBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    // A null result breaks out of this block, leaving id on the view that was missing. Example: if
    // iv_class_date_end_points is absent, the first lookup fails and the message names it, even if
    // later ids are missing too.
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
      // The generic lookup accepts any View here, so this step fails only when no view with that
      // id exists under the root.
      View vDisabledCover = ViewBindings.findChildViewById(rootView, id);
      if (vDisabledCover == null) {
        break missingId;
      }

      return new ListItemLiveLessonHorizontalBinding((ConstraintLayout) rootView,
          ivClassDateEndPoints, ivTutorProfile, ivTvLiveLessonDate, tvClassDateEndPoints,
          tvLiveLessonDate, tvLiveLessonNumber, tvLiveLessonTitle, vDisabledCover);
    }
    // Only the break paths reach this; the stored int id becomes a package:id/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
