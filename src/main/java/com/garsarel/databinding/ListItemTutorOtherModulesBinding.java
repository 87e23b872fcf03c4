/*
 * Wraps the list_item_tutor_other_modules layout, whose ConstraintLayout root holds four
 * CustomFontTextViews, in one object with typed fields. inflate builds the tree and calls bind.
 * bind resolves the four ids in a fixed order and constructs the binding only when all of them are
 * found. Callers use getRoot to place the view and the public fields to reach its children.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomFontTextView;

public final class ListItemTutorOtherModulesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomFontTextView tvClassDateEndPoints;

  @NonNull
  public final CustomFontTextView tvLiveClassesCount;

  @NonNull
  public final CustomFontTextView tvOtherClassTitle;

  @NonNull
  public final CustomFontTextView tvView;

  private ListItemTutorOtherModulesBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomFontTextView tvClassDateEndPoints,
      @NonNull CustomFontTextView tvLiveClassesCount,
      @NonNull CustomFontTextView tvOtherClassTitle, @NonNull CustomFontTextView tvView) {
    this.rootView = rootView;
    this.tvClassDateEndPoints = tvClassDateEndPoints;
    this.tvLiveClassesCount = tvLiveClassesCount;
    this.tvOtherClassTitle = tvOtherClassTitle;
    this.tvView = tvView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTutorOtherModulesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no layout parameters for the root, so the container
    // it is later added to decides them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTutorOtherModulesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_tutor_other_modules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTutorOtherModulesBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out, and its id is reported.
    int id;
    // id is set just before each lookup, so after a break it still holds the id that failed. For
    // example, if tvLiveClassesCount is absent, id is R.id.tvLiveClassesCount when the message is
    // built.
    missingId: {
      id = R.id.tvClassDateEndPoints;
      CustomFontTextView tvClassDateEndPoints = rootView.findViewById(id);
      if (tvClassDateEndPoints == null) {
        break missingId;
      }

      id = R.id.tvLiveClassesCount;
      CustomFontTextView tvLiveClassesCount = rootView.findViewById(id);
      if (tvLiveClassesCount == null) {
        break missingId;
      }

      id = R.id.tvOtherClassTitle;
      CustomFontTextView tvOtherClassTitle = rootView.findViewById(id);
      if (tvOtherClassTitle == null) {
        break missingId;
      }

      id = R.id.tvView;
      CustomFontTextView tvView = rootView.findViewById(id);
      if (tvView == null) {
        break missingId;
      }

      // The cast needs the root passed to bind to be a ConstraintLayout; otherwise a
      // ClassCastException is thrown after all four lookups succeed.
      return new ListItemTutorOtherModulesBinding((ConstraintLayout) rootView,
          tvClassDateEndPoints, tvLiveClassesCount, tvOtherClassTitle, tvView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
