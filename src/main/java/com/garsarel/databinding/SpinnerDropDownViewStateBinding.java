/*
 * Inflates or wraps the spinner_drop_down_view_state layout, whose root is itself a
 * CustomFontTextView. bind does no child lookups: it checks the root for null and uses it as both
 * rootView and tvStateName, so those two references always point to the same view.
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

public final class SpinnerDropDownViewStateBinding implements ViewBinding {
  @NonNull
  private final CustomFontTextView rootView;

  @NonNull
  public final CustomFontTextView tvStateName;

  private SpinnerDropDownViewStateBinding(@NonNull CustomFontTextView rootView,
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
  public static SpinnerDropDownViewStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerDropDownViewStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_drop_down_view_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerDropDownViewStateBinding bind(@NonNull View rootView) {
    // Explicit null check, because this path has no ID lookup that could fail first. The exception
    // message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not a CustomFontTextView.
    CustomFontTextView tvStateName = (CustomFontTextView) rootView;

    return new SpinnerDropDownViewStateBinding((CustomFontTextView) rootView, tvStateName);
  }
}
