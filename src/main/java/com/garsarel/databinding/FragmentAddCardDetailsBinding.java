/*
 * Binds the add-card-details payment form: a CustomBackgroundView root holding a pay button, six
 * CustomPaymentEditText inputs, a toolbar, a progress bar and a cancel label. inflate builds the
 * layout and passes its root to bind. bind resolves ten children by resource ID in a fixed order
 * and gives up at the first one it cannot find. As a result, every binding that is constructed has
 * all its fields non-null.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomBackgroundView;
import com.garsarel.controllers.customViews.CustomFontButton;
import com.garsarel.controllers.customViews.CustomFontTextView;
import com.garsarel.controllers.customViews.CustomPaymentEditText;
import com.garsarel.controllers.customViews.CustomToolbar;
import com.garsarel.controllers.customViews.GlobalProgressBar;

public final class FragmentAddCardDetailsBinding implements ViewBinding {
  @NonNull
  private final CustomBackgroundView rootView;

  @NonNull
  public final CustomFontButton btnMakePayment;

  /**
   * This holds the root itself, not a child with its own ID, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final CustomBackgroundView cbvAddCardDetails;

  @NonNull
  public final CustomPaymentEditText cftetAgentId;

  @NonNull
  public final CustomPaymentEditText cftetCardNumber;

  @NonNull
  public final CustomPaymentEditText cftetCvv;

  @NonNull
  public final CustomPaymentEditText cftetEmail;

  @NonNull
  public final CustomPaymentEditText cftetExpDate;

  @NonNull
  public final CustomPaymentEditText cftetNameOnCard;

  @NonNull
  public final CustomToolbar ctbAddCardDetails;

  @NonNull
  public final GlobalProgressBar gpbProgressBar;

  @NonNull
  public final CustomFontTextView tvCancel;

  /**
   * The constructor is private, so instances come only from bind, which has already null-checked
   * every argument.
   */
  private FragmentAddCardDetailsBinding(@NonNull CustomBackgroundView rootView,
      @NonNull CustomFontButton btnMakePayment, @NonNull CustomBackgroundView cbvAddCardDetails,
      @NonNull CustomPaymentEditText cftetAgentId, @NonNull CustomPaymentEditText cftetCardNumber,
      @NonNull CustomPaymentEditText cftetCvv, @NonNull CustomPaymentEditText cftetEmail,
      @NonNull CustomPaymentEditText cftetExpDate, @NonNull CustomPaymentEditText cftetNameOnCard,
      @NonNull CustomToolbar ctbAddCardDetails, @NonNull GlobalProgressBar gpbProgressBar,
      @NonNull CustomFontTextView tvCancel) {
    this.rootView = rootView;
    this.btnMakePayment = btnMakePayment;
    this.cbvAddCardDetails = cbvAddCardDetails;
    this.cftetAgentId = cftetAgentId;
    this.cftetCardNumber = cftetCardNumber;
    this.cftetCvv = cftetCvv;
    this.cftetEmail = cftetEmail;
    this.cftetExpDate = cftetExpDate;
    this.cftetNameOnCard = cftetNameOnCard;
    this.ctbAddCardDetails = ctbAddCardDetails;
    this.gpbProgressBar = gpbProgressBar;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public CustomBackgroundView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters at this point. Adding the root happens after
    // inflation, and only on request.
    View root = inflater.inflate(R.layout.fragment_add_card_details, parent, false);
    // When attachToParent is true, the root becomes the parent's last child. A null parent here
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddCardDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // id is reassigned before each lookup, so at a break it still holds the ID that failed. For
    // example, if btn_make_payment is found but cftet_agent_id is not, the message names
    // cftet_agent_id and the later views are never searched.
    missingId: {
      id = R.id.btn_make_payment;
      // findViewById's generic result is cast to the declared type on assignment. A view with this
      // ID but of another class throws ClassCastException instead of breaking out.
      CustomFontButton btnMakePayment = rootView.findViewById(id);
      if (btnMakePayment == null) {
        break missingId;
      }

      // No null check is needed because this is the root itself. The cast fails with
      // ClassCastException if the layout's root is not a CustomBackgroundView.
      CustomBackgroundView cbvAddCardDetails = (CustomBackgroundView) rootView;

      id = R.id.cftet_agent_id;
      CustomPaymentEditText cftetAgentId = rootView.findViewById(id);
      if (cftetAgentId == null) {
        break missingId;
      }

      id = R.id.cftet_card_number;
      CustomPaymentEditText cftetCardNumber = rootView.findViewById(id);
      if (cftetCardNumber == null) {
        break missingId;
      }

      id = R.id.cftet_cvv;
      CustomPaymentEditText cftetCvv = rootView.findViewById(id);
      if (cftetCvv == null) {
        break missingId;
      }

      id = R.id.cftet_email;
      CustomPaymentEditText cftetEmail = rootView.findViewById(id);
      if (cftetEmail == null) {
        break missingId;
      }

      id = R.id.cftet_exp_date;
      CustomPaymentEditText cftetExpDate = rootView.findViewById(id);
      if (cftetExpDate == null) {
        break missingId;
      }

      id = R.id.cftet_name_on_card;
      CustomPaymentEditText cftetNameOnCard = rootView.findViewById(id);
      if (cftetNameOnCard == null) {
        break missingId;
      }

      id = R.id.ctb_add_card_details;
      CustomToolbar ctbAddCardDetails = rootView.findViewById(id);
      if (ctbAddCardDetails == null) {
        break missingId;
      }

      id = R.id.gpb_progress_bar;
      GlobalProgressBar gpbProgressBar = rootView.findViewById(id);
      if (gpbProgressBar == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      CustomFontTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as cbvAddCardDetails, so both fields point at
      // one view.
      return new FragmentAddCardDetailsBinding((CustomBackgroundView) rootView, btnMakePayment,
          cbvAddCardDetails, cftetAgentId, cftetCardNumber, cftetCvv, cftetEmail, cftetExpDate,
          cftetNameOnCard, ctbAddCardDetails, gpbProgressBar, tvCancel);
    }
    // This is reached only after a break. getResourceName turns the numeric ID into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
