/*
 * Gives typed access to the view_custom_drop_down layout: a CardView root holding a plain View, a
 * RecyclerView and a CustomFontTextView. inflate builds the tree and bind resolves the three
 * children by ID in order, throwing on the first absent one.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomFontTextView;

public final class ViewCustomDropDownBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed only as View, so any view class under the divider ID satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView rvTermPlanList;

  @NonNull
  public final CustomFontTextView tvHeading;

  private ViewCustomDropDownBinding(@NonNull CardView rootView, @NonNull View divider,
      @NonNull RecyclerView rvTermPlanList, @NonNull CustomFontTextView tvHeading) {
    this.rootView = rootView;
    this.divider = divider;
    this.rvTermPlanList = rvTermPlanList;
    this.tvHeading = tvHeading;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomDropDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomDropDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; attaching is a separate step that needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_custom_drop_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomDropDownBinding bind(@NonNull View rootView) {
    int id;
    // If divider is found but rv_term_plan_list is not, the break leaves id at
    // R.id.rv_term_plan_list and tv_heading is never looked up.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.rv_term_plan_list;
      RecyclerView rvTermPlanList = ViewBindings.findChildViewById(rootView, id);
      if (rvTermPlanList == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      CustomFontTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      // The root must be a CardView; another root class throws ClassCastException once all three
      // children are found.
      return new ViewCustomDropDownBinding((CardView) rootView, divider, rvTermPlanList, tvHeading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
