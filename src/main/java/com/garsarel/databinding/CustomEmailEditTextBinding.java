/*
 * Inflates or wraps custom_email_edit_text, which uses the same three ids as custom_edit_text:
 * et_input, tv_error and tv_label inside a LinearLayout root. Both inflate overloads end in bind.
 * bind resolves those ids in that order and returns a fully set binding, or throws a
 * NullPointerException naming the first id the layout lacks.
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

public final class CustomEmailEditTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be a CustomFontEditText or a subclass at et_input, or the typed lookup throws
   * ClassCastException.
   */
  @NonNull
  public final CustomFontEditText etInput;

  @NonNull
  public final CustomFontTextView tvError;

  @NonNull
  public final CustomFontTextView tvLabel;

  private CustomEmailEditTextBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontEditText etInput, @NonNull CustomFontTextView tvError,
      @NonNull CustomFontTextView tvLabel) {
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
  public static CustomEmailEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomEmailEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than by the inflater, so parent must be
    // non-null when it is true.
    View root = inflater.inflate(R.layout.custom_email_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomEmailEditTextBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // Each assignment to id comes before its search, so after a break id is the first absent view.
    // For example, with et_input present and tv_error missing, the error names tv_error and
    // tv_label is never looked up.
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

      // Reached only after all three lookups return non-null; the cast requires the layout root to
      // be a LinearLayout.
      return new CustomEmailEditTextBinding((LinearLayout) rootView, etInput, tvError, tvLabel);
    }
    // Converts the numeric id into its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
