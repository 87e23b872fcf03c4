/*
 * Inflates or wraps custom_edit_text: a LinearLayout holding an input field at et_input and two
 * text views at tv_error and tv_label, all from the app's custom font widgets. Both inflate
 * overloads delegate to bind. bind resolves the three ids in order and either returns a binding
 * with each field set or throws a NullPointerException naming the first absent id.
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

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomFontEditText;
import com.garsarel.controllers.customViews.CustomFontTextView;

public final class CustomEditTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontEditText etInput;

  /**
   * Resolved from tv_error; like the other fields it is guaranteed non-null once the binding
   * exists, because bind refuses to build one otherwise.
   */
  @NonNull
  public final CustomFontTextView tvError;

  @NonNull
  public final CustomFontTextView tvLabel;

  private CustomEditTextBinding(@NonNull LinearLayout rootView, @NonNull CustomFontEditText etInput,
      @NonNull CustomFontTextView tvError, @NonNull CustomFontTextView tvLabel) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.tvError = tvError;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the view is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params; attaching is done by hand
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomEditTextBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // Order of lookup is et_input, tv_error, tv_label. A break leaves id at the first that failed,
    // so a layout missing only tv_label reports tv_label after the other two were found.
    missingId: {
      id = R.id.et_input;
      CustomFontEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.tv_error;
      CustomFontTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_label;
      CustomFontTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException if the layout root is a
      // different type.
      return new CustomEditTextBinding((LinearLayout) rootView, etInput, tvError, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
