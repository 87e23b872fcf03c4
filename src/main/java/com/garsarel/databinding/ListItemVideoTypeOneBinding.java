/*
 * Holds typed references to the views of the list_item_video_type_one layout: a ConstraintLayout
 * root with a CardView, an ImageView field named ibPlayVideo, a RoundRectCornerImageView and three
 * TextViews. Inflating always passes through bind, which resolves the six children in a fixed
 * order and builds the holder only when every one exists, so each public field is set once and
 * never null.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.R;
import com.garsarel.controllers.customViews.RoundRectCornerImageView;

public final class ListItemVideoTypeOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvVideoThumbnail;

  @NonNull
  public final ImageView ibPlayVideo;

  @NonNull
  public final RoundRectCornerImageView ivVideoThumbnail;

  @NonNull
  public final TextView tvGradeName;

  @NonNull
  public final TextView tvSubjectName;

  @NonNull
  public final TextView tvVideoName;

  private ListItemVideoTypeOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvVideoThumbnail, @NonNull ImageView ibPlayVideo,
      @NonNull RoundRectCornerImageView ivVideoThumbnail, @NonNull TextView tvGradeName,
      @NonNull TextView tvSubjectName, @NonNull TextView tvVideoName) {
    this.rootView = rootView;
    this.cvVideoThumbnail = cvVideoThumbnail;
    this.ibPlayVideo = ibPlayVideo;
    this.ivVideoThumbnail = ivVideoThumbnail;
    this.tvGradeName = tvGradeName;
    this.tvSubjectName = tvSubjectName;
    this.tvVideoName = tvVideoName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemVideoTypeOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view; a caller that needs it on screen must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemVideoTypeOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only provides layout parameters; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.list_item_video_type_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemVideoTypeOneBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // cv_video_thumbnail and iv_video_thumbnail are looked up separately under rootView, so both
      // IDs must exist in the layout even if one contains the other.
      id = R.id.cv_video_thumbnail;
      CardView cvVideoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (cvVideoThumbnail == null) {
        break missingId;
      }

      id = R.id.ib_play_video;
      // ib_play_video is bound as an ImageView, so any ImageView subclass with this ID satisfies
      // it.
      ImageView ibPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (ibPlayVideo == null) {
        break missingId;
      }

      id = R.id.iv_video_thumbnail;
      // The view with this ID must be a RoundRectCornerImageView, or assigning the lookup result
      // throws ClassCastException.
      RoundRectCornerImageView ivVideoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoThumbnail == null) {
        break missingId;
      }

      id = R.id.tv_grade_name;
      TextView tvGradeName = ViewBindings.findChildViewById(rootView, id);
      if (tvGradeName == null) {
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

      // Reached only after six successful lookups; the cast requires the root to be a
      // ConstraintLayout.
      return new ListItemVideoTypeOneBinding((ConstraintLayout) rootView, cvVideoThumbnail,
          ibPlayVideo, ivVideoThumbnail, tvGradeName, tvSubjectName, tvVideoName);
    }
    // For example, if the first four lookups succeed but tv_subject_name is missing, id equals
    // R.id.tv_subject_name and tv_video_name is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
