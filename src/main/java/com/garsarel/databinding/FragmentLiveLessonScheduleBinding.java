/*
 * Gives typed access to the views of the fragment_live_lesson_schedule layout, whose root is a
 * NestedScrollView. The inflate methods build the tree from that layout and pass its root to bind,
 * which finds the seven required children by id and hands them to the private constructor. Fields
 * are set once and never change. If any child is missing, bind throws a NullPointerException
 * naming its id instead of returning.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomFontTextView;

public final class FragmentLiveLessonScheduleBinding implements ViewBinding {
  /**
   * The scroll view the layout inflates to. Unlike the children it has no public field and is
   * reached only through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clClassDetail;

  @NonNull
  public final ImageView ivLiveLessonCount;

  @NonNull
  public final ImageView ivModuleDateInterval;

  /**
   * bind only finds this list in the tree; it sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvSessionList;

  @NonNull
  public final CustomFontTextView tvClassDateEndPoints;

  @NonNull
  public final CustomFontTextView tvLiveLessonCount;

  @NonNull
  public final CustomFontTextView tvModuleTitle;

  /**
   * Stores the references only. bind is the sole caller and has already rejected nulls.
   */
  private FragmentLiveLessonScheduleBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clClassDetail, @NonNull ImageView ivLiveLessonCount,
      @NonNull ImageView ivModuleDateInterval, @NonNull RecyclerView rvSessionList,
      @NonNull CustomFontTextView tvClassDateEndPoints, @NonNull CustomFontTextView tvLiveLessonCount,
      @NonNull CustomFontTextView tvModuleTitle) {
    this.rootView = rootView;
    this.clClassDetail = clClassDetail;
    this.ivLiveLessonCount = ivLiveLessonCount;
    this.ivModuleDateInterval = ivModuleDateInterval;
    this.rvSessionList = rvSessionList;
    this.tvClassDateEndPoints = tvClassDateEndPoints;
    this.tvLiveLessonCount = tvLiveLessonCount;
    this.tvModuleTitle = tvModuleTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveLessonScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveLessonScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters for the root, while false keeps the inflater from
    // attaching. As a result the returned view is the layout root, not the parent.
    View root = inflater.inflate(R.layout.fragment_live_lesson_schedule, parent, false);
    // A null parent with attachToParent true fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds these ids, but the root must itself be a NestedScrollView,
   * or the final cast throws ClassCastException.
   */
  @NonNull
  public static FragmentLiveLessonScheduleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup records its id first, so a break leaves id pointing at the absent view. If
      // clClassDetail is missing, the message names clClassDetail even when later views are also
      // missing.
      id = R.id.clClassDetail;
      ConstraintLayout clClassDetail = rootView.findViewById(id);
      if (clClassDetail == null) {
        break missingId;
      }

      id = R.id.iv_live_lesson_count;
      ImageView ivLiveLessonCount = rootView.findViewById(id);
      if (ivLiveLessonCount == null) {
        break missingId;
      }

      id = R.id.iv_module_date_interval;
      ImageView ivModuleDateInterval = rootView.findViewById(id);
      if (ivModuleDateInterval == null) {
        break missingId;
      }

      id = R.id.rv_session_list;
      RecyclerView rvSessionList = rootView.findViewById(id);
      if (rvSessionList == null) {
        break missingId;
      }

      id = R.id.tvClassDateEndPoints;
      CustomFontTextView tvClassDateEndPoints = rootView.findViewById(id);
      if (tvClassDateEndPoints == null) {
        break missingId;
      }

      id = R.id.tv_live_lesson_count;
      CustomFontTextView tvLiveLessonCount = rootView.findViewById(id);
      if (tvLiveLessonCount == null) {
        break missingId;
      }

      id = R.id.tv_module_title;
      CustomFontTextView tvModuleTitle = rootView.findViewById(id);
      if (tvModuleTitle == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup, so a missing child is reported before a
      // wrong root type.
      return new FragmentLiveLessonScheduleBinding((NestedScrollView) rootView, clClassDetail,
          ivLiveLessonCount, ivModuleDateInterval, rvSessionList, tvClassDateEndPoints,
          tvLiveLessonCount, tvModuleTitle);
    }
    // Converts the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
