/*
 * Inflates the fragment_exam_solutions layout and exposes its required children as typed final
 * fields, with the previous/next child wrapped in a nested binding. Control always runs inflate,
 * then bind, then the private constructor, and bind refuses to build an instance unless every id
 * resolves. Two toolbar-type views are held separately: one found by ct_solution_toolbar and one
 * by ct_toolbar.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomToolbar;
import com.garsarel.controllers.customViews.GlobalProgressBar;
import com.garsarel.controllers.customViews.questionView.ExamTestSolutionView;
import com.garsarel.controllers.customViews.testExamToolbar.CustomQuestionIndexToolbar;

public final class FragmentExamSolutionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPreviousNextBinding btnPreviousNext;

  @NonNull
  public final CustomQuestionIndexToolbar ctSolutionToolbar;

  @NonNull
  public final CustomToolbar ctToolbar;

  @NonNull
  public final GlobalProgressBar gpbProgressBar;

  /**
   * Holds an ExamTestSolutionView found by the qv_exam id, the same id the question layout uses
   * for a different view class.
   */
  @NonNull
  public final ExamTestSolutionView qvExam;

  private FragmentExamSolutionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPreviousNextBinding btnPreviousNext,
      @NonNull CustomQuestionIndexToolbar ctSolutionToolbar, @NonNull CustomToolbar ctToolbar,
      @NonNull GlobalProgressBar gpbProgressBar, @NonNull ExamTestSolutionView qvExam) {
    this.rootView = rootView;
    this.btnPreviousNext = btnPreviousNext;
    this.ctSolutionToolbar = ctSolutionToolbar;
    this.ctToolbar = ctToolbar;
    this.gpbProgressBar = gpbProgressBar;
    this.qvExam = qvExam;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExamSolutionsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout params are ignored and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExamSolutionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added manually after inflating with attach false, so the result's root stays the
    // layout root; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_exam_solutions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExamSolutionsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_previous_next;
      View btnPreviousNext = ViewBindings.findChildViewById(rootView, id);
      if (btnPreviousNext == null) {
        break missingId;
      }
      // The included view is bound through its own binding, so its inner views are reached via
      // btnPreviousNext, not via this class.
      ViewPreviousNextBinding binding_btnPreviousNext = ViewPreviousNextBinding.bind(btnPreviousNext);

      // A null here skips the remaining lookups; the exception then names ct_solution_toolbar even
      // if later ids are also missing.
      id = R.id.ct_solution_toolbar;
      CustomQuestionIndexToolbar ctSolutionToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ctSolutionToolbar == null) {
        break missingId;
      }

      id = R.id.ct_toolbar;
      CustomToolbar ctToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ctToolbar == null) {
        break missingId;
      }

      id = R.id.gpb_progress_bar;
      GlobalProgressBar gpbProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (gpbProgressBar == null) {
        break missingId;
      }

      id = R.id.qv_exam;
      ExamTestSolutionView qvExam = ViewBindings.findChildViewById(rootView, id);
      if (qvExam == null) {
        break missingId;
      }

      return new FragmentExamSolutionsBinding((ConstraintLayout) rootView, binding_btnPreviousNext,
          ctSolutionToolbar, ctToolbar, gpbProgressBar, qvExam);
    }
    // id still holds whichever lookup failed, so this resolves the name of the first missing view
    // in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
