/*
 * Wraps the view tree of the activity_payment_webview layout, giving typed access to its web view,
 * cancel button and progress bar. The inflate overloads build the tree and delegate to bind. bind
 * looks up the three children by id and casts the root only when building the instance.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garsarel.R;
import com.garsarel.controllers.customViews.GlobalProgressBar;

public final class ActivityPaymentWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton ibCancelButton;

  @NonNull
  public final GlobalProgressBar progressBar;

  @NonNull
  public final WebView wbPayment;

  private ActivityPaymentWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton ibCancelButton, @NonNull GlobalProgressBar progressBar,
      @NonNull WebView wbPayment) {
    this.rootView = rootView;
    this.ibCancelButton = ibCancelButton;
    this.progressBar = progressBar;
    this.wbPayment = wbPayment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; a true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_payment_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentWebviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    // Unlike bindings whose root doubles as a field, the root is not cast before the lookups, so a
    // missing child is reported even when the root has the wrong type.
    missingId: {
      id = R.id.ib_cancel_button;
      AppCompatImageButton ibCancelButton = rootView.findViewById(R.id.ib_cancel_button);
      if (ibCancelButton == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      GlobalProgressBar progressBar = rootView.findViewById(R.id.progress_bar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.wb_payment;
      WebView wbPayment = rootView.findViewById(R.id.wb_payment);
      if (wbPayment == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all three views are found; a root of another
      // type throws ClassCastException here.
      return new ActivityPaymentWebviewBinding((ConstraintLayout) rootView, ibCancelButton,
          progressBar, wbPayment);
    }
    // The message names the first id that failed, for example wb_payment when only that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
