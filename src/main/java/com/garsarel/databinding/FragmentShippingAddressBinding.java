/*
 * Binds the views of the fragment_shipping_address layout to typed fields: edit texts, two
 * spinners, a toolbar, a flag view, a progress bar and text views. Either inflate method builds
 * the tree from the layout and passes its root to bind. bind looks up each required child by ID in
 * a fixed order and constructs the binding only when all are found; otherwise it throws a
 * NullPointerException naming the first missing ID. The root must be a CustomBackgroundView and is
 * shared by getRoot and cbvShipAddress. The binding keeps references to the tree's own views, so
 * changes made through its fields show on screen.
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

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomBackgroundView;
import com.garsarel.controllers.customViews.CustomFontButton;
import com.garsarel.controllers.customViews.CustomFontTextView;
import com.garsarel.controllers.customViews.CustomPaymentEditText;
import com.garsarel.controllers.customViews.CustomPaymentSpinner;
import com.garsarel.controllers.customViews.CustomToolbar;
import com.garsarel.controllers.customViews.GlobalProgressBar;

public final class FragmentShippingAddressBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is the same object as cbvShipAddress.
   */
  @NonNull
  private final CustomBackgroundView rootView;

  @NonNull
  public final CustomFontButton btnContinue;

  /**
   * Bound to the root view itself rather than to a child found by ID.
   */
  @NonNull
  public final CustomBackgroundView cbvShipAddress;

  @NonNull
  public final CustomPaymentEditText cpetDeliveryInstruction;

  @NonNull
  public final CustomPaymentEditText cpetFlatApartment;

  @NonNull
  public final CustomPaymentEditText cpetFullName;

  @NonNull
  public final CustomPaymentEditText cpetLandmark;

  @NonNull
  public final CustomPaymentEditText cpetPhoneNumber;

  @NonNull
  public final CustomPaymentEditText cpetPostalZipCode;

  @NonNull
  public final CustomPaymentEditText cpetStreetAddress;

  @NonNull
  public final CustomPaymentSpinner cpsCityRegionProvince;

  @NonNull
  public final CustomPaymentSpinner cpsStateRegionProvince;

  @NonNull
  public final CustomToolbar ctbShipAddress;

  /**
   * Each lookup's generic findViewById result is cast to the declared field type on assignment. If
   * a view of another class carries the ID, the lookup throws ClassCastException; for this field
   * the expected type is the androidx EmojiTextView.
   */
  @NonNull
  public final EmojiTextView evCountryFlag;

  @NonNull
  public final GlobalProgressBar gpbProgressBar;

  @NonNull
  public final NestedScrollView nsvShipAddress;

  @NonNull
  public final CustomFontTextView tvAssistDelivery;

  @NonNull
  public final CustomFontTextView tvCancel;

  @NonNull
  public final CustomFontTextView tvCountry;

  @NonNull
  public final CustomFontTextView tvCountryName;

  /**
   * Private; bind is the only caller and passes twenty views, giving the root both as rootView and
   * as cbvShipAddress.
   */
  private FragmentShippingAddressBinding(@NonNull CustomBackgroundView rootView,
      @NonNull CustomFontButton btnContinue, @NonNull CustomBackgroundView cbvShipAddress,
      @NonNull CustomPaymentEditText cpetDeliveryInstruction,
      @NonNull CustomPaymentEditText cpetFlatApartment, @NonNull CustomPaymentEditText cpetFullName,
      @NonNull CustomPaymentEditText cpetLandmark, @NonNull CustomPaymentEditText cpetPhoneNumber,
      @NonNull CustomPaymentEditText cpetPostalZipCode,
      @NonNull CustomPaymentEditText cpetStreetAddress,
      @NonNull CustomPaymentSpinner cpsCityRegionProvince,
      @NonNull CustomPaymentSpinner cpsStateRegionProvince, @NonNull CustomToolbar ctbShipAddress,
      @NonNull EmojiTextView evCountryFlag, @NonNull GlobalProgressBar gpbProgressBar,
      @NonNull NestedScrollView nsvShipAddress, @NonNull CustomFontTextView tvAssistDelivery,
      @NonNull CustomFontTextView tvCancel, @NonNull CustomFontTextView tvCountry,
      @NonNull CustomFontTextView tvCountryName) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.cbvShipAddress = cbvShipAddress;
    this.cpetDeliveryInstruction = cpetDeliveryInstruction;
    this.cpetFlatApartment = cpetFlatApartment;
    this.cpetFullName = cpetFullName;
    this.cpetLandmark = cpetLandmark;
    this.cpetPhoneNumber = cpetPhoneNumber;
    this.cpetPostalZipCode = cpetPostalZipCode;
    this.cpetStreetAddress = cpetStreetAddress;
    this.cpsCityRegionProvince = cpsCityRegionProvince;
    this.cpsStateRegionProvince = cpsStateRegionProvince;
    this.ctbShipAddress = ctbShipAddress;
    this.evCountryFlag = evCountryFlag;
    this.gpbProgressBar = gpbProgressBar;
    this.nsvShipAddress = nsvShipAddress;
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
  public static FragmentShippingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root's layout params
    // are not derived from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root for that parent while
    // leaving the adding to the check below. When attachToParent is true, parent must be non-null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_shipping_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShippingAddressBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.btn_continue;
      // findViewById searches rootView and its descendants; a null result means no view in that
      // tree carries the ID.
      CustomFontButton btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      // This cast runs only after btn_continue was found, so a missing button is reported first. A
      // root of another type makes this line throw ClassCastException instead of the missing-view
      // exception.
      CustomBackgroundView cbvShipAddress = (CustomBackgroundView) rootView;

      id = R.id.cpet_delivery_instruction;
      CustomPaymentEditText cpetDeliveryInstruction = rootView.findViewById(id);
      if (cpetDeliveryInstruction == null) {
        break missingId;
      }

      id = R.id.cpet_flat_apartment;
      CustomPaymentEditText cpetFlatApartment = rootView.findViewById(id);
      if (cpetFlatApartment == null) {
        break missingId;
      }

      id = R.id.cpet_full_name;
      CustomPaymentEditText cpetFullName = rootView.findViewById(id);
      if (cpetFullName == null) {
        break missingId;
      }

      id = R.id.cpet_landmark;
      CustomPaymentEditText cpetLandmark = rootView.findViewById(id);
      if (cpetLandmark == null) {
        break missingId;
      }

      id = R.id.cpet_phone_number;
      CustomPaymentEditText cpetPhoneNumber = rootView.findViewById(id);
      if (cpetPhoneNumber == null) {
        break missingId;
      }

      id = R.id.cpet_postal_zip_code;
      CustomPaymentEditText cpetPostalZipCode = rootView.findViewById(id);
      if (cpetPostalZipCode == null) {
        break missingId;
      }

      id = R.id.cpet_street_address;
      CustomPaymentEditText cpetStreetAddress = rootView.findViewById(id);
      if (cpetStreetAddress == null) {
        break missingId;
      }

      id = R.id.cps_city_region_province;
      CustomPaymentSpinner cpsCityRegionProvince = rootView.findViewById(id);
      if (cpsCityRegionProvince == null) {
        break missingId;
      }

      id = R.id.cps_state_region_province;
      CustomPaymentSpinner cpsStateRegionProvince = rootView.findViewById(id);
      if (cpsStateRegionProvince == null) {
        break missingId;
      }

      id = R.id.ctb_ship_address;
      CustomToolbar ctbShipAddress = rootView.findViewById(id);
      if (ctbShipAddress == null) {
        break missingId;
      }

      id = R.id.ev_country_flag;
      EmojiTextView evCountryFlag = rootView.findViewById(id);
      if (evCountryFlag == null) {
        break missingId;
      }

      id = R.id.gpb_progress_bar;
      GlobalProgressBar gpbProgressBar = rootView.findViewById(id);
      if (gpbProgressBar == null) {
        break missingId;
      }

      id = R.id.nsv_ship_address;
      NestedScrollView nsvShipAddress = rootView.findViewById(id);
      if (nsvShipAddress == null) {
        break missingId;
      }

      id = R.id.tv_assist_delivery;
      CustomFontTextView tvAssistDelivery = rootView.findViewById(id);
      if (tvAssistDelivery == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      CustomFontTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_country;
      CustomFontTextView tvCountry = rootView.findViewById(id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_country_name;
      CustomFontTextView tvCountryName = rootView.findViewById(id);
      if (tvCountryName == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups found a view; rootView is cast again for the first
      // argument.
      return new FragmentShippingAddressBinding((CustomBackgroundView) rootView, btnContinue,
          cbvShipAddress, cpetDeliveryInstruction, cpetFlatApartment, cpetFullName, cpetLandmark,
          cpetPhoneNumber, cpetPostalZipCode, cpetStreetAddress, cpsCityRegionProvince,
          cpsStateRegionProvince, ctbShipAddress, evCountryFlag, gpbProgressBar, nsvShipAddress,
          tvAssistDelivery, tvCancel, tvCountry, tvCountryName);
    }
    // The lookup order decides which ID is reported when several are absent. For example, if both
    // cpet_landmark and tv_cancel are missing, the break happens at cpet_landmark, so the message
    // is "Missing required view with ID: " followed by a resource name ending in id/cpet_landmark.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
