/*
 * Gives a fragment typed access to the fragment_pay_at_bank_status layout: a CustomBackgroundView
 * root over a button, a CustomToolbar, a GlobalProgressBar and twelve CustomFontTextViews. It
 * works like the pay-at-bank binding. inflate inflates and optionally attaches the layout, then
 * bind resolves fifteen children by ID and takes cbvPayAtBank from the root. bind then either
 * builds an immutable holder or throws naming the first ID it could not resolve.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomBackgroundView;
import com.garsarel.controllers.customViews.CustomFontButton;
import com.garsarel.controllers.customViews.CustomFontTextView;
import com.garsarel.controllers.customViews.CustomToolbar;
import com.garsarel.controllers.customViews.GlobalProgressBar;

public final class FragmentPayAtBankStatusBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot, which exposes it as a CustomBackgroundView rather than a
   * plain View.
   */
  @NonNull
  private final CustomBackgroundView rootView;

  @NonNull
  public final CustomFontButton btnBackToLearning;

  /**
   * Refers to the same object as rootView, since bind takes it from the root instead of searching
   * for it.
   */
  @NonNull
  public final CustomBackgroundView cbvPayAtBank;

  @NonNull
  public final CustomToolbar ctbPayAtBank;

  @NonNull
  public final GlobalProgressBar gpbProgressBar;

  /**
   * The twelve CustomFontTextView fields from here down are final and filled in only by the
   * constructor, so each always refers to the view bind found.
   */
  @NonNull
  public final CustomFontTextView tvAccountName;

  @NonNull
  public final CustomFontTextView tvAccountNameSecondary;

  @NonNull
  public final CustomFontTextView tvAccountNumber;

  @NonNull
  public final CustomFontTextView tvAccountNumberSecondary;

  @NonNull
  public final CustomFontTextView tvAmount;

  @NonNull
  public final CustomFontTextView tvBankInformation;

  @NonNull
  public final CustomFontTextView tvBankName;

  @NonNull
  public final CustomFontTextView tvBankNameSecondary;

  @NonNull
  public final CustomFontTextView tvBankReference;

  @NonNull
  public final CustomFontTextView tvBankReferenceValue;

  @NonNull
  public final CustomFontTextView tvCurrencySymbol;

  @NonNull
  public final CustomFontTextView tvPaymentAmount;

  /**
   * Private, so every instance comes from bind with all seventeen arguments either checked against
   * null or taken from the root.
   */
  private FragmentPayAtBankStatusBinding(@NonNull CustomBackgroundView rootView,
      @NonNull CustomFontButton btnBackToLearning, @NonNull CustomBackgroundView cbvPayAtBank,
      @NonNull CustomToolbar ctbPayAtBank, @NonNull GlobalProgressBar gpbProgressBar,
      @NonNull CustomFontTextView tvAccountName,
      @NonNull CustomFontTextView tvAccountNameSecondary,
      @NonNull CustomFontTextView tvAccountNumber,
      @NonNull CustomFontTextView tvAccountNumberSecondary, @NonNull CustomFontTextView tvAmount,
      @NonNull CustomFontTextView tvBankInformation, @NonNull CustomFontTextView tvBankName,
      @NonNull CustomFontTextView tvBankNameSecondary,
      @NonNull CustomFontTextView tvBankReference,
      @NonNull CustomFontTextView tvBankReferenceValue,
      @NonNull CustomFontTextView tvCurrencySymbol,
      @NonNull CustomFontTextView tvPaymentAmount) {
    this.rootView = rootView;
    this.btnBackToLearning = btnBackToLearning;
    this.cbvPayAtBank = cbvPayAtBank;
    this.ctbPayAtBank = ctbPayAtBank;
    this.gpbProgressBar = gpbProgressBar;
    this.tvAccountName = tvAccountName;
    this.tvAccountNameSecondary = tvAccountNameSecondary;
    this.tvAccountNumber = tvAccountNumber;
    this.tvAccountNumberSecondary = tvAccountNumberSecondary;
    this.tvAmount = tvAmount;
    this.tvBankInformation = tvBankInformation;
    this.tvBankName = tvBankName;
    this.tvBankNameSecondary = tvBankNameSecondary;
    this.tvBankReference = tvBankReference;
    this.tvBankReferenceValue = tvBankReferenceValue;
    this.tvCurrencySymbol = tvCurrencySymbol;
    this.tvPaymentAmount = tvPaymentAmount;
  }

  @Override
  @NonNull
  public CustomBackgroundView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayAtBankStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root receives no container layout parameters and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayAtBankStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so that this method controls attaching; a non-null parent still
    // supplies layout parameters, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_pay_at_bank_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayAtBankStatusBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Any break jumps past the return to the throw, with id still set to the lookup that failed.
    missingId: {
      id = R.id.btn_back_to_learning;
      CustomFontButton btnBackToLearning = rootView.findViewById(id);
      if (btnBackToLearning == null) {
        break missingId;
      }

      // Taken from the root with no lookup, so it is never the reported missing view; the cast
      // throws ClassCastException when the root is another type.
      CustomBackgroundView cbvPayAtBank = (CustomBackgroundView) rootView;

      // This ID is shared with the pay-at-bank layout; findViewById only searches this root's
      // tree, so the match comes from this layout.
      id = R.id.ctb_pay_at_bank;
      CustomToolbar ctbPayAtBank = rootView.findViewById(id);
      if (ctbPayAtBank == null) {
        break missingId;
      }

      id = R.id.gpb_progressBar;
      GlobalProgressBar gpbProgressBar = rootView.findViewById(id);
      if (gpbProgressBar == null) {
        break missingId;
      }

      // From here on the order of lookups follows the field order, which decides which ID is
      // reported when several views are absent.
      id = R.id.tv_account_name;
      CustomFontTextView tvAccountName = rootView.findViewById(id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tv_account_name_secondary;
      CustomFontTextView tvAccountNameSecondary = rootView.findViewById(id);
      if (tvAccountNameSecondary == null) {
        break missingId;
      }

      id = R.id.tv_account_number;
      CustomFontTextView tvAccountNumber = rootView.findViewById(id);
      if (tvAccountNumber == null) {
        break missingId;
      }

      id = R.id.tv_account_number_secondary;
      CustomFontTextView tvAccountNumberSecondary = rootView.findViewById(id);
      if (tvAccountNumberSecondary == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      CustomFontTextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_bank_information;
      CustomFontTextView tvBankInformation = rootView.findViewById(id);
      if (tvBankInformation == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      CustomFontTextView tvBankName = rootView.findViewById(id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_bank_name_secondary;
      CustomFontTextView tvBankNameSecondary = rootView.findViewById(id);
      if (tvBankNameSecondary == null) {
        break missingId;
      }

      id = R.id.tv_bank_reference;
      CustomFontTextView tvBankReference = rootView.findViewById(id);
      if (tvBankReference == null) {
        break missingId;
      }

      id = R.id.tv_bank_reference_value;
      CustomFontTextView tvBankReferenceValue = rootView.findViewById(id);
      if (tvBankReferenceValue == null) {
        break missingId;
      }

      id = R.id.tv_currency_symbol;
      CustomFontTextView tvCurrencySymbol = rootView.findViewById(id);
      if (tvCurrencySymbol == null) {
        break missingId;
      }

      id = R.id.tv_payment_amount;
      CustomFontTextView tvPaymentAmount = rootView.findViewById(id);
      if (tvPaymentAmount == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups return non-null views; rootView fills both the root
      // and the cbvPayAtBank arguments.
      return new FragmentPayAtBankStatusBinding((CustomBackgroundView) rootView, btnBackToLearning,
          cbvPayAtBank, ctbPayAtBank, gpbProgressBar, tvAccountName, tvAccountNameSecondary,
          tvAccountNumber, tvAccountNumberSecondary, tvAmount, tvBankInformation, tvBankName,
          tvBankNameSecondary, tvBankReference, tvBankReferenceValue, tvCurrencySymbol,
          tvPaymentAmount);
    }
    // getResourceName turns the int ID into its full resource name, so if only tv_currency_symbol
    // were absent, the message would end with that name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
