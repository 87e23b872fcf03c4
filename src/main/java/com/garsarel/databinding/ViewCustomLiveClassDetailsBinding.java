/*
 * Gives typed access to the view_custom_live_class_details layout: two ImageViews and three
 * CustomFontTextViews under a ConstraintLayout root. Inflation always ends in bind, which resolves
 * the five children in a fixed order and throws with the first missing ID, so a binding exists
 * only when all five are present.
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

public final class ViewCustomLiveClassDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDetailIcon;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final CustomFontTextView tvDetailSubTitle;

  /**
   * Resolved from tv_detail_sub_title_2, a different ID from the one behind tvDetailSubTitle.
   */
  @NonNull
  public final CustomFontTextView tvDetailSubTitle2;

  @NonNull
  public final CustomFontTextView tvDetailTitle;

  /**
   * Private so that every instance passes through bind's checks.
   */
  private ViewCustomLiveClassDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDetailIcon, @NonNull ImageView ivRightArrow,
      @NonNull CustomFontTextView tvDetailSubTitle,
      @NonNull CustomFontTextView tvDetailSubTitle2,
      @NonNull CustomFontTextView tvDetailTitle) {
    this.rootView = rootView;
    this.ivDetailIcon = ivDetailIcon;
    this.ivRightArrow = ivRightArrow;
    this.tvDetailSubTitle = tvDetailSubTitle;
    this.tvDetailSubTitle2 = tvDetailSubTitle2;
    this.tvDetailTitle = tvDetailTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomLiveClassDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomLiveClassDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true, the view is appended to parent,
    // which then must be non-null.
    View root = inflater.inflate(R.layout.view_custom_live_class_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomLiveClassDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Order of checks: iv_detail_icon, iv_right_arrow, tv_detail_sub_title, tv_detail_sub_title_2,
    // tv_detail_title; with the last two missing, only tv_detail_sub_title_2 is reported.
    missingId: {
      id = R.id.iv_detail_icon;
      ImageView ivDetailIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailIcon == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.tv_detail_sub_title;
      CustomFontTextView tvDetailSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_detail_sub_title_2;
      // A view under this ID of a type other than CustomFontTextView throws ClassCastException at
      // this assignment rather than taking the missing-ID path.
      CustomFontTextView tvDetailSubTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailSubTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_detail_title;
      CustomFontTextView tvDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTitle == null) {
        break missingId;
      }

      // The root cast comes only after all five lookups succeed.
      return new ViewCustomLiveClassDetailsBinding((ConstraintLayout) rootView, ivDetailIcon,
          ivRightArrow, tvDetailSubTitle, tvDetailSubTitle2, tvDetailTitle);
    }
    // id holds the ID whose lookup broke out of the block, turned here into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
