/*
 * Holds direct references to the views of the fragment_cancel_auto_renew layout. Both inflate
 * overloads end in bind, which looks up each required child by resource ID in a fixed order and
 * passes the results to the private constructor. The root view is itself a CustomBackgroundView
 * and is exposed through both getRoot and the cbvCancelAutoRenew field. A missing child stops
 * binding with a NullPointerException naming that ID, so an instance exists only when every lookup
 * in bind succeeded.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomBackgroundView;
import com.garsarel.controllers.customViews.CustomFontButton;
import com.garsarel.controllers.customViews.CustomFontTextView;
import com.garsarel.controllers.customViews.CustomToolbar;
import com.garsarel.controllers.customViews.GlobalProgressBar;

/**
 * Every field is final and set once in the constructor, and each is non-null because bind rejects
 * a null lookup before constructing.
 */
public final class FragmentCancelAutoRenewBinding implements ViewBinding {
  @NonNull
  private final CustomBackgroundView rootView;

  @NonNull
  public final ImageView appCompatImageView;

  @NonNull
  public final GlobalProgressBar autoRenewGpbProgressBar;

  @NonNull
  public final CustomFontButton btnBackToLearning;

  @NonNull
  public final CustomFontTextView cancelAutoRenewal;

  @NonNull
  public final CustomBackgroundView cbvCancelAutoRenew;

  @NonNull
  public final CustomToolbar ctbCancelAutoRenew;

  @NonNull
  public final CustomFontTextView subscriptionExpiry;

  @NonNull
  public final CustomFontTextView yourSubscriptionWillRenew;

  /**
   * Private, so bind is the only way in, which keeps the non-null guarantee on every field.
   */
  private FragmentCancelAutoRenewBinding(@NonNull CustomBackgroundView rootView,
      @NonNull ImageView appCompatImageView, @NonNull GlobalProgressBar autoRenewGpbProgressBar,
      @NonNull CustomFontButton btnBackToLearning, @NonNull CustomFontTextView cancelAutoRenewal,
      @NonNull CustomBackgroundView cbvCancelAutoRenew, @NonNull CustomToolbar ctbCancelAutoRenew,
      @NonNull CustomFontTextView subscriptionExpiry,
      @NonNull CustomFontTextView yourSubscriptionWillRenew) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.autoRenewGpbProgressBar = autoRenewGpbProgressBar;
    this.btnBackToLearning = btnBackToLearning;
    this.cancelAutoRenewal = cancelAutoRenewal;
    this.cbvCancelAutoRenew = cbvCancelAutoRenew;
    this.ctbCancelAutoRenew = ctbCancelAutoRenew;
    this.subscriptionExpiry = subscriptionExpiry;
    this.yourSubscriptionWillRenew = yourSubscriptionWillRenew;
  }

  @Override
  @NonNull
  public CustomBackgroundView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCancelAutoRenewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no LayoutParams from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCancelAutoRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams. Attaching is
    // always false here and done by hand below, because inflating with true would return the
    // parent, and bind must receive the layout root.
    View root = inflater.inflate(R.layout.fragment_cancel_auto_renew, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCancelAutoRenewBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break out of the labeled block it still holds the
    // ID that failed. If several children are missing, the first one in this order is reported.
    int id;
    missingId: {
      id = R.id.appCompatImageView;
      ImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.auto_renew_gpb_progress_bar;
      GlobalProgressBar autoRenewGpbProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (autoRenewGpbProgressBar == null) {
        break missingId;
      }

      id = R.id.btn_back_to_learning;
      CustomFontButton btnBackToLearning = ViewBindings.findChildViewById(rootView, id);
      if (btnBackToLearning == null) {
        break missingId;
      }

      id = R.id.cancel_auto_renewal;
      CustomFontTextView cancelAutoRenewal = ViewBindings.findChildViewById(rootView, id);
      if (cancelAutoRenewal == null) {
        break missingId;
      }

      // No lookup here because this field is the root itself. The cast throws ClassCastException
      // if the layout root is not a CustomBackgroundView.
      CustomBackgroundView cbvCancelAutoRenew = (CustomBackgroundView) rootView;

      id = R.id.ctb_cancel_auto_renew;
      CustomToolbar ctbCancelAutoRenew = ViewBindings.findChildViewById(rootView, id);
      if (ctbCancelAutoRenew == null) {
        break missingId;
      }

      id = R.id.subscription_expiry;
      CustomFontTextView subscriptionExpiry = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionExpiry == null) {
        break missingId;
      }

      id = R.id.your_subscription_will_renew;
      CustomFontTextView yourSubscriptionWillRenew = ViewBindings.findChildViewById(rootView, id);
      if (yourSubscriptionWillRenew == null) {
        break missingId;
      }

      return new FragmentCancelAutoRenewBinding((CustomBackgroundView) rootView, appCompatImageView,
          autoRenewGpbProgressBar, btnBackToLearning, cancelAutoRenewal, cbvCancelAutoRenew,
          ctbCancelAutoRenew, subscriptionExpiry, yourSubscriptionWillRenew);
    }
    // Reached only by a break; getResourceName turns the numeric ID into its readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
