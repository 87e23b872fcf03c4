/*
 * Wraps the co_paystack_android____activity_pin layout: a LinearLayout root holding a Paystack
 * PinPadView with id pinpadView. That is the same id the OTP binding uses. Inflation always passes
 * through bind, which returns a binding only when the pad is found.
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

public final class CoPaystackAndroidActivityPinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PinPadView pinpadView;

  private CoPaystackAndroidActivityPinBinding(@NonNull LinearLayout rootView,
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
  public static CoPaystackAndroidActivityPinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoPaystackAndroidActivityPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false keeps the inflater from attaching, so a true attachToParent is handled by the
    // explicit addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.co_paystack_android____activity_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoPaystackAndroidActivityPinBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // With a single lookup, any break out of this block means pinpadView was absent, and id still
    // holds its value for the message.
    missingId: {
      id = R.id.pinpadView;
      PinPadView pinpadView = ViewBindings.findChildViewById(rootView, id);
      if (pinpadView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new CoPaystackAndroidActivityPinBinding((LinearLayout) rootView, pinpadView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
