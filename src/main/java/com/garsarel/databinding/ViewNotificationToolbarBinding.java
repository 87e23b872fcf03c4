/*
 * Binds view_notification_toolbar, rooted at a ConstraintLayout, to thirteen required child views:
 * a FrameLayout, an AppCompatImageButton, two ImageViews, two LinearLayouts and seven
 * CustomFontTextView fields. The two inflate overloads inflate the layout and delegate to bind,
 * the only caller of the private constructor. bind resolves each id in a fixed order and fails on
 * the first absent one with a NullPointerException carrying its resource name. A built instance
 * therefore holds no null views.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomFontTextView;

public final class ViewNotificationToolbarBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot and never exposed as a public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flFilter;

  @NonNull
  public final AppCompatImageButton ibBackButton;

  /**
   * Typed as CustomFontTextView. This binding has no image button under a menu-item id, only this
   * text view.
   */
  @NonNull
  public final CustomFontTextView ibMenuItemText;

  @NonNull
  public final ImageView ivDataStreamIcon;

  @NonNull
  public final ImageView ivFilterCross;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llSearch;

  /**
   * tvFilter and tvFilterText come from separate ids, tv_filter and tv_filter_text, and both must
   * exist in the layout.
   */
  @NonNull
  public final CustomFontTextView tvFilter;

  @NonNull
  public final CustomFontTextView tvFilterText;

  @NonNull
  public final CustomFontTextView tvHeading;

  @NonNull
  public final CustomFontTextView tvSubHeading;

  @NonNull
  public final CustomFontTextView tvSubHeading2;

  @NonNull
  public final CustomFontTextView tvSubHeadingDivider;

  /**
   * Private so that every instance passes through bind's null checks; it only stores the thirteen
   * references and the root.
   */
  private ViewNotificationToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flFilter, @NonNull AppCompatImageButton ibBackButton,
      @NonNull CustomFontTextView ibMenuItemText, @NonNull ImageView ivDataStreamIcon,
      @NonNull ImageView ivFilterCross, @NonNull LinearLayout llFilter,
      @NonNull LinearLayout llSearch, @NonNull CustomFontTextView tvFilter,
      @NonNull CustomFontTextView tvFilterText, @NonNull CustomFontTextView tvHeading,
      @NonNull CustomFontTextView tvSubHeading, @NonNull CustomFontTextView tvSubHeading2,
      @NonNull CustomFontTextView tvSubHeadingDivider) {
    this.rootView = rootView;
    this.flFilter = flFilter;
    this.ibBackButton = ibBackButton;
    this.ibMenuItemText = ibMenuItemText;
    this.ivDataStreamIcon = ivDataStreamIcon;
    this.ivFilterCross = ivFilterCross;
    this.llFilter = llFilter;
    this.llSearch = llSearch;
    this.tvFilter = tvFilter;
    this.tvFilterText = tvFilterText;
    this.tvHeading = tvHeading;
    this.tvSubHeading = tvSubHeading;
    this.tvSubHeading2 = tvSubHeading2;
    this.tvSubHeadingDivider = tvSubHeadingDivider;
  }

  /**
   * Returns the root given to bind, which is the freshly inflated view when an inflate method was
   * used.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): nothing is attached and the root gets no parent layout
   * params.
   */
  @NonNull
  public static ViewNotificationToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so parent only supplies layout params. Attaching is
   * done with addView below, which requires a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ViewNotificationToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_notification_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing child throws while the root is already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static ViewNotificationToolbarBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below, with its id still in "id".
    int id;
    missingId: {
      // Lookups follow this order, and the first failure wins. For example, with ll_search and
      // tv_heading both missing, the first six lookups succeed, id stops at R.id.ll_search, and
      // the message names ll_search.
      id = R.id.fl_filter;
      FrameLayout flFilter = ViewBindings.findChildViewById(rootView, id);
      if (flFilter == null) {
        break missingId;
      }

      id = R.id.ib_back_button;
      AppCompatImageButton ibBackButton = ViewBindings.findChildViewById(rootView, id);
      if (ibBackButton == null) {
        break missingId;
      }

      id = R.id.ib_menu_item_text;
      CustomFontTextView ibMenuItemText = ViewBindings.findChildViewById(rootView, id);
      if (ibMenuItemText == null) {
        break missingId;
      }

      id = R.id.iv_data_stream_icon;
      ImageView ivDataStreamIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDataStreamIcon == null) {
        break missingId;
      }

      id = R.id.iv_filter_cross;
      ImageView ivFilterCross = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterCross == null) {
        break missingId;
      }

      id = R.id.ll_filter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      // tv_filter is checked before tv_filter_text, so a layout lacking only tv_filter_text passes
      // this step and fails at the next one.
      id = R.id.tv_filter;
      CustomFontTextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_filter_text;
      CustomFontTextView tvFilterText = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterText == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      CustomFontTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tv_sub_heading;
      CustomFontTextView tvSubHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvSubHeading == null) {
        break missingId;
      }

      id = R.id.tv_sub_heading_2;
      CustomFontTextView tvSubHeading2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubHeading2 == null) {
        break missingId;
      }

      id = R.id.tv_sub_heading_divider;
      CustomFontTextView tvSubHeadingDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvSubHeadingDivider == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null. The root must still be a
      // ConstraintLayout, or this cast throws ClassCastException.
      return new ViewNotificationToolbarBinding((ConstraintLayout) rootView, flFilter, ibBackButton,
          ibMenuItemText, ivDataStreamIcon, ivFilterCross, llFilter, llSearch, tvFilter,
          tvFilterText, tvHeading, tvSubHeading, tvSubHeading2, tvSubHeadingDivider);
    }
    // getResourceName converts the failing id to its package:type/entry name. It throws
    // Resources.NotFoundException instead if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
