/*
 * Binds the item_gender_type layout, a FrameLayout root holding one text view, tv_gender. inflate
 * passes the inflated root to bind, which looks the text view up and throws a NullPointerException
 * naming the id if it is absent.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garsarel.R;
import com.garsarel.chat.utils.CustomFontTextView;

public final class ItemGenderTypeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This CustomFontTextView comes from com.garsarel.chat.utils, not
   * com.garsarel.controllers.customViews. The layout must declare the same class, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final CustomFontTextView tvGender;

  private ItemGenderTypeBinding(@NonNull FrameLayout rootView,
      @NonNull CustomFontTextView tvGender) {
    this.rootView = rootView;
    this.tvGender = tvGender;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGenderTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGenderTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only for layout params and attaches manually afterwards, so the
    // returned root is the item itself; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_gender_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGenderTypeBinding bind(@NonNull View rootView) {
    // With one lookup the id variable only serves the error message; the labeled block keeps the
    // same shape as the multi-view bindings.
    int id;
    missingId: {
      id = R.id.tv_gender;
      CustomFontTextView tvGender = rootView.findViewById(R.id.tv_gender);
      if (tvGender == null) {
        break missingId;
      }

      // Throws ClassCastException if the item's root is not a FrameLayout; the text view is stored
      // as found.
      return new ItemGenderTypeBinding((FrameLayout) rootView, tvGender);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
