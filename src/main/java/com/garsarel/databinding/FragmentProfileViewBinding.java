/*
 * Wraps an inflated profile layout so each of its views can be reached through a typed final field
 * instead of repeated id lookups. Both inflate overloads inflate R.layout.fragment_profile_view
 * and pass the resulting root to bind. Callers can also call bind directly on a view they inflated
 * themselves. bind finds every required child by id, casts the root itself to
 * CustomBackgroundView, and hands everything to the private constructor. A binding is built only
 * after every lookup succeeds, so none of its fields is null; otherwise bind throws an exception
 * naming the first id it could not find.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.emoji.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomBackgroundView;
import com.garsarel.controllers.customViews.CustomFontButton;
import com.garsarel.controllers.customViews.CustomFontTextView;
import com.garsarel.controllers.customViews.CustomToolbarProfile;
import com.garsarel.controllers.customViews.GlobalProgressBar;

/**
 * The constructor is private, so instances come only from bind, directly or through inflate.
 */
public final class FragmentProfileViewBinding implements ViewBinding {
  /**
   * The layout root, kept private and returned by getRoot as the ViewBinding contract requires.
   */
  @NonNull
  private final CustomBackgroundView rootView;

  @NonNull
  public final CustomFontButton btnCompleteProfile;

  /**
   * Declared as a text view rather than a button, so bind needs the view under btn_logout to be a
   * CustomFontTextView.
   */
  @NonNull
  public final CustomFontTextView btnLogout;

  /**
   * Holds the same object as rootView, because bind casts the root instead of searching for a
   * child.
   */
  @NonNull
  public final CustomBackgroundView cbvProfileView;

  /**
   * Typed as plain View, so bind accepts a view of any class under this id.
   */
  @NonNull
  public final View dividerHorizontal;

  @NonNull
  public final View dividerHorizontal2;

  @NonNull
  public final View dividerHorizontal3;

  @NonNull
  public final EmojiTextView evCountryFlag;

  @NonNull
  public final GlobalProgressBar gpbProgressBar;

  @NonNull
  public final CustomToolbarProfile tbProfileToolbar;

  @NonNull
  public final CustomFontTextView tvClassLabel;

  @NonNull
  public final CustomFontTextView tvClassValue;

  @NonNull
  public final CustomFontTextView tvCountryLabel;

  @NonNull
  public final CustomFontTextView tvCountryValue;

  @NonNull
  public final CustomFontTextView tvEndDateLabel;

  @NonNull
  public final CustomFontTextView tvEndDateValue;

  @NonNull
  public final CustomFontTextView tvManageSubscription;

  @NonNull
  public final CustomFontTextView tvMobileNumberLabel;

  @NonNull
  public final CustomFontTextView tvMobileNumberValue;

  @NonNull
  public final CustomFontTextView tvParentFullName;

  @NonNull
  public final CustomFontTextView tvParentName;

  @NonNull
  public final CustomFontTextView tvParentPhone;

  @NonNull
  public final CustomFontTextView tvParntPhone;

  @NonNull
  public final CustomFontTextView tvPrivacyPolicy;

  @NonNull
  public final CustomFontTextView tvProfileId;

  @NonNull
  public final CustomFontTextView tvProfileIdLabel;

  @NonNull
  public final CustomFontTextView tvSubscribeLabel;

  @NonNull
  public final CustomFontTextView tvSubscribeValue;

  @NonNull
  public final CustomFontTextView tvTAndC;

  /**
   * Stores each reference as given and checks none of them, relying on bind to have confirmed that
   * every view is present.
   */
  private FragmentProfileViewBinding(@NonNull CustomBackgroundView rootView,
      @NonNull CustomFontButton btnCompleteProfile, @NonNull CustomFontTextView btnLogout,
      @NonNull CustomBackgroundView cbvProfileView, @NonNull View dividerHorizontal,
      @NonNull View dividerHorizontal2, @NonNull View dividerHorizontal3,
      @NonNull EmojiTextView evCountryFlag, @NonNull GlobalProgressBar gpbProgressBar,
      @NonNull CustomToolbarProfile tbProfileToolbar, @NonNull CustomFontTextView tvClassLabel,
      @NonNull CustomFontTextView tvClassValue, @NonNull CustomFontTextView tvCountryLabel,
      @NonNull CustomFontTextView tvCountryValue, @NonNull CustomFontTextView tvEndDateLabel,
      @NonNull CustomFontTextView tvEndDateValue, @NonNull CustomFontTextView tvManageSubscription,
      @NonNull CustomFontTextView tvMobileNumberLabel, @NonNull CustomFontTextView tvMobileNumberValue,
      @NonNull CustomFontTextView tvParentFullName, @NonNull CustomFontTextView tvParentName,
      @NonNull CustomFontTextView tvParentPhone, @NonNull CustomFontTextView tvParntPhone,
      @NonNull CustomFontTextView tvPrivacyPolicy, @NonNull CustomFontTextView tvProfileId,
      @NonNull CustomFontTextView tvProfileIdLabel, @NonNull CustomFontTextView tvSubscribeLabel,
      @NonNull CustomFontTextView tvSubscribeValue, @NonNull CustomFontTextView tvTAndC) {
    this.rootView = rootView;
    this.btnCompleteProfile = btnCompleteProfile;
    this.btnLogout = btnLogout;
    this.cbvProfileView = cbvProfileView;
    this.dividerHorizontal = dividerHorizontal;
    this.dividerHorizontal2 = dividerHorizontal2;
    this.dividerHorizontal3 = dividerHorizontal3;
    this.evCountryFlag = evCountryFlag;
    this.gpbProgressBar = gpbProgressBar;
    this.tbProfileToolbar = tbProfileToolbar;
    this.tvClassLabel = tvClassLabel;
    this.tvClassValue = tvClassValue;
    this.tvCountryLabel = tvCountryLabel;
    this.tvCountryValue = tvCountryValue;
    this.tvEndDateLabel = tvEndDateLabel;
    this.tvEndDateValue = tvEndDateValue;
    this.tvManageSubscription = tvManageSubscription;
    this.tvMobileNumberLabel = tvMobileNumberLabel;
    this.tvMobileNumberValue = tvMobileNumberValue;
    this.tvParentFullName = tvParentFullName;
    this.tvParentName = tvParentName;
    this.tvParentPhone = tvParentPhone;
    this.tvParntPhone = tvParntPhone;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvProfileId = tvProfileId;
    this.tvProfileIdLabel = tvProfileIdLabel;
    this.tvSubscribeLabel = tvSubscribeLabel;
    this.tvSubscribeValue = tvSubscribeValue;
    this.tvTAndC = tvTAndC;
  }

  /**
   * Returns the same view that was passed to bind, which is the one to place in a hierarchy or
   * return as content.
   */
  @Override
  @NonNull
  public CustomBackgroundView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and stays detached, so the
   * caller must add it somewhere.
   */
  @NonNull
  public static FragmentProfileViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is used only to build the root's layout params, and attaching is done
   * separately below. If attachToParent is true, parent must be non-null, because addView is
   * called on it.
   */
  @NonNull
  public static FragmentProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching afterwards makes inflate return the layout root rather than the
    // parent, and bind needs the layout root.
    View root = inflater.inflate(R.layout.fragment_profile_view, parent, false);
    if (attachToParent) {
      // The view is attached before bind runs. If bind then throws, the view stays attached to
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CustomBackgroundView, and each id below must resolve to a view of the
   * declared class. A wrong root class or child class fails with ClassCastException. An absent
   * child leaves the labeled block and reaches the NullPointerException at the end.
   */
  @NonNull
  public static FragmentProfileViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Every successful path returns from inside this block. Leaving it by break is the only way to
    // reach the code after it, and id then holds the lookup that failed.
    missingId: {
      id = R.id.btn_complete_profile;
      // findChildViewById returns null when it finds no view with this id. The typed assignment
      // casts what it finds, so a view of another class under this id throws instead of breaking
      // out.
      CustomFontButton btnCompleteProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnCompleteProfile == null) {
        break missingId;
      }

      // Lookups run in a fixed order and stop at the first miss. For example, if
      // btn_complete_profile exists but btn_logout does not, id stays at R.id.btn_logout and the
      // exception names that id, even if later views are also absent.
      id = R.id.btn_logout;
      CustomFontTextView btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      // The root is not looked up but cast, so this is where a root of another view class throws.
      CustomBackgroundView cbvProfileView = (CustomBackgroundView) rootView;

      id = R.id.divider_horizontal;
      View dividerHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (dividerHorizontal == null) {
        break missingId;
      }

      id = R.id.divider_horizontal2;
      View dividerHorizontal2 = ViewBindings.findChildViewById(rootView, id);
      if (dividerHorizontal2 == null) {
        break missingId;
      }

      id = R.id.divider_horizontal3;
      View dividerHorizontal3 = ViewBindings.findChildViewById(rootView, id);
      if (dividerHorizontal3 == null) {
        break missingId;
      }

      id = R.id.ev_country_flag;
      EmojiTextView evCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (evCountryFlag == null) {
        break missingId;
      }

      id = R.id.gpb_progress_bar;
      GlobalProgressBar gpbProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (gpbProgressBar == null) {
        break missingId;
      }

      id = R.id.tb_profile_toolbar;
      CustomToolbarProfile tbProfileToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tbProfileToolbar == null) {
        break missingId;
      }

      id = R.id.tv_class_label;
      CustomFontTextView tvClassLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvClassLabel == null) {
        break missingId;
      }

      id = R.id.tv_class_value;
      CustomFontTextView tvClassValue = ViewBindings.findChildViewById(rootView, id);
      if (tvClassValue == null) {
        break missingId;
      }

      id = R.id.tv_country_label;
      CustomFontTextView tvCountryLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryLabel == null) {
        break missingId;
      }

      id = R.id.tv_country_value;
      CustomFontTextView tvCountryValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryValue == null) {
        break missingId;
      }

      id = R.id.tv_end_date_label;
      CustomFontTextView tvEndDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDateLabel == null) {
        break missingId;
      }

      id = R.id.tv_end_date_value;
      CustomFontTextView tvEndDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDateValue == null) {
        break missingId;
      }

      id = R.id.tv_manage_subscription;
      CustomFontTextView tvManageSubscription = ViewBindings.findChildViewById(rootView, id);
      if (tvManageSubscription == null) {
        break missingId;
      }

      id = R.id.tv_mobile_number_label;
      CustomFontTextView tvMobileNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNumberLabel == null) {
        break missingId;
      }

      id = R.id.tv_mobile_number_value;
      CustomFontTextView tvMobileNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNumberValue == null) {
        break missingId;
      }

      id = R.id.tv_parent_full_name;
      CustomFontTextView tvParentFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvParentFullName == null) {
        break missingId;
      }

      id = R.id.tv_parent_name;
      CustomFontTextView tvParentName = ViewBindings.findChildViewById(rootView, id);
      if (tvParentName == null) {
        break missingId;
      }

      id = R.id.tv_parent_phone;
      CustomFontTextView tvParentPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvParentPhone == null) {
        break missingId;
      }

      // tv_parnt_phone is a separate id from tv_parent_phone above, and both are required, so the
      // layout must keep both ids.
      id = R.id.tv_parnt_phone;
      CustomFontTextView tvParntPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvParntPhone == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      CustomFontTextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_profile_id;
      CustomFontTextView tvProfileId = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileId == null) {
        break missingId;
      }

      id = R.id.tv_profile_id_label;
      CustomFontTextView tvProfileIdLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileIdLabel == null) {
        break missingId;
      }

      id = R.id.tv_subscribe_label;
      CustomFontTextView tvSubscribeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribeLabel == null) {
        break missingId;
      }

      id = R.id.tv_subscribe_value;
      CustomFontTextView tvSubscribeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribeValue == null) {
        break missingId;
      }

      id = R.id.tv_t_and_c;
      CustomFontTextView tvTAndC = ViewBindings.findChildViewById(rootView, id);
      if (tvTAndC == null) {
        break missingId;
      }

      // rootView is cast again here, giving the same object as cbvProfileView. The arguments must
      // follow the constructor's parameter order. Long runs of them share the CustomFontTextView
      // type, so a swap would still compile but bind views to the wrong fields.
      return new FragmentProfileViewBinding((CustomBackgroundView) rootView, btnCompleteProfile,
          btnLogout, cbvProfileView, dividerHorizontal, dividerHorizontal2, dividerHorizontal3,
          evCountryFlag, gpbProgressBar, tbProfileToolbar, tvClassLabel, tvClassValue,
          tvCountryLabel, tvCountryValue, tvEndDateLabel, tvEndDateValue, tvManageSubscription,
          tvMobileNumberLabel, tvMobileNumberValue, tvParentFullName, tvParentName, tvParentPhone,
          tvParntPhone, tvPrivacyPolicy, tvProfileId, tvProfileIdLabel, tvSubscribeLabel,
          tvSubscribeValue, tvTAndC);
    }
    // Reached only after a break. getResourceName turns the numeric id into its package:type/entry
    // name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull result true for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
