/*
 * Exposes the item_recently_watched layout as typed fields: a thumbnail card, a play icon, a
 * rounded thumbnail image and three text views under a ConstraintLayout root. inflate builds the
 * tree and always defers to bind. bind resolves each child by ID in declaration order and
 * constructs the object only after all six are found. If any child is absent, bind throws naming
 * it, so no field is ever null.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomFontTextView;
import com.garsarel.controllers.customViews.RoundRectCornerImageView;

public final class ItemRecentlyWatchedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvVideoThumbnail;

  @NonNull
  public final ImageView ivVideoPlay;

  /**
   * bind requires the view under this ID to be a RoundRectCornerImageView, not merely any
   * ImageView.
   */
  @NonNull
  public final RoundRectCornerImageView ivVideoThumbnail;

  @NonNull
  public final CustomFontTextView tvQuestName;

  @NonNull
  public final CustomFontTextView tvSubjectName;

  @NonNull
  public final CustomFontTextView tvTopicName;

  private ItemRecentlyWatchedBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvVideoThumbnail, @NonNull ImageView ivVideoPlay,
      @NonNull RoundRectCornerImageView ivVideoThumbnail,
      @NonNull CustomFontTextView tvQuestName, @NonNull CustomFontTextView tvSubjectName,
      @NonNull CustomFontTextView tvTopicName) {
    this.rootView = rootView;
    this.cvVideoThumbnail = cvVideoThumbnail;
    this.ivVideoPlay = ivVideoPlay;
    this.ivVideoThumbnail = ivVideoThumbnail;
    this.tvQuestName = tvQuestName;
    this.tvSubjectName = tvSubjectName;
    this.tvTopicName = tvTopicName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentlyWatchedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentlyWatchedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return this layout's root rather than the parent, as bind needs.
    // When attachToParent is true, parent must be non-null for addView to succeed.
    View root = inflater.inflate(R.layout.item_recently_watched, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentlyWatchedBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;missingId: {
      id = R.id.cv_video_thumbnail;
      CardView cvVideoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (cvVideoThumbnail == null) {
        break missingId;
      }

      id = R.id.iv_video_play;
      ImageView ivVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlay == null) {
        break missingId;
      }

      id = R.id.iv_video_thumbnail;
      // The generic lookup result is cast to the declared type on assignment. A view with this ID
      // of another class throws ClassCastException here instead of being reported as missing.
      RoundRectCornerImageView ivVideoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoThumbnail == null) {
        break missingId;
      }

      id = R.id.tv_quest_name;
      CustomFontTextView tvQuestName = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestName == null) {
        break missingId;
      }

      id = R.id.tv_subject_name;
      CustomFontTextView tvSubjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectName == null) {
        break missingId;
      }

      id = R.id.tv_topic_name;
      CustomFontTextView tvTopicName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicName == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after every child is found, so a wrong root type
      // surfaces only when no child is missing.
      return new ItemRecentlyWatchedBinding((ConstraintLayout) rootView, cvVideoThumbnail,
          ivVideoPlay, ivVideoThumbnail, tvQuestName, tvSubjectName, tvTopicName);
    }
    // id still holds the lookup that broke out. If the play icon and thumbnail are present but
    // tv_quest_name is not, the message ends with the resource name of tv_quest_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
