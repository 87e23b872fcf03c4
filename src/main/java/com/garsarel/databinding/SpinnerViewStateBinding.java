/*
 * Inflates or wraps the spinner_view_state layout, whose root is a CustomFontTextView. bind checks
 * the root for null and stores it twice, as both rootView and tvStateName. Text set through either
 * field therefore changes the same view.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomFontTextView;

public final class SpinnerViewStateBinding implements ViewBinding {
  @NonNull
  private final CustomFontTextView rootView;

  @NonNull
  public final CustomFontTextView tvStateName;

  private SpinnerViewStateBinding(@NonNull CustomFontTextView rootView,
      @NonNull CustomFontTextView tvStateName) {
    this.rootView = rootView;
    this.tvStateName = tvStateName;
  }

  @Override
  @NonNull
  public CustomFontTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerViewStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerViewStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_view_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerViewStateBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only null check. A null root fails here with the
    // parameter name in the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a CustomFontTextView.
    CustomFontTextView tvStateName = (CustomFontTextView) rootView;

    return new SpinnerViewStateBinding((CustomFontTextView) rootView, tvStateName);
  }
}
