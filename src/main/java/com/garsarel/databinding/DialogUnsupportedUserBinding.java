/*
 * Binds the dialog_unsupported_user layout, holding its quit button, icon, message and title.
 * inflate turns the layout resource into views and hands the root to bind. bind checks each of the
 * four children by id before building the binding, and callers then read the final fields or
 * getRoot.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomFontButton;
import com.garsarel.controllers.customViews.CustomFontTextView;

public final class DialogUnsupportedUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomFontButton btnQuit;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final CustomFontTextView tvMessage;

  @NonNull
  public final CustomFontTextView tvTitle;

  /**
   * Only bind calls this, after confirming that each view exists.
   */
  private DialogUnsupportedUserBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomFontButton btnQuit, @NonNull ImageView ivIcon,
      @NonNull CustomFontTextView tvMessage, @NonNull CustomFontTextView tvTitle) {
    this.rootView = rootView;
    this.btnQuit = btnQuit;
    this.ivIcon = ivIcon;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view bind was given, narrowed to RelativeLayout: either the view inflate created
    // or the one the caller passed to bind.
    return rootView;
  }

  @NonNull
  public static DialogUnsupportedUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnsupportedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params that match parent's
    // type.
    View root = inflater.inflate(R.layout.dialog_unsupported_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnsupportedUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups start with btn_quit, so it is the one reported when several views are missing.
      id = R.id.btn_quit;
      CustomFontButton btnQuit = ViewBindings.findChildViewById(rootView, id);
      if (btnQuit == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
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

      // Casting to RelativeLayout requires the layout's root to be one; otherwise
      // ClassCastException follows.
      return new DialogUnsupportedUserBinding((RelativeLayout) rootView, btnQuit, ivIcon, tvMessage,
          tvTitle);
    }
    // Failure is signalled as a NullPointerException whose message carries the resource name of
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
