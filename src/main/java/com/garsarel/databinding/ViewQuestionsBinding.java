/*
 * Binds the view_questions layout: a FrameLayout root holding an answer result view, a submit
 * button, an options LinearLayout, a web view and a multiple-choice text view, alongside scroll
 * and layout containers. inflate builds the tree, attaches it to a parent if asked, then calls
 * bind. bind resolves all eight children by id and either returns one instance with every field
 * set or throws naming the first child it could not find.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.R;
import com.garsarel.controllers.customViews.AnswerResultView;
import com.garsarel.controllers.customViews.CustomFontButton;
import com.garsarel.controllers.customViews.CustomFontTextView;
import com.garsarel.controllers.customViews.CustomScrollView;
import com.garsarel.controllers.customViews.CustomWebView;

public final class ViewQuestionsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AnswerResultView answerView;

  @NonNull
  public final CustomFontButton btnSubmit;

  @NonNull
  public final ConstraintLayout clQuestion;

  @NonNull
  public final LinearLayout clRoot;

  @NonNull
  public final CustomScrollView csvTestQuestionContainer;

  @NonNull
  public final LinearLayout llOptions;

  @NonNull
  public final CustomFontTextView tvMultipleChoice;

  @NonNull
  public final CustomWebView wvQuestion;

  private ViewQuestionsBinding(@NonNull FrameLayout rootView, @NonNull AnswerResultView answerView,
      @NonNull CustomFontButton btnSubmit, @NonNull ConstraintLayout clQuestion,
      @NonNull LinearLayout clRoot, @NonNull CustomScrollView csvTestQuestionContainer,
      @NonNull LinearLayout llOptions, @NonNull CustomFontTextView tvMultipleChoice,
      @NonNull CustomWebView wvQuestion) {
    this.rootView = rootView;
    this.answerView = answerView;
    this.btnSubmit = btnSubmit;
    this.clQuestion = clQuestion;
    this.clRoot = clRoot;
    this.csvTestQuestionContainer = csvTestQuestionContainer;
    this.llOptions = llOptions;
    this.tvMultipleChoice = tvMultipleChoice;
    this.wvQuestion = wvQuestion;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout parameters and stays detached, so
    // the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, which would hand back the parent instead of the
    // layout root. The root is added explicitly when requested, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewQuestionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run in field order and stop at the first miss. For example, if answer_view and
    // btn_submit resolve but cl_question does not, the break leaves id equal to R.id.cl_question.
    // The exception text then ends with a name such as com.garsarel:id/cl_question, and later ids
    // such as cl_root are never checked.
    missingId: {
      id = R.id.answer_view;
      AnswerResultView answerView = ViewBindings.findChildViewById(rootView, id);
      if (answerView == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      CustomFontButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cl_question;
      ConstraintLayout clQuestion = ViewBindings.findChildViewById(rootView, id);
      if (clQuestion == null) {
        break missingId;
      }

      id = R.id.cl_root;
      LinearLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.csv_test_question_container;
      CustomScrollView csvTestQuestionContainer = ViewBindings.findChildViewById(rootView, id);
      if (csvTestQuestionContainer == null) {
        break missingId;
      }

      id = R.id.ll_options;
      LinearLayout llOptions = ViewBindings.findChildViewById(rootView, id);
      if (llOptions == null) {
        break missingId;
      }

      id = R.id.tv_multiple_choice;
      CustomFontTextView tvMultipleChoice = ViewBindings.findChildViewById(rootView, id);
      if (tvMultipleChoice == null) {
        break missingId;
      }

      id = R.id.wv_question;
      CustomWebView wvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (wvQuestion == null) {
        break missingId;
      }

      // This is reached only when all eight lookups succeeded. The cast requires the root to be a
      // FrameLayout and throws ClassCastException otherwise.
      return new ViewQuestionsBinding((FrameLayout) rootView, answerView, btnSubmit, clQuestion,
          clRoot, csvTestQuestionContainer, llOptions, tvMultipleChoice, wvQuestion);
    }
    // Here id is always the last value assigned before the break, which is the missing child's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
