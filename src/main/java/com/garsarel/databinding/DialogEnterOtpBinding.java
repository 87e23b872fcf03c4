/*
 * Wraps the view tree of the dialog_enter_otp layout, giving typed access to its OTP entry field,
 * continue button, quit text and title. The inflate overloads build the tree and hand it to bind.
 * bind finds the four children by id and casts the root only when it creates the binding, so a
 * missing child is reported before any root type mismatch.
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
import com.garsarel.controllers.customViews.CustomFontEditText;
import com.garsarel.controllers.customViews.CustomFontTextView;

public final class DialogEnterOtpBinding implements ViewBinding {
  @NonNull
  private final CustomBackgroundView rootView;

  /**
   * The field that holds the typed OTP; it is typed as CustomFontEditText, so the layout element
   * with mobile_money_otp must be that class or bind fails with ClassCastException.
   */
  @NonNull
  public final CustomFontEditText mobileMoneyOtp;

  @NonNull
  public final CustomFontButton paymentOtpBtnContinue;

  @NonNull
  public final CustomFontTextView paymentOtpTvQuit;

  @NonNull
  public final CustomFontTextView tvTitle;

  private DialogEnterOtpBinding(@NonNull CustomBackgroundView rootView,
      @NonNull CustomFontEditText mobileMoneyOtp,
      @NonNull CustomFontButton paymentOtpBtnContinue,
      @NonNull CustomFontTextView paymentOtpTvQuit, @NonNull CustomFontTextView tvTitle) {
    this.rootView = rootView;
    this.mobileMoneyOtp = mobileMoneyOtp;
    this.paymentOtpBtnContinue = paymentOtpBtnContinue;
    this.paymentOtpTvQuit = paymentOtpTvQuit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CustomBackgroundView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEnterOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent; when this is used for a dialog, the caller passes getRoot()
    // to it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnterOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here; a true attachToParent requires a non-null
    // parent, since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_enter_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnterOtpBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    // Any null lookup breaks out of this block, skipping the return, and control reaches the throw
    // below.
    missingId: {
      id = R.id.mobile_money_otp;
      CustomFontEditText mobileMoneyOtp = rootView.findViewById(R.id.mobile_money_otp);
      if (mobileMoneyOtp == null) {
        break missingId;
      }

      id = R.id.payment_otp_btn_continue;
      CustomFontButton paymentOtpBtnContinue = rootView.findViewById(R.id.payment_otp_btn_continue);
      if (paymentOtpBtnContinue == null) {
        break missingId;
      }

      id = R.id.payment_otp_tvQuit;
      CustomFontTextView paymentOtpTvQuit = rootView.findViewById(R.id.payment_otp_tvQuit);
      if (paymentOtpTvQuit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomFontTextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; a root that is not a CustomBackgroundView
      // throws ClassCastException here.
      return new DialogEnterOtpBinding((CustomBackgroundView) rootView, mobileMoneyOtp,
          paymentOtpBtnContinue, paymentOtpTvQuit, tvTitle);
    }
    // The message names the first id that failed; for example, if payment_otp_tvQuit is missing,
    // tvTitle is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
