/*
 * Gives typed access to the views of the item_choose_payment_mode layout, whose root is a
 * LinearLayout holding icons, a divider, a ConstraintLayout and several text labels. Both inflate
 * overloads end in bind, and bind can also be called directly on a view that is already inflated.
 * bind looks up each required child by id and builds an instance only when all of them are found;
 * otherwise it throws and names the first id it could not find. Every reference is final, so an
 * instance stays tied to one view tree.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomFontTextView;

public final class ItemChoosePaymentModeBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same root object here and as clPaymentMode, so the two
   * fields always refer to one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clPaymentMode;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivPaymentModeIcon;

  @NonNull
  public final AppCompatImageView ivSelect;

  /**
   * Typed ConstraintLayout in this layout; if the view with this id has another class, the
   * assignment in bind fails with ClassCastException instead of returning null.
   */
  @NonNull
  public final ConstraintLayout methodsLayout;

  @NonNull
  public final CustomFontTextView tvBankTransfer;

  @NonNull
  public final CustomFontTextView tvCard;

  @NonNull
  public final CustomFontTextView tvCardAlt;

  @NonNull
  public final CustomFontTextView tvMomo;

  @NonNull
  public final CustomFontTextView tvPaymentMode;

  @NonNull
  public final CustomFontTextView tvUssd;

  /**
   * Private, so an instance can only come from bind, after every lookup has succeeded.
   */
  private ItemChoosePaymentModeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clPaymentMode, @NonNull View divider,
      @NonNull AppCompatImageView ivPaymentModeIcon, @NonNull AppCompatImageView ivSelect,
      @NonNull ConstraintLayout methodsLayout, @NonNull CustomFontTextView tvBankTransfer,
      @NonNull CustomFontTextView tvCard, @NonNull CustomFontTextView tvCardAlt,
      @NonNull CustomFontTextView tvMomo, @NonNull CustomFontTextView tvPaymentMode,
      @NonNull CustomFontTextView tvUssd) {
    this.rootView = rootView;
    this.clPaymentMode = clPaymentMode;
    this.divider = divider;
    this.ivPaymentModeIcon = ivPaymentModeIcon;
    this.ivSelect = ivSelect;
    this.methodsLayout = methodsLayout;
    this.tvBankTransfer = tvBankTransfer;
    this.tvCard = tvCard;
    this.tvCardAlt = tvCardAlt;
    this.tvMomo = tvMomo;
    this.tvPaymentMode = tvPaymentMode;
    this.tvUssd = tvUssd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChoosePaymentModeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the root's
    // layout_* attributes are not applied until something adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoosePaymentModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view afterwards, so bind receives the layout root
    // and not the parent. The parent still supplies LayoutParams. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_choose_payment_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoosePaymentModeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out past the return to the throw below, with id still set to the
    // view that was missing.
    missingId: {
      // The root needs no lookup and is used as it is; a root of another type fails here with
      // ClassCastException before any id is checked.
      LinearLayout clPaymentMode = (LinearLayout) rootView;

      id = R.id.divider;
      // findChildViewById searches the views under rootView and returns null when none has this
      // id.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_payment_mode_icon;
      AppCompatImageView ivPaymentModeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentModeIcon == null) {
        break missingId;
      }

      id = R.id.iv_select;
      AppCompatImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.methods_layout;
      ConstraintLayout methodsLayout = ViewBindings.findChildViewById(rootView, id);
      if (methodsLayout == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so only the first gap is reported: if both tv_card and
      // tv_ussd are absent, the message names tv_card.
      id = R.id.tv_bank_transfer;
      CustomFontTextView tvBankTransfer = ViewBindings.findChildViewById(rootView, id);
      if (tvBankTransfer == null) {
        break missingId;
      }

      id = R.id.tv_card;
      CustomFontTextView tvCard = ViewBindings.findChildViewById(rootView, id);
      if (tvCard == null) {
        break missingId;
      }

      id = R.id.tv_card_alt;
      CustomFontTextView tvCardAlt = ViewBindings.findChildViewById(rootView, id);
      if (tvCardAlt == null) {
        break missingId;
      }

      id = R.id.tv_momo;
      CustomFontTextView tvMomo = ViewBindings.findChildViewById(rootView, id);
      if (tvMomo == null) {
        break missingId;
      }

      id = R.id.tv_payment_mode;
      CustomFontTextView tvPaymentMode = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMode == null) {
        break missingId;
      }

      id = R.id.tv_ussd;
      CustomFontTextView tvUssd = ViewBindings.findChildViewById(rootView, id);
      if (tvUssd == null) {
        break missingId;
      }

      return new ItemChoosePaymentModeBinding((LinearLayout) rootView, clPaymentMode, divider,
          ivPaymentModeIcon, ivSelect, methodsLayout, tvBankTransfer, tvCard, tvCardAlt, tvMomo,
          tvPaymentMode, tvUssd);
    }
    // getResourceName turns the int back into its full "package:id/name" form, so the message
    // names the id as it appears in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
