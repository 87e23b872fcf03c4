/*
 * Binds the activity_why_subscribe layout to typed fields covering its continue button, plan check
 * mark, country and grade pickers, payment-mode views, tablet promotion image and a testimonial
 * pager with its page indicator. Either inflate overload turns the layout into a view tree and
 * hands it to bind; code holding an already inflated tree calls bind itself. bind resolves each
 * required child in a fixed order and stops at the first one absent, so an instance exists only
 * when every lookup succeeded.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.rd.PageIndicatorView;
import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomBackgroundView;
import com.garsarel.controllers.customViews.CustomFontButton;
import com.garsarel.controllers.customViews.CustomFontTextView;
import com.garsarel.controllers.customViews.GlobalProgressBar;
import com.garsarel.controllers.customViews.ScalingImageView;

public final class ActivityWhySubscribeBinding implements ViewBinding {
  @NonNull
  private final CustomBackgroundView rootView;

  @NonNull
  public final CustomFontButton btnContinue;

  /**
   * Refers to the same object as getRoot(), because bind fills it from the root itself rather than
   * from a child lookup.
   */
  @NonNull
  public final CustomBackgroundView cbvUnlockAllContent;

  @NonNull
  public final AppCompatImageView checkPlan;

  @NonNull
  public final ConstraintLayout clAddDevice;

  @NonNull
  public final ConstraintLayout cpsCountry;

  @NonNull
  public final ConstraintLayout cpsGrade;

  @NonNull
  public final GlobalProgressBar gpbProgressBar;

  @NonNull
  public final ImageView ivInfoIcon;

  @NonNull
  public final ImageView ivPaymentModeIcon;

  /**
   * Typed as a plain View, so callers must cast it before using anything beyond View methods.
   */
  @NonNull
  public final View ivSelect;

  @NonNull
  public final ScalingImageView ivTabletPromotion;

  @NonNull
  public final LinearLayout llCountryGrade;

  @NonNull
  public final PageIndicatorView pageIndicatorView;

  @NonNull
  public final ViewPager testimonialPager;

  @NonNull
  public final CustomFontTextView tvCountryName;

  @NonNull
  public final CustomFontTextView tvGradeName;

  @NonNull
  public final CustomFontTextView tvPaymentMode;

  private ActivityWhySubscribeBinding(@NonNull CustomBackgroundView rootView,
      @NonNull CustomFontButton btnContinue, @NonNull CustomBackgroundView cbvUnlockAllContent,
      @NonNull AppCompatImageView checkPlan, @NonNull ConstraintLayout clAddDevice,
      @NonNull ConstraintLayout cpsCountry, @NonNull ConstraintLayout cpsGrade,
      @NonNull GlobalProgressBar gpbProgressBar, @NonNull ImageView ivInfoIcon,
      @NonNull ImageView ivPaymentModeIcon, @NonNull View ivSelect,
      @NonNull ScalingImageView ivTabletPromotion, @NonNull LinearLayout llCountryGrade,
      @NonNull PageIndicatorView pageIndicatorView, @NonNull ViewPager testimonialPager,
      @NonNull CustomFontTextView tvCountryName, @NonNull CustomFontTextView tvGradeName,
      @NonNull CustomFontTextView tvPaymentMode) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.cbvUnlockAllContent = cbvUnlockAllContent;
    this.checkPlan = checkPlan;
    this.clAddDevice = clAddDevice;
    this.cpsCountry = cpsCountry;
    this.cpsGrade = cpsGrade;
    this.gpbProgressBar = gpbProgressBar;
    this.ivInfoIcon = ivInfoIcon;
    this.ivPaymentModeIcon = ivPaymentModeIcon;
    this.ivSelect = ivSelect;
    this.ivTabletPromotion = ivTabletPromotion;
    this.llCountryGrade = llCountryGrade;
    this.pageIndicatorView = pageIndicatorView;
    this.testimonialPager = testimonialPager;
    this.tvCountryName = tvCountryName;
    this.tvGradeName = tvGradeName;
    this.tvPaymentMode = tvPaymentMode;
  }

  @Override
  @NonNull
  public CustomBackgroundView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWhySubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root gets no parent-derived layout
    // params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWhySubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is forced off here and done below by hand, so the root is added to the parent at
    // most once.
    View root = inflater.inflate(R.layout.activity_why_subscribe, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWhySubscribeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order below and each writes id first; if, say, check_plan is found but
    // cl_add_device is not, the break leaves id as cl_add_device and that is the only name
    // reported.
    missingId: {
      id = R.id.btn_continue;
      CustomFontButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      // The root view plays this role, so it is taken by a cast, not searched for; no id is set,
      // so it can never be the name the exception reports.
      CustomBackgroundView cbvUnlockAllContent = (CustomBackgroundView) rootView;

      id = R.id.check_plan;
      // The result is cast to the declared type on assignment, so a view with this id but of
      // another class throws a ClassCastException instead of breaking out.
      AppCompatImageView checkPlan = ViewBindings.findChildViewById(rootView, id);
      if (checkPlan == null) {
        break missingId;
      }

      id = R.id.cl_add_device;
      ConstraintLayout clAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (clAddDevice == null) {
        break missingId;
      }

      id = R.id.cps_country;
      ConstraintLayout cpsCountry = ViewBindings.findChildViewById(rootView, id);
      if (cpsCountry == null) {
        break missingId;
      }

      id = R.id.cps_grade;
      ConstraintLayout cpsGrade = ViewBindings.findChildViewById(rootView, id);
      if (cpsGrade == null) {
        break missingId;
      }

      id = R.id.gpb_progress_bar;
      GlobalProgressBar gpbProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (gpbProgressBar == null) {
        break missingId;
      }

      id = R.id.iv_info_icon;
      ImageView ivInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoIcon == null) {
        break missingId;
      }

      id = R.id.iv_payment_mode_icon;
      ImageView ivPaymentModeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentModeIcon == null) {
        break missingId;
      }

      id = R.id.iv_select;
      // Any view type is accepted for iv_select, so only its absence can fail this step.
      View ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.iv_tablet_promotion;
      ScalingImageView ivTabletPromotion = ViewBindings.findChildViewById(rootView, id);
      if (ivTabletPromotion == null) {
        break missingId;
      }

      id = R.id.ll_country_grade;
      LinearLayout llCountryGrade = ViewBindings.findChildViewById(rootView, id);
      if (llCountryGrade == null) {
        break missingId;
      }

      id = R.id.pageIndicatorView;
      PageIndicatorView pageIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicatorView == null) {
        break missingId;
      }

      id = R.id.testimonial_pager;
      ViewPager testimonialPager = ViewBindings.findChildViewById(rootView, id);
      if (testimonialPager == null) {
        break missingId;
      }

      id = R.id.tv_country_name;
      CustomFontTextView tvCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryName == null) {
        break missingId;
      }

      id = R.id.tv_grade_name;
      CustomFontTextView tvGradeName = ViewBindings.findChildViewById(rootView, id);
      if (tvGradeName == null) {
        break missingId;
      }

      id = R.id.tv_payment_mode;
      CustomFontTextView tvPaymentMode = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMode == null) {
        break missingId;
      }

      // The root is cast again here; a root that is not a CustomBackgroundView would already have
      // failed at the earlier cast.
      return new ActivityWhySubscribeBinding((CustomBackgroundView) rootView, btnContinue,
          cbvUnlockAllContent, checkPlan, clAddDevice, cpsCountry, cpsGrade, gpbProgressBar,
          ivInfoIcon, ivPaymentModeIcon, ivSelect, ivTabletPromotion, llCountryGrade,
          pageIndicatorView, testimonialPager, tvCountryName, tvGradeName, tvPaymentMode);
    }
    // getResourceName yields the full package:id/entry form of the id left by the failed lookup,
    // which makes the message identify the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
