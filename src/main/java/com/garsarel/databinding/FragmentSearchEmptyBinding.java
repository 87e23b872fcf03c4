/*
 * Gives typed access to the views of the fragment_search_empty layout, whose root is a
 * NestedScrollView. The inflate methods build the layout and always finish in bind. bind finds
 * four RecyclerViews and four text views by id and passes them, with the root, to the private
 * constructor. It throws at the first view it cannot find, so callers receive either a complete
 * instance or an exception naming the missing id.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomFontTextView;

public final class FragmentSearchEmptyBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView so getRoot returns that type; unlike the child fields it is not
   * looked up but cast from the view given to bind.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView rvPopularVideoList;

  @NonNull
  public final RecyclerView rvPreviousSearchCourseList;

  @NonNull
  public final RecyclerView rvPreviousSearchList;

  @NonNull
  public final RecyclerView rvPreviousSearchLiveLessonList;

  @NonNull
  public final TextView tvCourses;

  /**
   * Declared as CustomFontTextView while the sibling titles are plain TextView, so the view with
   * id tv_live_lessons in this layout must be that class or bind fails with ClassCastException.
   */
  @NonNull
  public final CustomFontTextView tvLiveLessons;

  @NonNull
  public final TextView tvPopularVideo;

  @NonNull
  public final TextView tvPreviousSearches;

  private FragmentSearchEmptyBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView rvPopularVideoList,
      @NonNull RecyclerView rvPreviousSearchCourseList,
      @NonNull RecyclerView rvPreviousSearchList,
      @NonNull RecyclerView rvPreviousSearchLiveLessonList, @NonNull TextView tvCourses,
      @NonNull CustomFontTextView tvLiveLessons, @NonNull TextView tvPopularVideo,
      @NonNull TextView tvPreviousSearches) {
    // Called only from bind after all eight lookups succeeded.
    this.rootView = rootView;
    this.rvPopularVideoList = rvPopularVideoList;
    this.rvPreviousSearchCourseList = rvPreviousSearchCourseList;
    this.rvPreviousSearchList = rvPreviousSearchList;
    this.rvPreviousSearchLiveLessonList = rvPreviousSearchLiveLessonList;
    this.tvCourses = tvCourses;
    this.tvLiveLessons = tvLiveLessons;
    this.tvPopularVideo = tvPopularVideo;
    this.tvPreviousSearches = tvPreviousSearches;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching is wanted, so root is the layout's own top
    // view; attaching then happens through addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_search_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchEmptyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return and reaches the exception with id still
    // set to the lookup that failed.
    missingId: {
      id = R.id.rv_popular_video_list;
      RecyclerView rvPopularVideoList = ViewBindings.findChildViewById(rootView, id);
      if (rvPopularVideoList == null) {
        break missingId;
      }

      id = R.id.rv_previous_search_course_list;
      RecyclerView rvPreviousSearchCourseList = ViewBindings.findChildViewById(rootView, id);
      if (rvPreviousSearchCourseList == null) {
        break missingId;
      }

      id = R.id.rv_previous_search_list;
      RecyclerView rvPreviousSearchList = ViewBindings.findChildViewById(rootView, id);
      if (rvPreviousSearchList == null) {
        break missingId;
      }

      id = R.id.rv_previous_search_live_lesson_list;
      RecyclerView rvPreviousSearchLiveLessonList = ViewBindings.findChildViewById(rootView, id);
      if (rvPreviousSearchLiveLessonList == null) {
        break missingId;
      }

      id = R.id.tv_courses;
      TextView tvCourses = ViewBindings.findChildViewById(rootView, id);
      if (tvCourses == null) {
        break missingId;
      }

      id = R.id.tv_live_lessons;
      CustomFontTextView tvLiveLessons = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveLessons == null) {
        break missingId;
      }

      id = R.id.tv_popular_video;
      TextView tvPopularVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvPopularVideo == null) {
        break missingId;
      }

      id = R.id.tv_previous_searches;
      TextView tvPreviousSearches = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviousSearches == null) {
        break missingId;
      }

      // The cast runs only after every child was found; a root that is not a NestedScrollView then
      // fails with ClassCastException rather than the missing-view message.
      return new FragmentSearchEmptyBinding((NestedScrollView) rootView, rvPopularVideoList,
          rvPreviousSearchCourseList, rvPreviousSearchList, rvPreviousSearchLiveLessonList,
          tvCourses, tvLiveLessons, tvPopularVideo, tvPreviousSearches);
    }
    // Resolves the failed id to its resource name so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
