/*
 * Gives typed access to the views of the list_item_plan_old_strike_through layout: a CardView
 * root, which is also exposed as clPlan, and seven descendants found by ID. Both inflate overloads
 * build the view tree and pass its root to bind, and bind can also be called on a tree inflated
 * elsewhere. bind either resolves every required child or throws, so a returned instance never
 * holds a null field, and its fields stay fixed for the life of that tree.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomFontTextView;

public final class ListItemPlanOldStrikeThroughBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; it is the same object that bind stores in clPlan.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView checkPlan;

  /**
   * Not looked up by ID: bind stores the root view here, so clPlan and getRoot() refer to one
   * CardView.
   */
  @NonNull
  public final CardView clPlan;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final View radioPlan;

  @NonNull
  public final CustomFontTextView tvPlanAmount;

  @NonNull
  public final CustomFontTextView tvPlanDuration;

  @NonNull
  public final CustomFontTextView tvPlanName;

  @NonNull
  public final CustomFontTextView tvStrikeThroughPlanAmount;

  private ListItemPlanOldStrikeThroughBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView checkPlan, @NonNull CardView clPlan,
      @NonNull ConstraintLayout clRoot, @NonNull View radioPlan,
      @NonNull CustomFontTextView tvPlanAmount, @NonNull CustomFontTextView tvPlanDuration,
      @NonNull CustomFontTextView tvPlanName, @NonNull CustomFontTextView tvStrikeThroughPlanAmount) {
    this.rootView = rootView;
    this.checkPlan = checkPlan;
    this.clPlan = clPlan;
    this.clRoot = clRoot;
    this.radioPlan = radioPlan;
    this.tvPlanAmount = tvPlanAmount;
    this.tvPlanDuration = tvPlanDuration;
    this.tvPlanName = tvPlanName;
    this.tvStrikeThroughPlanAmount = tvStrikeThroughPlanAmount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPlanOldStrikeThroughBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left unattached and gets no layout params generated by a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPlanOldStrikeThroughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the inflated root rather than parent, while
    // parent, when present, still supplies layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.list_item_plan_old_strike_through, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so parent must be non-null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPlanOldStrikeThroughBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after an early break it holds the ID of the first view that
    // was not found.
    int id;
    missingId: {
      id = R.id.check_plan;
      AppCompatImageView checkPlan = ViewBindings.findChildViewById(rootView, id);
      if (checkPlan == null) {
        break missingId;
      }

      // The root itself is used here without a lookup; the cast throws ClassCastException if the
      // layout root is not a CardView.
      CardView clPlan = (CardView) rootView;

      id = R.id.cl_root;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.radio_plan;
      View radioPlan = ViewBindings.findChildViewById(rootView, id);
      if (radioPlan == null) {
        break missingId;
      }

      id = R.id.tv_plan_amount;
      CustomFontTextView tvPlanAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanAmount == null) {
        break missingId;
      }

      id = R.id.tv_plan_duration;
      CustomFontTextView tvPlanDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanDuration == null) {
        break missingId;
      }

      id = R.id.tv_plan_name;
      CustomFontTextView tvPlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanName == null) {
        break missingId;
      }

      id = R.id.tv_strike_through_plan_amount;
      CustomFontTextView tvStrikeThroughPlanAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvStrikeThroughPlanAmount == null) {
        break missingId;
      }

      return new ListItemPlanOldStrikeThroughBinding((CardView) rootView, checkPlan, clPlan, clRoot,
          radioPlan, tvPlanAmount, tvPlanDuration, tvPlanName, tvStrikeThroughPlanAmount);
    }
    // Turns the numeric ID into its resource name, for example one ending in id/tv_plan_name, so
    // the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
