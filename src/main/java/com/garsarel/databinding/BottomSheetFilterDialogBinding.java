/*
 * Binds the bottom_sheet_filter_dialog layout, exposing an inner constraint container, the list of
 * filter options, a share label and three background views held as plain View objects. The inflate
 * overloads create the tree and pass it to bind, which checks each required child in a fixed order
 * and throws on the first one it cannot find.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomFontTextView;

public final class BottomSheetFilterDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child container distinct from the root returned by getRoot(), even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout clMain;

  /**
   * Only the RecyclerView itself is bound; its adapter and layout manager must be set by the
   * caller.
   */
  @NonNull
  public final RecyclerView rvFilterOptions;

  @NonNull
  public final CustomFontTextView tvShare;

  /**
   * These three backgrounds are typed as plain View, so any widget class with the matching id
   * passes the lookup.
   */
  @NonNull
  public final View vBackgroundColor;

  @NonNull
  public final View vBackgroundOrange;

  @NonNull
  public final View vBackgroundViolet;

  private BottomSheetFilterDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull RecyclerView rvFilterOptions,
      @NonNull CustomFontTextView tvShare, @NonNull View vBackgroundColor,
      @NonNull View vBackgroundOrange, @NonNull View vBackgroundViolet) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.rvFilterOptions = rvFilterOptions;
    this.tvShare = tvShare;
    this.vBackgroundColor = vBackgroundColor;
    this.vBackgroundOrange = vBackgroundOrange;
    this.vBackgroundViolet = vBackgroundViolet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent with attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; attaching, if asked for, happens on the next
    // lines.
    View root = inflater.inflate(R.layout.bottom_sheet_filter_dialog, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFilterDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With id written before each lookup, a break leaves it naming the first absent view: if
    // cl_main, rv_filter_options and tv_share exist but v_background_color does not, that is the
    // id reported.
    missingId: {
      id = R.id.cl_main;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.rv_filter_options;
      RecyclerView rvFilterOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvFilterOptions == null) {
        break missingId;
      }

      id = R.id.tv_share;
      CustomFontTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.v_background_color;
      View vBackgroundColor = ViewBindings.findChildViewById(rootView, id);
      if (vBackgroundColor == null) {
        break missingId;
      }

      id = R.id.v_background_orange;
      View vBackgroundOrange = ViewBindings.findChildViewById(rootView, id);
      if (vBackgroundOrange == null) {
        break missingId;
      }

      id = R.id.v_background_violet;
      View vBackgroundViolet = ViewBindings.findChildViewById(rootView, id);
      if (vBackgroundViolet == null) {
        break missingId;
      }

      // Casting the root requires it to be a ConstraintLayout, or this throws a
      // ClassCastException.
      return new BottomSheetFilterDialogBinding((ConstraintLayout) rootView, clMain,
          rvFilterOptions, tvShare, vBackgroundColor, vBackgroundOrange, vBackgroundViolet);
    }
    // The exception message carries the full resource name of the missing id, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
