/*
 * Gives typed access to the fragment_bank_transfer layout, whose root is a CustomBackgroundView,
 * through twenty-one final view fields. inflate builds the tree and hands its root to bind. bind
 * finds twenty of those views by id beneath the root and fills background by casting the root
 * itself, then calls the private constructor. Any missing id aborts bind with a
 * NullPointerException naming that id, so a partly filled binding is never returned.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomBackgroundView;
import com.garsarel.controllers.customViews.CustomFontButton;
import com.garsarel.controllers.customViews.CustomFontTextView;
import com.garsarel.controllers.customViews.CustomToolbar;
import com.garsarel.controllers.customViews.GlobalProgressBar;

public final class FragmentBankTransferBinding implements ViewBinding {
  /**
   * Holds the layout root, the same instance as the public background field, since both come from
   * rootView in bind.
   */
  @NonNull
  private final CustomBackgroundView rootView;

  @NonNull
  public final RecyclerView accountHolderRv;

  /**
   * Filled without an id lookup, because it is the root view. It and getRoot() therefore return
   * one instance, and changes made through either are seen through the other.
   */
  @NonNull
  public final CustomBackgroundView background;

  @NonNull
  public final CustomFontButton btnCopy;

  @NonNull
  public final LinearLayout btnCopySms;

  @NonNull
  public final CustomFontTextView btnEmail;

  @NonNull
  public final CustomFontButton btnSendSms;

  @NonNull
  public final CustomFontTextView btnWhatsapp;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CheckBox cbMadePayment;

  @NonNull
  public final CustomFontTextView customFontTextView15;

  @NonNull
  public final CustomFontTextView customFontTextView16;

  @NonNull
  public final CustomFontTextView customFontTextView17;

  @NonNull
  public final CustomFontTextView customFontTextView18;

  @NonNull
  public final CustomFontTextView customFontTextView19;

  @NonNull
  public final CustomToolbar customToolbar;

  @NonNull
  public final GlobalProgressBar gpbProgressBar;

  @NonNull
  public final ScrollView scrollView3;

  @NonNull
  public final CustomFontTextView tvAccountName;

  /**
   * view3, view4 and view5 are typed as plain View, so any element class under these ids satisfies
   * the lookup; only their presence is enforced.
   */
  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  /**
   * Reached only from bind after every lookup has succeeded. rootView and background receive the
   * same reference.
   */
  private FragmentBankTransferBinding(@NonNull CustomBackgroundView rootView,
      @NonNull RecyclerView accountHolderRv, @NonNull CustomBackgroundView background,
      @NonNull CustomFontButton btnCopy, @NonNull LinearLayout btnCopySms,
      @NonNull CustomFontTextView btnEmail, @NonNull CustomFontButton btnSendSms,
      @NonNull CustomFontTextView btnWhatsapp, @NonNull CardView cardView2,
      @NonNull CheckBox cbMadePayment, @NonNull CustomFontTextView customFontTextView15,
      @NonNull CustomFontTextView customFontTextView16,
      @NonNull CustomFontTextView customFontTextView17,
      @NonNull CustomFontTextView customFontTextView18,
      @NonNull CustomFontTextView customFontTextView19, @NonNull CustomToolbar customToolbar,
      @NonNull GlobalProgressBar gpbProgressBar, @NonNull ScrollView scrollView3,
      @NonNull CustomFontTextView tvAccountName, @NonNull View view3, @NonNull View view4,
      @NonNull View view5) {
    this.rootView = rootView;
    this.accountHolderRv = accountHolderRv;
    this.background = background;
    this.btnCopy = btnCopy;
    this.btnCopySms = btnCopySms;
    this.btnEmail = btnEmail;
    this.btnSendSms = btnSendSms;
    this.btnWhatsapp = btnWhatsapp;
    this.cardView2 = cardView2;
    this.cbMadePayment = cbMadePayment;
    this.customFontTextView15 = customFontTextView15;
    this.customFontTextView16 = customFontTextView16;
    this.customFontTextView17 = customFontTextView17;
    this.customFontTextView18 = customFontTextView18;
    this.customFontTextView19 = customFontTextView19;
    this.customToolbar = customToolbar;
    this.gpbProgressBar = gpbProgressBar;
    this.scrollView3 = scrollView3;
    this.tvAccountName = tvAccountName;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public CustomBackgroundView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBankTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment, so the caller must add
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBankTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with a false attach flag lets the inflater size the root for that container
    // while keeping the returned view the layout root. The optional addView below needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_bank_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each found view is cast to its declared local type on assignment. A layout element of a
   * different class under a matching id therefore fails with ClassCastException instead of the
   * NullPointerException thrown below. Example: if cb_made_payment were not a CheckBox, bind would
   * stop there even though the id exists.
   */
  @NonNull
  public static FragmentBankTransferBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.account_holder_rv;
      RecyclerView accountHolderRv = ViewBindings.findChildViewById(rootView, id);
      if (accountHolderRv == null) {
        break missingId;
      }

      // The root is used directly because findChildViewById searches only the descendants of
      // rootView, never rootView itself, so an id lookup could not return it. The cast throws
      // ClassCastException if the root is not a CustomBackgroundView. id is not reassigned here,
      // since this step cannot be reported as a missing view.
      CustomBackgroundView background = (CustomBackgroundView) rootView;

      id = R.id.btn_copy;
      CustomFontButton btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_copy_sms;
      LinearLayout btnCopySms = ViewBindings.findChildViewById(rootView, id);
      if (btnCopySms == null) {
        break missingId;
      }

      id = R.id.btn_email;
      CustomFontTextView btnEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnEmail == null) {
        break missingId;
      }

      id = R.id.btn_send_sms;
      CustomFontButton btnSendSms = ViewBindings.findChildViewById(rootView, id);
      if (btnSendSms == null) {
        break missingId;
      }

      id = R.id.btn_whatsapp;
      CustomFontTextView btnWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (btnWhatsapp == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.cb_made_payment;
      CheckBox cbMadePayment = ViewBindings.findChildViewById(rootView, id);
      if (cbMadePayment == null) {
        break missingId;
      }

      id = R.id.customFontTextView15;
      CustomFontTextView customFontTextView15 = ViewBindings.findChildViewById(rootView, id);
      if (customFontTextView15 == null) {
        break missingId;
      }

      id = R.id.customFontTextView16;
      CustomFontTextView customFontTextView16 = ViewBindings.findChildViewById(rootView, id);
      if (customFontTextView16 == null) {
        break missingId;
      }

      id = R.id.customFontTextView17;
      CustomFontTextView customFontTextView17 = ViewBindings.findChildViewById(rootView, id);
      if (customFontTextView17 == null) {
        break missingId;
      }

      id = R.id.customFontTextView18;
      CustomFontTextView customFontTextView18 = ViewBindings.findChildViewById(rootView, id);
      if (customFontTextView18 == null) {
        break missingId;
      }

      id = R.id.customFontTextView19;
      CustomFontTextView customFontTextView19 = ViewBindings.findChildViewById(rootView, id);
      if (customFontTextView19 == null) {
        break missingId;
      }

      id = R.id.customToolbar;
      CustomToolbar customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.gpb_progress_bar;
      GlobalProgressBar gpbProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (gpbProgressBar == null) {
        break missingId;
      }

      id = R.id.scrollView3;
      ScrollView scrollView3 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView3 == null) {
        break missingId;
      }

      id = R.id.tv_account_name;
      CustomFontTextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter. It is the same reference already passed
      // as background, so the two fields never diverge.
      return new FragmentBankTransferBinding((CustomBackgroundView) rootView, accountHolderRv,
          background, btnCopy, btnCopySms, btnEmail, btnSendSms, btnWhatsapp, cardView2,
          cbMadePayment, customFontTextView15, customFontTextView16, customFontTextView17,
          customFontTextView18, customFontTextView19, customToolbar, gpbProgressBar, scrollView3,
          tvAccountName, view3, view4, view5);
    }
    // getResourceName yields the package:type/entry form, so a missing view5, for example,
    // produces a message ending in id/view5. Only the first missing view is reported, even if
    // several later ones are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
