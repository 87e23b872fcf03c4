/*
 * Binds a FrameLayout-rooted layout to two ImageView children and two CustomFontTextView children.
 * inflate produces the tree and bind checks the four IDs in a fixed order. bind returns a binding
 * when all are present and otherwise throws NullPointerException for the first absent ID. The
 * instance holds only these references; getRoot returns the FrameLayout.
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
import com.garsarel.controllers.customViews.CustomFontTextView;

public final class LayoutNotificationBottomDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The two ImageView fields are typed as plain ImageView, so any ImageView subclass in the layout
   * fits them.
   */
  @NonNull
  public final ImageView appCompatImageView4;

  @NonNull
  public final ImageView appCompatImageView5;

  @NonNull
  public final CustomFontTextView tvDeleteNotification;

  @NonNull
  public final CustomFontTextView tvMarkRead;

  /**
   * Private, so instances come only through bind, after all four references are known to be
   * non-null.
   */
  private LayoutNotificationBottomDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView appCompatImageView4, @NonNull ImageView appCompatImageView5,
      @NonNull CustomFontTextView tvDeleteNotification, @NonNull CustomFontTextView tvMarkRead) {
    this.rootView = rootView;
    this.appCompatImageView4 = appCompatImageView4;
    this.appCompatImageView5 = appCompatImageView5;
    this.tvDeleteNotification = tvDeleteNotification;
    this.tvMarkRead = tvMarkRead;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns this layout's root instead of parent, which bind
    // requires.
    View root = inflater.inflate(R.layout.layout_notification_bottom_dialog, parent, false);
    // Manual attaching means a true flag must come with a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationBottomDialogBinding bind(@NonNull View rootView) {
    // Each ID is kept before its lookup, so the error names the first missing view.
    int id;
    // Example: with appCompatImageView5 absent, the lookup order sends control out of the block
    // after the second step, and tv_delete_notification and tv_mark_read are never searched.
    missingId: {
      id = R.id.appCompatImageView4;
      ImageView appCompatImageView4 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView4 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView5;
      ImageView appCompatImageView5 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView5 == null) {
        break missingId;
      }

      id = R.id.tv_delete_notification;
      CustomFontTextView tvDeleteNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteNotification == null) {
        break missingId;
      }

      id = R.id.tv_mark_read;
      CustomFontTextView tvMarkRead = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkRead == null) {
        break missingId;
      }

      // Requires a FrameLayout root; a root of any other type throws ClassCastException here.
      return new LayoutNotificationBottomDialogBinding((FrameLayout) rootView, appCompatImageView4,
          appCompatImageView5, tvDeleteNotification, tvMarkRead);
    }
    // The exception thrown is NullPointerException, so catch blocks written for a missing view
    // must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
