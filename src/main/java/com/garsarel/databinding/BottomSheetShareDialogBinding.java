/*
 * Binds the bottom_sheet_share_dialog layout. An inflate overload creates the view tree, bind
 * finds the six required child views by ID in a fixed order, and the private constructor stores
 * them together with the root. A missing ID ends binding with a NullPointerException naming it, so
 * a returned instance always has all of its fields set.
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

public final class BottomSheetShareDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view handed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final RecyclerView rvShareOptions;

  @NonNull
  public final CustomFontTextView tvShare;

  @NonNull
  public final View vBackgroundColor;

  @NonNull
  public final View vBackgroundOrange;

  @NonNull
  public final View vBackgroundViolet;

  private BottomSheetShareDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull RecyclerView rvShareOptions,
      @NonNull CustomFontTextView tvShare, @NonNull View vBackgroundColor,
      @NonNull View vBackgroundOrange, @NonNull View vBackgroundViolet) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.rvShareOptions = rvShareOptions;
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
  public static BottomSheetShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, shapes the root's layout parameters. It must be non-null if attachToParent
   * is true, because addView is called on it.
   */
  @NonNull
  public static BottomSheetShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_share_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, since the final return casts it; that cast is reached
   * only after every lookup has succeeded.
   */
  @NonNull
  public static BottomSheetShareDialogBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      // id is set before each lookup, so the error path below reports exactly the ID that failed.
      id = R.id.cl_main;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.rv_share_options;
      RecyclerView rvShareOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvShareOptions == null) {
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

      return new BottomSheetShareDialogBinding((ConstraintLayout) rootView, clMain, rvShareOptions,
          tvShare, vBackgroundColor, vBackgroundOrange, vBackgroundViolet);
    }
    // Example: with cl_main present but rv_share_options missing, the break leaves id at
    // R.id.rv_share_options. The thrown message then ends with that ID's package:type/entry
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
