/*
 * Wraps the view_subject_filter_performance layout, a LinearLayout with an AppCompatImageView and
 * an EllipsizingCustomFontTextView, in typed fields. inflate creates the tree and calls bind. bind
 * looks both views up by id and builds the binding, or throws with the missing id's resource name.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.garsarel.R;
import com.garsarel.controllers.customViews.EllipsizingCustomFontTextView;

public final class ViewSubjectFilterPerformanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivSubjectIcon;

  /**
   * Declared with the exact custom text view type, so callers reach its own methods without a
   * cast. The view found under tvSubjectName must be of that type, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final EllipsizingCustomFontTextView tvSubjectName;

  private ViewSubjectFilterPerformanceBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivSubjectIcon,
      @NonNull EllipsizingCustomFontTextView tvSubjectName) {
    this.rootView = rootView;
    this.ivSubjectIcon = ivSubjectIcon;
    this.tvSubjectName = tvSubjectName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSubjectFilterPerformanceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSubjectFilterPerformanceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does so only when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_subject_filter_performance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSubjectFilterPerformanceBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out, and its id is reported.
    int id;
    // ivSubjectIcon is looked up first. If only tvSubjectName is missing, id has moved on to
    // R.id.tvSubjectName before the break, so that name is reported.
    missingId: {
      id = R.id.ivSubjectIcon;
      AppCompatImageView ivSubjectIcon = rootView.findViewById(id);
      if (ivSubjectIcon == null) {
        break missingId;
      }

      id = R.id.tvSubjectName;
      EllipsizingCustomFontTextView tvSubjectName = rootView.findViewById(id);
      if (tvSubjectName == null) {
        break missingId;
      }

      return new ViewSubjectFilterPerformanceBinding((LinearLayout) rootView, ivSubjectIcon,
          tvSubjectName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
