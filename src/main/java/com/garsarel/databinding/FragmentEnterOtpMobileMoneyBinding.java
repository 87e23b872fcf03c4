/*
 * Gives typed access to the views of the fragment_enter_otp_mobile_money layout, so callers can
 * reach each child without repeated lookups. The two inflate methods create the view tree from
 * that layout and pass its root to bind, which finds each required child by id and builds the
 * object through the private constructor. bind also works on a tree inflated elsewhere. The object
 * holds only final references set once at construction. A missing child makes bind throw a
 * NullPointerException naming the absent id, so every field of a returned binding is non-null.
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

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomBackgroundView;
import com.garsarel.controllers.customViews.CustomFontButton;
import com.garsarel.controllers.customViews.CustomFontOTPEditText;
import com.garsarel.controllers.customViews.CustomFontTextView;
import com.garsarel.controllers.customViews.GlobalProgressBar;

public final class FragmentEnterOtpMobileMoneyBinding implements ViewBinding {
  /**
   * The view the layout inflates to. getRoot returns it, and the cbvEnterOtp field holds this same
   * object.
   */
  @NonNull
  private final CustomBackgroundView rootView;

  @NonNull
  public final CustomFontButton btnLogin;

  /**
   * Not found by id: bind fills it by casting the root itself, so it and getRoot refer to one
   * view.
   */
  @NonNull
  public final CustomBackgroundView cbvEnterOtp;

  /**
   * The six OTP digit fields are stored and checked in alphabetical order of their names, not in
   * digit order: five, four, one, six, three, two.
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
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llNumberContainer;

  @NonNull
  public final LinearLayout llOtpContainer;

  @NonNull
  public final CustomFontTextView tvLoginMsg;

  @NonNull
  public final CustomFontTextView tvSentInstructions;

  @NonNull
  public final CustomFontTextView tvTitle;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null. It
   * stores the references and does no further checks.
   */
  private FragmentEnterOtpMobileMoneyBinding(@NonNull CustomBackgroundView rootView,
      @NonNull CustomFontButton btnLogin, @NonNull CustomBackgroundView cbvEnterOtp,
      @NonNull CustomFontOTPEditText etOtpNumFive, @NonNull CustomFontOTPEditText etOtpNumFour,
      @NonNull CustomFontOTPEditText etOtpNumOne, @NonNull CustomFontOTPEditText etOtpNumSix,
      @NonNull CustomFontOTPEditText etOtpNumThree, @NonNull CustomFontOTPEditText etOtpNumTwo,
      @NonNull GlobalProgressBar gpbProgressBar, @NonNull ImageView ivLogo,
      @NonNull LinearLayout llNumberContainer, @NonNull LinearLayout llOtpContainer,
      @NonNull CustomFontTextView tvLoginMsg, @NonNull CustomFontTextView tvSentInstructions,
      @NonNull CustomFontTextView tvTitle) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.cbvEnterOtp = cbvEnterOtp;
    this.etOtpNumFive = etOtpNumFive;
    this.etOtpNumFour = etOtpNumFour;
    this.etOtpNumOne = etOtpNumOne;
    this.etOtpNumSix = etOtpNumSix;
    this.etOtpNumThree = etOtpNumThree;
    this.etOtpNumTwo = etOtpNumTwo;
    this.gpbProgressBar = gpbProgressBar;
    this.ivLogo = ivLogo;
    this.llNumberContainer = llNumberContainer;
    this.llOtpContainer = llOtpContainer;
    this.tvLoginMsg = tvLoginMsg;
    this.tvSentInstructions = tvSentInstructions;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the root with its concrete type; this is the same object bind received.
   */
  @Override
  @NonNull
  public CustomBackgroundView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * parent. Use the three-argument form when the parent is known.
   */
  @NonNull
  public static FragmentEnterOtpMobileMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterOtpMobileMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout parameters from it. Passing false
    // stops it attaching, so the returned view is the inflated root rather than the parent, and
    // attaching happens only below.
    View root = inflater.inflate(R.layout.fragment_enter_otp_mobile_money, parent, false);
    // With attachToParent true, a null parent throws a NullPointerException here, so callers must
    // pass a parent when attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in a fixed order and stops at the first one that is absent. For example,
   * if et_otp_num_four and et_otp_num_one are both missing, the error names et_otp_num_four
   * because it is checked earlier.
   */
  @NonNull
  public static FragmentEnterOtpMobileMoneyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Setting id before each lookup is what lets the code after the block report which view
      // failed.
      id = R.id.btn_login;
      CustomFontButton btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      // Cast rather than looked up, so it cannot reach the missing-id path. A root of another type
      // throws ClassCastException here, but only after btn_login has been found.
      CustomBackgroundView cbvEnterOtp = (CustomBackgroundView) rootView;

      id = R.id.et_otp_num_five;
      CustomFontOTPEditText etOtpNumFive = rootView.findViewById(id);
      if (etOtpNumFive == null) {
        break missingId;
      }

      id = R.id.et_otp_num_four;
      CustomFontOTPEditText etOtpNumFour = rootView.findViewById(id);
      if (etOtpNumFour == null) {
        break missingId;
      }

      id = R.id.et_otp_num_one;
      CustomFontOTPEditText etOtpNumOne = rootView.findViewById(id);
      if (etOtpNumOne == null) {
        break missingId;
      }

      id = R.id.et_otp_num_six;
      CustomFontOTPEditText etOtpNumSix = rootView.findViewById(id);
      if (etOtpNumSix == null) {
        break missingId;
      }

      id = R.id.et_otp_num_three;
      CustomFontOTPEditText etOtpNumThree = rootView.findViewById(id);
      if (etOtpNumThree == null) {
        break missingId;
      }

      id = R.id.et_otp_num_two;
      CustomFontOTPEditText etOtpNumTwo = rootView.findViewById(id);
      if (etOtpNumTwo == null) {
        break missingId;
      }

      id = R.id.gpbProgressBar;
      GlobalProgressBar gpbProgressBar = rootView.findViewById(id);
      if (gpbProgressBar == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_number_container;
      LinearLayout llNumberContainer = rootView.findViewById(id);
      if (llNumberContainer == null) {
        break missingId;
      }

      id = R.id.ll_otp_container;
      LinearLayout llOtpContainer = rootView.findViewById(id);
      if (llOtpContainer == null) {
        break missingId;
      }

      id = R.id.tvLoginMsg;
      CustomFontTextView tvLoginMsg = rootView.findViewById(id);
      if (tvLoginMsg == null) {
        break missingId;
      }

      id = R.id.tv_sent_instructions;
      CustomFontTextView tvSentInstructions = rootView.findViewById(id);
      if (tvSentInstructions == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomFontTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned views. The root is cast again for the
      // rootView argument.
      return new FragmentEnterOtpMobileMoneyBinding((CustomBackgroundView) rootView, btnLogin,
          cbvEnterOtp, etOtpNumFive, etOtpNumFour, etOtpNumOne, etOtpNumSix, etOtpNumThree,
          etOtpNumTwo, gpbProgressBar, ivLogo, llNumberContainer, llOtpContainer, tvLoginMsg,
          tvSentInstructions, tvTitle);
    }
    // getResourceName turns the int id into its full resource name for the message. id still holds
    // the value set before the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
