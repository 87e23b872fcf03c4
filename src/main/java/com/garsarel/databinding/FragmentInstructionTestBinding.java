/*
 * Binds the instruction-test layout to typed view references in the same way. inflate builds the
 * tree from R.layout.fragment_instruction_test and calls bind, which finds thirteen child views by
 * id and passes them to the private constructor, with the root cast to FrameLayout. Unlike the
 * exam binding, its button and text fields are typed as plain Button and TextView, and it has no
 * exam-year or ctv_waec views. So the two classes share no supertype beyond ViewBinding, and their
 * same-named fields can differ in type.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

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
import com.garsarel.controllers.customViews.CustomToolbar;

public final class FragmentInstructionTestBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts it to FrameLayout and getRoot returns it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btTest;

  @NonNull
  public final CustomBackgroundView cbvInstructions;

  @NonNull
  public final ConstraintLayout clStats;

  @NonNull
  public final CustomToolbar ctToolbar;

  @NonNull
  public final NestedScrollView nsvInstructions;

  @NonNull
  public final RecyclerView rvInstructions;

  @NonNull
  public final TextView tvInstructions;

  @NonNull
  public final TextView tvMinutes;

  @NonNull
  public final TextView tvMinutesLabel;

  @NonNull
  public final TextView tvQuestions;

  @NonNull
  public final TextView tvQuestionsLabel;

  @NonNull
  public final VectorMasterView vmvMinutes;

  @NonNull
  public final VectorMasterView vmvQuestions;

  /**
   * Only bind calls this, after confirming each view exists; it stores the references unchanged.
   */
  private FragmentInstructionTestBinding(@NonNull FrameLayout rootView, @NonNull Button btTest,
      @NonNull CustomBackgroundView cbvInstructions, @NonNull ConstraintLayout clStats,
      @NonNull CustomToolbar ctToolbar, @NonNull NestedScrollView nsvInstructions,
      @NonNull RecyclerView rvInstructions, @NonNull TextView tvInstructions,
      @NonNull TextView tvMinutes, @NonNull TextView tvMinutesLabel, @NonNull TextView tvQuestions,
      @NonNull TextView tvQuestionsLabel, @NonNull VectorMasterView vmvMinutes,
      @NonNull VectorMasterView vmvQuestions) {
    this.rootView = rootView;
    this.btTest = btTest;
    this.cbvInstructions = cbvInstructions;
    this.clStats = clStats;
    this.ctToolbar = ctToolbar;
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

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching.
   */
  @NonNull
  public static FragmentInstructionTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstructionTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens below so the
    // returned binding wraps the layout root, not the parent.
    View root = inflater.inflate(R.layout.fragment_instruction_test, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInstructionTestBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id set to the failing id; a full set of views
    // returns from inside it.
    missingId: {
      // Ids are tried in this order and binding stops at the first null. For example, with bt_test
      // present and ct_toolbar absent, cbv_instructions and cl_stats are found, then id stays
      // R.id.ct_toolbar for the message.
      id = R.id.bt_test;
      Button btTest = ViewBindings.findChildViewById(rootView, id);
      if (btTest == null) {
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
      TextView tvInstructions = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructions == null) {
        break missingId;
      }

      id = R.id.tv_minutes;
      TextView tvMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvMinutes == null) {
        break missingId;
      }

      id = R.id.tv_minutes_label;
      TextView tvMinutesLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMinutesLabel == null) {
        break missingId;
      }

      id = R.id.tv_questions;
      TextView tvQuestions = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestions == null) {
        break missingId;
      }

      id = R.id.tv_questions_label;
      TextView tvQuestionsLabel = ViewBindings.findChildViewById(rootView, id);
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

      // All thirteen views were found; a root that is not a FrameLayout fails this cast with
      // ClassCastException.
      return new FragmentInstructionTestBinding((FrameLayout) rootView, btTest, cbvInstructions,
          clStats, ctToolbar, nsvInstructions, rvInstructions, tvInstructions, tvMinutes,
          tvMinutesLabel, tvQuestions, tvQuestionsLabel, vmvMinutes, vmvQuestions);
    }
    // Converts the failing id to its resource name so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
