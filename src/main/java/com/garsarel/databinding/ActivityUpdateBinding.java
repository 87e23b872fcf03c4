/*
 * Binds the activity_update layout: an image, a button and three text views under a
 * CustomBackgroundView root, which is also exposed as cbUpdateApp. inflate builds the tree and
 * passes the root to bind. bind finds five descendants by ID in a fixed order and constructs the
 * binding only when all are found. The first absent view ends binding with a NullPointerException
 * carrying its resource name.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomBackgroundView;
import com.garsarel.controllers.customViews.CustomFontButton;
import com.garsarel.controllers.customViews.CustomFontTextView;

public final class ActivityUpdateBinding implements ViewBinding {
  /**
   * Same object as cbUpdateApp.
   */
  @NonNull
  private final CustomBackgroundView rootView;

  @NonNull
  public final ImageView appCompatImageView3;

  @NonNull
  public final CustomFontButton btnUpdateNow;

  @NonNull
  public final CustomFontTextView cancel;

  @NonNull
  public final CustomBackgroundView cbUpdateApp;

  @NonNull
  public final CustomFontTextView tvNewUpdate;

  @NonNull
  public final CustomFontTextView tvNewUpdateMessage;

  private ActivityUpdateBinding(@NonNull CustomBackgroundView rootView,
      @NonNull ImageView appCompatImageView3, @NonNull CustomFontButton btnUpdateNow,
      @NonNull CustomFontTextView cancel, @NonNull CustomBackgroundView cbUpdateApp,
      @NonNull CustomFontTextView tvNewUpdate, @NonNull CustomFontTextView tvNewUpdateMessage) {
    this.rootView = rootView;
    this.appCompatImageView3 = appCompatImageView3;
    this.btnUpdateNow = btnUpdateNow;
    this.cancel = cancel;
    this.cbUpdateApp = cbUpdateApp;
    this.tvNewUpdate = tvNewUpdate;
    this.tvNewUpdateMessage = tvNewUpdateMessage;
  }

  @Override
  @NonNull
  public CustomBackgroundView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attaching is done below so the new root is
    // returned, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out here with id holding that view's ID.
    missingId: {
      id = R.id.appCompatImageView3;
      ImageView appCompatImageView3 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView3 == null) {
        break missingId;
      }

      id = R.id.btn_update_now;
      CustomFontButton btnUpdateNow = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateNow == null) {
        break missingId;
      }

      id = R.id.cancel;
      CustomFontTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // The root is this field, so it is cast rather than searched for. id keeps the previous
      // lookup's value, which does not matter because no null check follows.
      CustomBackgroundView cbUpdateApp = (CustomBackgroundView) rootView;

      id = R.id.tv_new_update;
      CustomFontTextView tvNewUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvNewUpdate == null) {
        break missingId;
      }

      id = R.id.tv_new_update_message;
      CustomFontTextView tvNewUpdateMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvNewUpdateMessage == null) {
        break missingId;
      }

      // rootView and cbUpdateApp are the same object.
      return new ActivityUpdateBinding((CustomBackgroundView) rootView, appCompatImageView3,
          btnUpdateNow, cancel, cbUpdateApp, tvNewUpdate, tvNewUpdateMessage);
    }
    // Resolves the stored numeric ID to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
