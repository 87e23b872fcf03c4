/*
 * Gives typed access to the views of the video_lesson_item layout, either by inflating it or by
 * binding an already inflated root. Both inflate overloads end in bind, which looks up each
 * required child by ID in a fixed order and throws on the first one that is absent, so any
 * returned binding holds every field non-null.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.sdsmdg.harjot.vectormaster.VectorMasterView;
import com.garsarel.R;

public final class VideoLessonItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VectorMasterView openVideoBtn;

  /**
   * Same object as rootView; bind casts the root instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout videoLessonRoot;

  @NonNull
  public final ImageView videoLessonThumbnail;

  @NonNull
  public final LinearProgressIndicator videoViewProgress;

  private VideoLessonItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull VectorMasterView openVideoBtn, @NonNull ConstraintLayout videoLessonRoot,
      @NonNull ImageView videoLessonThumbnail,
      @NonNull LinearProgressIndicator videoViewProgress) {
    this.rootView = rootView;
    this.openVideoBtn = openVideoBtn;
    this.videoLessonRoot = videoLessonRoot;
    this.videoLessonThumbnail = videoLessonThumbnail;
    this.videoViewProgress = videoViewProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoLessonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoLessonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; attaching happens below and needs a non-null
    // parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.video_lesson_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoLessonItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still naming the missing view, skipping the return and
    // reaching the throw.
    missingId: {
      id = R.id.open_video_btn;
      VectorMasterView openVideoBtn = ViewBindings.findChildViewById(rootView, id);
      if (openVideoBtn == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root that is not a ConstraintLayout throws
      // ClassCastException here, once the first lookup has succeeded.
      ConstraintLayout videoLessonRoot = (ConstraintLayout) rootView;

      id = R.id.video_lesson_thumbnail;
      ImageView videoLessonThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (videoLessonThumbnail == null) {
        break missingId;
      }

      id = R.id.video_view_progress;
      LinearProgressIndicator videoViewProgress = ViewBindings.findChildViewById(rootView, id);
      if (videoViewProgress == null) {
        break missingId;
      }

      return new VideoLessonItemBinding((ConstraintLayout) rootView, openVideoBtn,
          videoLessonRoot, videoLessonThumbnail, videoViewProgress);
    }
    // If video_view_progress is absent, id still holds R.id.video_view_progress and the message
    // carries that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
