/*
 * Holds typed references to one row from R.layout.list_item_live_lesson_by_date, whose
 * ConstraintLayout root contains a RecyclerView and a CustomFontTextView. inflate builds the row
 * and bind looks up the list first and the date text second. If both are absent, the exception
 * names only rv_module_live_lesson_list.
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

public final class ListItemLiveLessonByDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This class attaches no adapter to the nested list; whoever uses the binding must supply one.
   */
  @NonNull
  public final RecyclerView rvModuleLiveLessonList;

  @NonNull
  public final CustomFontTextView tvLiveSessionDate;

  private ListItemLiveLessonByDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvModuleLiveLessonList,
      @NonNull CustomFontTextView tvLiveSessionDate) {
    this.rootView = rootView;
    this.rvModuleLiveLessonList = rvModuleLiveLessonList;
    this.tvLiveSessionDate = tvLiveSessionDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLiveLessonByDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLiveLessonByDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the row as the returned view, so bind sees the row and not
    // the parent. The explicit addView then attaches it when asked.
    View root = inflater.inflate(R.layout.list_item_live_lesson_by_date, parent, false);
    // When true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLiveLessonByDateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rv_module_live_lesson_list;
      RecyclerView rvModuleLiveLessonList = rootView.findViewById(id);
      if (rvModuleLiveLessonList == null) {
        break missingId;
      }

      id = R.id.tv_live_session_date;
      CustomFontTextView tvLiveSessionDate = rootView.findViewById(id);
      if (tvLiveSessionDate == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ListItemLiveLessonByDateBinding((ConstraintLayout) rootView,
          rvModuleLiveLessonList, tvLiveSessionDate);
    }
    // getResourceName turns the failed id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
