/*
 * Gives typed access to the views of the fragment_mobile_money layout: payment edit texts, a
 * payment spinner, a toolbar, a progress bar, text views and a button. inflate creates the tree
 * from the layout and hands its root to bind. bind finds eleven children by id, takes the root
 * itself as mobileMoneyRoot, and passes all of them to the private constructor. The object keeps
 * only these final references. A missing child makes bind throw a NullPointerException with that
 * child's resource name.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.emoji.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomBackgroundView;
import com.garsarel.controllers.customViews.CustomFontButton;
import com.garsarel.controllers.customViews.CustomFontTextView;
import com.garsarel.controllers.customViews.CustomPaymentEditText;
import com.garsarel.controllers.customViews.CustomPaymentSpinner;
import com.garsarel.controllers.customViews.CustomToolbar;
import com.garsarel.controllers.customViews.GlobalProgressBar;

public final class FragmentMobileMoneyBinding implements ViewBinding {
  /**
   * The root view; mobileMoneyRoot refers to this same object.
   */
  @NonNull
  private final CustomBackgroundView rootView;

  @NonNull
  public final CustomFontTextView customFontTextView;

  @NonNull
  public final EmojiTextView evCountryFlagMain;

  @NonNull
  public final CustomPaymentEditText mobileMoneyAgentId;

  @NonNull
  public final CustomFontTextView mobileMoneyCancel;

  @NonNull
  public final CustomPaymentEditText mobileMoneyEmail;

  @NonNull
  public final CustomFontButton mobileMoneyInitiatePayment;

  @NonNull
  public final CustomPaymentEditText mobileMoneyMobileNumber;

  @NonNull
  public final GlobalProgressBar mobileMoneyProgressBar;

  @NonNull
  public final CustomPaymentSpinner mobileMoneyProviders;

  /**
   * Filled by casting the root in bind, not by an id lookup, so it is the same view getRoot
   * returns.
   */
  @NonNull
  public final CustomBackgroundView mobileMoneyRoot;

  @NonNull
  public final CustomToolbar mobileMoneyToolbar;

  @NonNull
  public final CustomFontTextView tvLabel;

  /**
   * Takes the root and the twelve child references in field order and stores them. bind has
   * already rejected nulls before calling it.
   */
  private FragmentMobileMoneyBinding(@NonNull CustomBackgroundView rootView,
      @NonNull CustomFontTextView customFontTextView, @NonNull EmojiTextView evCountryFlagMain,
      @NonNull CustomPaymentEditText mobileMoneyAgentId,
      @NonNull CustomFontTextView mobileMoneyCancel, @NonNull CustomPaymentEditText mobileMoneyEmail,
      @NonNull CustomFontButton mobileMoneyInitiatePayment,
      @NonNull CustomPaymentEditText mobileMoneyMobileNumber,
      @NonNull GlobalProgressBar mobileMoneyProgressBar,
      @NonNull CustomPaymentSpinner mobileMoneyProviders,
      @NonNull CustomBackgroundView mobileMoneyRoot, @NonNull CustomToolbar mobileMoneyToolbar,
      @NonNull CustomFontTextView tvLabel) {
    this.rootView = rootView;
    this.customFontTextView = customFontTextView;
    this.evCountryFlagMain = evCountryFlagMain;
    this.mobileMoneyAgentId = mobileMoneyAgentId;
    this.mobileMoneyCancel = mobileMoneyCancel;
    this.mobileMoneyEmail = mobileMoneyEmail;
    this.mobileMoneyInitiatePayment = mobileMoneyInitiatePayment;
    this.mobileMoneyMobileNumber = mobileMoneyMobileNumber;
    this.mobileMoneyProgressBar = mobileMoneyProgressBar;
    this.mobileMoneyProviders = mobileMoneyProviders;
    this.mobileMoneyRoot = mobileMoneyRoot;
    this.mobileMoneyToolbar = mobileMoneyToolbar;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public CustomBackgroundView getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and with no parent, so the layout's root gets no layout parameters from a
   * parent.
   */
  @NonNull
  public static FragmentMobileMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMobileMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters. The false argument keeps the returned
    // view as the inflated root and leaves attaching to the check below.
    View root = inflater.inflate(R.layout.fragment_mobile_money, parent, false);
    // Attaching is done here rather than by the inflater. A null parent with attachToParent true
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in a fixed order and reports only the first missing one. If
   * mobile_money_email and tvLabel are both absent, the message names mobile_money_email.
   */
  @NonNull
  public static FragmentMobileMoneyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the failing id.
      id = R.id.customFontTextView;
      CustomFontTextView customFontTextView = rootView.findViewById(id);
      if (customFontTextView == null) {
        break missingId;
      }

      id = R.id.evCountryFlagMain;
      EmojiTextView evCountryFlagMain = rootView.findViewById(id);
      if (evCountryFlagMain == null) {
        break missingId;
      }

      id = R.id.mobile_money_agent_id;
      CustomPaymentEditText mobileMoneyAgentId = rootView.findViewById(id);
      if (mobileMoneyAgentId == null) {
        break missingId;
      }

      id = R.id.mobile_money_cancel;
      CustomFontTextView mobileMoneyCancel = rootView.findViewById(id);
      if (mobileMoneyCancel == null) {
        break missingId;
      }

      id = R.id.mobile_money_email;
      CustomPaymentEditText mobileMoneyEmail = rootView.findViewById(id);
      if (mobileMoneyEmail == null) {
        break missingId;
      }

      id = R.id.mobile_money_initiate_payment;
      CustomFontButton mobileMoneyInitiatePayment = rootView.findViewById(id);
      if (mobileMoneyInitiatePayment == null) {
        break missingId;
      }

      id = R.id.mobile_money_mobile_number;
      CustomPaymentEditText mobileMoneyMobileNumber = rootView.findViewById(id);
      if (mobileMoneyMobileNumber == null) {
        break missingId;
      }

      id = R.id.mobile_money_progress_bar;
      GlobalProgressBar mobileMoneyProgressBar = rootView.findViewById(id);
      if (mobileMoneyProgressBar == null) {
        break missingId;
      }

      id = R.id.mobile_money_providers;
      CustomPaymentSpinner mobileMoneyProviders = rootView.findViewById(id);
      if (mobileMoneyProviders == null) {
        break missingId;
      }

      // The root is cast here, between the spinner and toolbar lookups. A root that is not a
      // CustomBackgroundView therefore throws ClassCastException only after the first nine lookups
      // succeed, and a missing earlier child is reported first.
      CustomBackgroundView mobileMoneyRoot = (CustomBackgroundView) rootView;

      id = R.id.mobile_money_toolbar;
      CustomToolbar mobileMoneyToolbar = rootView.findViewById(id);
      if (mobileMoneyToolbar == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      CustomFontTextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument; it is the same object as
      // mobileMoneyRoot.
      return new FragmentMobileMoneyBinding((CustomBackgroundView) rootView, customFontTextView,
          evCountryFlagMain, mobileMoneyAgentId, mobileMoneyCancel, mobileMoneyEmail,
          mobileMoneyInitiatePayment, mobileMoneyMobileNumber, mobileMoneyProgressBar,
          mobileMoneyProviders, mobileMoneyRoot, mobileMoneyToolbar, tvLabel);
    }
    // Looks up the resource name for the id left by the failing check, to build the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
