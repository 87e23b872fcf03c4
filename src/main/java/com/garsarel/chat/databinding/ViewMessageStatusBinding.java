/*
 * Holds typed references to the message status layout: a root FrameLayout with an
 * AppCompatImageView and a ProgressBar. Both inflate overloads inflate the layout and hand the
 * root to bind, which builds an instance only once both children are found by ID and otherwise
 * throws with the missing view's resource name.
 */
package com.garsarel.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.chat.R;

public final class ViewMessageStatusBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imageMessageStatus;

  @NonNull
  public final ProgressBar progress;

  private ViewMessageStatusBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView imageMessageStatus, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.imageMessageStatus = imageMessageStatus;
    this.progress = progress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMessageStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not applied, so the container that adds
    // the view must give it layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMessageStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only shapes layout params; attachToParent true requires a
    // non-null parent for the addView call.
    View root = inflater.inflate(R.layout.view_message_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMessageStatusBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // id is set before each lookup, so after a break it holds the ID of the missing view, for
    // example progress when only the status image is present.
    missingId: {
      id = R.id.image_message_status;
      AppCompatImageView imageMessageStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageMessageStatus == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The cast requires the given root to be a FrameLayout, otherwise ClassCastException is
      // thrown.
      return new ViewMessageStatusBinding((FrameLayout) rootView, imageMessageStatus, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
