/*
 * Gives typed access to the dialog_subscription_expiry layout: an image, a positive button, a
 * cancel text view, and title and body text views. inflate produces the tree and bind finds the
 * five children by id. bind returns a binding only when all five exist; otherwise it throws a
 * NullPointerException that names the first missing id.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomFontButton;
import com.garsarel.controllers.customViews.CustomFontTextView;

public final class DialogSubscriptionExpiryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as ImageView, so any ImageView subclass with this id in the layout satisfies the lookup.
   */
  @NonNull
  public final ImageView appCompatImageView2;

  @NonNull
  public final CustomFontButton btnPositive;

  @NonNull
  public final CustomFontTextView cancel;

  @NonNull
  public final CustomFontTextView tvStatusBody;

  @NonNull
  public final CustomFontTextView tvStatusTitle;

  private DialogSubscriptionExpiryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView appCompatImageView2, @NonNull CustomFontButton btnPositive,
      @NonNull CustomFontTextView cancel, @NonNull CustomFontTextView tvStatusBody,
      @NonNull CustomFontTextView tvStatusTitle) {
    this.rootView = rootView;
    this.appCompatImageView2 = appCompatImageView2;
    this.btnPositive = btnPositive;
    this.cancel = cancel;
    this.tvStatusBody = tvStatusBody;
    this.tvStatusTitle = tvStatusTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubscriptionExpiryBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); the root has no parent and no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubscriptionExpiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_subscription_expiry, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException after inflation has
    // already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubscriptionExpiryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Control leaves this block only through break, since its last statement returns.
    missingId: {
      id = R.id.appCompatImageView2;
      ImageView appCompatImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView2 == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      CustomFontButton btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.cancel;
      CustomFontTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.tv_status_body;
      CustomFontTextView tvStatusBody = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusBody == null) {
        break missingId;
      }

      id = R.id.tv_status_title;
      CustomFontTextView tvStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTitle == null) {
        break missingId;
      }

      // Every local here passed its null check, so the private constructor gets the non-null
      // values its fields promise.
      return new DialogSubscriptionExpiryBinding((RelativeLayout) rootView, appCompatImageView2,
          btnPositive, cancel, tvStatusBody, tvStatusTitle);
    }
    // For example, if only tv_status_title is absent, the first four lookups succeed and id is
    // left at R.id.tv_status_title, whose name becomes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
