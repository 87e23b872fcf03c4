/*
 * Binds the instruction-exam layout to typed view references. inflate builds the view tree from
 * R.layout.fragment_instruction_exam and hands it to bind. bind looks up fifteen child views by id
 * and passes them to the private constructor, with the root cast to FrameLayout. The result
 * exposes each view as a final public field and the root through getRoot, so callers reach views
 * without repeated lookups. bind also accepts a tree inflated elsewhere if it carries every id;
 * the first absent id aborts binding with an exception that names it.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sdsmdg.harjot.vectormaster.VectorMasterView;
import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomBackgroundView;
import com.garsarel.controllers.customViews.CustomFontButton;
import com.garsarel.controllers.customViews.CustomFontTextView;
import com.garsarel.controllers.customViews.CustomToolbar;

public final class FragmentInstructionExamBinding implements ViewBinding {
  /**
   * The inflated layout's root, kept private and exposed through getRoot; bind requires it to be a
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomFontButton btExam;

  @NonNull
  public final CustomBackgroundView cbvInstructions;

  @NonNull
  public final ConstraintLayout clStats;

  @NonNull
  public final CustomToolbar ctToolbar;

  @NonNull
  public final CustomFontTextView ctvExamYearQues;

  @NonNull
  public final CustomFontTextView ctvWaec;

  @NonNull
  public final NestedScrollView nsvInstructions;

  @NonNull
  public final RecyclerView rvInstructions;

  @NonNull
  public final CustomFontTextView tvInstructions;

  @NonNull
  public final CustomFontTextView tvMinutes;

  @NonNull
  public final CustomFontTextView tvMinutesLabel;

  @NonNull
  public final CustomFontTextView tvQuestions;

  @NonNull
  public final CustomFontTextView tvQuestionsLabel;

  @NonNull
  public final VectorMasterView vmvMinutes;

  @NonNull
  public final VectorMasterView vmvQuestions;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null; the constructor just stores references and does no lookups.
   */
  private FragmentInstructionExamBinding(@NonNull FrameLayout rootView,
      @NonNull CustomFontButton btExam, @NonNull CustomBackgroundView cbvInstructions,
      @NonNull ConstraintLayout clStats, @NonNull CustomToolbar ctToolbar,
      @NonNull CustomFontTextView ctvExamYearQues, @NonNull CustomFontTextView ctvWaec,
      @NonNull NestedScrollView nsvInstructions, @NonNull RecyclerView rvInstructions,
      @NonNull CustomFontTextView tvInstructions, @NonNull CustomFontTextView tvMinutes,
      @NonNull CustomFontTextView tvMinutesLabel, @NonNull CustomFontTextView tvQuestions,
      @NonNull CustomFontTextView tvQuestionsLabel, @NonNull VectorMasterView vmvMinutes,
      @NonNull VectorMasterView vmvQuestions) {
    this.rootView = rootView;
    this.btExam = btExam;
    this.cbvInstructions = cbvInstructions;
    this.clStats = clStats;
    this.ctToolbar = ctToolbar;
    this.ctvExamYearQues = ctvExamYearQues;
    this.ctvWaec = ctvWaec;
    this.nsvInstructions = nsvInstructions;
    this.rvInstructions = rvInstructions;
    this.tvInstructions = tvInstructions;
    this.tvMinutes = tvMinutes;
    this.tvMinutesLabel = tvMinutesLabel;
    this.tvQuestions = tvQuestions;
    this.tvQuestionsLabel = tvQuestionsLabel;
    this.vmvMinutes = vmvMinutes;
    this.vmvQuestions = vmvQuestions;
  }

  /**
   * Returns the same FrameLayout that bind received, typed narrowly so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; identical to inflate(inflater, null, false).
   */
  @NonNull
  public static FragmentInstructionExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstructionExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent without adding the view. Attaching is done separately below, so bind always gets the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_instruction_exam, parent, false);
    // When attachToParent is true, parent must be non-null; a null parent here makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a lookup failure throws with the view already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentInstructionExamBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: every failed lookup breaks out to the code after it with id still holding the
    // id that failed, while success returns from inside. Reaching the lines after the block
    // therefore always means a view was not found.
    missingId: {
      // Lookups run in field order, so only the first absent view is reported. For example, if
      // bt_exam is found but cbv_instructions is not, id ends as R.id.cbv_instructions and the
      // message names that resource.
      id = R.id.bt_exam;
      // findChildViewById searches the views below rootView and yields null when no view has the
      // id. The result is assigned to the declared type, so a view of a different class under this
      // id fails with ClassCastException rather than null.
      CustomFontButton btExam = ViewBindings.findChildViewById(rootView, id);
      if (btExam == null) {
        break missingId;
      }

      id = R.id.cbv_instructions;
      CustomBackgroundView cbvInstructions = ViewBindings.findChildViewById(rootView, id);
      if (cbvInstructions == null) {
        break missingId;
      }

      id = R.id.cl_stats;
      ConstraintLayout clStats = ViewBindings.findChildViewById(rootView, id);
      if (clStats == null) {
        break missingId;
      }

      id = R.id.ct_toolbar;
      CustomToolbar ctToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ctToolbar == null) {
        break missingId;
      }

      id = R.id.ctv_exam_year_ques;
      CustomFontTextView ctvExamYearQues = ViewBindings.findChildViewById(rootView, id);
      if (ctvExamYearQues == null) {
        break missingId;
      }

      id = R.id.ctv_waec;
      CustomFontTextView ctvWaec = ViewBindings.findChildViewById(rootView, id);
      if (ctvWaec == null) {
        break missingId;
      }

      id = R.id.nsv_instructions;
      NestedScrollView nsvInstructions = ViewBindings.findChildViewById(rootView, id);
      if (nsvInstructions == null) {
        break missingId;
      }

      id = R.id.rv_instructions;
      RecyclerView rvInstructions = ViewBindings.findChildViewById(rootView, id);
      if (rvInstructions == null) {
        break missingId;
      }

      id = R.id.tv_instructions;
      CustomFontTextView tvInstructions = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructions == null) {
        break missingId;
      }

      id = R.id.tv_minutes;
      CustomFontTextView tvMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvMinutes == null) {
        break missingId;
      }

      id = R.id.tv_minutes_label;
      CustomFontTextView tvMinutesLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMinutesLabel == null) {
        break missingId;
      }

      id = R.id.tv_questions;
      CustomFontTextView tvQuestions = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestions == null) {
        break missingId;
      }

      id = R.id.tv_questions_label;
      CustomFontTextView tvQuestionsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionsLabel == null) {
        break missingId;
      }

      id = R.id.vmv_minutes;
      VectorMasterView vmvMinutes = ViewBindings.findChildViewById(rootView, id);
      if (vmvMinutes == null) {
        break missingId;
      }

      id = R.id.vmv_questions;
      VectorMasterView vmvQuestions = ViewBindings.findChildViewById(rootView, id);
      if (vmvQuestions == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast requires the layout root to be a
      // FrameLayout, otherwise ClassCastException is thrown here.
      return new FragmentInstructionExamBinding((FrameLayout) rootView, btExam, cbvInstructions,
          clStats, ctToolbar, ctvExamYearQues, ctvWaec, nsvInstructions, rvInstructions,
          tvInstructions, tvMinutes, tvMinutesLabel, tvQuestions, tvQuestionsLabel, vmvMinutes,
          vmvQuestions);
    }
    // getResourceName turns the numeric id into a package:type/entry string for a readable
    // message; it throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException reports the absent required view at bind time, instead of leaving a
    // null field to fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
