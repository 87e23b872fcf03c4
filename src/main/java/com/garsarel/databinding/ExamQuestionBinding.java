/*
 * Binds the exam_question layout, a ConstraintLayout root with two LinearLayouts, a TextView and a
 * CustomWebView, to final fields. The inflate overloads build the tree and hand it to bind, which
 * looks up the four child ids in order and throws on the first one that is absent.
 * ExamQuestionViewBinding also calls bind on a subtree that is already inflated, so bind must work
 * on a view it did not inflate itself.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomWebView;

public final class ExamQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llOptions;

  @NonNull
  public final LinearLayout llQuestion;

  @NonNull
  public final TextView tvMultipleChoice;

  @NonNull
  public final CustomWebView wvQuestion;

  /**
   * Private, so the only path here is through bind after all four views were found.
   */
  private ExamQuestionBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llOptions,
      @NonNull LinearLayout llQuestion, @NonNull TextView tvMultipleChoice,
      @NonNull CustomWebView wvQuestion) {
    this.rootView = rootView;
    this.llOptions = llOptions;
    this.llQuestion = llQuestion;
    this.tvMultipleChoice = tvMultipleChoice;
    this.wvQuestion = wvQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the root take layout params from it. The manual
    // addView keeps bind working on the root itself, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.exam_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamQuestionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // The first of the four ids that is missing stops the search and is the one named in the
      // exception.
      id = R.id.ll_options;
      LinearLayout llOptions = ViewBindings.findChildViewById(rootView, id);
      if (llOptions == null) {
        break missingId;
      }

      id = R.id.ll_question;
      LinearLayout llQuestion = ViewBindings.findChildViewById(rootView, id);
      if (llQuestion == null) {
        break missingId;
      }

      id = R.id.tv_multiple_choice;
      TextView tvMultipleChoice = ViewBindings.findChildViewById(rootView, id);
      if (tvMultipleChoice == null) {
        break missingId;
      }

      id = R.id.wv_question;
      CustomWebView wvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (wvQuestion == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; a root of another class throws
      // ClassCastException here, after all four lookups have passed.
      return new ExamQuestionBinding((ConstraintLayout) rootView, llOptions, llQuestion,
          tvMultipleChoice, wvQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
