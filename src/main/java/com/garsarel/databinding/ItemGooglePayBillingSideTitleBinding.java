package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomFontTextView;

public final class ItemGooglePayBillingSideTitleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The root view itself, the same object rootView holds.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final CustomFontTextView tvCard;

  @NonNull
  public final CustomFontTextView tvTitle;

  @NonNull
  public final View view6;

  /**
   * Private; bind calls it only after every child has been found.
   */
  private ItemGooglePayBillingSideTitleBinding(@NonNull CardView rootView, @NonNull CardView card,
      @NonNull ImageView imageView6, @NonNull CustomFontTextView tvCard,
      @NonNull CustomFontTextView tvTitle, @NonNull View view6) {
    this.rootView = rootView;
    this.card = card;
    this.imageView6 = imageView6;
    this.tvCard = tvCard;
    this.tvTitle = tvTitle;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGooglePayBillingSideTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGooglePayBillingSideTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and then adds the view, so bind receives the card root. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_google_pay_billing_side_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGooglePayBillingSideTitleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // The root is used as the card without any lookup; a root of another type fails here with
      // ClassCastException.
      CardView card = (CardView) rootView;

      // Lookups run in order imageView6, tv_card, tv_title, view6, and the first null breaks out
      // with id set to that view.
      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.tv_card;
      CustomFontTextView tvCard = ViewBindings.findChildViewById(rootView, id);
      if (tvCard == null) {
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

      // Reached only after all four lookups return non-null views.
      return new ItemGooglePayBillingSideTitleBinding((CardView) rootView, card, imageView6, tvCard,
          tvTitle, view6);
    }
    // Converts the int id left by the break into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
