/*
 * Turns the fragment_resend_otp layout into a holder of typed references to its views, so callers
 * reach each child through a field instead of repeated lookups. Callers either use one of the two
 * inflate methods or pass an already inflated root to bind, and both routes end in bind. bind
 * finds every required child by id and hands them to the private constructor. A lookup that comes
 * back null stops the process with an exception naming the missing id, so a built instance always
 * has every field set.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomBackgroundView;
import com.garsarel.controllers.customViews.CustomFontButton;
import com.garsarel.controllers.customViews.CustomFontTextView;
import com.garsarel.controllers.customViews.GlobalProgressBar;
import com.garsarel.controllers.customViews.SendOtpView;

public final class FragmentResendOtpBinding implements ViewBinding {
  /**
   * Typed as CustomBackgroundView so getRoot hands callers that type without a cast; it is the
   * same object as cbvResendOtp, because bind takes both from the root view.
   */
  @NonNull
  private final CustomBackgroundView rootView;

  @NonNull
  public final CustomFontButton btnSmsOtp;

  @NonNull
  public final CustomFontButton btnUssdOtp;

  @NonNull
  public final CustomFontButton btnWhatsappOtp;

  @NonNull
  public final CustomBackgroundView cbvResendOtp;

  @NonNull
  public final GlobalProgressBar gpbProgressBar;

  @NonNull
  public final ImageView ivEditNumber;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llNumberContainer;

  @NonNull
  public final SendOtpView sovResend;

  @NonNull
  public final CustomFontTextView tvLoginMsg;

  @NonNull
  public final CustomFontTextView tvNumber;

  @NonNull
  public final CustomFontTextView tvSentInstructions;

  @NonNull
  public final CustomFontTextView tvVerifyInstructions;

  private FragmentResendOtpBinding(@NonNull CustomBackgroundView rootView,
      @NonNull CustomFontButton btnSmsOtp, @NonNull CustomFontButton btnUssdOtp,
      @NonNull CustomFontButton btnWhatsappOtp, @NonNull CustomBackgroundView cbvResendOtp,
      @NonNull GlobalProgressBar gpbProgressBar, @NonNull ImageView ivEditNumber,
      @NonNull ImageView ivLogo, @NonNull LinearLayout llNumberContainer,
      @NonNull SendOtpView sovResend, @NonNull CustomFontTextView tvLoginMsg,
      @NonNull CustomFontTextView tvNumber, @NonNull CustomFontTextView tvSentInstructions,
      @NonNull CustomFontTextView tvVerifyInstructions) {
    // Only bind calls this constructor, after each argument has passed its null check, so the
    // public fields are set once and never reassigned.
    this.rootView = rootView;
    this.btnSmsOtp = btnSmsOtp;
    this.btnUssdOtp = btnUssdOtp;
    this.btnWhatsappOtp = btnWhatsappOtp;
    this.cbvResendOtp = cbvResendOtp;
    this.gpbProgressBar = gpbProgressBar;
    this.ivEditNumber = ivEditNumber;
    this.ivLogo = ivLogo;
    this.llNumberContainer = llNumberContainer;
    this.sovResend = sovResend;
    this.tvLoginMsg = tvLoginMsg;
    this.tvNumber = tvNumber;
    this.tvSentInstructions = tvSentInstructions;
    this.tvVerifyInstructions = tvVerifyInstructions;
  }

  @Override
  @NonNull
  public CustomBackgroundView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResendOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout parameters from a container; use the three-argument
    // form when the view will sit inside a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResendOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters that fit it, but attaching
    // is held back and done by hand below. This keeps root as the layout's own top view rather
    // than the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.fragment_resend_otp, parent, false);
    // attachToParent true with a null parent fails with a NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResendOtpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the constructor call and lands on the exception
    // below, with id still holding the lookup that failed; lookups run in the order written, so
    // only the first missing view is reported.
    missingId: {
      id = R.id.btn_sms_otp;
      // findChildViewById searches below the root and casts the result to the declared type, so a
      // view with this id but another class throws ClassCastException here rather than coming back
      // null.
      CustomFontButton btnSmsOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnSmsOtp == null) {
        break missingId;
      }

      id = R.id.btn_ussd_otp;
      CustomFontButton btnUssdOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnUssdOtp == null) {
        break missingId;
      }

      id = R.id.btn_whatsapp_otp;
      CustomFontButton btnWhatsappOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnWhatsappOtp == null) {
        break missingId;
      }

      // No lookup for this field: it is the root view itself, so a root that is not a
      // CustomBackgroundView throws ClassCastException here, before the remaining lookups run.
      CustomBackgroundView cbvResendOtp = (CustomBackgroundView) rootView;

      id = R.id.gpb_progress_bar;
      GlobalProgressBar gpbProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (gpbProgressBar == null) {
        break missingId;
      }

      id = R.id.iv_edit_number;
      ImageView ivEditNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivEditNumber == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_number_container;
      LinearLayout llNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (llNumberContainer == null) {
        break missingId;
      }

      id = R.id.sov_resend;
      SendOtpView sovResend = ViewBindings.findChildViewById(rootView, id);
      if (sovResend == null) {
        break missingId;
      }

      id = R.id.tv_login_msg;
      CustomFontTextView tvLoginMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginMsg == null) {
        break missingId;
      }

      id = R.id.tv_number;
      CustomFontTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_sent_instructions;
      CustomFontTextView tvSentInstructions = ViewBindings.findChildViewById(rootView, id);
      if (tvSentInstructions == null) {
        break missingId;
      }

      id = R.id.tv_verify_instructions;
      CustomFontTextView tvVerifyInstructions = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyInstructions == null) {
        break missingId;
      }

      return new FragmentResendOtpBinding((CustomBackgroundView) rootView, btnSmsOtp, btnUssdOtp,
          btnWhatsappOtp, cbvResendOtp, gpbProgressBar, ivEditNumber, ivLogo, llNumberContainer,
          sovResend, tvLoginMsg, tvNumber, tvSentInstructions, tvVerifyInstructions);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, so the message
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
