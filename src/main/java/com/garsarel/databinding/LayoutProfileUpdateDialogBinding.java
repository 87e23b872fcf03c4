/*
 * Binds a FrameLayout-rooted layout to one CustomFontButton, two CustomFontTextView children and
 * one ImageView. inflate builds the tree and gives its root to bind, which checks the four IDs in
 * order. bind returns a binding only when every lookup succeeds and otherwise throws
 * NullPointerException naming the first missing ID. The instance stores these references, and
 * getRoot returns the FrameLayout.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomFontButton;
import com.garsarel.controllers.customViews.CustomFontTextView;

public final class LayoutProfileUpdateDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The only field typed as CustomFontButton; bind assigns the view found under
   * btn_complete_profile to this type.
   */
  @NonNull
  public final CustomFontButton btnCompleteProfile;

  @NonNull
  public final CustomFontTextView customFontTextView13;

  @NonNull
  public final CustomFontTextView customFontTextView14;

  @NonNull
  public final ImageView imageView5;

  /**
   * Private; bind calls it only after all four lookups have returned non-null.
   */
  private LayoutProfileUpdateDialogBinding(@NonNull FrameLayout rootView,
      @NonNull CustomFontButton btnCompleteProfile,
      @NonNull CustomFontTextView customFontTextView13,
      @NonNull CustomFontTextView customFontTextView14, @NonNull ImageView imageView5) {
    this.rootView = rootView;
    this.btnCompleteProfile = btnCompleteProfile;
    this.customFontTextView13 = customFontTextView13;
    this.customFontTextView14 = customFontTextView14;
    this.imageView5 = imageView5;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflater returns this layout's root; parent only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.layout_profile_update_dialog, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileUpdateDialogBinding bind(@NonNull View rootView) {
    // Each ID is kept before its lookup, so the error names the first missing view.
    int id;
    // Order is btn_complete_profile, customFontTextView13, customFontTextView14, imageView5; a
    // missing imageView5 is reported only after the other three have been found.
    missingId: {
      id = R.id.btn_complete_profile;
      CustomFontButton btnCompleteProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnCompleteProfile == null) {
        break missingId;
      }

      id = R.id.customFontTextView13;
      CustomFontTextView customFontTextView13 = ViewBindings.findChildViewById(rootView, id);
      if (customFontTextView13 == null) {
        break missingId;
      }

      id = R.id.customFontTextView14;
      CustomFontTextView customFontTextView14 = ViewBindings.findChildViewById(rootView, id);
      if (customFontTextView14 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root and throws ClassCastException for any other type.
      return new LayoutProfileUpdateDialogBinding((FrameLayout) rootView, btnCompleteProfile,
          customFontTextView13, customFontTextView14, imageView5);
    }
    // id still holds the value that failed, and getResourceName maps it to its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
