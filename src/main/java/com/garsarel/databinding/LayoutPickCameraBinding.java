/*
 * Binds a ConstraintLayout-rooted layout to two CustomFontTextView children. inflate builds the
 * tree and passes its root to bind, which looks up bt_camera and then bt_gallery. bind returns the
 * binding when both are found and otherwise throws NullPointerException naming the missing ID.
 * getRoot returns the ConstraintLayout.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomFontTextView;

public final class LayoutPickCameraBinding implements ViewBinding {
  /**
   * Private root, typed as ConstraintLayout, so getRoot needs no cast by callers.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomFontTextView btCamera;

  @NonNull
  public final CustomFontTextView btGallery;

  private LayoutPickCameraBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutPickCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPickCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns this layout's root rather than parent.
    View root = inflater.inflate(R.layout.layout_pick_camera, parent, false);
    // Attaching with true calls addView on parent, which must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPickCameraBinding bind(@NonNull View rootView) {
    // Each ID is kept before its lookup, so the error names the first missing view.
    int id;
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

      // A root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new LayoutPickCameraBinding((ConstraintLayout) rootView, btCamera, btGallery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
