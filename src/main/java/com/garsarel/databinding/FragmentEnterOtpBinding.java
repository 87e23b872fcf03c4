/*
 * Binds the views of the fragment_enter_otp layout to typed fields, so callers reach them without
 * looking up IDs again. A caller either inflates the layout through one of the inflate overloads,
 * which hand the new root to bind, or passes an already inflated root to bind directly. bind
 * resolves every required child by ID in a fixed order and stops at the first one it cannot find,
 * turning that ID into a resource name for the exception message. All fields are final, so an
 * instance keeps the views found at bind time and does not follow later changes to the view tree.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomBackgroundView;
import com.garsarel.controllers.customViews.CustomFontButton;
import com.garsarel.controllers.customViews.CustomFontOTPEditText;
import com.garsarel.controllers.customViews.CustomFontTextView;
import com.garsarel.controllers.customViews.GlobalProgressBar;

public final class FragmentEnterOtpBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; bind casts the view it is given to CustomBackgroundView, so a
   * root of any other type fails with ClassCastException and no instance is built.
   */
  @NonNull
  private final CustomBackgroundView rootView;

  @NonNull
  public final CustomFontButton btnLogin;

  /**
   * Same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final CustomBackgroundView cbvEnterOtp;

  @NonNull
  public final FrameLayout container;

  /**
   * The six OTP digit fields are separate references with no array grouping them, and they are
   * declared in alphabetical order (Five, Four, One, Six, Three, Two), not in digit order.
   */
  @NonNull
  public final CustomFontOTPEditText etOtpNumFive;

  @NonNull
  public final CustomFontOTPEditText etOtpNumFour;

  @NonNull
  public final CustomFontOTPEditText etOtpNumOne;

  @NonNull
  public final CustomFontOTPEditText etOtpNumSix;

  @NonNull
  public final CustomFontOTPEditText etOtpNumThree;

  @NonNull
  public final CustomFontOTPEditText etOtpNumTwo;

  @NonNull
  public final GlobalProgressBar gpbProgressBar;

  @NonNull
  public final ImageView ivEditNumber;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llNumberContainer;

  @NonNull
  public final LinearLayout llOtpContainer;

  @NonNull
  public final CustomFontTextView tvDidntRecieveCode;

  @NonNull
  public final CustomFontTextView tvInvalidCode;

  @NonNull
  public final CustomFontTextView tvLockoutTimer;

  @NonNull
  public final CustomFontTextView tvLoginMsg;

  @NonNull
  public final CustomFontTextView tvMiniPrivacyPolicy;

  @NonNull
  public final CustomFontTextView tvNoCode;

  @NonNull
  public final CustomFontTextView tvNumber;

  @NonNull
  public final CustomFontTextView tvSentInstructions;

  @NonNull
  public final CustomFontTextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found; the constructor itself only stores references.
   */
  private FragmentEnterOtpBinding(@NonNull CustomBackgroundView rootView,
      @NonNull CustomFontButton btnLogin, @NonNull CustomBackgroundView cbvEnterOtp,
      @NonNull FrameLayout container, @NonNull CustomFontOTPEditText etOtpNumFive,
      @NonNull CustomFontOTPEditText etOtpNumFour, @NonNull CustomFontOTPEditText etOtpNumOne,
      @NonNull CustomFontOTPEditText etOtpNumSix, @NonNull CustomFontOTPEditText etOtpNumThree,
      @NonNull CustomFontOTPEditText etOtpNumTwo, @NonNull GlobalProgressBar gpbProgressBar,
      @NonNull ImageView ivEditNumber, @NonNull ImageView ivLogo,
      @NonNull LinearLayout llNumberContainer, @NonNull LinearLayout llOtpContainer,
      @NonNull CustomFontTextView tvDidntRecieveCode, @NonNull CustomFontTextView tvInvalidCode,
      @NonNull CustomFontTextView tvLockoutTimer, @NonNull CustomFontTextView tvLoginMsg,
      @NonNull CustomFontTextView tvMiniPrivacyPolicy, @NonNull CustomFontTextView tvNoCode,
      @NonNull CustomFontTextView tvNumber, @NonNull CustomFontTextView tvSentInstructions,
      @NonNull CustomFontTextView tvTitle) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.cbvEnterOtp = cbvEnterOtp;
    this.container = container;
    this.etOtpNumFive = etOtpNumFive;
    this.etOtpNumFour = etOtpNumFour;
    this.etOtpNumOne = etOtpNumOne;
    this.etOtpNumSix = etOtpNumSix;
    this.etOtpNumThree = etOtpNumThree;
    this.etOtpNumTwo = etOtpNumTwo;
    this.gpbProgressBar = gpbProgressBar;
    this.ivEditNumber = ivEditNumber;
    this.ivLogo = ivLogo;
    this.llNumberContainer = llNumberContainer;
    this.llOtpContainer = llOtpContainer;
    this.tvDidntRecieveCode = tvDidntRecieveCode;
    this.tvInvalidCode = tvInvalidCode;
    this.tvLockoutTimer = tvLockoutTimer;
    this.tvLoginMsg = tvLoginMsg;
    this.tvMiniPrivacyPolicy = tvMiniPrivacyPolicy;
    this.tvNoCode = tvNoCode;
    this.tvNumber = tvNumber;
    this.tvSentInstructions = tvSentInstructions;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CustomBackgroundView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, which is the same as calling inflate(inflater, null, false); without
   * a parent, LayoutInflater cannot build layout params from the root's layout_ attributes.
   */
  @NonNull
  public static FragmentEnterOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false and adds the root by hand afterwards, so bind
   * receives the layout's own root; LayoutInflater's attaching form would have returned the parent
   * instead.
   */
  @NonNull
  public static FragmentEnterOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_enter_otp, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException that names the first missing ID in lookup order; for example, if
   * both tv_no_code and tv_title are absent, only tv_no_code is reported, because the search stops
   * there.
   */
  @NonNull
  public static FragmentEnterOtpBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // The labeled block works as an early exit: any break skips the constructor and falls through
    // to the exception below, while full success returns from inside the block.
    missingId: {
      id = R.id.btn_login;
      // findChildViewById searches the root's descendants and returns null when no view carries
      // this ID; the generic result is cast implicitly to the declared type, so a view of the
      // wrong class under this ID fails here with ClassCastException.
      CustomFontButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      // This field needs no lookup because the root itself serves as cbvEnterOtp; id is not
      // updated here, so a wrong root type surfaces as ClassCastException rather than as the
      // missing-ID message.
      CustomBackgroundView cbvEnterOtp = (CustomBackgroundView) rootView;

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.et_otp_num_five;
      CustomFontOTPEditText etOtpNumFive = ViewBindings.findChildViewById(rootView, id);
      if (etOtpNumFive == null) {
        break missingId;
      }

      id = R.id.et_otp_num_four;
      CustomFontOTPEditText etOtpNumFour = ViewBindings.findChildViewById(rootView, id);
      if (etOtpNumFour == null) {
        break missingId;
      }

      id = R.id.et_otp_num_one;
      CustomFontOTPEditText etOtpNumOne = ViewBindings.findChildViewById(rootView, id);
      if (etOtpNumOne == null) {
        break missingId;
      }

      id = R.id.et_otp_num_six;
      CustomFontOTPEditText etOtpNumSix = ViewBindings.findChildViewById(rootView, id);
      if (etOtpNumSix == null) {
        break missingId;
      }

      id = R.id.et_otp_num_three;
      CustomFontOTPEditText etOtpNumThree = ViewBindings.findChildViewById(rootView, id);
      if (etOtpNumThree == null) {
        break missingId;
      }

      id = R.id.et_otp_num_two;
      CustomFontOTPEditText etOtpNumTwo = ViewBindings.findChildViewById(rootView, id);
      if (etOtpNumTwo == null) {
        break missingId;
      }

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

      id = R.id.ll_otp_container;
      LinearLayout llOtpContainer = ViewBindings.findChildViewById(rootView, id);
      if (llOtpContainer == null) {
        break missingId;
      }

      id = R.id.tv_didnt_recieve_code;
      CustomFontTextView tvDidntRecieveCode = ViewBindings.findChildViewById(rootView, id);
      if (tvDidntRecieveCode == null) {
        break missingId;
      }

      id = R.id.tv_invalid_code;
      CustomFontTextView tvInvalidCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalidCode == null) {
        break missingId;
      }

      id = R.id.tv_lockout_timer;
      CustomFontTextView tvLockoutTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvLockoutTimer == null) {
        break missingId;
      }

      id = R.id.tv_login_msg;
      CustomFontTextView tvLoginMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginMsg == null) {
        break missingId;
      }

      id = R.id.tv_mini_privacy_policy;
      CustomFontTextView tvMiniPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvMiniPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_no_code;
      CustomFontTextView tvNoCode = ViewBindings.findChildViewById(rootView, id);
      if (tvNoCode == null) {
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

      id = R.id.tv_title;
      CustomFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as cbvEnterOtp, so both fields refer
      // to the same object.
      return new FragmentEnterOtpBinding((CustomBackgroundView) rootView, btnLogin, cbvEnterOtp,
          container, etOtpNumFive, etOtpNumFour, etOtpNumOne, etOtpNumSix, etOtpNumThree,
          etOtpNumTwo, gpbProgressBar, ivEditNumber, ivLogo, llNumberContainer, llOtpContainer,
          tvDidntRecieveCode, tvInvalidCode, tvLockoutTimer, tvLoginMsg, tvMiniPrivacyPolicy,
          tvNoCode, tvNumber, tvSentInstructions, tvTitle);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
