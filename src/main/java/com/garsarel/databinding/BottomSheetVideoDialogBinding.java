/*
 * Binds the bottom_sheet_video_dialog layout, giving typed access to a container, two image views,
 * two text views and three plain background views. inflate creates the views, then bind looks up
 * the eight required IDs in order and calls the private constructor only after all of them
 * succeed. The root itself is kept separately and returned by getRoot. The first missing ID aborts
 * binding with a NullPointerException carrying that ID's resource name.
 */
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

public final class BottomSheetVideoDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivVideoPlay;

  @NonNull
  public final ImageView ivVideoThumbnail;

  @NonNull
  public final CustomFontTextView tvChapter;

  @NonNull
  public final CustomFontTextView tvSubject;

  @NonNull
  public final View vBackgroundColor;

  @NonNull
  public final View vBackgroundOrange;

  @NonNull
  public final View vBackgroundViolet;

  /**
   * Called only from bind with views that are already checked, so it stores the arguments without
   * validation.
   */
  private BottomSheetVideoDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull ImageView ivVideoPlay,
      @NonNull ImageView ivVideoThumbnail, @NonNull CustomFontTextView tvChapter,
      @NonNull CustomFontTextView tvSubject, @NonNull View vBackgroundColor,
      @NonNull View vBackgroundOrange, @NonNull View vBackgroundViolet) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.ivVideoPlay = ivVideoPlay;
    this.ivVideoThumbnail = ivVideoThumbnail;
    this.tvChapter = tvChapter;
    this.tvSubject = tvSubject;
    this.vBackgroundColor = vBackgroundColor;
    this.vBackgroundOrange = vBackgroundOrange;
    this.vBackgroundViolet = vBackgroundViolet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is not attached and gets layout parameters only when
   * someone later adds it to a container.
   */
  @NonNull
  public static BottomSheetVideoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attaching turned off lets the inflater build layout parameters for that
   * container, while the actual addView is done here. attachToParent set to true requires a
   * non-null parent.
   */
  @NonNull
  public static BottomSheetVideoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_video_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere. The root must be a ConstraintLayout, because the
   * return casts it.
   */
  @NonNull
  public static BottomSheetVideoDialogBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Keeping id updated before every lookup is what lets the error path name the exact view
      // that was missing.
      id = R.id.cl_main;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.iv_video_play;
      ImageView ivVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlay == null) {
        break missingId;
      }

      id = R.id.iv_video_thumbnail;
      ImageView ivVideoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoThumbnail == null) {
        break missingId;
      }

      id = R.id.tv_chapter;
      CustomFontTextView tvChapter = ViewBindings.findChildViewById(rootView, id);
      if (tvChapter == null) {
        break missingId;
      }

      id = R.id.tv_subject;
      CustomFontTextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.v_background_color;
      View vBackgroundColor = ViewBindings.findChildViewById(rootView, id);
      if (vBackgroundColor == null) {
        break missingId;
      }

      id = R.id.v_background_orange;
      View vBackgroundOrange = ViewBindings.findChildViewById(rootView, id);
      if (vBackgroundOrange == null) {
        break missingId;
      }

      id = R.id.v_background_violet;
      View vBackgroundViolet = ViewBindings.findChildViewById(rootView, id);
      if (vBackgroundViolet == null) {
        break missingId;
      }

      return new BottomSheetVideoDialogBinding((ConstraintLayout) rootView, clMain, ivVideoPlay,
          ivVideoThumbnail, tvChapter, tvSubject, vBackgroundColor, vBackgroundOrange,
          vBackgroundViolet);
    }
    // Example: if only v_background_violet is absent, the first seven lookups pass and id holds
    // R.id.v_background_violet. The message then ends with that ID's package:type/entry resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
