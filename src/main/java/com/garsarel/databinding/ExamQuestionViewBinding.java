/*
 * Binds the exam_question_view layout, a CustomScrollView root containing a question_container
 * view, and nests an ExamQuestionBinding for that container. bind takes the scroll view from the
 * root itself, finds the container by id, and delegates to ExamQuestionBinding.bind, so the four
 * inner views are checked as well. One call therefore yields both the outer and the inner
 * bindings, or throws.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomScrollView;

public final class ExamQuestionViewBinding implements ViewBinding {
  @NonNull
  private final CustomScrollView rootView;

  @NonNull
  public final CustomScrollView csvExamTestQuestionContainer;

  /**
   * A binding for the question_container subtree, built by ExamQuestionBinding.bind, not a plain
   * view.
   */
  @NonNull
  public final ExamQuestionBinding questionContainer;

  private ExamQuestionViewBinding(@NonNull CustomScrollView rootView,
      @NonNull CustomScrollView csvExamTestQuestionContainer,
      @NonNull ExamQuestionBinding questionContainer) {
    this.rootView = rootView;
    this.csvExamTestQuestionContainer = csvExamTestQuestionContainer;
    this.questionContainer = questionContainer;
  }

  @Override
  @NonNull
  public CustomScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamQuestionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamQuestionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exam_question_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamQuestionViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another class throws ClassCastException
      // before the container is searched.
      CustomScrollView csvExamTestQuestionContainer = (CustomScrollView) rootView;

      id = R.id.question_container;
      // Looked up as a plain View because its typed parts come from the nested binding, not from a
      // cast here.
      View questionContainer = ViewBindings.findChildViewById(rootView, id);
      if (questionContainer == null) {
        break missingId;
      }
      // A missing child inside the container throws from ExamQuestionBinding.bind with that
      // child's id, not through this method's label; that inner bind also requires the container
      // to be a ConstraintLayout.
      ExamQuestionBinding binding_questionContainer = ExamQuestionBinding.bind(questionContainer);

      return new ExamQuestionViewBinding((CustomScrollView) rootView,
          csvExamTestQuestionContainer, binding_questionContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
