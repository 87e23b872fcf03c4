/*
 * Inflates the fragment_exam_statistics layout and resolves its required children, including
 * graphs, text views, a scroll view and a nested legends binding, into public final fields.
 * inflate always delegates to bind, and bind checks ids one by one in a fixed order, handing them
 * to the private constructor only when none is missing. Unlike the other children, cbvStatistics
 * is not looked up by id: it is the root view itself, so it and getRoot return the same object.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomAssessmentView;
import com.garsarel.controllers.customViews.CustomBackgroundView;
import com.garsarel.controllers.customViews.CustomFontTextView;
import com.garsarel.controllers.customViews.CustomToolbar;
import com.garsarel.controllers.customViews.GlobalProgressBar;
import com.garsarel.controllers.customViews.graph.DifficultyBarGraph;
import com.garsarel.controllers.customViews.graph.ProgressWheel;
import com.garsarel.controllers.customViews.graph.timeTakenGraph.TimeTakenGraph;

public final class FragmentExamStatisticsBinding implements ViewBinding {
  @NonNull
  private final CustomBackgroundView rootView;

  @NonNull
  public final CustomAssessmentView avQuestionAttempted;

  @NonNull
  public final CustomAssessmentView avQuestionCorrect;

  /**
   * Holds the same object as rootView, so changes made through this field and through getRoot
   * affect one view.
   */
  @NonNull
  public final CustomBackgroundView cbvStatistics;

  @NonNull
  public final CustomToolbar ctbStatistics;

  @NonNull
  public final CustomFontTextView ctvAccuracy;

  @NonNull
  public final CustomFontTextView ctvAnalysisDiff;

  @NonNull
  public final CustomFontTextView ctvTimeTakenEachQues;

  @NonNull
  public final DifficultyBarGraph dfgStatistics;

  /**
   * Nested binding for the included legends layout; its children are reached through it rather
   * than through fields here.
   */
  @NonNull
  public final ViewStatisticsLegendsBinding dfgStatisticsLegends;

  @NonNull
  public final GlobalProgressBar gpbProgressBar;

  @NonNull
  public final NestedScrollView nsvStatistics;

  @NonNull
  public final ProgressWheel pwStatistics;

  @NonNull
  public final TimeTakenGraph ttgStatistics;

  private FragmentExamStatisticsBinding(@NonNull CustomBackgroundView rootView,
      @NonNull CustomAssessmentView avQuestionAttempted,
      @NonNull CustomAssessmentView avQuestionCorrect, @NonNull CustomBackgroundView cbvStatistics,
      @NonNull CustomToolbar ctbStatistics, @NonNull CustomFontTextView ctvAccuracy,
      @NonNull CustomFontTextView ctvAnalysisDiff,
      @NonNull CustomFontTextView ctvTimeTakenEachQues,
      @NonNull DifficultyBarGraph dfgStatistics,
      @NonNull ViewStatisticsLegendsBinding dfgStatisticsLegends,
      @NonNull GlobalProgressBar gpbProgressBar, @NonNull NestedScrollView nsvStatistics,
      @NonNull ProgressWheel pwStatistics, @NonNull TimeTakenGraph ttgStatistics) {
    this.rootView = rootView;
    this.avQuestionAttempted = avQuestionAttempted;
    this.avQuestionCorrect = avQuestionCorrect;
    this.cbvStatistics = cbvStatistics;
    this.ctbStatistics = ctbStatistics;
    this.ctvAccuracy = ctvAccuracy;
    this.ctvAnalysisDiff = ctvAnalysisDiff;
    this.ctvTimeTakenEachQues = ctvTimeTakenEachQues;
    this.dfgStatistics = dfgStatistics;
    this.dfgStatisticsLegends = dfgStatisticsLegends;
    this.gpbProgressBar = gpbProgressBar;
    this.nsvStatistics = nsvStatistics;
    this.pwStatistics = pwStatistics;
    this.ttgStatistics = ttgStatistics;
  }

  @Override
  @NonNull
  public CustomBackgroundView getRoot() {
    // Returns a CustomBackgroundView rather than a plain View, so callers can use its own methods
    // without casting.
    return rootView;
  }

  @NonNull
  public static FragmentExamStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so XML layout params on the root are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExamStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards if asked, so bind always receives the layout root;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_exam_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExamStatisticsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.av_question_attempted;
      // The generic lookup is cast to the local's type, so a view with this id but another class
      // throws ClassCastException instead of reaching the null check.
      CustomAssessmentView avQuestionAttempted = ViewBindings.findChildViewById(rootView, id);
      if (avQuestionAttempted == null) {
        break missingId;
      }

      id = R.id.av_question_correct;
      CustomAssessmentView avQuestionCorrect = ViewBindings.findChildViewById(rootView, id);
      if (avQuestionCorrect == null) {
        break missingId;
      }

      // No lookup or null check: the root is the view passed in. If it is not a
      // CustomBackgroundView, the cast throws ClassCastException here, before any later id is
      // checked.
      CustomBackgroundView cbvStatistics = (CustomBackgroundView) rootView;

      id = R.id.ctb_statistics;
      CustomToolbar ctbStatistics = ViewBindings.findChildViewById(rootView, id);
      if (ctbStatistics == null) {
        break missingId;
      }

      id = R.id.ctv_accuracy;
      CustomFontTextView ctvAccuracy = ViewBindings.findChildViewById(rootView, id);
      if (ctvAccuracy == null) {
        break missingId;
      }

      id = R.id.ctv_analysis_diff;
      CustomFontTextView ctvAnalysisDiff = ViewBindings.findChildViewById(rootView, id);
      if (ctvAnalysisDiff == null) {
        break missingId;
      }

      id = R.id.ctv_time_taken_each_ques;
      CustomFontTextView ctvTimeTakenEachQues = ViewBindings.findChildViewById(rootView, id);
      if (ctvTimeTakenEachQues == null) {
        break missingId;
      }

      id = R.id.dfg_statistics;
      DifficultyBarGraph dfgStatistics = ViewBindings.findChildViewById(rootView, id);
      if (dfgStatistics == null) {
        break missingId;
      }

      id = R.id.dfg_statistics_legends;
      // Kept as a plain View because the included layout is bound separately in the next step.
      View dfgStatisticsLegends = ViewBindings.findChildViewById(rootView, id);
      if (dfgStatisticsLegends == null) {
        break missingId;
      }
      ViewStatisticsLegendsBinding binding_dfgStatisticsLegends = ViewStatisticsLegendsBinding.bind(dfgStatisticsLegends);

      id = R.id.gpb_progress_bar;
      GlobalProgressBar gpbProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (gpbProgressBar == null) {
        break missingId;
      }

      id = R.id.nsv_statistics;
      NestedScrollView nsvStatistics = ViewBindings.findChildViewById(rootView, id);
      if (nsvStatistics == null) {
        break missingId;
      }

      id = R.id.pw_statistics;
      ProgressWheel pwStatistics = ViewBindings.findChildViewById(rootView, id);
      if (pwStatistics == null) {
        break missingId;
      }

      id = R.id.ttg_statistics;
      TimeTakenGraph ttgStatistics = ViewBindings.findChildViewById(rootView, id);
      if (ttgStatistics == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; argument order must match the constructor's
      // parameters, since several share a type, e.g. swapping the two CustomAssessmentView
      // arguments would still compile.
      return new FragmentExamStatisticsBinding((CustomBackgroundView) rootView, avQuestionAttempted,
          avQuestionCorrect, cbvStatistics, ctbStatistics, ctvAccuracy, ctvAnalysisDiff,
          ctvTimeTakenEachQues, dfgStatistics, binding_dfgStatisticsLegends, gpbProgressBar,
          nsvStatistics, pwStatistics, ttgStatistics);
    }
    // Reached only by break; id holds the first failing lookup, e.g. if ctv_accuracy and
    // pw_statistics are both missing, ctv_accuracy is named because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
