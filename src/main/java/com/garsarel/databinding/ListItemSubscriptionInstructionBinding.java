/*
 * Wraps the list_item_subscription_instruction layout in typed references to its image view and
 * text view. Both inflate overloads build the view tree and hand its root to bind, which finds the
 * two children by id and passes them to the private constructor. bind can also be called on a tree
 * inflated elsewhere. A missing child makes bind throw, so no binding holds a null view.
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

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomFontTextView;

public final class ListItemSubscriptionInstructionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivInstruction;

  @NonNull
  public final CustomFontTextView tvInstruction;

  /**
   * Private so that bind, after its null checks, is the only way to build a binding; the three
   * fields are final and set once here.
   */
  private ListItemSubscriptionInstructionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivInstruction, @NonNull CustomFontTextView tvInstruction) {
    this.rootView = rootView;
    this.ivInstruction = ivInstruction;
    this.tvInstruction = tvInstruction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSubscriptionInstructionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSubscriptionInstructionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets a non-null parent supply layout parameters.
    // Attaching is then done by hand, so passing true with a null parent ends in a
    // NullPointerException from addView.
    View root = inflater.inflate(R.layout.list_item_subscription_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSubscriptionInstructionBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out, and its id is reported.
    int id;
    missingId: {
      id = R.id.ivInstruction;
      ImageView ivInstruction = rootView.findViewById(id);
      if (ivInstruction == null) {
        break missingId;
      }

      id = R.id.tvInstruction;
      CustomFontTextView tvInstruction = rootView.findViewById(id);
      if (tvInstruction == null) {
        break missingId;
      }

      return new ListItemSubscriptionInstructionBinding((LinearLayout) rootView, ivInstruction,
          tvInstruction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
