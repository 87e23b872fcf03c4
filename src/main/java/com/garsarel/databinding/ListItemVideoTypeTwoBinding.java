/*
 * Inflates or wraps the list_item_video_type_two layout and keeps direct references to its
 * thumbnail card, play button, rounded thumbnail image and two text views. Both inflate overloads
 * lead into bind, which looks up each child by ID in a fixed order. It builds the immutable holder
 * only once all five children are found, and reports the first missing one by resource name in a
 * NullPointerException. getRoot returns the ConstraintLayout that the caller places on screen.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.R;
import com.garsarel.controllers.customViews.RoundRectCornerImageView;

public final class ListItemVideoTypeTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvVideoThumbnail;

  @NonNull
  public final ImageButton ibPlayVideo;

  @NonNull
  public final RoundRectCornerImageView ivVideoThumbnail;

  @NonNull
  public final TextView tvSubjectName;

  @NonNull
  public final TextView tvVideoName;

  /**
   * Private, so every instance comes from bind and has all its references already checked as
   * non-null.
   */
  private ListItemVideoTypeTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvVideoThumbnail, @NonNull ImageButton ibPlayVideo,
      @NonNull RoundRectCornerImageView ivVideoThumbnail, @NonNull TextView tvSubjectName,
      @NonNull TextView tvVideoName) {
    this.rootView = rootView;
    this.cvVideoThumbnail = cvVideoThumbnail;
    this.ibPlayVideo = ibPlayVideo;
    this.ivVideoThumbnail = ivVideoThumbnail;
    this.tvSubjectName = tvSubjectName;
    this.tvVideoName = tvVideoName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes are not turned into LayoutParams
   * until some container adds the view.
   */
  @NonNull
  public static ListItemVideoTypeTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemVideoTypeTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attaching is done separately, so inflate returns the layout root
    // rather than the parent, and bind always receives the root.
    View root = inflater.inflate(R.layout.list_item_video_type_two, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemVideoTypeTwoBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that was
    // not found, so one shared error path below can name it.
    missingId: {
      id = R.id.cv_video_thumbnail;
      CardView cvVideoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (cvVideoThumbnail == null) {
        break missingId;
      }

      id = R.id.ib_play_video;
      ImageButton ibPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (ibPlayVideo == null) {
        break missingId;
      }

      id = R.id.iv_video_thumbnail;
      RoundRectCornerImageView ivVideoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoThumbnail == null) {
        break missingId;
      }

      id = R.id.tv_subject_name;
      TextView tvSubjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectName == null) {
        break missingId;
      }

      id = R.id.tv_video_name;
      TextView tvVideoName = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ListItemVideoTypeTwoBinding((ConstraintLayout) rootView, cvVideoThumbnail,
          ibPlayVideo, ivVideoThumbnail, tvSubjectName, tvVideoName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
