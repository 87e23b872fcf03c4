/*
 * Holds typed references to the views of the list_item_test_instructions layout: a LinearLayout
 * root with one ImageView and one TextView. Both inflate overloads funnel into bind, which
 * resolves the two children by ID and builds the holder only if both exist; getRoot returns the
 * same LinearLayout for adding to the screen.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.R;

public final class ListItemTestInstructionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivInstruction;

  @NonNull
  public final TextView tvInstruction;

  private ListItemTestInstructionsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivInstruction, @NonNull TextView tvInstruction) {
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
  public static ListItemTestInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the result must be added to a container by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTestInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only shapes the root's layout parameters, and a true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.list_item_test_instructions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTestInstructionsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_instruction;
      ImageView ivInstruction = ViewBindings.findChildViewById(rootView, id);
      if (ivInstruction == null) {
        break missingId;
      }

      id = R.id.tv_instruction;
      TextView tvInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvInstruction == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast needs the layout's root to be a
      // LinearLayout.
      return new ListItemTestInstructionsBinding((LinearLayout) rootView, ivInstruction,
          tvInstruction);
    }
    // id is the last ID assigned before the break, so a missing tv_instruction is reported even
    // though iv_instruction was found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
