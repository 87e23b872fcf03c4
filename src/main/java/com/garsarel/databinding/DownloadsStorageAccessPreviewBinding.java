/*
 * Binds the downloads_storage_access_preview layout, a FrameLayout holding a button, a preview
 * image, and message and title text views. inflate creates the views and passes the root to bind.
 * bind checks the four children by id in order and returns a binding holding them with the root,
 * or throws naming the first absent id.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.R;

public final class DownloadsStorageAccessPreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as android.widget.Button, so the view with this id must be a Button or a subclass of it.
   */
  @NonNull
  public final Button continueToReadPermission;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final TextView storagePreviewMessage;

  @NonNull
  public final TextView storagePreviewTitle;

  private DownloadsStorageAccessPreviewBinding(@NonNull FrameLayout rootView,
      @NonNull Button continueToReadPermission, @NonNull ImageView previewImage,
      @NonNull TextView storagePreviewMessage, @NonNull TextView storagePreviewTitle) {
    this.rootView = rootView;
    this.continueToReadPermission = continueToReadPermission;
    this.previewImage = previewImage;
    this.storagePreviewMessage = storagePreviewMessage;
    this.storagePreviewTitle = storagePreviewTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadsStorageAccessPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller must add the returned root to a
    // container for it to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadsStorageAccessPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new root, not parent, which bind needs.
    View root = inflater.inflate(R.layout.downloads_storage_access_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadsStorageAccessPreviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is reassigned before every lookup, so after a break it holds the failing id.
    missingId: {
      id = R.id.continue_to_read_permission;
      Button continueToReadPermission = ViewBindings.findChildViewById(rootView, id);
      if (continueToReadPermission == null) {
        break missingId;
      }

      id = R.id.preview_image;
      ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.storage_preview_message;
      TextView storagePreviewMessage = ViewBindings.findChildViewById(rootView, id);
      if (storagePreviewMessage == null) {
        break missingId;
      }

      id = R.id.storage_preview_title;
      TextView storagePreviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (storagePreviewTitle == null) {
        break missingId;
      }

      // The FrameLayout cast requires the layout's root to be a FrameLayout.
      return new DownloadsStorageAccessPreviewBinding((FrameLayout) rootView,
          continueToReadPermission, previewImage, storagePreviewMessage, storagePreviewTitle);
    }
    // getResourceName throws Resources.NotFoundException if id does not resolve in rootView's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
