/*
 * Binds the layout of the auto-renew cancellation dialog, whose RelativeLayout root holds an
 * image, a confirm button and three text views. Both inflate overloads create the view tree and
 * hand it to bind, which resolves all five children by id before building the binding. If any
 * child is absent, bind reports the first missing one through a NullPointerException carrying its
 * resource name, and no binding is created.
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

/**
 * Every field is final and set once in the private constructor, so a binding can only come from
 * bind, with all views present.
 */
public final class DialogAutoRenewCancellationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView appCompatImageView2;

  @NonNull
  public final CustomFontButton btnConfirmCancellation;

  @NonNull
  public final CustomFontTextView cancel;

  @NonNull
  public final CustomFontTextView ifYouProceed;

  @NonNull
  public final CustomFontTextView yourSubscriptionWillRenew;

  private DialogAutoRenewCancellationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView appCompatImageView2,
      @NonNull CustomFontButton btnConfirmCancellation, @NonNull CustomFontTextView cancel,
      @NonNull CustomFontTextView ifYouProceed,
      @NonNull CustomFontTextView yourSubscriptionWillRenew) {
    this.rootView = rootView;
    this.appCompatImageView2 = appCompatImageView2;
    this.btnConfirmCancellation = btnConfirmCancellation;
    this.cancel = cancel;
    this.ifYouProceed = ifYouProceed;
    this.yourSubscriptionWillRenew = yourSubscriptionWillRenew;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAutoRenewCancellationBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a detached root, for example the content of a dialog that is not yet
    // placed in any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAutoRenewCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView separately means the returned
    // root is always the layout's own root, never the parent. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_auto_renew_cancellation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAutoRenewCancellationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores the id before searching, so breaking out of the labelled block leaves id
    // pointing at the missing view. With the buttons and text views in place but
    // appCompatImageView2 absent, for instance, the error names appCompatImageView2.
    missingId: {
      id = R.id.appCompatImageView2;
      ImageView appCompatImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView2 == null) {
        break missingId;
      }

      id = R.id.btn_confirm_cancellation;
      CustomFontButton btnConfirmCancellation = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmCancellation == null) {
        break missingId;
      }

      id = R.id.cancel;
      CustomFontTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.if_you_proceed;
      CustomFontTextView ifYouProceed = ViewBindings.findChildViewById(rootView, id);
      if (ifYouProceed == null) {
        break missingId;
      }

      id = R.id.your_subscription_will_renew;
      CustomFontTextView yourSubscriptionWillRenew = ViewBindings.findChildViewById(rootView, id);
      if (yourSubscriptionWillRenew == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; the cast requires the root to be a
      // RelativeLayout.
      return new DialogAutoRenewCancellationBinding((RelativeLayout) rootView, appCompatImageView2,
          btnConfirmCancellation, cancel, ifYouProceed, yourSubscriptionWillRenew);
    }
    // Converts the int id into its readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
