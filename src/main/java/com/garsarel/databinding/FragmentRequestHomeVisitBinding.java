/*
 * Wraps the home-visit request layout so each of its sixteen looked-up views, plus the root, can
 * be reached through a typed final field. inflate builds R.layout.fragment_request_home_visit and
 * hands the root to bind. bind requires the root to be a CustomBackgroundView and each id to
 * resolve to a view of the declared class, then calls the private constructor. The first id found
 * missing ends bind with an exception naming it, so a binding never holds a null field.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.emoji.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomBackgroundView;
import com.garsarel.controllers.customViews.CustomFontButton;
import com.garsarel.controllers.customViews.CustomFontTextView;
import com.garsarel.controllers.customViews.CustomPaymentEditText;
import com.garsarel.controllers.customViews.CustomPaymentSpinner;
import com.garsarel.controllers.customViews.CustomToolbar;
import com.garsarel.controllers.customViews.GlobalProgressBar;

public final class FragmentRequestHomeVisitBinding implements ViewBinding {
  @NonNull
  private final CustomBackgroundView rootView;

  @NonNull
  public final CustomFontButton btnRequestVisit;

  /**
   * Holds the same object as rootView, because bind casts the root instead of searching for a
   * child.
   */
  @NonNull
  public final CustomBackgroundView cbvRequestHomeVisit;

  @NonNull
  public final CustomPaymentSpinner cpsCityRegionProvince;

  @NonNull
  public final CustomPaymentSpinner cpsStateRegionProvince;

  @NonNull
  public final CustomToolbar ctbRequestHomeVisit;

  @NonNull
  public final EmojiTextView evCountryFlag;

  @NonNull
  public final GlobalProgressBar gpbProgressBar;

  /**
   * Found by id, not taken from the root, so this scroll view sits inside the CustomBackgroundView
   * root and is a different object from it.
   */
  @NonNull
  public final NestedScrollView nsvRequestHomeVisit;

  @NonNull
  public final CustomPaymentEditText rhvFlatAppartment;

  @NonNull
  public final CustomPaymentEditText rhvLandmark;

  @NonNull
  public final CustomPaymentEditText rhvPhoneNumber;

  @NonNull
  public final CustomPaymentEditText rhvPostalZipCode;

  @NonNull
  public final CustomPaymentEditText rhvStreetAddress;

  @NonNull
  public final CustomFontTextView tvAssistDelivery;

  @NonNull
  public final CustomFontTextView tvCancel;

  @NonNull
  public final CustomFontTextView tvCountry;

  @NonNull
  public final CustomFontTextView tvCountryName;

  /**
   * The five CustomPaymentEditText parameters and the four CustomFontTextView parameters each form
   * a run of one type. Their order must match the call in bind, because a swap would compile but
   * mix up the fields.
   */
  private FragmentRequestHomeVisitBinding(@NonNull CustomBackgroundView rootView,
      @NonNull CustomFontButton btnRequestVisit, @NonNull CustomBackgroundView cbvRequestHomeVisit,
      @NonNull CustomPaymentSpinner cpsCityRegionProvince,
      @NonNull CustomPaymentSpinner cpsStateRegionProvince, @NonNull CustomToolbar ctbRequestHomeVisit,
      @NonNull EmojiTextView evCountryFlag, @NonNull GlobalProgressBar gpbProgressBar,
      @NonNull NestedScrollView nsvRequestHomeVisit, @NonNull CustomPaymentEditText rhvFlatAppartment,
      @NonNull CustomPaymentEditText rhvLandmark, @NonNull CustomPaymentEditText rhvPhoneNumber,
      @NonNull CustomPaymentEditText rhvPostalZipCode, @NonNull CustomPaymentEditText rhvStreetAddress,
      @NonNull CustomFontTextView tvAssistDelivery, @NonNull CustomFontTextView tvCancel,
      @NonNull CustomFontTextView tvCountry, @NonNull CustomFontTextView tvCountryName) {
    this.rootView = rootView;
    this.btnRequestVisit = btnRequestVisit;
    this.cbvRequestHomeVisit = cbvRequestHomeVisit;
    this.cpsCityRegionProvince = cpsCityRegionProvince;
    this.cpsStateRegionProvince = cpsStateRegionProvince;
    this.ctbRequestHomeVisit = ctbRequestHomeVisit;
    this.evCountryFlag = evCountryFlag;
    this.gpbProgressBar = gpbProgressBar;
    this.nsvRequestHomeVisit = nsvRequestHomeVisit;
    this.rhvFlatAppartment = rhvFlatAppartment;
    this.rhvLandmark = rhvLandmark;
    this.rhvPhoneNumber = rhvPhoneNumber;
    this.rhvPostalZipCode = rhvPostalZipCode;
    this.rhvStreetAddress = rhvStreetAddress;
    this.tvAssistDelivery = tvAssistDelivery;
    this.tvCancel = tvCancel;
    this.tvCountry = tvCountry;
    this.tvCountryName = tvCountryName;
  }

  @Override
  @NonNull
  public CustomBackgroundView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRequestHomeVisitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent only shapes the root's layout params. If attachToParent is true, parent must
   * be non-null, because addView is called on it.
   */
  @NonNull
  public static FragmentRequestHomeVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root, which bind requires, rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_request_home_visit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order shown and stop at the first miss. For example, if btn_request_visit
   * exists but cps_city_region_province does not, id stays at R.id.cps_city_region_province and
   * the exception names it.
   */
  @NonNull
  public static FragmentRequestHomeVisitBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Every successful path returns inside this block. Leaving it by break is the only way to
    // reach the exception below.
    missingId: {
      id = R.id.btn_request_visit;
      CustomFontButton btnRequestVisit = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestVisit == null) {
        break missingId;
      }

      // Cast rather than looked up, so a layout whose root is not a CustomBackgroundView fails
      // here with ClassCastException.
      CustomBackgroundView cbvRequestHomeVisit = (CustomBackgroundView) rootView;

      id = R.id.cps_city_region_province;
      CustomPaymentSpinner cpsCityRegionProvince = ViewBindings.findChildViewById(rootView, id);
      if (cpsCityRegionProvince == null) {
        break missingId;
      }

      id = R.id.cps_state_region_province;
      CustomPaymentSpinner cpsStateRegionProvince = ViewBindings.findChildViewById(rootView, id);
      if (cpsStateRegionProvince == null) {
        break missingId;
      }

      id = R.id.ctb_request_home_visit;
      CustomToolbar ctbRequestHomeVisit = ViewBindings.findChildViewById(rootView, id);
      if (ctbRequestHomeVisit == null) {
        break missingId;
      }

      // ev_country_flag and gpb_progress_bar are also looked up by FragmentProfileViewBinding.
      // Each bind searches only the root it is given, so the two bindings never pick up each
      // other's views.
      id = R.id.ev_country_flag;
      EmojiTextView evCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (evCountryFlag == null) {
        break missingId;
      }

      id = R.id.gpb_progress_bar;
      GlobalProgressBar gpbProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (gpbProgressBar == null) {
        break missingId;
      }

      // nsv_request_home_visit must be a child id. If the layout made this scroll view the root,
      // the cast above would fail before this lookup.
      id = R.id.nsv_request_home_visit;
      NestedScrollView nsvRequestHomeVisit = ViewBindings.findChildViewById(rootView, id);
      if (nsvRequestHomeVisit == null) {
        break missingId;
      }

      id = R.id.rhv_flat_appartment;
      // The typed assignment casts the found view, so a plain EditText under this id throws
      // ClassCastException rather than breaking out.
      CustomPaymentEditText rhvFlatAppartment = ViewBindings.findChildViewById(rootView, id);
      if (rhvFlatAppartment == null) {
        break missingId;
      }

      id = R.id.rhv_landmark;
      CustomPaymentEditText rhvLandmark = ViewBindings.findChildViewById(rootView, id);
      if (rhvLandmark == null) {
        break missingId;
      }

      id = R.id.rhv_phone_number;
      CustomPaymentEditText rhvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (rhvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.rhv_postal_zip_code;
      CustomPaymentEditText rhvPostalZipCode = ViewBindings.findChildViewById(rootView, id);
      if (rhvPostalZipCode == null) {
        break missingId;
      }

      id = R.id.rhv_street_address;
      CustomPaymentEditText rhvStreetAddress = ViewBindings.findChildViewById(rootView, id);
      if (rhvStreetAddress == null) {
        break missingId;
      }

      id = R.id.tv_assist_delivery;
      CustomFontTextView tvAssistDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvAssistDelivery == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      CustomFontTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_country;
      CustomFontTextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_country_name;
      CustomFontTextView tvCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryName == null) {
        break missingId;
      }

      // rootView is cast again and equals cbvRequestHomeVisit. The arguments must follow the
      // constructor's parameter order exactly.
      return new FragmentRequestHomeVisitBinding((CustomBackgroundView) rootView, btnRequestVisit,
          cbvRequestHomeVisit, cpsCityRegionProvince, cpsStateRegionProvince, ctbRequestHomeVisit,
          evCountryFlag, gpbProgressBar, nsvRequestHomeVisit, rhvFlatAppartment, rhvLandmark,
          rhvPhoneNumber, rhvPostalZipCode, rhvStreetAddress, tvAssistDelivery, tvCancel,
          tvCountry, tvCountryName);
    }
    // Reached only after a break. getResourceName turns the numeric id into its package:type/entry
    // name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull result of bind, and of both inflate
    // overloads, true for callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
