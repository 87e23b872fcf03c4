/*
 * Declares the data binding for the activity_login layout: public final references to its views
 * and one bindable variable, versionString. The setter is abstract and is supplied by a subclass
 * that writes the value into the app version text. The inflate and bind methods pass the
 * activity_login layout id to ViewDataBinding's static helpers, so the data binding library
 * performs inflation and view lookup. The overloads without a component argument fill it in with
 * DataBindingUtil's default component.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;

import com.google.android.material.textfield.TextInputLayout;
import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomFontButton;
import com.garsarel.controllers.customViews.CustomFontEditText;
import com.garsarel.controllers.customViews.CustomFontTextView;
import com.garsarel.controllers.customViews.GlobalProgressBar;
import com.garsarel.controllers.customViews.SendOtpView;

/**
 * Abstract because storing the variable and writing it into views are left to a subclass. This
 * class only holds references and routes inflation.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView appVersion;

  /**
   * A Barrier is a constraint helper, not a visible widget; its position follows the views it
   * references.
   */
  @NonNull
  public final Barrier barrierButton;

  @NonNull
  public final CustomFontButton btnLogin;

  @NonNull
  public final ConstraintLayout clFormContainer;

  @NonNull
  public final ConstraintLayout dpCountry;

  @NonNull
  public final CustomFontEditText etLogin;

  @NonNull
  public final CustomFontEditText etPassword;

  @NonNull
  public final EmojiTextView evCountryFlagMain;

  @NonNull
  public final GlobalProgressBar gpbProgressBar;

  @NonNull
  public final ImageView ivBottle;

  @NonNull
  public final ImageView ivDna;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivPlusMinus;

  @NonNull
  public final ImageView ivRandom;

  @NonNull
  public final ImageView ivSaturn;

  @NonNull
  public final ImageView ivSplashCustomBg;

  @NonNull
  public final SendOtpView sovLogin;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final CustomFontTextView tvEnterMobileNumber;

  @NonNull
  public final CustomFontTextView tvLoginError;

  @NonNull
  public final CustomFontTextView tvLoginMsg;

  @NonNull
  public final CustomFontTextView tvLoveLearning;

  @NonNull
  public final CustomFontTextView tvPasswordLabel;

  @NonNull
  public final CustomFontTextView tvPhoneLabel;

  @NonNull
  public final TextView tvResetPassword;

  @Bindable
  protected String mVersionString;

  /**
   * Receives the views already resolved. _localFieldCount goes straight to ViewDataBinding and
   * tells it how many observable fields the binding tracks.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appVersion, Barrier barrierButton, CustomFontButton btnLogin,
      ConstraintLayout clFormContainer, ConstraintLayout dpCountry, CustomFontEditText etLogin,
      CustomFontEditText etPassword, EmojiTextView evCountryFlagMain,
      GlobalProgressBar gpbProgressBar, ImageView ivBottle, ImageView ivDna, ImageView ivLogo,
      ImageView ivPlusMinus, ImageView ivRandom, ImageView ivSaturn, ImageView ivSplashCustomBg,
      SendOtpView sovLogin, TextInputLayout tilPassword, CustomFontTextView tvEnterMobileNumber,
      CustomFontTextView tvLoginError, CustomFontTextView tvLoginMsg,
      CustomFontTextView tvLoveLearning, CustomFontTextView tvPasswordLabel,
      CustomFontTextView tvPhoneLabel, TextView tvResetPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appVersion = appVersion;
    this.barrierButton = barrierButton;
    this.btnLogin = btnLogin;
    this.clFormContainer = clFormContainer;
    this.dpCountry = dpCountry;
    this.etLogin = etLogin;
    this.etPassword = etPassword;
    this.evCountryFlagMain = evCountryFlagMain;
    this.gpbProgressBar = gpbProgressBar;
    this.ivBottle = ivBottle;
    this.ivDna = ivDna;
    this.ivLogo = ivLogo;
    this.ivPlusMinus = ivPlusMinus;
    this.ivRandom = ivRandom;
    this.ivSaturn = ivSaturn;
    this.ivSplashCustomBg = ivSplashCustomBg;
    this.sovLogin = sovLogin;
    this.tilPassword = tilPassword;
    this.tvEnterMobileNumber = tvEnterMobileNumber;
    this.tvLoginError = tvLoginError;
    this.tvLoginMsg = tvLoginMsg;
    this.tvLoveLearning = tvLoveLearning;
    this.tvPasswordLabel = tvPasswordLabel;
    this.tvPhoneLabel = tvPhoneLabel;
    this.tvResetPassword = tvResetPassword;
  }

  /**
   * A subclass must store the value and also schedule the rebind that shows it. Setting the field
   * alone does not update any view.
   */
  public abstract void setVersionString(@Nullable String versionString);

  @Nullable
  public String getVersionString() {
    // Returns the last value passed to the setter, not the text currently shown. The view only
    // catches up after the pending bindings run.
    return mVersionString;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the process-wide default component from DataBindingUtil, which is null unless the
    // app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the plain view bindings, inflation, attachment and lookup are all done inside
    // ViewDataBinding.inflateInternal using the activity_login layout id.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the next overload passes null and false to inflateInternal.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument overload, with the root detached and without parent layout
    // params.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View view) {
    // view should be the root of an inflated activity_login layout, since the layout id passed on
    // is what tells the library which layout it is binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind(component, view, layoutId). The cast relies on the
    // library returning a binding created for activity_login.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
