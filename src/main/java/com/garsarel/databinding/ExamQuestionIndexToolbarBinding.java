/*
 * Binds the exam_question_index_toolbar layout to five typed child views under a ConstraintLayout
 * root. Both inflate overloads lead to bind, which checks the five child ids in a fixed order and
 * only then builds the binding. getRoot returns the same root that was bound, and every field is
 * final, so a binding never changes after it is built. A missing id or a view of the wrong class
 * makes bind throw rather than return.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomFontTextView;

public final class ExamQuestionIndexToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llNameTimerContainer;

  @NonNull
  public final RecyclerView rvQuesIndex;

  @NonNull
  public final CustomFontTextView tvExamName;

  @NonNull
  public final CustomFontTextView tvSubmit;

  @NonNull
  public final CustomFontTextView tvTimer;

  /**
   * Private; bind is the only caller, and it passes the constructor only views it has already
   * found.
   */
  private ExamQuestionIndexToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llNameTimerContainer, @NonNull RecyclerView rvQuesIndex,
      @NonNull CustomFontTextView tvExamName, @NonNull CustomFontTextView tvSubmit,
      @NonNull CustomFontTextView tvTimer) {
    this.rootView = rootView;
    this.llNameTimerContainer = llNameTimerContainer;
    this.rvQuesIndex = rvQuesIndex;
    this.tvExamName = tvExamName;
    this.tvSubmit = tvSubmit;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamQuestionIndexToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // The overload with no parent leaves the root detached and without parent layout params; the
    // caller adds it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamQuestionIndexToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching by hand afterwards means
    // bind receives the inflated root and not the parent. attachToParent set to true with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.exam_question_index_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamQuestionIndexToolbarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // Searches stop at the first absent id. For example, if tv_submit is absent, the first three
      // lookups succeed, id equals R.id.tv_submit at the break, and tv_timer is never searched.
      id = R.id.ll_name_timer_container;
      LinearLayout llNameTimerContainer = ViewBindings.findChildViewById(rootView, id);
      if (llNameTimerContainer == null) {
        break missingId;
      }

      id = R.id.rv_ques_index;
      // The binding only finds the RecyclerView; nothing here sets its adapter or layout manager.
      RecyclerView rvQuesIndex = ViewBindings.findChildViewById(rootView, id);
      if (rvQuesIndex == null) {
        break missingId;
      }

      id = R.id.tv_exam_name;
      CustomFontTextView tvExamName = ViewBindings.findChildViewById(rootView, id);
      if (tvExamName == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      CustomFontTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      CustomFontTextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new ExamQuestionIndexToolbarBinding((ConstraintLayout) rootView, llNameTimerContainer,
          rvQuesIndex, tvExamName, tvSubmit, tvTimer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
