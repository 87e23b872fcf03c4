/*
 * Inflates or wraps custom_payment_spinner and exposes a Spinner at sp_payment and a
 * CustomFontTextView at sp_tag under a ConstraintLayout root. Both inflate overloads delegate to
 * bind. bind finds the spinner and then the tag view, and throws a NullPointerException naming the
 * first absent id instead of returning a partial binding.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomFontTextView;

public final class CustomPaymentSpinnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A platform Spinner; the view at sp_payment must be a Spinner or a subclass for the typed
   * lookup to succeed.
   */
  @NonNull
  public final Spinner spPayment;

  @NonNull
  public final CustomFontTextView spTag;

  private CustomPaymentSpinnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Spinner spPayment, @NonNull CustomFontTextView spTag) {
    this.rootView = rootView;
    this.spPayment = spPayment;
    this.spTag = spTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPaymentSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPaymentSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; when attachToParent is true it must be non-null,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.custom_payment_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPaymentSpinnerBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // If sp_payment is missing, the block exits before sp_tag is searched, so the error names
    // sp_payment even if both are absent.
    missingId: {
      id = R.id.sp_payment;
      Spinner spPayment = ViewBindings.findChildViewById(rootView, id);
      if (spPayment == null) {
        break missingId;
      }

      id = R.id.sp_tag;
      CustomFontTextView spTag = ViewBindings.findChildViewById(rootView, id);
      if (spTag == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new CustomPaymentSpinnerBinding((ConstraintLayout) rootView, spPayment, spTag);
    }
    // Maps the id left in place by the break to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
