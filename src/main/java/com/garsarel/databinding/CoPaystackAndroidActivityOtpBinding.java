/*
 * Wraps the co_paystack_android____activity_otp layout, whose LinearLayout root must contain a
 * PinPadView from the Paystack Android library under id pinpadView. Both inflate overloads hand
 * off to bind, which finds that one view or throws a NullPointerException naming the missing id.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.paystack.android.design.widget.PinPadView;

import com.garsarel.R;

public final class CoPaystackAndroidActivityOtpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PinPadView pinpadView;

  private CoPaystackAndroidActivityOtpBinding(@NonNull LinearLayout rootView,
      @NonNull PinPadView pinpadView) {
    this.rootView = rootView;
    this.pinpadView = pinpadView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoPaystackAndroidActivityOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoPaystackAndroidActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only shapes the layout params; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.co_paystack_android____activity_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoPaystackAndroidActivityOtpBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // If the pin pad is missing, the break leaves id at R.id.pinpadView, which the lines after the
    // block turn into a name for the error.
    missingId: {
      id = R.id.pinpadView;
      PinPadView pinpadView = ViewBindings.findChildViewById(rootView, id);
      if (pinpadView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new CoPaystackAndroidActivityOtpBinding((LinearLayout) rootView, pinpadView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
