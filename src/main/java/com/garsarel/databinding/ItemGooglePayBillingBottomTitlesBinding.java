package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomFontTextView;

public final class ItemGooglePayBillingBottomTitlesBinding implements ViewBinding {
  /**
   * The same object as card: bind casts one root view and passes it for both parameters.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView imageView6;

  /**
   * A LinearLayout in this layout, while the methods_layout id in item_choose_payment_mode is
   * bound as a ConstraintLayout; each class casts to the type its own layout uses.
   */
  @NonNull
  public final LinearLayout methodsLayout;

  @NonNull
  public final CustomFontTextView tvCard;

  @NonNull
  public final CustomFontTextView tvMobileMoney;

  @NonNull
  public final CustomFontTextView tvPaypal;

  @NonNull
  public final CustomFontTextView tvTitle;

  @NonNull
  public final View view6;

  /**
   * Private, so instances come only from bind after all seven children have been found.
   */
  private ItemGooglePayBillingBottomTitlesBinding(@NonNull CardView rootView,
      @NonNull CardView card, @NonNull ImageView imageView6, @NonNull LinearLayout methodsLayout,
      @NonNull CustomFontTextView tvCard, @NonNull CustomFontTextView tvMobileMoney,
      @NonNull CustomFontTextView tvPaypal, @NonNull CustomFontTextView tvTitle,
      @NonNull View view6) {
    this.rootView = rootView;
    this.card = card;
    this.imageView6 = imageView6;
    this.methodsLayout = methodsLayout;
    this.tvCard = tvCard;
    this.tvMobileMoney = tvMobileMoney;
    this.tvPaypal = tvPaypal;
    this.tvTitle = tvTitle;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGooglePayBillingBottomTitlesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGooglePayBillingBottomTitlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below makes bind work on the card root in both cases;
    // if attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.item_google_pay_billing_bottom_titles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGooglePayBillingBottomTitlesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // The card is the root itself and is not looked up; a root that is not a CardView fails here
      // with ClassCastException.
      CardView card = (CardView) rootView;

      // Each lookup searches below rootView and yields null when the id is absent, which breaks
      // out with id set to that view.
      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.methods_layout;
      LinearLayout methodsLayout = ViewBindings.findChildViewById(rootView, id);
      if (methodsLayout == null) {
        break missingId;
      }

      id = R.id.tv_card;
      CustomFontTextView tvCard = ViewBindings.findChildViewById(rootView, id);
      if (tvCard == null) {
        break missingId;
      }

      // Checked after tv_card, so if both are missing the message names tv_card, not
      // tv_mobile_money.
      id = R.id.tv_mobile_money;
      CustomFontTextView tvMobileMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileMoney == null) {
        break missingId;
      }

      id = R.id.tv_paypal;
      CustomFontTextView tvPaypal = ViewBindings.findChildViewById(rootView, id);
      if (tvPaypal == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeed.
      return new ItemGooglePayBillingBottomTitlesBinding((CardView) rootView, card, imageView6,
          methodsLayout, tvCard, tvMobileMoney, tvPaypal, tvTitle, view6);
    }
    // Converts the int id stored at the break into its "package:id/name" form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
