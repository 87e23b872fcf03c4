/*
 * Gives typed access to the list_item_subject_video layout: a ConstraintLayout root holding a
 * CardView, two image views and two CustomFontTextViews. Both inflate overloads produce the view
 * tree and pass it to bind, which resolves the five children in a fixed order. bind either returns
 * an instance whose fields are all non-null or throws naming the first ID it could not find.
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

public final class ListItemSubjectVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the root, this card is a descendant found by its own ID in bind.
   */
  @NonNull
  public final CardView cvVideoThumbnail;

  @NonNull
  public final ImageView ivPlayIcon;

  @NonNull
  public final RoundRectCornerImageView ivVideoThumbnail;

  @NonNull
  public final CustomFontTextView tvSectionName;

  @NonNull
  public final CustomFontTextView tvVideoName;

  private ListItemSubjectVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvVideoThumbnail, @NonNull ImageView ivPlayIcon,
      @NonNull RoundRectCornerImageView ivVideoThumbnail,
      @NonNull CustomFontTextView tvSectionName, @NonNull CustomFontTextView tvVideoName) {
    this.rootView = rootView;
    this.cvVideoThumbnail = cvVideoThumbnail;
    this.ivPlayIcon = ivPlayIcon;
    this.ivVideoThumbnail = ivVideoThumbnail;
    this.tvSectionName = tvSectionName;
    this.tvVideoName = tvVideoName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSubjectVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSubjectVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new root, not parent; parent, when given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.list_item_subject_video, parent, false);
    if (attachToParent) {
      // Executes only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSubjectVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break reaches the exception code with the ID of the missing
    // view.
    missingId: {
      id = R.id.cv_video_thumbnail;
      CardView cvVideoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (cvVideoThumbnail == null) {
        break missingId;
      }

      id = R.id.iv_play_icon;
      ImageView ivPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayIcon == null) {
        break missingId;
      }

      id = R.id.iv_video_thumbnail;
      RoundRectCornerImageView ivVideoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoThumbnail == null) {
        break missingId;
      }

      id = R.id.tv_section_name;
      CustomFontTextView tvSectionName = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionName == null) {
        break missingId;
      }

      id = R.id.tv_video_name;
      CustomFontTextView tvVideoName = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoName == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ListItemSubjectVideoBinding((ConstraintLayout) rootView, cvVideoThumbnail,
          ivPlayIcon, ivVideoThumbnail, tvSectionName, tvVideoName);
    }
    // For example, a missing iv_play_icon stops the lookups there, and the message ends with that
    // view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
