/*
 * Binds the views of the fragment_send_payment_link layout to typed fields so callers can reach
 * them without their own lookups. Either inflate method builds the view tree and passes its root
 * to bind. bind finds each required child by ID and builds the binding only if every one is
 * present; otherwise it throws a NullPointerException naming the first missing ID. The layout's
 * root must be a CustomBackgroundView, and it serves both as getRoot's result and as the
 * cbvSendPaymentLink field.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomBackgroundView;
import com.garsarel.controllers.customViews.CustomFontButton;
import com.garsarel.controllers.customViews.CustomFontTextView;
import com.garsarel.controllers.customViews.CustomPaymentEditText;
import com.garsarel.controllers.customViews.CustomToolbar;
import com.garsarel.controllers.customViews.GlobalProgressBar;

public final class FragmentSendPaymentLinkBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts it before storing, so it is always a
   * CustomBackgroundView.
   */
  @NonNull
  private final CustomBackgroundView rootView;

  @NonNull
  public final CustomFontButton btnSendLink;

  /**
   * Not looked up by ID: bind assigns the root view itself here, so this field and getRoot() are
   * the same object.
   */
  @NonNull
  public final CustomBackgroundView cbvSendPaymentLink;

  @NonNull
  public final CustomPaymentEditText cfetMobile;

  @NonNull
  public final CustomPaymentEditText cpetEmail;

  @NonNull
  public final CustomToolbar ctbSendPaymentLink;

  @NonNull
  public final GlobalProgressBar gpbProgressBar;

  @NonNull
  public final NestedScrollView nsvPayAtBank;

  @NonNull
  public final Spinner spCountryName;

  @NonNull
  public final CustomFontTextView tvBack;

  @NonNull
  public final CustomFontTextView tvPhoneError;

  @NonNull
  public final CustomFontTextView tvPhoneTag;

  @NonNull
  public final CustomFontTextView tvSendPaymentLinkMsg;

  private FragmentSendPaymentLinkBinding(@NonNull CustomBackgroundView rootView,
      @NonNull CustomFontButton btnSendLink, @NonNull CustomBackgroundView cbvSendPaymentLink,
      @NonNull CustomPaymentEditText cfetMobile, @NonNull CustomPaymentEditText cpetEmail,
      @NonNull CustomToolbar ctbSendPaymentLink, @NonNull GlobalProgressBar gpbProgressBar,
      @NonNull NestedScrollView nsvPayAtBank, @NonNull Spinner spCountryName,
      @NonNull CustomFontTextView tvBack, @NonNull CustomFontTextView tvPhoneError,
      @NonNull CustomFontTextView tvPhoneTag, @NonNull CustomFontTextView tvSendPaymentLinkMsg) {
    this.rootView = rootView;
    this.btnSendLink = btnSendLink;
    this.cbvSendPaymentLink = cbvSendPaymentLink;
    this.cfetMobile = cfetMobile;
    this.cpetEmail = cpetEmail;
    this.ctbSendPaymentLink = ctbSendPaymentLink;
    this.gpbProgressBar = gpbProgressBar;
    this.nsvPayAtBank = nsvPayAtBank;
    this.spCountryName = spCountryName;
    this.tvBack = tvBack;
    this.tvPhoneError = tvPhoneError;
    this.tvPhoneTag = tvPhoneTag;
    this.tvSendPaymentLinkMsg = tvSendPaymentLinkMsg;
  }

  @Override
  @NonNull
  public CustomBackgroundView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSendPaymentLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached for the
    // caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendPaymentLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can create layout params suited
    // to it without adding the view; adding is done just below, and only when asked.
    // attachToParent true with a null parent throws, since addView is then called on null.
    View root = inflater.inflate(R.layout.fragment_send_payment_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendPaymentLinkBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a break leaves the labeled block, id still holds the ID that
    // was not found.
    int id;
    missingId: {
      id = R.id.btn_send_link;
      CustomFontButton btnSendLink = rootView.findViewById(id);
      if (btnSendLink == null) {
        break missingId;
      }

      // If the layout's root is not a CustomBackgroundView, this cast throws ClassCastException
      // rather than the missing-view exception below.
      CustomBackgroundView cbvSendPaymentLink = (CustomBackgroundView) rootView;

      id = R.id.cfet_mobile;
      CustomPaymentEditText cfetMobile = rootView.findViewById(id);
      if (cfetMobile == null) {
        break missingId;
      }

      id = R.id.cpet_email;
      CustomPaymentEditText cpetEmail = rootView.findViewById(id);
      if (cpetEmail == null) {
        break missingId;
      }

      id = R.id.ctb_send_payment_link;
      CustomToolbar ctbSendPaymentLink = rootView.findViewById(id);
      if (ctbSendPaymentLink == null) {
        break missingId;
      }

      id = R.id.gpb_progress_bar;
      GlobalProgressBar gpbProgressBar = rootView.findViewById(id);
      if (gpbProgressBar == null) {
        break missingId;
      }

      id = R.id.nsv_pay_at_bank;
      NestedScrollView nsvPayAtBank = rootView.findViewById(id);
      if (nsvPayAtBank == null) {
        break missingId;
      }

      id = R.id.sp_country_name;
      Spinner spCountryName = rootView.findViewById(id);
      if (spCountryName == null) {
        break missingId;
      }

      id = R.id.tv_back;
      CustomFontTextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_phone_error;
      CustomFontTextView tvPhoneError = rootView.findViewById(id);
      if (tvPhoneError == null) {
        break missingId;
      }

      id = R.id.tv_phone_tag;
      CustomFontTextView tvPhoneTag = rootView.findViewById(id);
      if (tvPhoneTag == null) {
        break missingId;
      }

      id = R.id.tv_send_payment_link_msg;
      CustomFontTextView tvSendPaymentLinkMsg = rootView.findViewById(id);
      if (tvSendPaymentLinkMsg == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the root is cast again for the rootView
      // argument.
      return new FragmentSendPaymentLinkBinding((CustomBackgroundView) rootView, btnSendLink,
          cbvSendPaymentLink, cfetMobile, cpetEmail, ctbSendPaymentLink, gpbProgressBar,
          nsvPayAtBank, spCountryName, tvBack, tvPhoneError, tvPhoneTag, tvSendPaymentLinkMsg);
    }
    // Only the first missing view is reported, since the lookups stop at the first break. For
    // example, if tv_phone_tag is absent, id is R.id.tv_phone_tag here, getResourceName returns a
    // name ending in id/tv_phone_tag, and the message is "Missing required view with ID: "
    // followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
