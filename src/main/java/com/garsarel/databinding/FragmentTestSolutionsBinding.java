/*
 * Binds the fragment_test_solutions layout, whose root is a ConstraintLayout, to typed fields.
 * These are a previous/next button group, two toolbars, a progress bar and a solution view.
 * inflate builds the tree and forwards its root to bind. bind resolves the children in a fixed
 * order and either returns a fully populated holder or throws a NullPointerException naming the
 * first id it could not find.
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

public final class FragmentTestSolutionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPreviousNextBinding btnPreviousNext;

  /**
   * Both a question-index toolbar and a plain toolbar are bound here. Both must exist in the
   * layout, because bind fails if either id is missing.
   */
  @NonNull
  public final CustomQuestionIndexToolbar ctSolutionToolbar;

  @NonNull
  public final CustomToolbar ctToolbar;

  @NonNull
  public final GlobalProgressBar gpbProgressBar;

  /**
   * Typed as ExamTestSolutionView while keeping the qvTest field name and the qv_test id.
   */
  @NonNull
  public final ExamTestSolutionView qvTest;

  private FragmentTestSolutionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPreviousNextBinding btnPreviousNext,
      @NonNull CustomQuestionIndexToolbar ctSolutionToolbar, @NonNull CustomToolbar ctToolbar,
      @NonNull GlobalProgressBar gpbProgressBar, @NonNull ExamTestSolutionView qvTest) {
    this.rootView = rootView;
    this.btnPreviousNext = btnPreviousNext;
    this.ctSolutionToolbar = ctSolutionToolbar;
    this.ctToolbar = ctToolbar;
    this.gpbProgressBar = gpbProgressBar;
    this.qvTest = qvTest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestSolutionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestSolutionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. When a parent is given it supplies the root's layout
    // params, and attachToParent true requires the parent to be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_test_solutions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestSolutionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_previous_next;
      View btnPreviousNext = ViewBindings.findChildViewById(rootView, id);
      if (btnPreviousNext == null) {
        break missingId;
      }
      // The nested binding is built as soon as btn_previous_next is found, before either toolbar
      // is looked up.
      ViewPreviousNextBinding binding_btnPreviousNext = ViewPreviousNextBinding.bind(btnPreviousNext);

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

      id = R.id.qv_test;
      ExamTestSolutionView qvTest = ViewBindings.findChildViewById(rootView, id);
      if (qvTest == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all five lookups succeed, and a root of another
      // type throws ClassCastException here.
      return new FragmentTestSolutionsBinding((ConstraintLayout) rootView, binding_btnPreviousNext,
          ctSolutionToolbar, ctToolbar, gpbProgressBar, qvTest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
