/*
 * Wraps the camera-or-gallery picker layout and holds its two text-view buttons. It can be
 * inflated on its own, or bound to an existing view. The dialog binding uses bind to wrap the
 * picker section inside its own layout, so the same checks apply in both places.
 */
package com.garsarel.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.chat.R;
import com.garsarel.chat.utils.CustomFontTextView;

public final class ChatLayoutPickCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomFontTextView btCamera;

  @NonNull
  public final CustomFontTextView btGallery;

  private ChatLayoutPickCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomFontTextView btCamera, @NonNull CustomFontTextView btGallery) {
    this.rootView = rootView;
    this.btCamera = btCamera;
    this.btGallery = btGallery;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatLayoutPickCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatLayoutPickCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As with the other bindings, the parent only supplies layout params here, and attaching
    // happens below only when asked.
    View root = inflater.inflate(R.layout.chat_layout_pick_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatLayoutPickCameraBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID, which is reported below.
    int id;
    // Camera is checked before gallery. If both are missing, only bt_camera is reported, because
    // the first failure breaks out.
    missingId: {
      id = R.id.bt_camera;
      CustomFontTextView btCamera = ViewBindings.findChildViewById(rootView, id);
      if (btCamera == null) {
        break missingId;
      }

      id = R.id.bt_gallery;
      CustomFontTextView btGallery = ViewBindings.findChildViewById(rootView, id);
      if (btGallery == null) {
        break missingId;
      }

      // Needs the picker's top element to be a ConstraintLayout. When called from the dialog
      // binding, that element is the view with ID layout_pick_camera.
      return new ChatLayoutPickCameraBinding((ConstraintLayout) rootView, btCamera, btGallery);
    }
    // Turns the failing ID into its package:type/entry resource name for the message, e.g.
    // "<package>:id/bt_gallery" when only the gallery button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
