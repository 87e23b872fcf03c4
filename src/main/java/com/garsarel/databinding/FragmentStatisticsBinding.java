/*
 * Binds the statistics screen layout to typed fields: assessment views, a toolbar, text labels,
 * three custom graph views, a progress bar, a scroll view and a nested binding for an included
 * legends layout. Both inflate overloads inflate the layout without attaching, optionally add it
 * to the parent, and then call bind. bind resolves every child by id in a fixed order and returns
 * a binding only when all of them exist. Otherwise it throws, naming the first id it could not
 * find.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomAssessmentView;
import com.garsarel.controllers.customViews.CustomBackgroundView;
import com.garsarel.controllers.customViews.CustomToolbar;
import com.garsarel.controllers.customViews.GlobalProgressBar;
import com.garsarel.controllers.customViews.graph.DifficultyBarGraph;
import com.garsarel.controllers.customViews.graph.ProgressWheel;
import com.garsarel.controllers.customViews.graph.timeTakenGraph.TimeTakenGraph;

public final class FragmentStatisticsBinding implements ViewBinding {
  @NonNull
  private final CustomBackgroundView rootView;

  @NonNull
  public final CustomAssessmentView avQuestionAttempted;

  @NonNull
  public final CustomAssessmentView avQuestionCorrect;

  /**
   * The same object as rootView, so the layout's root is reachable under this public name as well
   * as through getRoot.
   */
  @NonNull
  public final CustomBackgroundView cbvStatistics;

  @NonNull
  public final CustomToolbar ctbStatistics;

  @NonNull
  public final TextView ctvAccuracy;

  @NonNull
  public final TextView ctvAnalysisDiff;

  @NonNull
  public final TextView ctvTimeTakenEachQues;

  @NonNull
  public final DifficultyBarGraph dfgStatistics;

  /**
   * A nested binding for the included legends layout rather than a plain view, so its own children
   * are reached through this object.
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

  private FragmentStatisticsBinding(@NonNull CustomBackgroundView rootView,
      @NonNull CustomAssessmentView avQuestionAttempted,
      @NonNull CustomAssessmentView avQuestionCorrect,
      @NonNull CustomBackgroundView cbvStatistics, @NonNull CustomToolbar ctbStatistics,
      @NonNull TextView ctvAccuracy, @NonNull TextView ctvAnalysisDiff,
      @NonNull TextView ctvTimeTakenEachQues, @NonNull DifficultyBarGraph dfgStatistics,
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
    return rootView;
  }

  @NonNull
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets the parent provide layout params without the inflater attaching the
    // view. Attachment happens only through the explicit addView, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatisticsBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup that returns null breaks out of this labelled block. At that point id still
    // holds the failing id, which the code after the block uses to build the error message.
    // Lookups that come after a failure never run.
    missingId: {
      id = R.id.av_question_attempted;
      // findChildViewById is generic, so the result is cast to the declared type on assignment. A
      // view of another class under this id causes a ClassCastException rather than reaching the
      // null check.
      CustomAssessmentView avQuestionAttempted = ViewBindings.findChildViewById(rootView, id);
      if (avQuestionAttempted == null) {
        break missingId;
      }

      id = R.id.av_question_correct;
      CustomAssessmentView avQuestionCorrect = ViewBindings.findChildViewById(rootView, id);
      if (avQuestionCorrect == null) {
        break missingId;
      }

      // This field is not looked up. It is the root itself, cast to CustomBackgroundView, so a
      // root of any other class throws a ClassCastException here.
      CustomBackgroundView cbvStatistics = (CustomBackgroundView) rootView;

      id = R.id.ctb_statistics;
      CustomToolbar ctbStatistics = ViewBindings.findChildViewById(rootView, id);
      if (ctbStatistics == null) {
        break missingId;
      }

      id = R.id.ctv_accuracy;
      TextView ctvAccuracy = ViewBindings.findChildViewById(rootView, id);
      if (ctvAccuracy == null) {
        break missingId;
      }

      id = R.id.ctv_analysis_diff;
      TextView ctvAnalysisDiff = ViewBindings.findChildViewById(rootView, id);
      if (ctvAnalysisDiff == null) {
        break missingId;
      }

      id = R.id.ctv_time_taken_each_ques;
      TextView ctvTimeTakenEachQues = ViewBindings.findChildViewById(rootView, id);
      if (ctvTimeTakenEachQues == null) {
        break missingId;
      }

      id = R.id.dfg_statistics;
      DifficultyBarGraph dfgStatistics = ViewBindings.findChildViewById(rootView, id);
      if (dfgStatistics == null) {
        break missingId;
      }

      id = R.id.dfg_statistics_legends;
      View dfgStatisticsLegends = ViewBindings.findChildViewById(rootView, id);
      if (dfgStatisticsLegends == null) {
        break missingId;
      }
      // This line is reached only after the null check, so the included layout's root view is
      // always non-null when it is handed to ViewStatisticsLegendsBinding.bind. That call produces
      // the nested binding stored in dfgStatisticsLegends.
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

      // Reached only when all twelve lookups have succeeded. rootView fills both the private root
      // and, through cbvStatistics, a public field.
      return new FragmentStatisticsBinding((CustomBackgroundView) rootView, avQuestionAttempted,
          avQuestionCorrect, cbvStatistics, ctbStatistics, ctvAccuracy, ctvAnalysisDiff,
          ctvTimeTakenEachQues, dfgStatistics, binding_dfgStatisticsLegends, gpbProgressBar,
          nsvStatistics, pwStatistics, ttgStatistics);
    }
    // getResourceName turns the failing id into its package:type/name form for the message. This
    // throw is the only exit from bind other than the return inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
