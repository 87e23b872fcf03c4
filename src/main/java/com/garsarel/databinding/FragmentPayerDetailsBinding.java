/*
 * Binds the payer-details layout to typed references. inflate builds it from
 * R.layout.fragment_payer_details and calls bind. bind finds seven views by id, including the
 * email input, progress bar and cancel text, and uses the root itself as cbvBankTransfer. The
 * private constructor stores them as final fields, and getRoot returns the root typed as
 * CustomBackgroundView. The first absent id aborts binding with a NullPointerException that names
 * the resource.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomBackgroundView;
import com.garsarel.controllers.customViews.CustomFontButton;
import com.garsarel.controllers.customViews.CustomFontEditText;
import com.garsarel.controllers.customViews.CustomFontTextView;
import com.garsarel.controllers.customViews.CustomToolbar;
import com.garsarel.controllers.customViews.GlobalProgressBar;

public final class FragmentPayerDetailsBinding implements ViewBinding {
  /**
   * Same object as cbvBankTransfer; both come from the root passed to bind.
   */
  @NonNull
  private final CustomBackgroundView rootView;

  @NonNull
  public final CustomFontButton btnMakePayment;

  @NonNull
  public final CustomBackgroundView cbvBankTransfer;

  @NonNull
  public final CustomToolbar ctbPayerDetails;

  @NonNull
  public final CustomFontTextView customEmailAddressTv;

  @NonNull
  public final CustomFontTextView customNoteTv;

  @NonNull
  public final CustomFontEditText emailEd;

  @NonNull
  public final GlobalProgressBar gpbProgressBar;

  @NonNull
  public final CustomFontTextView tvCancel;

  /**
   * Only bind constructs this, once every lookup has succeeded.
   */
  private FragmentPayerDetailsBinding(@NonNull CustomBackgroundView rootView,
      @NonNull CustomFontButton btnMakePayment, @NonNull CustomBackgroundView cbvBankTransfer,
      @NonNull CustomToolbar ctbPayerDetails, @NonNull CustomFontTextView customEmailAddressTv,
      @NonNull CustomFontTextView customNoteTv, @NonNull CustomFontEditText emailEd,
      @NonNull GlobalProgressBar gpbProgressBar, @NonNull CustomFontTextView tvCancel) {
    this.rootView = rootView;
    this.btnMakePayment = btnMakePayment;
    this.cbvBankTransfer = cbvBankTransfer;
    this.ctbPayerDetails = ctbPayerDetails;
    this.customEmailAddressTv = customEmailAddressTv;
    this.customNoteTv = customNoteTv;
    this.emailEd = emailEd;
    this.gpbProgressBar = gpbProgressBar;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public CustomBackgroundView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; with attachToParent true it must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_payer_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayerDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Failed lookups break out here, leaving id on the failing view; success returns inside the
    // block.
    missingId: {
      id = R.id.btn_make_payment;
      CustomFontButton btnMakePayment = ViewBindings.findChildViewById(rootView, id);
      if (btnMakePayment == null) {
        break missingId;
      }

      // The root is reused, not looked up, so this step never breaks out; it throws
      // ClassCastException if the root is another class.
      CustomBackgroundView cbvBankTransfer = (CustomBackgroundView) rootView;

      id = R.id.ctb_payer_details;
      CustomToolbar ctbPayerDetails = ViewBindings.findChildViewById(rootView, id);
      if (ctbPayerDetails == null) {
        break missingId;
      }

      // This id and the next two are camelCase resource names, and the fields mirror them exactly,
      // unlike the snake_case ids around them.
      id = R.id.customEmailAddressTv;
      CustomFontTextView customEmailAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (customEmailAddressTv == null) {
        break missingId;
      }

      id = R.id.customNoteTv;
      CustomFontTextView customNoteTv = ViewBindings.findChildViewById(rootView, id);
      if (customNoteTv == null) {
        break missingId;
      }

      id = R.id.emailEd;
      CustomFontEditText emailEd = ViewBindings.findChildViewById(rootView, id);
      if (emailEd == null) {
        break missingId;
      }

      id = R.id.gpb_progress_bar;
      GlobalProgressBar gpbProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (gpbProgressBar == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      CustomFontTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new FragmentPayerDetailsBinding((CustomBackgroundView) rootView, btnMakePayment,
          cbvBankTransfer, ctbPayerDetails, customEmailAddressTv, customNoteTv, emailEd,
          gpbProgressBar, tvCancel);
    }
    // For example, with the button, toolbar and both text views found but emailEd absent, id is
    // R.id.emailEd and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
