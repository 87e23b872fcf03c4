/*
 * Gives a fragment typed access to the fragment_pay_at_bank layout, whose root is a
 * CustomBackgroundView wrapping fourteen child views, among them a NestedScrollView, three
 * CustomPaymentEditText fields and a GlobalProgressBar. inflate inflates the layout, optionally
 * attaches it to a parent, and hands the root to bind. bind looks up the fourteen children by ID
 * and takes one more field straight from the root. It then returns a holder whose final fields are
 * set once, or throws naming the first missing ID.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.emoji.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomBackgroundView;
import com.garsarel.controllers.customViews.CustomFontButton;
import com.garsarel.controllers.customViews.CustomFontTextView;
import com.garsarel.controllers.customViews.CustomPaymentEditText;
import com.garsarel.controllers.customViews.CustomToolbar;
import com.garsarel.controllers.customViews.GlobalProgressBar;

public final class FragmentPayAtBankBinding implements ViewBinding {
  @NonNull
  private final CustomBackgroundView rootView;

  @NonNull
  public final CustomFontButton btnGetDetails;

  /**
   * Holds the same object as rootView: bind assigns it from the root rather than by lookup, so
   * binding.cbvPayAtBank == binding.getRoot().
   */
  @NonNull
  public final CustomBackgroundView cbvPayAtBank;

  @NonNull
  public final CustomPaymentEditText cfetMobile;

  @NonNull
  public final CustomPaymentEditText cftetAgentId;

  @NonNull
  public final CustomPaymentEditText cpetEmail;

  @NonNull
  public final CustomToolbar ctbPayAtBank;

  @NonNull
  public final ConstraintLayout dpCountry;

  @NonNull
  public final EmojiTextView evCountryFlagMain;

  @NonNull
  public final GlobalProgressBar gpbProgressBar;

  /**
   * Unlike in the past-modules layout, the scroll view here is a child found by
   * R.id.nsv_pay_at_bank, not the root.
   */
  @NonNull
  public final NestedScrollView nsvPayAtBank;

  @NonNull
  public final CustomFontTextView tvAccountId;

  @NonNull
  public final CustomFontTextView tvBack;

  @NonNull
  public final CustomFontTextView tvPayAtBankMsg;

  @NonNull
  public final CustomFontTextView tvPhoneError;

  @NonNull
  public final CustomFontTextView tvPhoneTag;

  private FragmentPayAtBankBinding(@NonNull CustomBackgroundView rootView,
      @NonNull CustomFontButton btnGetDetails, @NonNull CustomBackgroundView cbvPayAtBank,
      @NonNull CustomPaymentEditText cfetMobile, @NonNull CustomPaymentEditText cftetAgentId,
      @NonNull CustomPaymentEditText cpetEmail, @NonNull CustomToolbar ctbPayAtBank,
      @NonNull ConstraintLayout dpCountry, @NonNull EmojiTextView evCountryFlagMain,
      @NonNull GlobalProgressBar gpbProgressBar, @NonNull NestedScrollView nsvPayAtBank,
      @NonNull CustomFontTextView tvAccountId, @NonNull CustomFontTextView tvBack,
      @NonNull CustomFontTextView tvPayAtBankMsg, @NonNull CustomFontTextView tvPhoneError,
      @NonNull CustomFontTextView tvPhoneTag) {
    this.rootView = rootView;
    this.btnGetDetails = btnGetDetails;
    this.cbvPayAtBank = cbvPayAtBank;
    this.cfetMobile = cfetMobile;
    this.cftetAgentId = cftetAgentId;
    this.cpetEmail = cpetEmail;
    this.ctbPayAtBank = ctbPayAtBank;
    this.dpCountry = dpCountry;
    this.evCountryFlagMain = evCountryFlagMain;
    this.gpbProgressBar = gpbProgressBar;
    this.nsvPayAtBank = nsvPayAtBank;
    this.tvAccountId = tvAccountId;
    this.tvBack = tvBack;
    this.tvPayAtBankMsg = tvPayAtBankMsg;
    this.tvPhoneError = tvPhoneError;
    this.tvPhoneTag = tvPhoneTag;
  }

  /**
   * Overrides the View return type of ViewBinding.getRoot with the concrete CustomBackgroundView,
   * so callers need no cast.
   */
  @Override
  @NonNull
  public CustomBackgroundView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayAtBankBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayAtBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent supply layout parameters;
    // the explicit addView below then attaches, and it throws if attachToParent is true with a
    // null parent.
    View root = inflater.inflate(R.layout.fragment_pay_at_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayAtBankBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // id always holds the ID of the lookup in progress, so when a break leaves this block it names
    // the view that came back null.
    missingId: {
      id = R.id.btn_get_details;
      CustomFontButton btnGetDetails = rootView.findViewById(id);
      if (btnGetDetails == null) {
        break missingId;
      }

      // cbvPayAtBank needs no lookup and so can never be the reported missing view; the cast
      // throws ClassCastException if the root is not a CustomBackgroundView.
      CustomBackgroundView cbvPayAtBank = (CustomBackgroundView) rootView;

      id = R.id.cfetMobile;
      CustomPaymentEditText cfetMobile = rootView.findViewById(id);
      if (cfetMobile == null) {
        break missingId;
      }

      id = R.id.cftetAgentId;
      CustomPaymentEditText cftetAgentId = rootView.findViewById(id);
      if (cftetAgentId == null) {
        break missingId;
      }

      id = R.id.cpetEmail;
      CustomPaymentEditText cpetEmail = rootView.findViewById(id);
      if (cpetEmail == null) {
        break missingId;
      }

      // ctb_pay_at_bank and gpb_progressBar are also used by the pay-at-bank status layout;
      // findViewById searches only this root's tree, so the shared IDs do not clash.
      id = R.id.ctb_pay_at_bank;
      CustomToolbar ctbPayAtBank = rootView.findViewById(id);
      if (ctbPayAtBank == null) {
        break missingId;
      }

      id = R.id.dpCountry;
      ConstraintLayout dpCountry = rootView.findViewById(id);
      if (dpCountry == null) {
        break missingId;
      }

      id = R.id.ev_country_flag_main;
      EmojiTextView evCountryFlagMain = rootView.findViewById(id);
      if (evCountryFlagMain == null) {
        break missingId;
      }

      id = R.id.gpb_progressBar;
      GlobalProgressBar gpbProgressBar = rootView.findViewById(id);
      if (gpbProgressBar == null) {
        break missingId;
      }

      id = R.id.nsv_pay_at_bank;
      NestedScrollView nsvPayAtBank = rootView.findViewById(id);
      if (nsvPayAtBank == null) {
        break missingId;
      }

      id = R.id.tv_account_id;
      CustomFontTextView tvAccountId = rootView.findViewById(id);
      if (tvAccountId == null) {
        break missingId;
      }

      id = R.id.tv_back;
      CustomFontTextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_pay_at_bank_msg;
      CustomFontTextView tvPayAtBankMsg = rootView.findViewById(id);
      if (tvPayAtBankMsg == null) {
        break missingId;
      }

      id = R.id.tv_phone_error;
      CustomFontTextView tvPhoneError = rootView.findViewById(id);
      if (tvPhoneError == null) {
        break missingId;
      }

      id = R.id.tvPhoneTag;
      CustomFontTextView tvPhoneTag = rootView.findViewById(id);
      if (tvPhoneTag == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as cbvPayAtBank, and only after all
      // fourteen lookups succeed.
      return new FragmentPayAtBankBinding((CustomBackgroundView) rootView, btnGetDetails,
          cbvPayAtBank, cfetMobile, cftetAgentId, cpetEmail, ctbPayAtBank, dpCountry,
          evCountryFlagMain, gpbProgressBar, nsvPayAtBank, tvAccountId, tvBack, tvPayAtBankMsg,
          tvPhoneError, tvPhoneTag);
    }
    // If tv_back were missing, every lookup before it would succeed and the break would fire
    // there. The message would name the resource for R.id.tv_back, and the lookups after it would
    // never be tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
