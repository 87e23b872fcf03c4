/*
 * Wraps the view_achievement_subject layout, a ConstraintLayout holding a RecyclerView and a
 * CustomFontTextView, in a binding with typed fields. inflate builds the tree and calls bind,
 * which finds both views by id and throws if either is absent.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomFontTextView;

public final class ViewAchievementSubjectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This class sets nothing on the RecyclerView; it only holds the reference.
   */
  @NonNull
  public final RecyclerView rvBadges;

  @NonNull
  public final CustomFontTextView tvSubjectName;

  private ViewAchievementSubjectBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvBadges, @NonNull CustomFontTextView tvSubjectName) {
    this.rootView = rootView;
    this.rvBadges = rvBadges;
    this.tvSubjectName = tvSubjectName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAchievementSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAchievementSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; it only decides whether addView runs, so a
    // null parent with true fails there.
    View root = inflater.inflate(R.layout.view_achievement_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAchievementSubjectBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out, and its id is reported.
    int id;
    // rvBadges is checked before tvSubjectName, so with both absent the exception names rvBadges.
    missingId: {
      id = R.id.rvBadges;
      RecyclerView rvBadges = rootView.findViewById(id);
      if (rvBadges == null) {
        break missingId;
      }

      id = R.id.tvSubjectName;
      CustomFontTextView tvSubjectName = rootView.findViewById(id);
      if (tvSubjectName == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root, the type getRoot returns.
      return new ViewAchievementSubjectBinding((ConstraintLayout) rootView, rvBadges,
          tvSubjectName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
