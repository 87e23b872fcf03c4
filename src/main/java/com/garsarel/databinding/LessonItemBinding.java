/*
 * Binds lesson_item, a ConstraintLayout row with download controls (checkbox, button, circular
 * progress indicator, status text), lesson info views and an included layout under play_view. The
 * inflate overloads build the tree and call bind, which resolves the ids in order. bind wraps the
 * play_view subtree in its own VideoLessonItemBinding, so its contents are reached through
 * playView. Any missing id ends binding with a NullPointerException naming it.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.garsarel.R;

public final class LessonItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox deleteDownloadCheckbox;

  @NonNull
  public final FrameLayout downloadActionContainer;

  @NonNull
  public final ImageView downloadLessonBtn;

  @NonNull
  public final CircularProgressIndicator downloadProgressCircle;

  @NonNull
  public final TextView downloadStatus;

  @NonNull
  public final ConstraintLayout lessonInfo;

  @NonNull
  public final TextView lessonName;

  /**
   * Holds a nested binding rather than a View, built in bind from the view found at play_view.
   */
  @NonNull
  public final VideoLessonItemBinding playView;

  @NonNull
  public final FrameLayout selectToDeleteContainer;

  /**
   * Private so that every instance passes through bind's checks; the parameter order matches the
   * field order.
   */
  private LessonItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox deleteDownloadCheckbox, @NonNull FrameLayout downloadActionContainer,
      @NonNull ImageView downloadLessonBtn,
      @NonNull CircularProgressIndicator downloadProgressCircle, @NonNull TextView downloadStatus,
      @NonNull ConstraintLayout lessonInfo, @NonNull TextView lessonName,
      @NonNull VideoLessonItemBinding playView, @NonNull FrameLayout selectToDeleteContainer) {
    this.rootView = rootView;
    this.deleteDownloadCheckbox = deleteDownloadCheckbox;
    this.downloadActionContainer = downloadActionContainer;
    this.downloadLessonBtn = downloadLessonBtn;
    this.downloadProgressCircle = downloadProgressCircle;
    this.downloadStatus = downloadStatus;
    this.lessonInfo = lessonInfo;
    this.lessonName = lessonName;
    this.playView = playView;
    this.selectToDeleteContainer = selectToDeleteContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LessonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LessonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the row itself, which bind needs. With
    // attachToParent true it is added to parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.lesson_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LessonItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its search so a break reports the first absent view. With
    // lesson_info and lesson_name both missing, only lesson_info is named.
    missingId: {
      id = R.id.delete_download_checkbox;
      CheckBox deleteDownloadCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (deleteDownloadCheckbox == null) {
        break missingId;
      }

      id = R.id.download_action_container;
      FrameLayout downloadActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (downloadActionContainer == null) {
        break missingId;
      }

      id = R.id.download_lesson_btn;
      ImageView downloadLessonBtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadLessonBtn == null) {
        break missingId;
      }

      id = R.id.download_progress_circle;
      CircularProgressIndicator downloadProgressCircle = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgressCircle == null) {
        break missingId;
      }

      id = R.id.download_status;
      TextView downloadStatus = ViewBindings.findChildViewById(rootView, id);
      if (downloadStatus == null) {
        break missingId;
      }

      id = R.id.lesson_info;
      ConstraintLayout lessonInfo = ViewBindings.findChildViewById(rootView, id);
      if (lessonInfo == null) {
        break missingId;
      }

      id = R.id.lesson_name;
      TextView lessonName = ViewBindings.findChildViewById(rootView, id);
      if (lessonName == null) {
        break missingId;
      }

      id = R.id.play_view;
      // Found as a plain View since it is passed on to VideoLessonItemBinding.bind rather than
      // stored directly.
      View playView = ViewBindings.findChildViewById(rootView, id);
      if (playView == null) {
        break missingId;
      }
      // This nested bind runs before the select_to_delete_container lookup, so any exception it
      // raises surfaces first. It does not change the local id variable.
      VideoLessonItemBinding binding_playView = VideoLessonItemBinding.bind(playView);

      id = R.id.select_to_delete_container;
      FrameLayout selectToDeleteContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectToDeleteContainer == null) {
        break missingId;
      }

      // Only reached when all nine lookups succeed; binding_playView is stored in place of the raw
      // play_view View.
      return new LessonItemBinding((ConstraintLayout) rootView, deleteDownloadCheckbox,
          downloadActionContainer, downloadLessonBtn, downloadProgressCircle, downloadStatus,
          lessonInfo, lessonName, binding_playView, selectToDeleteContainer);
    }
    // The message uses the resource name of the first missing id, such as one ending in
    // id/download_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
