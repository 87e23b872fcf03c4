/*
 * Holds typed references to the views of the list_item_topic_practized layout: a ConstraintLayout
 * root with an ImageButton, an ImageView and three CustomFontTextViews. Both inflate overloads
 * pass the new hierarchy to bind, which resolves the five children one after another; the private
 * constructor runs only once all are found, so every instance exposes five non-null views and the
 * root through getRoot.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomFontTextView;

public final class ListItemTopicPractizedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ibPlayVideo;

  @NonNull
  public final ImageView ivVideoThumbnail;

  @NonNull
  public final CustomFontTextView tvLevel;

  @NonNull
  public final CustomFontTextView tvLevelLabel;

  @NonNull
  public final CustomFontTextView tvVideoName;

  private ListItemTopicPractizedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ibPlayVideo, @NonNull ImageView ivVideoThumbnail,
      @NonNull CustomFontTextView tvLevel, @NonNull CustomFontTextView tvLevelLabel,
      @NonNull CustomFontTextView tvVideoName) {
    this.rootView = rootView;
    this.ibPlayVideo = ibPlayVideo;
    this.ivVideoThumbnail = ivVideoThumbnail;
    this.tvLevel = tvLevel;
    this.tvLevelLabel = tvLevelLabel;
    this.tvVideoName = tvVideoName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTopicPractizedBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent to derive layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTopicPractizedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent only supplies layout parameters, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.list_item_topic_practized, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTopicPractizedBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The order of these lookups decides which ID is reported when several are missing: only the
      // first gap is named.
      id = R.id.ib_play_video;
      ImageButton ibPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (ibPlayVideo == null) {
        break missingId;
      }

      id = R.id.iv_video_thumbnail;
      ImageView ivVideoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoThumbnail == null) {
        break missingId;
      }

      id = R.id.tv_level;
      // The three text views share a type, so a swapped ID between them in the layout would still
      // bind without error.
      CustomFontTextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_level_label;
      CustomFontTextView tvLevelLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelLabel == null) {
        break missingId;
      }

      id = R.id.tv_video_name;
      CustomFontTextView tvVideoName = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoName == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast requires a ConstraintLayout root.
      return new ListItemTopicPractizedBinding((ConstraintLayout) rootView, ibPlayVideo,
          ivVideoThumbnail, tvLevel, tvLevelLabel, tvVideoName);
    }
    // For example, if tv_level is missing, the lookups for tv_level_label and tv_video_name never
    // run and id equals R.id.tv_level here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
