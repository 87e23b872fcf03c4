/*
 * Gives typed access to the view_content_count_view layout, one ImageView and four
 * CustomFontTextViews under a ConstraintLayout root. inflate produces the tree and bind resolves
 * the five children in a fixed order, throwing on the first missing ID, so callers never receive a
 * partially filled binding.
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

public final class ViewContentCountViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivContentCountTag;

  @NonNull
  public final CustomFontTextView tvContentTagName;

  @NonNull
  public final CustomFontTextView tvDivider;

  @NonNull
  public final CustomFontTextView tvSubOneCount;

  @NonNull
  public final CustomFontTextView tvSubTwoCount;

  /**
   * Private: instances come only from bind, after every lookup has returned a view.
   */
  private ViewContentCountViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivContentCountTag, @NonNull CustomFontTextView tvContentTagName,
      @NonNull CustomFontTextView tvDivider, @NonNull CustomFontTextView tvSubOneCount,
      @NonNull CustomFontTextView tvSubTwoCount) {
    this.rootView = rootView;
    this.ivContentCountTag = ivContentCountTag;
    this.tvContentTagName = tvContentTagName;
    this.tvDivider = tvDivider;
    this.tvSubOneCount = tvSubOneCount;
    this.tvSubTwoCount = tvSubTwoCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewContentCountViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewContentCountViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; with attachToParent true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.view_content_count_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewContentCountViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order; with tv_divider and tv_sub_two_count both absent, the
    // break happens at tv_divider and only that ID is reported.
    missingId: {
      id = R.id.iv_content_count_tag;
      ImageView ivContentCountTag = ViewBindings.findChildViewById(rootView, id);
      if (ivContentCountTag == null) {
        break missingId;
      }

      id = R.id.tv_content_tag_name;
      CustomFontTextView tvContentTagName = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTagName == null) {
        break missingId;
      }

      id = R.id.tv_divider;
      CustomFontTextView tvDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvDivider == null) {
        break missingId;
      }

      id = R.id.tv_sub_one_count;
      CustomFontTextView tvSubOneCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSubOneCount == null) {
        break missingId;
      }

      id = R.id.tv_sub_two_count;
      CustomFontTextView tvSubTwoCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTwoCount == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes last, after all five children are found.
      return new ViewContentCountViewBinding((ConstraintLayout) rootView, ivContentCountTag,
          tvContentTagName, tvDivider, tvSubOneCount, tvSubTwoCount);
    }
    // id is definitely assigned here because every path into this line set it before breaking.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
