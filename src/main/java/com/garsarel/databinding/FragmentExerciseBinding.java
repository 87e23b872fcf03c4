/*
 * Binds the views of the fragment_exercise layout into one object, so callers read fields instead
 * of looking views up again. inflate builds the view tree from the layout, attaches it to a parent
 * if asked, and passes it to bind. bind looks up each required child by id in a fixed order. If a
 * view is missing, bind stops there and throws a NullPointerException that names the id. Otherwise
 * it hands every found view to the private constructor. getRoot then returns the root view, cast
 * to NestedScrollView.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sdsmdg.harjot.vectormaster.VectorMasterView;
import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomBackgroundView;
import com.garsarel.controllers.customViews.GlobalProgressBar;

/**
 * Instances come only from bind, because the constructor is private. Fields are final and are
 * never reassigned after construction.
 */
public final class FragmentExerciseBinding implements ViewBinding {
  /**
   * This is the same object passed to bind, cast to NestedScrollView. It is private and can be
   * read only through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field below is set once from the matching lookup in bind. Each is non-null
   * whenever a binding exists, because bind throws before construction if any lookup fails.
   */
  @NonNull
  public final Barrier brAnchorClStatsWithCpvNoInternetPlaceholder;

  @NonNull
  public final Button btResumePractice;

  @NonNull
  public final Button btViewDetails;

  @NonNull
  public final CustomBackgroundView cbvBeginResume;

  @NonNull
  public final ConstraintLayout clExercisesTabContainer;

  @NonNull
  public final ConstraintLayout clRevisionContainer;

  @NonNull
  public final ConstraintLayout clStats;

  @NonNull
  public final ComposeView cpvNoInternetPlaceholderExercise;

  @NonNull
  public final GlobalProgressBar gpbProgressBar;

  @NonNull
  public final VectorMasterView ivAccuracy;

  @NonNull
  public final ImageView ivBeginner;

  @NonNull
  public final ImageView ivBeginnerRightArrow;

  @NonNull
  public final ImageView ivMaster;

  @NonNull
  public final ImageView ivPro;

  @NonNull
  public final VectorMasterView ivQuestionPracticed;

  @NonNull
  public final VectorMasterView ivSpeed;

  @NonNull
  public final VectorMasterView ivTimeSpent;

  @NonNull
  public final LinearLayout revisionContainer;

  @NonNull
  public final RecyclerView rvTopicsPracticed;

  @NonNull
  public final TextView tvAccuracy;

  @NonNull
  public final TextView tvAccuracyLabel;

  @NonNull
  public final TextView tvBeginner;

  @NonNull
  public final TextView tvMaster;

  @NonNull
  public final TextView tvPro;

  @NonNull
  public final TextView tvQuestionPracticed;

  @NonNull
  public final TextView tvQuestionPracticedLabel;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvSpeedLabel;

  @NonNull
  public final TextView tvTimeSpent;

  @NonNull
  public final TextView tvTimeSpentLabel;

  @NonNull
  public final TextView tvTopicPracticed;

  /**
   * The constructor only stores references and checks nothing, relying on bind having rejected
   * missing views. The argument order must match the call in bind. Twelve parameters are
   * TextViews, so swapping two of them would still compile and silently wire the wrong view to a
   * field.
   */
  private FragmentExerciseBinding(@NonNull NestedScrollView rootView,
      @NonNull Barrier brAnchorClStatsWithCpvNoInternetPlaceholder, @NonNull Button btResumePractice,
      @NonNull Button btViewDetails, @NonNull CustomBackgroundView cbvBeginResume,
      @NonNull ConstraintLayout clExercisesTabContainer,
      @NonNull ConstraintLayout clRevisionContainer, @NonNull ConstraintLayout clStats,
      @NonNull ComposeView cpvNoInternetPlaceholderExercise,
      @NonNull GlobalProgressBar gpbProgressBar, @NonNull VectorMasterView ivAccuracy,
      @NonNull ImageView ivBeginner, @NonNull ImageView ivBeginnerRightArrow,
      @NonNull ImageView ivMaster, @NonNull ImageView ivPro,
      @NonNull VectorMasterView ivQuestionPracticed, @NonNull VectorMasterView ivSpeed,
      @NonNull VectorMasterView ivTimeSpent, @NonNull LinearLayout revisionContainer,
      @NonNull RecyclerView rvTopicsPracticed, @NonNull TextView tvAccuracy,
      @NonNull TextView tvAccuracyLabel, @NonNull TextView tvBeginner, @NonNull TextView tvMaster,
      @NonNull TextView tvPro, @NonNull TextView tvQuestionPracticed,
      @NonNull TextView tvQuestionPracticedLabel, @NonNull TextView tvSpeed,
      @NonNull TextView tvSpeedLabel, @NonNull TextView tvTimeSpent,
      @NonNull TextView tvTimeSpentLabel, @NonNull TextView tvTopicPracticed) {
    this.rootView = rootView;
    this.brAnchorClStatsWithCpvNoInternetPlaceholder = brAnchorClStatsWithCpvNoInternetPlaceholder;
    this.btResumePractice = btResumePractice;
    this.btViewDetails = btViewDetails;
    this.cbvBeginResume = cbvBeginResume;
    this.clExercisesTabContainer = clExercisesTabContainer;
    this.clRevisionContainer = clRevisionContainer;
    this.clStats = clStats;
    this.cpvNoInternetPlaceholderExercise = cpvNoInternetPlaceholderExercise;
    this.gpbProgressBar = gpbProgressBar;
    this.ivAccuracy = ivAccuracy;
    this.ivBeginner = ivBeginner;
    this.ivBeginnerRightArrow = ivBeginnerRightArrow;
    this.ivMaster = ivMaster;
    this.ivPro = ivPro;
    this.ivQuestionPracticed = ivQuestionPracticed;
    this.ivSpeed = ivSpeed;
    this.ivTimeSpent = ivTimeSpent;
    this.revisionContainer = revisionContainer;
    this.rvTopicsPracticed = rvTopicsPracticed;
    this.tvAccuracy = tvAccuracy;
    this.tvAccuracyLabel = tvAccuracyLabel;
    this.tvBeginner = tvBeginner;
    this.tvMaster = tvMaster;
    this.tvPro = tvPro;
    this.tvQuestionPracticed = tvQuestionPracticed;
    this.tvQuestionPracticedLabel = tvQuestionPracticedLabel;
    this.tvSpeed = tvSpeed;
    this.tvSpeedLabel = tvSpeedLabel;
    this.tvTimeSpent = tvTimeSpent;
    this.tvTimeSpentLabel = tvTimeSpentLabel;
    this.tvTopicPracticed = tvTopicPracticed;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, nothing is attached and the root's layout params from the layout are not
   * resolved against any parent.
   */
  @NonNull
  public static FragmentExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed and the root is attached by hand afterwards. That way the returned
    // view is the inflated root, not the parent, which the inflater returns when it attaches
    // itself. The parent is still passed so that the root gets layout params generated from it.
    View root = inflater.inflate(R.layout.fragment_exercise, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a required view is missing, the exception is thrown while
    // the root already sits in the parent.
    return bind(root);
  }

  /**
   * The root's own type is not checked until the final cast, which happens only after all 31
   * lookups succeed. So a wrong root type surfaces as a ClassCastException only when every child
   * was found.
   */
  @NonNull
  public static FragmentExerciseBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // The labeled block works as a forward jump. Any break skips the return and falls through to
    // the error code, with id still holding the id that failed.
    missingId: {
      // Lookups run in this order, so if several views are missing, the error names the earliest
      // one. For example, if both the barrier and tv_speed are absent, only the barrier is
      // reported.
      id = R.id.br_anchor_cl_stats_with_cpv_no_internet_placeholder;
      // The generic result is cast on assignment. A view that has the matching id but a different
      // type throws ClassCastException here, not the NullPointerException below.
      Barrier brAnchorClStatsWithCpvNoInternetPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (brAnchorClStatsWithCpvNoInternetPlaceholder == null) {
        break missingId;
      }

      id = R.id.bt_resume_practice;
      Button btResumePractice = ViewBindings.findChildViewById(rootView, id);
      if (btResumePractice == null) {
        break missingId;
      }

      id = R.id.bt_view_details;
      Button btViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (btViewDetails == null) {
        break missingId;
      }

      id = R.id.cbv_begin_resume;
      CustomBackgroundView cbvBeginResume = ViewBindings.findChildViewById(rootView, id);
      if (cbvBeginResume == null) {
        break missingId;
      }

      id = R.id.cl_exercises_tab_container;
      ConstraintLayout clExercisesTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (clExercisesTabContainer == null) {
        break missingId;
      }

      id = R.id.cl_revision_container;
      ConstraintLayout clRevisionContainer = ViewBindings.findChildViewById(rootView, id);
      if (clRevisionContainer == null) {
        break missingId;
      }

      id = R.id.cl_stats;
      ConstraintLayout clStats = ViewBindings.findChildViewById(rootView, id);
      if (clStats == null) {
        break missingId;
      }

      id = R.id.cpv_no_internet_placeholder_exercise;
      ComposeView cpvNoInternetPlaceholderExercise = ViewBindings.findChildViewById(rootView, id);
      if (cpvNoInternetPlaceholderExercise == null) {
        break missingId;
      }

      id = R.id.gpb_progress_bar;
      GlobalProgressBar gpbProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (gpbProgressBar == null) {
        break missingId;
      }

      id = R.id.iv_accuracy;
      VectorMasterView ivAccuracy = ViewBindings.findChildViewById(rootView, id);
      if (ivAccuracy == null) {
        break missingId;
      }

      id = R.id.iv_beginner;
      ImageView ivBeginner = ViewBindings.findChildViewById(rootView, id);
      if (ivBeginner == null) {
        break missingId;
      }

      id = R.id.iv_beginner_right_arrow;
      ImageView ivBeginnerRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBeginnerRightArrow == null) {
        break missingId;
      }

      id = R.id.iv_master;
      ImageView ivMaster = ViewBindings.findChildViewById(rootView, id);
      if (ivMaster == null) {
        break missingId;
      }

      id = R.id.iv_pro;
      ImageView ivPro = ViewBindings.findChildViewById(rootView, id);
      if (ivPro == null) {
        break missingId;
      }

      id = R.id.iv_question_practiced;
      VectorMasterView ivQuestionPracticed = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestionPracticed == null) {
        break missingId;
      }

      id = R.id.iv_speed;
      VectorMasterView ivSpeed = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeed == null) {
        break missingId;
      }

      id = R.id.iv_time_spent;
      VectorMasterView ivTimeSpent = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeSpent == null) {
        break missingId;
      }

      id = R.id.revision_container;
      LinearLayout revisionContainer = ViewBindings.findChildViewById(rootView, id);
      if (revisionContainer == null) {
        break missingId;
      }

      id = R.id.rv_topics_practiced;
      RecyclerView rvTopicsPracticed = ViewBindings.findChildViewById(rootView, id);
      if (rvTopicsPracticed == null) {
        break missingId;
      }

      id = R.id.tv_accuracy;
      TextView tvAccuracy = ViewBindings.findChildViewById(rootView, id);
      if (tvAccuracy == null) {
        break missingId;
      }

      id = R.id.tv_accuracy_label;
      TextView tvAccuracyLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAccuracyLabel == null) {
        break missingId;
      }

      id = R.id.tv_beginner;
      TextView tvBeginner = ViewBindings.findChildViewById(rootView, id);
      if (tvBeginner == null) {
        break missingId;
      }

      id = R.id.tv_master;
      TextView tvMaster = ViewBindings.findChildViewById(rootView, id);
      if (tvMaster == null) {
        break missingId;
      }

      id = R.id.tv_pro;
      TextView tvPro = ViewBindings.findChildViewById(rootView, id);
      if (tvPro == null) {
        break missingId;
      }

      id = R.id.tv_question_practiced;
      TextView tvQuestionPracticed = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionPracticed == null) {
        break missingId;
      }

      id = R.id.tv_question_practiced_label;
      TextView tvQuestionPracticedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionPracticedLabel == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_speed_label;
      TextView tvSpeedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedLabel == null) {
        break missingId;
      }

      id = R.id.tv_time_spent;
      TextView tvTimeSpent = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSpent == null) {
        break missingId;
      }

      id = R.id.tv_time_spent_label;
      TextView tvTimeSpentLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSpentLabel == null) {
        break missingId;
      }

      id = R.id.tv_topic_practiced;
      TextView tvTopicPracticed = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicPracticed == null) {
        break missingId;
      }

      // Reached only when all 31 lookups returned a view. The same rootView object becomes the
      // root field.
      return new FragmentExerciseBinding((NestedScrollView) rootView,
          brAnchorClStatsWithCpvNoInternetPlaceholder, btResumePractice, btViewDetails,
          cbvBeginResume, clExercisesTabContainer, clRevisionContainer, clStats,
          cpvNoInternetPlaceholderExercise, gpbProgressBar, ivAccuracy, ivBeginner,
          ivBeginnerRightArrow, ivMaster, ivPro, ivQuestionPracticed, ivSpeed, ivTimeSpent,
          revisionContainer, rvTopicsPracticed, tvAccuracy, tvAccuracyLabel, tvBeginner, tvMaster,
          tvPro, tvQuestionPracticed, tvQuestionPracticedLabel, tvSpeed, tvSpeedLabel, tvTimeSpent,
          tvTimeSpentLabel, tvTopicPracticed);
    }
    // getResourceName turns the numeric id into its full resource name, so the message is readable
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing tv_speed produces a message ending in a name of the form
    // package:id/tv_speed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
