/*
 * Holds typed references to the views of the list_item_video_type_three layout: a ConstraintLayout
 * root with an ImageButton, a RoundRectCornerImageView and three CustomFontTextViews. Both inflate
 * overloads hand the hierarchy to bind, which looks up the five children in order and throws on
 * the first one missing; the private constructor is reached only when all are present, so callers
 * can use every field without null checks.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomFontTextView;
import com.garsarel.controllers.customViews.RoundRectCornerImageView;

public final class ListItemVideoTypeThreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ibPlayVideo;

  @NonNull
  public final RoundRectCornerImageView ivVideoThumbnail;

  @NonNull
  public final CustomFontTextView tvSubDescription;

  @NonNull
  public final CustomFontTextView tvSubjectName;

  @NonNull
  public final CustomFontTextView tvVideoName;

  private ListItemVideoTypeThreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ibPlayVideo, @NonNull RoundRectCornerImageView ivVideoThumbnail,
      @NonNull CustomFontTextView tvSubDescription, @NonNull CustomFontTextView tvSubjectName,
      @NonNull CustomFontTextView tvVideoName) {
    this.rootView = rootView;
    this.ibPlayVideo = ibPlayVideo;
    this.ivVideoThumbnail = ivVideoThumbnail;
    this.tvSubDescription = tvSubDescription;
    this.tvSubjectName = tvSubjectName;
    this.tvVideoName = tvVideoName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemVideoTypeThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent available to resolve its layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemVideoTypeThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching so parent only shapes layout parameters; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.list_item_video_type_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemVideoTypeThreeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ib_play_video;
      // ib_play_video must be an ImageButton in this layout, or assigning the lookup result throws
      // ClassCastException.
      ImageButton ibPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (ibPlayVideo == null) {
        break missingId;
      }

      id = R.id.iv_video_thumbnail;
      // The thumbnail must be a RoundRectCornerImageView under this ID for the assignment to
      // succeed.
      RoundRectCornerImageView ivVideoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoThumbnail == null) {
        break missingId;
      }

      id = R.id.tv_sub_description;
      // The three CustomFontTextView lookups share a type, so they are told apart by ID alone.
      CustomFontTextView tvSubDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSubDescription == null) {
        break missingId;
      }

      id = R.id.tv_subject_name;
      CustomFontTextView tvSubjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectName == null) {
        break missingId;
      }

      id = R.id.tv_video_name;
      CustomFontTextView tvVideoName = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoName == null) {
        break missingId;
      }

      // Only after all five lookups succeed; the cast requires a ConstraintLayout root.
      return new ListItemVideoTypeThreeBinding((ConstraintLayout) rootView, ibPlayVideo,
          ivVideoThumbnail, tvSubDescription, tvSubjectName, tvVideoName);
    }
    // For example, if tv_sub_description is missing, id equals R.id.tv_sub_description, the last
    // two lookups are skipped, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
