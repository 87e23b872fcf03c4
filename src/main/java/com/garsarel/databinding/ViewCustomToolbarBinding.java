/*
 * Binds the view_custom_toolbar layout to typed references for its ConstraintLayout root and
 * twelve required child views. Callers either inflate the layout with one of the two inflate
 * methods or pass an already inflated view to bind. Both paths end in bind, which looks up each
 * child by id in a fixed order. Only when all twelve are found does bind hand them to the private
 * constructor. The first id that is not found stops binding with a NullPointerException naming
 * that resource, so a built instance never holds a null view.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomFontTextView;

public final class ViewCustomToolbarBinding implements ViewBinding {
  /**
   * The layout's top-level view, stored privately and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and set once by the constructor from a lookup that bind has
   * already proved non-null, so callers need no null checks on them.
   */
  @NonNull
  public final AppCompatImageButton ibBackButton;

  @NonNull
  public final AppCompatImageButton ibMenuItem;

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

  @NonNull
  public final CustomFontTextView tvFilterText;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final CustomFontTextView tvSubHeading;

  @NonNull
  public final CustomFontTextView tvSubHeading2;

  @NonNull
  public final CustomFontTextView tvSubHeadingDivider;

  /**
   * Private so that every instance is created through bind, the one place where the lookups are
   * checked; the constructor only stores the references it is given.
   */
  private ViewCustomToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton ibBackButton, @NonNull AppCompatImageButton ibMenuItem,
      @NonNull CustomFontTextView ibMenuItemText, @NonNull ImageView ivDataStreamIcon,
      @NonNull ImageView ivFilterCross, @NonNull LinearLayout llFilter,
      @NonNull LinearLayout llSearch, @NonNull CustomFontTextView tvFilterText,
      @NonNull TextView tvHeading, @NonNull CustomFontTextView tvSubHeading,
      @NonNull CustomFontTextView tvSubHeading2, @NonNull CustomFontTextView tvSubHeadingDivider) {
    this.rootView = rootView;
    this.ibBackButton = ibBackButton;
    this.ibMenuItem = ibMenuItem;
    this.ibMenuItemText = ibMenuItemText;
    this.ivDataStreamIcon = ivDataStreamIcon;
    this.ivFilterCross = ivFilterCross;
    this.llFilter = llFilter;
    this.llSearch = llSearch;
    this.tvFilterText = tvFilterText;
    this.tvHeading = tvHeading;
    this.tvSubHeading = tvSubHeading;
    this.tvSubHeading2 = tvSubHeading2;
    this.tvSubHeadingDivider = tvSubHeadingDivider;
  }

  /**
   * Returns the same view that was passed to bind, which is the view the inflate methods created
   * when they were used.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root gets no parent layout params
   * and is not attached, so the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ViewCustomToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if given, only supplies layout params while inflating, because the inflater is
   * always told not to attach. Attaching happens below with addView, so parent must be non-null
   * whenever attachToParent is true.
   */
  @NonNull
  public static ViewCustomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_custom_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing the exception is thrown while the root
    // is already a child of parent.
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout, not only on views from inflate. rootView must be
   * a ConstraintLayout, or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static ViewCustomToolbarBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below, with its id still in "id".
    int id;
    missingId: {
      // Lookups run in this order, so only the first missing view in the sequence is reported. For
      // example, with ib_menu_item and tv_heading both absent, ib_back_button succeeds, id is left
      // at R.id.ib_menu_item, and the message names that entry.
      id = R.id.ib_back_button;
      AppCompatImageButton ibBackButton = ViewBindings.findChildViewById(rootView, id);
      if (ibBackButton == null) {
        break missingId;
      }

      id = R.id.ib_menu_item;
      AppCompatImageButton ibMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (ibMenuItem == null) {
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

      id = R.id.tv_filter_text;
      CustomFontTextView tvFilterText = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterText == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when all twelve lookups returned non-null. The lookups do not check the
      // root's own type; only this cast does.
      return new ViewCustomToolbarBinding((ConstraintLayout) rootView, ibBackButton, ibMenuItem,
          ibMenuItemText, ivDataStreamIcon, ivFilterCross, llFilter, llSearch, tvFilterText,
          tvHeading, tvSubHeading, tvSubHeading2, tvSubHeadingDivider);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message. If
    // the id is unknown to these resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
