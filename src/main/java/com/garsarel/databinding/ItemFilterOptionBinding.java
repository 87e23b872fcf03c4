package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomFontTextView;

public final class ItemFilterOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomFontTextView cftvOptionName;

  @NonNull
  public final ImageView ivOption;

  private ItemFilterOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomFontTextView cftvOptionName, @NonNull ImageView ivOption) {
    this.rootView = rootView;
    this.cftvOptionName = cftvOptionName;
    this.ivOption = ivOption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view itself, so bind always gets the inflated root. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_filter_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterOptionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // The root itself is not stored as a field here; only these two children are looked up, in
      // this order.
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

      // Runs only after both lookups succeed; the root cast throws ClassCastException if the
      // inflated root is not a ConstraintLayout.
      return new ItemFilterOptionBinding((ConstraintLayout) rootView, cftvOptionName, ivOption);
    }
    // Reached only by a break, so id holds the first missing view; the full resource name of that
    // id makes up the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
