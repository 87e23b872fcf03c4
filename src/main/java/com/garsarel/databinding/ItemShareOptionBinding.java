/*
 * Wraps the item_share_option layout, a LinearLayout root holding one label and one icon. inflate
 * produces the tree and passes it to bind. bind finds both children by ID before calling the
 * private constructor, and throws naming the first one that is missing.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomFontTextView;

public final class ItemShareOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView cftvOptionName;

  @NonNull
  public final ImageView ivOption;

  private ItemShareOptionBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontTextView cftvOptionName, @NonNull ImageView ivOption) {
    this.rootView = rootView;
    this.cftvOptionName = cftvOptionName;
    this.ivOption = ivOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so the layout root comes back; the code adds it to
    // the parent itself, which must then be non-null.
    View root = inflater.inflate(R.layout.item_share_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareOptionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;missingId: {
      id = R.id.cftv_option_name;
      CustomFontTextView cftvOptionName = ViewBindings.findChildViewById(rootView, id);
      if (cftvOptionName == null) {
        break missingId;
      }

      id = R.id.iv_option;
      ImageView ivOption = ViewBindings.findChildViewById(rootView, id);
      if (ivOption == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after both lookups succeed.
      return new ItemShareOptionBinding((LinearLayout) rootView, cftvOptionName, ivOption);
    }
    // With cftv_option_name present but iv_option absent, id is R.id.iv_option and its resource
    // name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
