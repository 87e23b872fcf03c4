/*
 * Binds the fragment_test_question layout, whose root is a ConstraintLayout, to typed fields.
 * These are a previous/next button group, a question-index toolbar, a progress bar and a question
 * view. inflate creates the view tree and hands it to bind, which looks up each child by id. bind
 * throws a NullPointerException naming the first child that is absent. The button group is exposed
 * as its own ViewPreviousNextBinding rather than as a plain view.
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

public final class FragmentTestQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPreviousNextBinding btnPreviousNext;

  @NonNull
  public final CustomQuestionIndexToolbar ctTestToolbar;

  @NonNull
  public final GlobalProgressBar gpbProgressBar;

  @NonNull
  public final ExamTestQuestionView qvTest;

  private FragmentTestQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPreviousNextBinding btnPreviousNext,
      @NonNull CustomQuestionIndexToolbar ctTestToolbar,
      @NonNull GlobalProgressBar gpbProgressBar, @NonNull ExamTestQuestionView qvTest) {
    this.rootView = rootView;
    this.btnPreviousNext = btnPreviousNext;
    this.ctTestToolbar = ctTestToolbar;
    this.gpbProgressBar = gpbProgressBar;
    this.qvTest = qvTest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so inflation never attaches the root. The parent only shapes the root's layout
    // params, and addView attaches the root when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_test_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestQuestionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_previous_next;
      // Typed as View because it is only handed on to ViewPreviousNextBinding.bind, which builds
      // the nested binding from it.
      View btnPreviousNext = ViewBindings.findChildViewById(rootView, id);
      if (btnPreviousNext == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything ViewPreviousNextBinding.bind throws
      // surfaces ahead of a missing toolbar, progress bar or question view.
      ViewPreviousNextBinding binding_btnPreviousNext = ViewPreviousNextBinding.bind(btnPreviousNext);

      id = R.id.ct_test_toolbar;
      CustomQuestionIndexToolbar ctTestToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ctTestToolbar == null) {
        break missingId;
      }

      id = R.id.gpb_progress_bar;
      GlobalProgressBar gpbProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (gpbProgressBar == null) {
        break missingId;
      }

      id = R.id.qv_test;
      ExamTestQuestionView qvTest = ViewBindings.findChildViewById(rootView, id);
      if (qvTest == null) {
        break missingId;
      }

      return new FragmentTestQuestionBinding((ConstraintLayout) rootView, binding_btnPreviousNext,
          ctTestToolbar, gpbProgressBar, qvTest);
    }
    // id is the last one assigned before the break. For example, it is R.id.qv_test when only the
    // question view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
