/*
 * Binds the fragment_create_password layout to typed final fields: the create button, the form
 * container, two password inputs, the progress bar, seven image views and seven text views for
 * labels, errors and titles. Either inflate overload inflates the layout and passes its root to
 * bind. bind resolves all nineteen children in a fixed order and builds the binding only if every
 * one is present. The fields are final, so a binding always refers to the views of the one tree it
 * was built from.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomFontButton;
import com.garsarel.controllers.customViews.CustomFontEditText;
import com.garsarel.controllers.customViews.CustomFontTextView;
import com.garsarel.controllers.customViews.GlobalProgressBar;

public final class FragmentCreatePasswordBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as a ConstraintLayout;
   * bind obtains it by casting the view it is given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomFontButton btnCreatePassword;

  /**
   * A ConstraintLayout found below the root, distinct from rootView even though both have the same
   * type.
   */
  @NonNull
  public final ConstraintLayout clFormContainer;

  /**
   * The two password inputs and their label and error views are bound as separate fields; nothing
   * in this class links an input to its error text.
   */
  @NonNull
  public final CustomFontEditText etConfirmPassword;

  @NonNull
  public final CustomFontEditText etPassword;

  /**
   * Each binding looks up gpb_progress_bar only inside its own root, so this field holds the
   * instance in this layout's tree, not one from another screen.
   */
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
  public final CustomFontTextView tvConfirmPasswordError;

  @NonNull
  public final CustomFontTextView tvConfirmPasswordLabel;

  @NonNull
  public final CustomFontTextView tvLoginMsg;

  @NonNull
  public final CustomFontTextView tvLoveLearning;

  @NonNull
  public final CustomFontTextView tvPasswordError;

  @NonNull
  public final CustomFontTextView tvPasswordLabel;

  @NonNull
  public final CustomFontTextView tvScreenTitle;

  private FragmentCreatePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomFontButton btnCreatePassword, @NonNull ConstraintLayout clFormContainer,
      @NonNull CustomFontEditText etConfirmPassword, @NonNull CustomFontEditText etPassword,
      @NonNull GlobalProgressBar gpbProgressBar, @NonNull ImageView ivBottle,
      @NonNull ImageView ivDna, @NonNull ImageView ivLogo, @NonNull ImageView ivPlusMinus,
      @NonNull ImageView ivRandom, @NonNull ImageView ivSaturn,
      @NonNull ImageView ivSplashCustomBg, @NonNull CustomFontTextView tvConfirmPasswordError,
      @NonNull CustomFontTextView tvConfirmPasswordLabel, @NonNull CustomFontTextView tvLoginMsg,
      @NonNull CustomFontTextView tvLoveLearning, @NonNull CustomFontTextView tvPasswordError,
      @NonNull CustomFontTextView tvPasswordLabel, @NonNull CustomFontTextView tvScreenTitle) {
    this.rootView = rootView;
    this.btnCreatePassword = btnCreatePassword;
    this.clFormContainer = clFormContainer;
    this.etConfirmPassword = etConfirmPassword;
    this.etPassword = etPassword;
    this.gpbProgressBar = gpbProgressBar;
    this.ivBottle = ivBottle;
    this.ivDna = ivDna;
    this.ivLogo = ivLogo;
    this.ivPlusMinus = ivPlusMinus;
    this.ivRandom = ivRandom;
    this.ivSaturn = ivSaturn;
    this.ivSplashCustomBg = ivSplashCustomBg;
    this.tvConfirmPasswordError = tvConfirmPasswordError;
    this.tvConfirmPasswordLabel = tvConfirmPasswordLabel;
    this.tvLoginMsg = tvLoginMsg;
    this.tvLoveLearning = tvLoveLearning;
    this.tvPasswordError = tvPasswordError;
    this.tvPasswordLabel = tvPasswordLabel;
    this.tvScreenTitle = tvScreenTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes yield no LayoutParams until the caller adds the
   * view to a container.
   */
  @NonNull
  public static FragmentCreatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while not attaching lets it generate the root's layout params; the attach
    // is done below. attachToParent true with a null parent makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_create_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreatePasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The nineteen lookups follow field order, and each one overwrites id before searching, so
      // at any break id names the view just missed. For example, with iv_dna and tv_screen_title
      // both absent, the block exits at iv_dna and the message names only iv_dna; later views are
      // never checked.
      id = R.id.btn_create_password;
      // The generic result is cast to CustomFontButton on assignment. A view of another class
      // under this id therefore throws ClassCastException instead of taking the missing-id path.
      CustomFontButton btnCreatePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnCreatePassword == null) {
        break missingId;
      }

      id = R.id.cl_form_container;
      ConstraintLayout clFormContainer = ViewBindings.findChildViewById(rootView, id);
      if (clFormContainer == null) {
        break missingId;
      }

      id = R.id.et_confirm_password;
      CustomFontEditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.et_password;
      CustomFontEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.gpb_progress_bar;
      GlobalProgressBar gpbProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (gpbProgressBar == null) {
        break missingId;
      }

      id = R.id.iv_bottle;
      ImageView ivBottle = ViewBindings.findChildViewById(rootView, id);
      if (ivBottle == null) {
        break missingId;
      }

      id = R.id.iv_dna;
      ImageView ivDna = ViewBindings.findChildViewById(rootView, id);
      if (ivDna == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_plus_minus;
      ImageView ivPlusMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlusMinus == null) {
        break missingId;
      }

      id = R.id.iv_random;
      ImageView ivRandom = ViewBindings.findChildViewById(rootView, id);
      if (ivRandom == null) {
        break missingId;
      }

      id = R.id.iv_saturn;
      ImageView ivSaturn = ViewBindings.findChildViewById(rootView, id);
      if (ivSaturn == null) {
        break missingId;
      }

      id = R.id.iv_splash_custom_bg;
      ImageView ivSplashCustomBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSplashCustomBg == null) {
        break missingId;
      }

      id = R.id.tv_confirm_password_error;
      CustomFontTextView tvConfirmPasswordError = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmPasswordError == null) {
        break missingId;
      }

      id = R.id.tv_confirm_password_label;
      CustomFontTextView tvConfirmPasswordLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmPasswordLabel == null) {
        break missingId;
      }

      id = R.id.tv_login_msg;
      CustomFontTextView tvLoginMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginMsg == null) {
        break missingId;
      }

      id = R.id.tv_love_learning;
      CustomFontTextView tvLoveLearning = ViewBindings.findChildViewById(rootView, id);
      if (tvLoveLearning == null) {
        break missingId;
      }

      id = R.id.tv_password_error;
      CustomFontTextView tvPasswordError = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordError == null) {
        break missingId;
      }

      id = R.id.tv_password_label;
      CustomFontTextView tvPasswordLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordLabel == null) {
        break missingId;
      }

      id = R.id.tv_screen_title;
      CustomFontTextView tvScreenTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenTitle == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeed; the root cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new FragmentCreatePasswordBinding((ConstraintLayout) rootView, btnCreatePassword,
          clFormContainer, etConfirmPassword, etPassword, gpbProgressBar, ivBottle, ivDna, ivLogo,
          ivPlusMinus, ivRandom, ivSaturn, ivSplashCustomBg, tvConfirmPasswordError,
          tvConfirmPasswordLabel, tvLoginMsg, tvLoveLearning, tvPasswordError, tvPasswordLabel,
          tvScreenTitle);
    }
    // id still holds the last value assigned before the break, so the message names exactly the
    // first absent view, using the package:id/name form returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
