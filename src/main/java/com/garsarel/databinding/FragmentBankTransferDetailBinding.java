/*
 * Binds the bank-transfer detail form. Its CustomBackgroundView root contains a payment button,
 * CustomPaymentEditText inputs for agent, country, email and phone, a toolbar, a progress bar and
 * a cancel label. Instances come only from bind, called either directly on an existing view tree
 * or from inflate once the layout is built. bind resolves eight children by ID and rejects the
 * whole tree if any one is absent. The binding keeps no state beyond these view references.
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
import com.garsarel.controllers.customViews.CustomPaymentEditText;
import com.garsarel.controllers.customViews.CustomToolbar;
import com.garsarel.controllers.customViews.GlobalProgressBar;

public final class FragmentBankTransferDetailBinding implements ViewBinding {
  @NonNull
  private final CustomBackgroundView rootView;

  @NonNull
  public final CustomFontButton btnMakePayment;

  /**
   * This is bound to the root view, not to a separate child, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final CustomBackgroundView cbvBankTransfer;

  @NonNull
  public final CustomPaymentEditText cftetAgentId;

  @NonNull
  public final CustomPaymentEditText cftetCountry;

  @NonNull
  public final CustomPaymentEditText cftetEmailAddress;

  @NonNull
  public final CustomPaymentEditText cftetPhoneNumber;

  @NonNull
  public final CustomToolbar ctbBankTransfer;

  @NonNull
  public final GlobalProgressBar gpbProgressBar;

  @NonNull
  public final CustomFontTextView tvCancel;

  /**
   * The constructor is private, so a binding cannot exist without passing bind's lookups first.
   */
  private FragmentBankTransferDetailBinding(@NonNull CustomBackgroundView rootView,
      @NonNull CustomFontButton btnMakePayment, @NonNull CustomBackgroundView cbvBankTransfer,
      @NonNull CustomPaymentEditText cftetAgentId, @NonNull CustomPaymentEditText cftetCountry,
      @NonNull CustomPaymentEditText cftetEmailAddress,
      @NonNull CustomPaymentEditText cftetPhoneNumber, @NonNull CustomToolbar ctbBankTransfer,
      @NonNull GlobalProgressBar gpbProgressBar, @NonNull CustomFontTextView tvCancel) {
    this.rootView = rootView;
    this.btnMakePayment = btnMakePayment;
    this.cbvBankTransfer = cbvBankTransfer;
    this.cftetAgentId = cftetAgentId;
    this.cftetCountry = cftetCountry;
    this.cftetEmailAddress = cftetEmailAddress;
    this.cftetPhoneNumber = cftetPhoneNumber;
    this.ctbBankTransfer = ctbBankTransfer;
    this.gpbProgressBar = gpbProgressBar;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public CustomBackgroundView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBankTransferDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent, so the new root is left unattached and its layout
    // parameters come from no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBankTransferDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root. The manual addView below is the only place attachment
    // happens, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bank_transfer_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBankTransferDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // Lookups run in a fixed order and only the first missing ID is reported. For example, when
    // both cftet_country and tv_cancel are missing, the error names cftet_country.
    missingId: {
      id = R.id.btn_make_payment;
      CustomFontButton btnMakePayment = rootView.findViewById(id);
      if (btnMakePayment == null) {
        break missingId;
      }

      // This is taken from the root rather than searched for. The unchecked cast throws
      // ClassCastException if the layout's root is another class.
      CustomBackgroundView cbvBankTransfer = (CustomBackgroundView) rootView;

      id = R.id.cftet_agent_id;
      CustomPaymentEditText cftetAgentId = rootView.findViewById(id);
      if (cftetAgentId == null) {
        break missingId;
      }

      id = R.id.cftet_country;
      CustomPaymentEditText cftetCountry = rootView.findViewById(id);
      if (cftetCountry == null) {
        break missingId;
      }

      id = R.id.cftet_email_address;
      CustomPaymentEditText cftetEmailAddress = rootView.findViewById(id);
      if (cftetEmailAddress == null) {
        break missingId;
      }

      id = R.id.cftet_phone_number;
      CustomPaymentEditText cftetPhoneNumber = rootView.findViewById(id);
      if (cftetPhoneNumber == null) {
        break missingId;
      }

      id = R.id.ctb_bank_transfer;
      CustomToolbar ctbBankTransfer = rootView.findViewById(id);
      if (ctbBankTransfer == null) {
        break missingId;
      }

      id = R.id.gpb_progress_bar;
      GlobalProgressBar gpbProgressBar = rootView.findViewById(id);
      if (gpbProgressBar == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      CustomFontTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      return new FragmentBankTransferDetailBinding((CustomBackgroundView) rootView, btnMakePayment,
          cbvBankTransfer, cftetAgentId, cftetCountry, cftetEmailAddress, cftetPhoneNumber,
          ctbBankTransfer, gpbProgressBar, tvCancel);
    }
    // This is reached only through a break, with id still holding the ID whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
