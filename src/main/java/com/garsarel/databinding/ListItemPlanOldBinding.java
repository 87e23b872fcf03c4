/*
 * Binds the list_item_plan_old layout, whose root is a CardView holding a check image, an inner
 * ConstraintLayout, a radio view and four text views. Both inflate overloads pass the new root to
 * bind, which looks up six children by id, throws on the first one missing, and builds the binding
 * only after all are found. The root is exposed twice, as rootView through getRoot and as the
 * public clPlan field.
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

/**
 * DataBinding Class for list_item_plan_old.xml
 */
public final class ListItemPlanOldBinding implements ViewBinding {
  /**
   * The CardView root passed to bind; clPlan refers to this same object.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView checkPlan;

  /**
   * Not found by id like the other fields: bind assigns the root itself here, so it can never be
   * reported missing.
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
  public final CustomFontTextView tvPlanDiscount;

  @NonNull
  public final CustomFontTextView tvPlanDuration;

  @NonNull
  public final CustomFontTextView tvPlanName;

  private ListItemPlanOldBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView checkPlan, @NonNull CardView clPlan,
      @NonNull ConstraintLayout clRoot, @NonNull View radioPlan,
      @NonNull CustomFontTextView tvPlanAmount, @NonNull CustomFontTextView tvPlanDiscount,
      @NonNull CustomFontTextView tvPlanDuration, @NonNull CustomFontTextView tvPlanName) {
    this.rootView = rootView;
    this.checkPlan = checkPlan;
    this.clPlan = clPlan;
    this.clRoot = clRoot;
    this.radioPlan = radioPlan;
    this.tvPlanAmount = tvPlanAmount;
    this.tvPlanDiscount = tvPlanDiscount;
    this.tvPlanDuration = tvPlanDuration;
    this.tvPlanName = tvPlanName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPlanOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to give the root layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPlanOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent only shapes layout params, and the addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_plan_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPlanOldBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    // Each failed lookup breaks out with id on the missing view, so only the first absent one in
    // this order is reported, for example check_plan before tv_plan_name when both are absent.
    missingId: {
      id = R.id.check_plan;
      AppCompatImageView checkPlan = ViewBindings.findChildViewById(rootView, id);
      if (checkPlan == null) {
        break missingId;
      }

      // Uses the root directly instead of a lookup; the cast throws ClassCastException if the root
      // is not a CardView, before any later lookup runs.
      CardView clPlan = (CardView) rootView;

      id = R.id.cl_root;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.radio_plan;
      // Typed as plain View, so any view class under radio_plan is accepted.
      View radioPlan = ViewBindings.findChildViewById(rootView, id);
      if (radioPlan == null) {
        break missingId;
      }

      id = R.id.tv_plan_amount;
      CustomFontTextView tvPlanAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanAmount == null) {
        break missingId;
      }

      id = R.id.tv_plan_discount;
      CustomFontTextView tvPlanDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanDiscount == null) {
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

      // Reached only after all six lookups succeed; rootView and clPlan are passed the same root.
      return new ListItemPlanOldBinding((CardView) rootView, checkPlan, clPlan, clRoot, radioPlan,
          tvPlanAmount, tvPlanDiscount, tvPlanDuration, tvPlanName);
    }
    // Only break paths reach this; the stored id is turned into its package:id/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
