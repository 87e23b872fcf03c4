/*
 * Binds the fragment_user layout, a form whose root is a ScrollView, to typed fields for its
 * buttons, password input, class spinner, country picker pieces and their label and error texts.
 * Callers reach bind either directly or through inflate, and bind looks up every child in a fixed
 * order before calling the private constructor. Three of the fields are not views but nested
 * bindings: the views found under cet_email, cet_first_name and cet_last_name are each handed to
 * the bind method of their own binding class. Any absent child makes bind throw with that child's
 * resource name.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomFontButton;
import com.garsarel.controllers.customViews.CustomFontEditText;
import com.garsarel.controllers.customViews.CustomFontTextView;
import com.garsarel.controllers.customViews.CustomSpinner;

public final class FragmentUserBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the passed view to ScrollView, so the layout's root must
   * be one.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CustomFontTextView btnCancel;

  @NonNull
  public final CustomFontButton btnNext;

  /**
   * Nested binding for the included email field rather than a plain view, so the views inside that
   * include are reached through this object.
   */
  @NonNull
  public final CustomEmailEditTextBinding cetEmail;

  @NonNull
  public final CustomEditTextBinding cetFirstName;

  @NonNull
  public final CustomEditTextBinding cetLastName;

  @NonNull
  public final ConstraintLayout cpsCountry;

  @NonNull
  public final CustomFontEditText etPassword;

  @NonNull
  public final EmojiTextView evCountryFlagMain;

  @NonNull
  public final CustomSpinner spClass;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final CustomFontTextView tvClassError;

  @NonNull
  public final CustomFontTextView tvClassLabel;

  @NonNull
  public final CustomFontTextView tvCountryError;

  @NonNull
  public final CustomFontTextView tvCountryLabel;

  @NonNull
  public final CustomFontTextView tvCountryName;

  @NonNull
  public final CustomFontTextView tvPasswordError;

  @NonNull
  public final CustomFontTextView tvPasswordLabel;

  private FragmentUserBinding(@NonNull ScrollView rootView, @NonNull CustomFontTextView btnCancel,
      @NonNull CustomFontButton btnNext, @NonNull CustomEmailEditTextBinding cetEmail,
      @NonNull CustomEditTextBinding cetFirstName, @NonNull CustomEditTextBinding cetLastName,
      @NonNull ConstraintLayout cpsCountry, @NonNull CustomFontEditText etPassword,
      @NonNull EmojiTextView evCountryFlagMain, @NonNull CustomSpinner spClass,
      @NonNull TextInputLayout tilPassword, @NonNull CustomFontTextView tvClassError,
      @NonNull CustomFontTextView tvClassLabel, @NonNull CustomFontTextView tvCountryError,
      @NonNull CustomFontTextView tvCountryLabel, @NonNull CustomFontTextView tvCountryName,
      @NonNull CustomFontTextView tvPasswordError, @NonNull CustomFontTextView tvPasswordLabel) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnNext = btnNext;
    this.cetEmail = cetEmail;
    this.cetFirstName = cetFirstName;
    this.cetLastName = cetLastName;
    this.cpsCountry = cpsCountry;
    this.etPassword = etPassword;
    this.evCountryFlagMain = evCountryFlagMain;
    this.spClass = spClass;
    this.tilPassword = tilPassword;
    this.tvClassError = tvClassError;
    this.tvClassLabel = tvClassLabel;
    this.tvCountryError = tvCountryError;
    this.tvCountryLabel = tvCountryLabel;
    this.tvCountryName = tvCountryName;
    this.tvPasswordError = tvPasswordError;
    this.tvPasswordLabel = tvPasswordLabel;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument inflate with no parent and no attach.
   */
  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true needs a non-null parent, since parent.addView is then called on it.
   */
  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; after a break it is the id reported in the exception.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      CustomFontTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_next;
      CustomFontButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cet_email;
      // Found as a plain View because the nested binding decides how it is read. The null check
      // comes first so that bind below is only called once the view is known to exist.
      View cetEmail = ViewBindings.findChildViewById(rootView, id);
      if (cetEmail == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so if a later child is absent this nested binding is
      // built and then dropped when the exception is thrown.
      CustomEmailEditTextBinding binding_cetEmail = CustomEmailEditTextBinding.bind(cetEmail);

      id = R.id.cet_first_name;
      View cetFirstName = ViewBindings.findChildViewById(rootView, id);
      if (cetFirstName == null) {
        break missingId;
      }
      // Both name fields use the same binding class, bound to two different views found by
      // distinct ids.
      CustomEditTextBinding binding_cetFirstName = CustomEditTextBinding.bind(cetFirstName);

      id = R.id.cet_last_name;
      View cetLastName = ViewBindings.findChildViewById(rootView, id);
      if (cetLastName == null) {
        break missingId;
      }
      CustomEditTextBinding binding_cetLastName = CustomEditTextBinding.bind(cetLastName);

      id = R.id.cps_country;
      ConstraintLayout cpsCountry = ViewBindings.findChildViewById(rootView, id);
      if (cpsCountry == null) {
        break missingId;
      }

      id = R.id.et_password;
      CustomFontEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.ev_country_flag_main;
      EmojiTextView evCountryFlagMain = ViewBindings.findChildViewById(rootView, id);
      if (evCountryFlagMain == null) {
        break missingId;
      }

      id = R.id.sp_class;
      CustomSpinner spClass = ViewBindings.findChildViewById(rootView, id);
      if (spClass == null) {
        break missingId;
      }

      id = R.id.til_password;
      TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }

      id = R.id.tv_class_error;
      CustomFontTextView tvClassError = ViewBindings.findChildViewById(rootView, id);
      if (tvClassError == null) {
        break missingId;
      }

      id = R.id.tv_class_label;
      CustomFontTextView tvClassLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvClassLabel == null) {
        break missingId;
      }

      id = R.id.tv_country_error;
      CustomFontTextView tvCountryError = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryError == null) {
        break missingId;
      }

      id = R.id.tv_country_label;
      CustomFontTextView tvCountryLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryLabel == null) {
        break missingId;
      }

      id = R.id.tv_country_name;
      CustomFontTextView tvCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryName == null) {
        break missingId;
      }

      id = R.id.tv_password_error;
      CustomFontTextView tvPasswordError = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordError == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all seventeen child lookups succeeded.
      id = R.id.tv_password_label;
      CustomFontTextView tvPasswordLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordLabel == null) {
        break missingId;
      }

      // The three nested bindings are passed in place of the views they were built from, matching
      // the constructor's parameter types.
      return new FragmentUserBinding((ScrollView) rootView, btnCancel, btnNext, binding_cetEmail,
          binding_cetFirstName, binding_cetLastName, cpsCountry, etPassword, evCountryFlagMain,
          spClass, tilPassword, tvClassError, tvClassLabel, tvCountryError, tvCountryLabel,
          tvCountryName, tvPasswordError, tvPasswordLabel);
    }
    // Example: if til_password is absent, the nine earlier lookups succeed, id holds
    // R.id.til_password, and the message ends with a resource name ending in id/til_password.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
