/*
 * Gives typed access to the view_subject_toolbar layout: a content count view, a background view
 * and a toolbar, all from the customViews package, under a ConstraintLayout root. inflate creates
 * the tree from the layout resource and hands it to bind. bind resolves the three children by id
 * in turn and returns an instance only when all are found.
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
import com.garsarel.controllers.customViews.CustomBackgroundView;
import com.garsarel.controllers.customViews.CustomContentCountView;
import com.garsarel.controllers.customViews.CustomToolbar;

public final class ViewSubjectToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomContentCountView ccvChapterLesson;

  @NonNull
  public final CustomBackgroundView ivSubjectTopic;

  @NonNull
  public final CustomToolbar subjectCtToolbar;

  private ViewSubjectToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomContentCountView ccvChapterLesson,
      @NonNull CustomBackgroundView ivSubjectTopic, @NonNull CustomToolbar subjectCtToolbar) {
    this.rootView = rootView;
    this.ccvChapterLesson = ccvChapterLesson;
    this.ivSubjectTopic = ivSubjectTopic;
    this.subjectCtToolbar = subjectCtToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSubjectToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSubjectToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept false here because the inflater would otherwise return the parent rather
    // than the layout root. The root is added manually when attachToParent is true, so parent must
    // not be null in that case.
    View root = inflater.inflate(R.layout.view_subject_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSubjectToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Children are resolved in the order ccv_chapter_lesson, iv_subject_topic, subject_ct_toolbar.
    // With the first two missing, the message names only ccv_chapter_lesson.
    missingId: {
      id = R.id.ccv_chapter_lesson;
      CustomContentCountView ccvChapterLesson = ViewBindings.findChildViewById(rootView, id);
      if (ccvChapterLesson == null) {
        break missingId;
      }

      id = R.id.iv_subject_topic;
      CustomBackgroundView ivSubjectTopic = ViewBindings.findChildViewById(rootView, id);
      if (ivSubjectTopic == null) {
        break missingId;
      }

      id = R.id.subject_ct_toolbar;
      CustomToolbar subjectCtToolbar = ViewBindings.findChildViewById(rootView, id);
      if (subjectCtToolbar == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root, matching the type getRoot() returns.
      return new ViewSubjectToolbarBinding((ConstraintLayout) rootView, ccvChapterLesson,
          ivSubjectTopic, subjectCtToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
