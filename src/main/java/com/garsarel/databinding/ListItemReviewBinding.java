/*
 * Holds typed references to one row from R.layout.list_item_review: a ConstraintLayout root with
 * an ImageView and a CustomFontTextView. inflate builds the row, and bind finds iv_review_status,
 * then tv_review_title. It returns a holder only when both are present, and otherwise throws a
 * NullPointerException naming the first id missing.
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

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomFontTextView;

public final class ListItemReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivReviewStatus;

  @NonNull
  public final CustomFontTextView tvReviewTitle;

  private ListItemReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivReviewStatus, @NonNull CustomFontTextView tvReviewTitle) {
    this.rootView = rootView;
    this.ivReviewStatus = ivReviewStatus;
    this.tvReviewTitle = tvReviewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached row without layout params based on a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the row rather than parent as the returned view, so bind works on the
    // row.
    View root = inflater.inflate(R.layout.list_item_review, parent, false);
    // Needs a non-null parent when true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemReviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_review_status;
      ImageView ivReviewStatus = rootView.findViewById(id);
      if (ivReviewStatus == null) {
        break missingId;
      }

      id = R.id.tv_review_title;
      CustomFontTextView tvReviewTitle = rootView.findViewById(id);
      if (tvReviewTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ListItemReviewBinding((ConstraintLayout) rootView, ivReviewStatus, tvReviewTitle);
    }
    // If both children are absent, only iv_review_status is named, since its lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
