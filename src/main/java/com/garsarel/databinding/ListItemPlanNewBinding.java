/*
 * Holds typed references to one row from R.layout.list_item_plan_new, rooted in a FrameLayout.
 * bind takes the root itself as clPlan, then looks up a Guideline, an AppCompatImageView, a
 * LinearLayout, a RecyclerView and five CustomFontTextViews by id, in that order. It builds the
 * holder only if every lookup finds a view; the first lookup that does not is named in a
 * NullPointerException.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomFontTextView;

public final class ListItemPlanNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same FrameLayout as the private root, so getRoot and clPlan return one object.
   */
  @NonNull
  public final FrameLayout clPlan;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final AppCompatImageView ivPlanSelected;

  @NonNull
  public final LinearLayout llPlan;

  /**
   * No adapter is set on this list here; whoever uses the holder must supply one.
   */
  @NonNull
  public final RecyclerView rvPlanInfo;

  @NonNull
  public final CustomFontTextView tvBestValue;

  @NonNull
  public final CustomFontTextView tvDiscount;

  @NonNull
  public final CustomFontTextView tvPlanAmount;

  @NonNull
  public final CustomFontTextView tvPlanName;

  @NonNull
  public final CustomFontTextView tvPlanPaymentType;

  private ListItemPlanNewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout clPlan,
      @NonNull Guideline guideline2, @NonNull AppCompatImageView ivPlanSelected,
      @NonNull LinearLayout llPlan, @NonNull RecyclerView rvPlanInfo,
      @NonNull CustomFontTextView tvBestValue, @NonNull CustomFontTextView tvDiscount,
      @NonNull CustomFontTextView tvPlanAmount, @NonNull CustomFontTextView tvPlanName,
      @NonNull CustomFontTextView tvPlanPaymentType) {
    this.rootView = rootView;
    this.clPlan = clPlan;
    this.guideline2 = guideline2;
    this.ivPlanSelected = ivPlanSelected;
    this.llPlan = llPlan;
    this.rvPlanInfo = rvPlanInfo;
    this.tvBestValue = tvBestValue;
    this.tvDiscount = tvDiscount;
    this.tvPlanAmount = tvPlanAmount;
    this.tvPlanName = tvPlanName;
    this.tvPlanPaymentType = tvPlanPaymentType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPlanNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPlanNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a parent and false yields the row itself, with layout params fitting parent,
    // so bind never receives the parent in its place.
    View root = inflater.inflate(R.layout.list_item_plan_new, parent, false);
    // With a true flag, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPlanNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The cast comes before any lookup, so a non-FrameLayout root throws ClassCastException
      // straight away, and clPlan itself can never be reported missing.
      FrameLayout clPlan = (FrameLayout) rootView;

      id = R.id.guideline2;
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.iv_plan_selected;
      // Because findViewById is generic, a view with this id that is not an AppCompatImageView
      // throws ClassCastException here instead of being reported as missing.
      AppCompatImageView ivPlanSelected = rootView.findViewById(id);
      if (ivPlanSelected == null) {
        break missingId;
      }

      id = R.id.ll_plan;
      LinearLayout llPlan = rootView.findViewById(id);
      if (llPlan == null) {
        break missingId;
      }

      id = R.id.rv_plan_info;
      RecyclerView rvPlanInfo = rootView.findViewById(id);
      if (rvPlanInfo == null) {
        break missingId;
      }

      // With rv_plan_info present but tv_best_value and tv_plan_name both absent, the search ends
      // here and only tv_best_value is named.
      id = R.id.tv_best_value;
      CustomFontTextView tvBestValue = rootView.findViewById(id);
      if (tvBestValue == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      CustomFontTextView tvDiscount = rootView.findViewById(id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_plan_amount;
      CustomFontTextView tvPlanAmount = rootView.findViewById(id);
      if (tvPlanAmount == null) {
        break missingId;
      }

      id = R.id.tv_plan_name;
      CustomFontTextView tvPlanName = rootView.findViewById(id);
      if (tvPlanName == null) {
        break missingId;
      }

      id = R.id.tv_plan_payment_type;
      CustomFontTextView tvPlanPaymentType = rootView.findViewById(id);
      if (tvPlanPaymentType == null) {
        break missingId;
      }

      return new ListItemPlanNewBinding((FrameLayout) rootView, clPlan, guideline2,
          ivPlanSelected, llPlan, rvPlanInfo, tvBestValue, tvDiscount, tvPlanAmount, tvPlanName,
          tvPlanPaymentType);
    }
    // getResourceName renders the failed id as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
