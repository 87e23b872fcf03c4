/*
 * Binds the exam_question_solution_view layout, whose root is a NestedScrollView, to typed fields
 * for a solution view, a question view, a revision list and two text views. Either inflate
 * overload builds the tree and hands it to bind. bind resolves the five child ids in order and
 * throws naming the first one that is absent. The scroll view is not looked up but taken from the
 * root, so getRoot and nsvExamQuestionSolution return the same object.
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
import com.garsarel.controllers.customViews.CustomSolutionView;
import com.garsarel.controllers.customViews.questionView.ExamTestQuestionView;

public final class ExamQuestionSolutionViewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CustomSolutionView llSolutions;

  /**
   * Same object as rootView; bind assigns the root here instead of searching for an id, so this
   * view cannot be reported missing.
   */
  @NonNull
  public final NestedScrollView nsvExamQuestionSolution;

  @NonNull
  public final ExamTestQuestionView qvSolution;

  @NonNull
  public final RecyclerView rvForRevisionList;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvForRevision;

  /**
   * Private; bind calls it with every view already found and the root passed in both of its slots.
   */
  private ExamQuestionSolutionViewBinding(@NonNull NestedScrollView rootView,
      @NonNull CustomSolutionView llSolutions, @NonNull NestedScrollView nsvExamQuestionSolution,
      @NonNull ExamTestQuestionView qvSolution, @NonNull RecyclerView rvForRevisionList,
      @NonNull TextView tvDuration, @NonNull TextView tvForRevision) {
    this.rootView = rootView;
    this.llSolutions = llSolutions;
    this.nsvExamQuestionSolution = nsvExamQuestionSolution;
    this.qvSolution = qvSolution;
    this.rvForRevisionList = rvForRevisionList;
    this.tvDuration = tvDuration;
    this.tvForRevision = tvForRevision;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamQuestionSolutionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamQuestionSolutionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; attaching by hand afterwards keeps the root as
    // bind's argument, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.exam_question_solution_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamQuestionSolutionViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // This lookup comes first, so a missing ll_solutions is reported before the root's class is
      // ever checked.
      id = R.id.ll_solutions;
      CustomSolutionView llSolutions = ViewBindings.findChildViewById(rootView, id);
      if (llSolutions == null) {
        break missingId;
      }

      // A root that is not a NestedScrollView throws ClassCastException here, and only once
      // ll_solutions has been found.
      NestedScrollView nsvExamQuestionSolution = (NestedScrollView) rootView;

      id = R.id.qv_solution;
      // The assignment casts to ExamTestQuestionView, so a view of another class that carries this
      // id throws ClassCastException instead of the missing-view exception.
      ExamTestQuestionView qvSolution = ViewBindings.findChildViewById(rootView, id);
      if (qvSolution == null) {
        break missingId;
      }

      id = R.id.rv_for_revision_list;
      RecyclerView rvForRevisionList = ViewBindings.findChildViewById(rootView, id);
      if (rvForRevisionList == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_for_revision;
      TextView tvForRevision = ViewBindings.findChildViewById(rootView, id);
      if (tvForRevision == null) {
        break missingId;
      }

      // The root is passed twice: as the private root and as nsvExamQuestionSolution.
      return new ExamQuestionSolutionViewBinding(nsvExamQuestionSolution, llSolutions,
          nsvExamQuestionSolution, qvSolution, rvForRevisionList, tvDuration, tvForRevision);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
