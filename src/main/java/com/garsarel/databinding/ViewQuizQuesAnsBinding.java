/*
 * Holds typed references into the view_quiz_ques_ans layout: a next-category image, a
 * practice-question RecyclerView and three custom-font text views under a ConstraintLayout root.
 * Callers get an instance through inflate, which creates the tree and delegates to bind, or call
 * bind directly on an existing tree. bind resolves the five children in order and fails fast on
 * the first id that is absent.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomFontTextView;

public final class ViewQuizQuesAnsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNextCat;

  @NonNull
  public final RecyclerView rvPracticeQues;

  @NonNull
  public final CustomFontTextView tvCurrentPracticeCatg;

  @NonNull
  public final CustomFontTextView tvEndPractice;

  @NonNull
  public final CustomFontTextView tvNextPracticeCat;

  private ViewQuizQuesAnsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivNextCat,
      @NonNull RecyclerView rvPracticeQues, @NonNull CustomFontTextView tvCurrentPracticeCatg,
      @NonNull CustomFontTextView tvEndPractice, @NonNull CustomFontTextView tvNextPracticeCat) {
    this.rootView = rootView;
    this.ivNextCat = ivNextCat;
    this.rvPracticeQues = rvPracticeQues;
    this.tvCurrentPracticeCatg = tvCurrentPracticeCatg;
    this.tvEndPractice = tvEndPractice;
    this.tvNextPracticeCat = tvNextPracticeCat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewQuizQuesAnsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment. The returned root has no parent
    // layout parameters until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewQuizQuesAnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the result is always the layout root that bind
    // expects, whatever attachToParent is.
    View root = inflater.inflate(R.layout.view_quiz_ques_ans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewQuizQuesAnsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // A labelled block stands in for a chain of nested ifs: each null result breaks out with id
    // still set to the id just tried. If iv_next_cat and rv_practice_ques exist but
    // tv_current_practice_catg does not, the message names tv_current_practice_catg and the
    // remaining two ids are not looked up.
    missingId: {
      id = R.id.iv_next_cat;
      ImageView ivNextCat = ViewBindings.findChildViewById(rootView, id);
      if (ivNextCat == null) {
        break missingId;
      }

      id = R.id.rv_practice_ques;
      RecyclerView rvPracticeQues = ViewBindings.findChildViewById(rootView, id);
      if (rvPracticeQues == null) {
        break missingId;
      }

      id = R.id.tv_current_practice_catg;
      CustomFontTextView tvCurrentPracticeCatg = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPracticeCatg == null) {
        break missingId;
      }

      id = R.id.tv_end_practice;
      CustomFontTextView tvEndPractice = ViewBindings.findChildViewById(rootView, id);
      if (tvEndPractice == null) {
        break missingId;
      }

      id = R.id.tv_next_practice_cat;
      CustomFontTextView tvNextPracticeCat = ViewBindings.findChildViewById(rootView, id);
      if (tvNextPracticeCat == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. A tree with another root type fails this cast even
      // when all children are found.
      return new ViewQuizQuesAnsBinding((ConstraintLayout) rootView, ivNextCat, rvPracticeQues,
          tvCurrentPracticeCatg, tvEndPractice, tvNextPracticeCat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
