/*
 * Binds the dialog_fragment_block layout to typed fields for a progress bar and a bottom text
 * view. inflate builds the view tree and hands its root to bind. bind looks up both children by id
 * and wraps them with the root, or throws a NullPointerException naming the missing view.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.R;
import com.garsarel.controllers.customViews.GlobalProgressBar;

public final class DialogFragmentBlockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GlobalProgressBar gbpBlockDialog;

  @NonNull
  public final TextView tvBottomText;

  /**
   * Private, so instances come only from bind, which has already null-checked each view.
   */
  private DialogFragmentBlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull GlobalProgressBar gbpBlockDialog, @NonNull TextView tvBottomText) {
    this.rootView = rootView;
    this.gbpBlockDialog = gbpBlockDialog;
    this.tvBottomText = tvBottomText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater build layout params from parent and
    // return the new root rather than parent. Attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.dialog_fragment_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentBlockBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.gbp_block_dialog;
      GlobalProgressBar gbpBlockDialog = ViewBindings.findChildViewById(rootView, id);
      if (gbpBlockDialog == null) {
        break missingId;
      }

      id = R.id.tv_bottom_text;
      TextView tvBottomText = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DialogFragmentBlockBinding((ConstraintLayout) rootView, gbpBlockDialog,
          tvBottomText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
