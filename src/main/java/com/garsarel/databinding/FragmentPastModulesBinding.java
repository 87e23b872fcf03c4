/*
 * Gives a fragment typed, non-null access to the views of the fragment_past_modules layout, whose
 * root is a NestedScrollView holding two RecyclerViews and three CustomFontTextViews. Both inflate
 * overloads inflate the layout and pass its root to bind. bind can also be called on a view
 * inflated elsewhere. It resolves each child by ID and either returns an immutable holder or
 * throws, naming the first ID it could not find.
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

public final class FragmentPastModulesBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView rvModules;

  @NonNull
  public final RecyclerView rvPastLiveClasses;

  @NonNull
  public final CustomFontTextView tvMyCourses;

  @NonNull
  public final CustomFontTextView tvNoModuleLesson;

  @NonNull
  public final CustomFontTextView tvPastLessons;

  /**
   * Private, so bind is the only route to an instance, and it calls this only after every lookup
   * has returned a view.
   */
  private FragmentPastModulesBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView rvModules, @NonNull RecyclerView rvPastLiveClasses,
      @NonNull CustomFontTextView tvMyCourses, @NonNull CustomFontTextView tvNoModuleLesson,
      @NonNull CustomFontTextView tvPastLessons) {
    this.rootView = rootView;
    this.rvModules = rvModules;
    this.rvPastLiveClasses = rvPastLiveClasses;
    this.tvMyCourses = tvMyCourses;
    this.tvNoModuleLesson = tvNoModuleLesson;
    this.tvPastLessons = tvPastLessons;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPastModulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPastModulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so a non-null parent only supplies layout parameters;
    // the next lines do the attaching, and they throw if attachToParent is true while parent is
    // null.
    View root = inflater.inflate(R.layout.fragment_past_modules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPastModulesBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // id is assigned before each lookup, so once a break leaves this block it still holds the ID
    // whose view was null.
    missingId: {
      id = R.id.rv_modules;
      RecyclerView rvModules = rootView.findViewById(id);
      if (rvModules == null) {
        break missingId;
      }

      id = R.id.rv_past_live_classes;
      RecyclerView rvPastLiveClasses = rootView.findViewById(id);
      if (rvPastLiveClasses == null) {
        break missingId;
      }

      id = R.id.tv_myCourses;
      CustomFontTextView tvMyCourses = rootView.findViewById(id);
      if (tvMyCourses == null) {
        break missingId;
      }

      id = R.id.tv_no_module_lesson;
      CustomFontTextView tvNoModuleLesson = rootView.findViewById(id);
      if (tvNoModuleLesson == null) {
        break missingId;
      }

      id = R.id.tv_past_lessons;
      CustomFontTextView tvPastLessons = rootView.findViewById(id);
      if (tvPastLessons == null) {
        break missingId;
      }

      return new FragmentPastModulesBinding((NestedScrollView) rootView, rvModules,
          rvPastLiveClasses, tvMyCourses, tvNoModuleLesson, tvPastLessons);
    }
    // If rv_modules and tv_past_lessons were both absent, only rv_modules is named, since the
    // first break skips every later lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
