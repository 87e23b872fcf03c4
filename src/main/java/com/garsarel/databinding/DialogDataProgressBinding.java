/*
 * Binds the data-progress dialog layout: a RelativeLayout root with a ConstraintLayout, a progress
 * image, and message and title text views. inflate creates the tree and passes it to bind, which
 * looks up the four children in order and builds the binding when all exist. An absent child stops
 * the lookups and produces a NullPointerException carrying that child's resource name.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomFontTextView;

public final class DialogDataProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clDataOption;

  @NonNull
  public final ImageView ivProgressBar;

  @NonNull
  public final CustomFontTextView tvMessage;

  @NonNull
  public final CustomFontTextView tvTitle;

  private DialogDataProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clDataOption, @NonNull ImageView ivProgressBar,
      @NonNull CustomFontTextView tvMessage, @NonNull CustomFontTextView tvTitle) {
    this.rootView = rootView;
    this.clDataOption = clDataOption;
    this.ivProgressBar = ivProgressBar;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDataProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached root built without layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDataProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root. The optional addView
    // that follows requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_data_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDataProgressBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each assignment to id comes before its lookup, so a break carries the failing id out of the
    // block. When cl_data_option and tv_title are both absent, only cl_data_option is reported.
    missingId: {
      id = R.id.cl_data_option;
      ConstraintLayout clDataOption = ViewBindings.findChildViewById(rootView, id);
      if (clDataOption == null) {
        break missingId;
      }

      id = R.id.iv_progress_bar;
      ImageView ivProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (ivProgressBar == null) {
        break missingId;
      }

      id = R.id.tv_message;
      CustomFontTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws even when all children were found.
      return new DialogDataProgressBinding((RelativeLayout) rootView, clDataOption, ivProgressBar,
          tvMessage, tvTitle);
    }
    // Changes the int id into a resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
