/*
 * Inflates the fragment_exam_question layout and resolves its required child views into public
 * final fields, giving callers typed references instead of repeated id lookups. Both inflate
 * overloads end in bind, which checks every id before the private constructor runs, so an instance
 * never exists with a view missing. The previous/next child is exposed as its own nested binding
 * rather than as a bare view.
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
import com.garsarel.controllers.customViews.GlobalProgressBar;
import com.garsarel.controllers.customViews.questionView.ExamTestQuestionView;
import com.garsarel.controllers.customViews.testExamToolbar.CustomQuestionIndexToolbar;

public final class FragmentExamQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPreviousNextBinding btnPreviousNext;

  @NonNull
  public final CustomQuestionIndexToolbar ctExamToolbar;

  @NonNull
  public final GlobalProgressBar gpbProgressBar;

  @NonNull
  public final ExamTestQuestionView qvExam;

  private FragmentExamQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPreviousNextBinding btnPreviousNext,
      @NonNull CustomQuestionIndexToolbar ctExamToolbar, @NonNull GlobalProgressBar gpbProgressBar,
      @NonNull ExamTestQuestionView qvExam) {
    this.rootView = rootView;
    this.btnPreviousNext = btnPreviousNext;
    this.ctExamToolbar = ctExamToolbar;
    this.gpbProgressBar = gpbProgressBar;
    this.qvExam = qvExam;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExamQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExamQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so the returned root is always the layout's root, not
    // parent, and parent only supplies layout params. With attachToParent true, a null parent
    // makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_exam_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExamQuestionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in a fixed order and the first null breaks out, so only one id is reported: if
    // both ct_exam_toolbar and qv_exam are absent, the message names ct_exam_toolbar.
    missingId: {
      id = R.id.btn_previous_next;
      View btnPreviousNext = ViewBindings.findChildViewById(rootView, id);
      if (btnPreviousNext == null) {
        break missingId;
      }
      ViewPreviousNextBinding binding_btnPreviousNext = ViewPreviousNextBinding.bind(btnPreviousNext);

      id = R.id.ct_exam_toolbar;
      CustomQuestionIndexToolbar ctExamToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ctExamToolbar == null) {
        break missingId;
      }

      id = R.id.gpb_progress_bar;
      GlobalProgressBar gpbProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (gpbProgressBar == null) {
        break missingId;
      }

      id = R.id.qv_exam;
      ExamTestQuestionView qvExam = ViewBindings.findChildViewById(rootView, id);
      if (qvExam == null) {
        break missingId;
      }

      // Assumes the layout root is a ConstraintLayout; any other root class throws
      // ClassCastException here.
      return new FragmentExamQuestionBinding((ConstraintLayout) rootView, binding_btnPreviousNext,
          ctExamToolbar, gpbProgressBar, qvExam);
    }
    // Reached only by break; getResourceName turns the stored numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
