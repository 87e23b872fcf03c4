/*
 * Binds the fragment_progress layout, a ScrollView root with twelve required child views, into one
 * object of final, typed references. The two inflate methods inflate the layout and pass the
 * result to bind. bind looks up each id in field-name order, exits at the first gap and throws
 * with that id's resource name, and calls the private constructor only when all twelve are
 * present. An instance holds only these references, so one inflated tree can be wrapped by any
 * number of bindings.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sdsmdg.harjot.vectormaster.VectorMasterView;
import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomFontButton;
import com.garsarel.controllers.customViews.CustomFontTextView;
import com.garsarel.controllers.customViews.graph.FilledLineChart;

public final class FragmentProgressBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CustomFontButton btnStartLearning;

  @NonNull
  public final FilledLineChart flcGraph;

  /**
   * The two icon fields are VectorMasterView rather than image views, so a lookup that finds a
   * plain ImageView under these ids fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final VectorMasterView ivLearnedTimeIcon;

  @NonNull
  public final VectorMasterView ivLessonsLearnedIcon;

  @NonNull
  public final LinearLayout llLearnedTime;

  @NonNull
  public final LinearLayout llLessonsLearned;

  @NonNull
  public final LinearLayout llNoTopicsLearned;

  @NonNull
  public final CustomFontTextView tvLearnedTime;

  @NonNull
  public final CustomFontTextView tvLearnedTimeLabel;

  @NonNull
  public final CustomFontTextView tvLessonsLearned;

  @NonNull
  public final CustomFontTextView tvLessonsLearnedLabel;

  @NonNull
  public final CustomFontTextView tvSubjectName;

  /**
   * Private, with thirteen parameters: the root followed by the twelve views in the same order
   * bind finds them.
   */
  private FragmentProgressBinding(@NonNull ScrollView rootView,
      @NonNull CustomFontButton btnStartLearning, @NonNull FilledLineChart flcGraph,
      @NonNull VectorMasterView ivLearnedTimeIcon, @NonNull VectorMasterView ivLessonsLearnedIcon,
      @NonNull LinearLayout llLearnedTime, @NonNull LinearLayout llLessonsLearned,
      @NonNull LinearLayout llNoTopicsLearned, @NonNull CustomFontTextView tvLearnedTime,
      @NonNull CustomFontTextView tvLearnedTimeLabel,
      @NonNull CustomFontTextView tvLessonsLearned,
      @NonNull CustomFontTextView tvLessonsLearnedLabel, @NonNull CustomFontTextView tvSubjectName) {
    this.rootView = rootView;
    this.btnStartLearning = btnStartLearning;
    this.flcGraph = flcGraph;
    this.ivLearnedTimeIcon = ivLearnedTimeIcon;
    this.ivLessonsLearnedIcon = ivLessonsLearnedIcon;
    this.llLearnedTime = llLearnedTime;
    this.llLessonsLearned = llLessonsLearned;
    this.llNoTopicsLearned = llNoTopicsLearned;
    this.tvLearnedTime = tvLearnedTime;
    this.tvLearnedTimeLabel = tvLearnedTimeLabel;
    this.tvLessonsLearned = tvLessonsLearned;
    this.tvLessonsLearnedLabel = tvLessonsLearnedLabel;
    this.tvSubjectName = tvSubjectName;
  }

  /**
   * Returns the root as ScrollView, the type it was cast to when bind built this object.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent, so no LayoutParams come from a parent.
   */
  @NonNull
  public static FragmentProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent is used only for LayoutParams. The root is added
    // to the parent below when asked.
    View root = inflater.inflate(R.layout.fragment_progress, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here, before any view
    // lookup.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProgressBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing breaks out and its id is reported.
    int id;
    // Any break leaves this block with id set to the failing view, skipping the return and
    // reaching the throw.
    missingId: {
      id = R.id.btn_start_learning;
      CustomFontButton btnStartLearning = rootView.findViewById(id);
      if (btnStartLearning == null) {
        break missingId;
      }

      id = R.id.flc_graph;
      FilledLineChart flcGraph = rootView.findViewById(id);
      if (flcGraph == null) {
        break missingId;
      }

      id = R.id.iv_learned_time_icon;
      VectorMasterView ivLearnedTimeIcon = rootView.findViewById(id);
      if (ivLearnedTimeIcon == null) {
        break missingId;
      }

      id = R.id.iv_lessons_learned_icon;
      VectorMasterView ivLessonsLearnedIcon = rootView.findViewById(id);
      if (ivLessonsLearnedIcon == null) {
        break missingId;
      }

      id = R.id.ll_learned_time;
      LinearLayout llLearnedTime = rootView.findViewById(id);
      if (llLearnedTime == null) {
        break missingId;
      }

      id = R.id.ll_lessons_learned;
      LinearLayout llLessonsLearned = rootView.findViewById(id);
      if (llLessonsLearned == null) {
        break missingId;
      }

      // The empty-state container is a required view like the others; bind does not treat it as
      // optional even though it may not always be shown.
      id = R.id.ll_no_topics_learned;
      LinearLayout llNoTopicsLearned = rootView.findViewById(id);
      if (llNoTopicsLearned == null) {
        break missingId;
      }

      id = R.id.tv_learned_time;
      CustomFontTextView tvLearnedTime = rootView.findViewById(id);
      if (tvLearnedTime == null) {
        break missingId;
      }

      id = R.id.tv_learned_time_label;
      CustomFontTextView tvLearnedTimeLabel = rootView.findViewById(id);
      if (tvLearnedTimeLabel == null) {
        break missingId;
      }

      id = R.id.tv_lessons_learned;
      CustomFontTextView tvLessonsLearned = rootView.findViewById(id);
      if (tvLessonsLearned == null) {
        break missingId;
      }

      id = R.id.tv_lessons_learned_label;
      CustomFontTextView tvLessonsLearnedLabel = rootView.findViewById(id);
      if (tvLessonsLearnedLabel == null) {
        break missingId;
      }

      id = R.id.tv_subject_name;
      CustomFontTextView tvSubjectName = rootView.findViewById(id);
      if (tvSubjectName == null) {
        break missingId;
      }

      // The ScrollView cast happens only after all twelve lookups pass. A root of another type
      // fails here with ClassCastException, not with the missing-view message.
      return new FragmentProgressBinding((ScrollView) rootView, btnStartLearning, flcGraph,
          ivLearnedTimeIcon, ivLessonsLearnedIcon, llLearnedTime, llLessonsLearned,
          llNoTopicsLearned, tvLearnedTime, tvLearnedTimeLabel, tvLessonsLearned,
          tvLessonsLearnedLabel, tvSubjectName);
    }
    // Resolves the failing id to its package:type/entry name; an id absent from the resources
    // makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
