/*
 * Binds the views of the fragment_search_result_selected layout, rooted at a NestedScrollView, to
 * sixteen typed public fields. Callers inflate the layout through either inflate method or pass an
 * existing root to bind, and all routes meet in bind. bind looks up each child by id in a fixed
 * order and only then calls the private constructor. A missing child stops binding at once with a
 * NullPointerException that carries the resource name of its id, so no partly filled instance
 * escapes.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.R;
import com.garsarel.controllers.customViews.RoundRectCornerImageView;

public final class FragmentSearchResultSelectedBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; it is the view passed to bind, cast once after all
   * lookups.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CardView cvVideoThumbnail;

  @NonNull
  public final ImageButton ibPlayVideo;

  /**
   * Typed as RoundRectCornerImageView, so the view with this id in the layout must be of that
   * class or bind throws ClassCastException at its lookup.
   */
  @NonNull
  public final RoundRectCornerImageView ivVideoThumbnail;

  @NonNull
  public final RecyclerView rvChapterList;

  @NonNull
  public final RecyclerView rvPreviousSearchCourseList;

  @NonNull
  public final RecyclerView rvPreviousSearchLiveLessonList;

  @NonNull
  public final RecyclerView rvQuestList;

  @NonNull
  public final RecyclerView rvVideoList;

  @NonNull
  public final TextView tvChapter;

  @NonNull
  public final TextView tvCourses;

  @NonNull
  public final TextView tvLessons;

  /**
   * tv_live_lessons is bound as a plain TextView here, while the same id is bound as
   * CustomFontTextView in the empty-search binding. Each binding resolves ids only under its own
   * root, so the two layouts do not clash.
   */
  @NonNull
  public final TextView tvLiveLessons;

  @NonNull
  public final TextView tvQuest;

  @NonNull
  public final TextView tvSubjectName;

  @NonNull
  public final TextView tvTopPicked;

  @NonNull
  public final TextView tvVideoName;

  private FragmentSearchResultSelectedBinding(@NonNull NestedScrollView rootView,
      @NonNull CardView cvVideoThumbnail, @NonNull ImageButton ibPlayVideo,
      @NonNull RoundRectCornerImageView ivVideoThumbnail, @NonNull RecyclerView rvChapterList,
      @NonNull RecyclerView rvPreviousSearchCourseList,
      @NonNull RecyclerView rvPreviousSearchLiveLessonList,
      @NonNull RecyclerView rvQuestList, @NonNull RecyclerView rvVideoList,
      @NonNull TextView tvChapter, @NonNull TextView tvCourses, @NonNull TextView tvLessons,
      @NonNull TextView tvLiveLessons, @NonNull TextView tvQuest, @NonNull TextView tvSubjectName,
      @NonNull TextView tvTopPicked, @NonNull TextView tvVideoName) {
    // The private constructor is reached only from bind, after each of the sixteen lookups
    // returned a view, so every field holds a non-null reference that never changes.
    this.rootView = rootView;
    this.cvVideoThumbnail = cvVideoThumbnail;
    this.ibPlayVideo = ibPlayVideo;
    this.ivVideoThumbnail = ivVideoThumbnail;
    this.rvChapterList = rvChapterList;
    this.rvPreviousSearchCourseList = rvPreviousSearchCourseList;
    this.rvPreviousSearchLiveLessonList = rvPreviousSearchLiveLessonList;
    this.rvQuestList = rvQuestList;
    this.rvVideoList = rvVideoList;
    this.tvChapter = tvChapter;
    this.tvCourses = tvCourses;
    this.tvLessons = tvLessons;
    this.tvLiveLessons = tvLiveLessons;
    this.tvQuest = tvQuest;
    this.tvSubjectName = tvSubjectName;
    this.tvTopPicked = tvTopPicked;
    this.tvVideoName = tvVideoName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchResultSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout parameters from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchResultSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout parameters for it, while the false
    // flag keeps root as the layout's top view. Letting the inflater attach would return parent
    // instead, which bind would then cast to NestedScrollView.
    View root = inflater.inflate(R.layout.fragment_search_result_selected, parent, false);
    // attachToParent true with a null parent throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchResultSelectedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed check breaks out of this block to the throw below. Because id is updated before
    // every lookup, the message names exactly the view that was missing, the first one in this
    // order.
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

      id = R.id.rv_chapter_list;
      RecyclerView rvChapterList = ViewBindings.findChildViewById(rootView, id);
      if (rvChapterList == null) {
        break missingId;
      }

      id = R.id.rv_previous_search_course_list;
      RecyclerView rvPreviousSearchCourseList = ViewBindings.findChildViewById(rootView, id);
      if (rvPreviousSearchCourseList == null) {
        break missingId;
      }

      id = R.id.rv_previous_search_live_lesson_list;
      RecyclerView rvPreviousSearchLiveLessonList = ViewBindings.findChildViewById(rootView, id);
      if (rvPreviousSearchLiveLessonList == null) {
        break missingId;
      }

      id = R.id.rv_quest_list;
      RecyclerView rvQuestList = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestList == null) {
        break missingId;
      }

      id = R.id.rv_video_list;
      RecyclerView rvVideoList = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoList == null) {
        break missingId;
      }

      id = R.id.tv_chapter;
      TextView tvChapter = ViewBindings.findChildViewById(rootView, id);
      if (tvChapter == null) {
        break missingId;
      }

      id = R.id.tv_courses;
      TextView tvCourses = ViewBindings.findChildViewById(rootView, id);
      if (tvCourses == null) {
        break missingId;
      }

      id = R.id.tv_lessons;
      TextView tvLessons = ViewBindings.findChildViewById(rootView, id);
      if (tvLessons == null) {
        break missingId;
      }

      id = R.id.tv_live_lessons;
      TextView tvLiveLessons = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveLessons == null) {
        break missingId;
      }

      id = R.id.tv_quest;
      TextView tvQuest = ViewBindings.findChildViewById(rootView, id);
      if (tvQuest == null) {
        break missingId;
      }

      id = R.id.tv_subject_name;
      TextView tvSubjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectName == null) {
        break missingId;
      }

      id = R.id.tv_top_picked;
      TextView tvTopPicked = ViewBindings.findChildViewById(rootView, id);
      if (tvTopPicked == null) {
        break missingId;
      }

      id = R.id.tv_video_name;
      TextView tvVideoName = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoName == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root of the wrong class fails with
      // ClassCastException instead of the missing-view message.
      return new FragmentSearchResultSelectedBinding((NestedScrollView) rootView, cvVideoThumbnail,
          ibPlayVideo, ivVideoThumbnail, rvChapterList, rvPreviousSearchCourseList,
          rvPreviousSearchLiveLessonList, rvQuestList, rvVideoList, tvChapter, tvCourses, tvLessons,
          tvLiveLessons, tvQuest, tvSubjectName, tvTopPicked, tvVideoName);
    }
    // getResourceName turns the numeric id into a readable package:type/entry string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
