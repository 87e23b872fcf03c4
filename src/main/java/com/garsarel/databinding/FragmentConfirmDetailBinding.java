/*
 * Gives typed, non-null access to the views of the fragment_confirm_detail layout, so callers can
 * work with this checkout screen without doing their own lookups. Control flows one way: either
 * inflate overload inflates the layout and hands the new root to bind, and bind looks up each
 * required child by its ID and passes them all to the private constructor. The resulting object is
 * immutable, and its public final fields and getRoot expose the views. If a required view is
 * absent, bind throws a NullPointerException naming the missing resource rather than returning a
 * partial binding.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomBackgroundView;
import com.garsarel.controllers.customViews.CustomFontButton;
import com.garsarel.controllers.customViews.CustomFontTextView;
import com.garsarel.controllers.customViews.CustomToolbar;
import com.garsarel.controllers.customViews.GlobalProgressBar;
import com.garsarel.controllers.customViews.IrregularImageView;

/**
 * Implements ViewBinding, so getRoot is how a host reaches this view tree. Instances come only
 * from bind, because the constructor is private.
 */
public final class FragmentConfirmDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind also stores this same object in cbvConfirmDetail, so both
   * fields refer to one view.
   */
  @NonNull
  private final CustomBackgroundView rootView;

  @NonNull
  public final CustomFontButton btnCheckout;

  /**
   * Not found by ID: bind casts the root itself to CustomBackgroundView, so this is always the
   * object getRoot returns.
   */
  @NonNull
  public final CustomBackgroundView cbvConfirmDetail;

  @NonNull
  public final ConstraintLayout clOrderDetails;

  @NonNull
  public final CustomToolbar ctbConfirmDetail;

  @NonNull
  public final View dividerHorizontal;

  @NonNull
  public final GlobalProgressBar gpbProgressBar;

  @NonNull
  public final IrregularImageView ivProfileBack;

  @NonNull
  public final IrregularImageView ivProfileIcon;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final NestedScrollView nsvConfirmDetail;

  @NonNull
  public final CustomFontTextView tvAddress1;

  @NonNull
  public final CustomFontTextView tvAddress2;

  @NonNull
  public final CustomFontTextView tvCancel;

  @NonNull
  public final CustomFontTextView tvChangeCountry;

  @NonNull
  public final CustomFontTextView tvChangeShippingAddress;

  @NonNull
  public final CustomFontTextView tvCityState;

  @NonNull
  public final CustomFontTextView tvCountry;

  @NonNull
  public final CustomFontTextView tvCountryAddress;

  @NonNull
  public final CustomFontTextView tvCurrencySymbol;

  @NonNull
  public final CustomFontTextView tvDeliveryTo;

  @NonNull
  public final CustomFontTextView tvOrderDetails;

  @NonNull
  public final CustomFontTextView tvOrderTotalAmount;

  @NonNull
  public final CustomFontTextView tvOrderTotalTag;

  @NonNull
  public final CustomFontTextView tvProfileName;

  @NonNull
  public final CustomFontTextView tvShippingAmount;

  @NonNull
  public final CustomFontTextView tvShippingTag;

  @NonNull
  public final CustomFontTextView tvSubjects;

  @NonNull
  public final CustomFontTextView tvSubscription;

  @NonNull
  public final CustomFontTextView tvSubscriptionAmount;

  @NonNull
  public final CustomFontTextView tvSubscriptionTag;

  @NonNull
  public final CustomFontTextView tvTaxesAmount;

  @NonNull
  public final CustomFontTextView tvTaxesTag;

  /**
   * Stores the views exactly as bind found them and checks nothing itself, so the non-null promise
   * of every field rests on bind's lookups.
   */
  private FragmentConfirmDetailBinding(@NonNull CustomBackgroundView rootView,
      @NonNull CustomFontButton btnCheckout, @NonNull CustomBackgroundView cbvConfirmDetail,
      @NonNull ConstraintLayout clOrderDetails, @NonNull CustomToolbar ctbConfirmDetail,
      @NonNull View dividerHorizontal, @NonNull GlobalProgressBar gpbProgressBar,
      @NonNull IrregularImageView ivProfileBack, @NonNull IrregularImageView ivProfileIcon,
      @NonNull LinearLayout llAddress, @NonNull NestedScrollView nsvConfirmDetail,
      @NonNull CustomFontTextView tvAddress1, @NonNull CustomFontTextView tvAddress2,
      @NonNull CustomFontTextView tvCancel, @NonNull CustomFontTextView tvChangeCountry,
      @NonNull CustomFontTextView tvChangeShippingAddress, @NonNull CustomFontTextView tvCityState,
      @NonNull CustomFontTextView tvCountry, @NonNull CustomFontTextView tvCountryAddress,
      @NonNull CustomFontTextView tvCurrencySymbol, @NonNull CustomFontTextView tvDeliveryTo,
      @NonNull CustomFontTextView tvOrderDetails, @NonNull CustomFontTextView tvOrderTotalAmount,
      @NonNull CustomFontTextView tvOrderTotalTag, @NonNull CustomFontTextView tvProfileName,
      @NonNull CustomFontTextView tvShippingAmount, @NonNull CustomFontTextView tvShippingTag,
      @NonNull CustomFontTextView tvSubjects, @NonNull CustomFontTextView tvSubscription,
      @NonNull CustomFontTextView tvSubscriptionAmount,
      @NonNull CustomFontTextView tvSubscriptionTag, @NonNull CustomFontTextView tvTaxesAmount,
      @NonNull CustomFontTextView tvTaxesTag) {
    this.rootView = rootView;
    this.btnCheckout = btnCheckout;
    this.cbvConfirmDetail = cbvConfirmDetail;
    this.clOrderDetails = clOrderDetails;
    this.ctbConfirmDetail = ctbConfirmDetail;
    this.dividerHorizontal = dividerHorizontal;
    this.gpbProgressBar = gpbProgressBar;
    this.ivProfileBack = ivProfileBack;
    this.ivProfileIcon = ivProfileIcon;
    this.llAddress = llAddress;
    this.nsvConfirmDetail = nsvConfirmDetail;
    this.tvAddress1 = tvAddress1;
    this.tvAddress2 = tvAddress2;
    this.tvCancel = tvCancel;
    this.tvChangeCountry = tvChangeCountry;
    this.tvChangeShippingAddress = tvChangeShippingAddress;
    this.tvCityState = tvCityState;
    this.tvCountry = tvCountry;
    this.tvCountryAddress = tvCountryAddress;
    this.tvCurrencySymbol = tvCurrencySymbol;
    this.tvDeliveryTo = tvDeliveryTo;
    this.tvOrderDetails = tvOrderDetails;
    this.tvOrderTotalAmount = tvOrderTotalAmount;
    this.tvOrderTotalTag = tvOrderTotalTag;
    this.tvProfileName = tvProfileName;
    this.tvShippingAmount = tvShippingAmount;
    this.tvShippingTag = tvShippingTag;
    this.tvSubjects = tvSubjects;
    this.tvSubscription = tvSubscription;
    this.tvSubscriptionAmount = tvSubscriptionAmount;
    this.tvSubscriptionTag = tvSubscriptionTag;
    this.tvTaxesAmount = tvTaxesAmount;
    this.tvTaxesTag = tvTaxesTag;
  }

  /**
   * The return type is narrowed to CustomBackgroundView, so callers get the root's own class
   * without a cast.
   */
  @Override
  @NonNull
  public CustomBackgroundView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root gets no layout params from a
   * container and is attached nowhere.
   */
  @NonNull
  public static FragmentConfirmDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent so the root receives layout params generated by that parent, but always gives
   * false to the inflater. This keeps the returned View as the layout root rather than the parent,
   * which is what bind needs in order to find the children and cast the root.
   */
  @NonNull
  public static FragmentConfirmDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_confirm_detail, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws. The view is added
    // before bind runs, so if bind then throws, the view stays attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the views in a fixed order and stops at the first one missing. For example, if
   * tv_cancel is absent, id still holds R.id.tv_cancel when the block is left, and that name is
   * what the exception reports. findViewById searches rootView and its descendants, and its
   * generic result is cast to the declared type. A view with the right ID but a different class
   * therefore fails with ClassCastException rather than with this method's NullPointerException.
   */
  @NonNull
  public static FragmentConfirmDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // The labelled block lets each failed lookup jump to the shared error code below with a single
    // break. A full success returns from inside the block, so the code after it runs only on
    // failure.
    missingId: {
      // id is overwritten before each lookup, so at any break it names the view that was just
      // checked.
      id = R.id.btn_checkout;
      CustomFontButton btnCheckout = rootView.findViewById(id);
      if (btnCheckout == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root of any other class throws
      // ClassCastException here, after btn_checkout has already been found.
      CustomBackgroundView cbvConfirmDetail = (CustomBackgroundView) rootView;

      id = R.id.cl_order_details;
      ConstraintLayout clOrderDetails = rootView.findViewById(id);
      if (clOrderDetails == null) {
        break missingId;
      }

      id = R.id.ctb_confirm_detail;
      CustomToolbar ctbConfirmDetail = rootView.findViewById(id);
      if (ctbConfirmDetail == null) {
        break missingId;
      }

      id = R.id.divider_horizontal;
      View dividerHorizontal = rootView.findViewById(id);
      if (dividerHorizontal == null) {
        break missingId;
      }

      id = R.id.gpb_progress_bar;
      GlobalProgressBar gpbProgressBar = rootView.findViewById(id);
      if (gpbProgressBar == null) {
        break missingId;
      }

      id = R.id.iv_profile_back;
      IrregularImageView ivProfileBack = rootView.findViewById(id);
      if (ivProfileBack == null) {
        break missingId;
      }

      id = R.id.iv_profile_icon;
      IrregularImageView ivProfileIcon = rootView.findViewById(id);
      if (ivProfileIcon == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = rootView.findViewById(id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.nsv_confirm_detail;
      NestedScrollView nsvConfirmDetail = rootView.findViewById(id);
      if (nsvConfirmDetail == null) {
        break missingId;
      }

      id = R.id.tv_address1;
      CustomFontTextView tvAddress1 = rootView.findViewById(id);
      if (tvAddress1 == null) {
        break missingId;
      }

      id = R.id.tv_address2;
      CustomFontTextView tvAddress2 = rootView.findViewById(id);
      if (tvAddress2 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      CustomFontTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_change_country;
      CustomFontTextView tvChangeCountry = rootView.findViewById(id);
      if (tvChangeCountry == null) {
        break missingId;
      }

      id = R.id.tv_change_shipping_address;
      CustomFontTextView tvChangeShippingAddress = rootView.findViewById(id);
      if (tvChangeShippingAddress == null) {
        break missingId;
      }

      id = R.id.tv_city_state;
      CustomFontTextView tvCityState = rootView.findViewById(id);
      if (tvCityState == null) {
        break missingId;
      }

      id = R.id.tv_country;
      CustomFontTextView tvCountry = rootView.findViewById(id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_country_address;
      CustomFontTextView tvCountryAddress = rootView.findViewById(id);
      if (tvCountryAddress == null) {
        break missingId;
      }

      id = R.id.tv_currency_symbol;
      CustomFontTextView tvCurrencySymbol = rootView.findViewById(id);
      if (tvCurrencySymbol == null) {
        break missingId;
      }

      id = R.id.tv_delivery_to;
      CustomFontTextView tvDeliveryTo = rootView.findViewById(id);
      if (tvDeliveryTo == null) {
        break missingId;
      }

      id = R.id.tv_order_details;
      CustomFontTextView tvOrderDetails = rootView.findViewById(id);
      if (tvOrderDetails == null) {
        break missingId;
      }

      id = R.id.tv_order_total_amount;
      CustomFontTextView tvOrderTotalAmount = rootView.findViewById(id);
      if (tvOrderTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_order_total_tag;
      CustomFontTextView tvOrderTotalTag = rootView.findViewById(id);
      if (tvOrderTotalTag == null) {
        break missingId;
      }

      id = R.id.tv_profile_name;
      CustomFontTextView tvProfileName = rootView.findViewById(id);
      if (tvProfileName == null) {
        break missingId;
      }

      id = R.id.tv_shipping_amount;
      CustomFontTextView tvShippingAmount = rootView.findViewById(id);
      if (tvShippingAmount == null) {
        break missingId;
      }

      id = R.id.tv_shipping_tag;
      CustomFontTextView tvShippingTag = rootView.findViewById(id);
      if (tvShippingTag == null) {
        break missingId;
      }

      id = R.id.tv_subjects;
      CustomFontTextView tvSubjects = rootView.findViewById(id);
      if (tvSubjects == null) {
        break missingId;
      }

      id = R.id.tv_subscription;
      CustomFontTextView tvSubscription = rootView.findViewById(id);
      if (tvSubscription == null) {
        break missingId;
      }

      id = R.id.tv_subscription_amount;
      CustomFontTextView tvSubscriptionAmount = rootView.findViewById(id);
      if (tvSubscriptionAmount == null) {
        break missingId;
      }

      id = R.id.tv_subscription_tag;
      CustomFontTextView tvSubscriptionTag = rootView.findViewById(id);
      if (tvSubscriptionTag == null) {
        break missingId;
      }

      id = R.id.tv_taxes_amount;
      CustomFontTextView tvTaxesAmount = rootView.findViewById(id);
      if (tvTaxesAmount == null) {
        break missingId;
      }

      id = R.id.tv_taxes_tag;
      CustomFontTextView tvTaxesTag = rootView.findViewById(id);
      if (tvTaxesTag == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as cbvConfirmDetail, so both fields
      // hold the same object.
      return new FragmentConfirmDetailBinding((CustomBackgroundView) rootView, btnCheckout,
          cbvConfirmDetail, clOrderDetails, ctbConfirmDetail, dividerHorizontal, gpbProgressBar,
          ivProfileBack, ivProfileIcon, llAddress, nsvConfirmDetail, tvAddress1, tvAddress2,
          tvCancel, tvChangeCountry, tvChangeShippingAddress, tvCityState, tvCountry,
          tvCountryAddress, tvCurrencySymbol, tvDeliveryTo, tvOrderDetails, tvOrderTotalAmount,
          tvOrderTotalTag, tvProfileName, tvShippingAmount, tvShippingTag, tvSubjects,
          tvSubscription, tvSubscriptionAmount, tvSubscriptionTag, tvTaxesAmount, tvTaxesTag);
    }
    // getResourceName turns the int ID into its full resource name in package:type/entry form,
    // which makes the message readable. This line is reached only through a break, so id has
    // always been set.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind and of both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
