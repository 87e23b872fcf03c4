/*
 * Holds typed references to one row from R.layout.list_item_plan_more_info: a LinearLayout root
 * with an ImageView and a CustomFontTextView. bind looks up iv_instruction, then tv_instruction,
 * and returns a holder only when both exist. Otherwise it throws a NullPointerException that names
 * the first one missing.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomFontTextView;

public final class ListItemPlanMoreInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivInstruction;

  @NonNull
  public final CustomFontTextView tvInstruction;

  private ListItemPlanMoreInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivInstruction, @NonNull CustomFontTextView tvInstruction) {
    this.rootView = rootView;
    this.ivInstruction = ivInstruction;
    this.tvInstruction = tvInstruction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPlanMoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached row with no layout params based on a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPlanMoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the row, not parent, as the returned view, so bind receives the row.
    View root = inflater.inflate(R.layout.list_item_plan_more_info, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPlanMoreInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_instruction;
      ImageView ivInstruction = rootView.findViewById(id);
      if (ivInstruction == null) {
        break missingId;
      }

      id = R.id.tv_instruction;
      CustomFontTextView tvInstruction = rootView.findViewById(id);
      if (tvInstruction == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ListItemPlanMoreInfoBinding((LinearLayout) rootView, ivInstruction,
          tvInstruction);
    }
    // getResourceName maps the failed id to its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
