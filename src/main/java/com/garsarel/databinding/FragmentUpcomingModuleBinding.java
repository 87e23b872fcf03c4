/*
 * Builds a typed holder for the fragment_upcoming_module layout, whose root must be a
 * NestedScrollView, with two RecyclerViews and four CustomFontTextViews found by id. The inflate
 * overloads create the hierarchy and pass its root to bind, which checks each child in turn and
 * calls the private constructor only when all six are found; otherwise it throws a
 * NullPointerException that names the first missing id.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomFontTextView;

public final class FragmentUpcomingModuleBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView rvLiveClasses;

  @NonNull
  public final RecyclerView rvModules;

  @NonNull
  public final CustomFontTextView tvMyCourses;

  @NonNull
  public final CustomFontTextView tvNoUpcomingModuleLesson;

  @NonNull
  public final CustomFontTextView tvSeeAll;

  @NonNull
  public final CustomFontTextView tvThisWeekLessons;

  /**
   * Only bind calls this, once all six lookups succeeded, so every field is non-null.
   */
  private FragmentUpcomingModuleBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView rvLiveClasses, @NonNull RecyclerView rvModules,
      @NonNull CustomFontTextView tvMyCourses, @NonNull CustomFontTextView tvNoUpcomingModuleLesson,
      @NonNull CustomFontTextView tvSeeAll, @NonNull CustomFontTextView tvThisWeekLessons) {
    this.rootView = rootView;
    this.rvLiveClasses = rvLiveClasses;
    this.rvModules = rvModules;
    this.tvMyCourses = tvMyCourses;
    this.tvNoUpcomingModuleLesson = tvNoUpcomingModuleLesson;
    this.tvSeeAll = tvSeeAll;
    this.tvThisWeekLessons = tvThisWeekLessons;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * No parent: the root is left unattached and without a container's layout params.
   */
  @NonNull
  public static FragmentUpcomingModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpcomingModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's root rather than parent, so bind searches the
    // inflated hierarchy; parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_upcoming_module, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpcomingModuleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups go in this order, so if both rvLiveClasses and tvSeeAll are missing, for example,
    // the error names rvLiveClasses.
    missingId: {
      id = R.id.rvLiveClasses;
      RecyclerView rvLiveClasses = rootView.findViewById(id);
      if (rvLiveClasses == null) {
        break missingId;
      }

      id = R.id.rvModules;
      RecyclerView rvModules = rootView.findViewById(id);
      if (rvModules == null) {
        break missingId;
      }

      id = R.id.tv_my_courses;
      CustomFontTextView tvMyCourses = rootView.findViewById(id);
      if (tvMyCourses == null) {
        break missingId;
      }

      id = R.id.tv_no_upcoming_module_lesson;
      CustomFontTextView tvNoUpcomingModuleLesson = rootView.findViewById(id);
      if (tvNoUpcomingModuleLesson == null) {
        break missingId;
      }

      id = R.id.tvSeeAll;
      CustomFontTextView tvSeeAll = rootView.findViewById(id);
      if (tvSeeAll == null) {
        break missingId;
      }

      id = R.id.tv_this_week_lessons;
      CustomFontTextView tvThisWeekLessons = rootView.findViewById(id);
      if (tvThisWeekLessons == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a NestedScrollView, even
      // after every child was found.
      return new FragmentUpcomingModuleBinding((NestedScrollView) rootView, rvLiveClasses,
          rvModules, tvMyCourses, tvNoUpcomingModuleLesson, tvSeeAll, tvThisWeekLessons);
    }
    // Reached only through a break, so id holds the missing view's id; getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
