/*
 * Holds typed references to the views of the fragment_highlights layout, so callers can reach them
 * without looking each one up again. Callers either inflate the layout through one of the two
 * inflate methods, which both end in bind, or pass an already inflated view straight to bind. bind
 * resolves the children by resource id in a fixed order and builds the object only when every one
 * is found. Otherwise it throws, naming the first id it could not find. Once built, the object
 * keeps no other state and its fields are final.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomAssessmentView;
import com.garsarel.controllers.customViews.CustomBackgroundView;
import com.garsarel.controllers.customViews.CustomToolbar;
import com.garsarel.controllers.customViews.GlobalProgressBar;

public final class FragmentHighlightsBinding implements ViewBinding {
  /**
   * The top of the inflated tree; getRoot hands it back, and cbvHighlights points to this same
   * object.
   */
  @NonNull
  private final CustomBackgroundView rootView;

  @NonNull
  public final CustomAssessmentView avCorrect;

  @NonNull
  public final CustomAssessmentView avIncorrect;

  @NonNull
  public final CustomAssessmentView avUnanswered;

  @NonNull
  public final Button btnViewSolutions;

  @NonNull
  public final Button btnViewStatistics;

  /**
   * Not looked up by id: bind fills it by casting the root view, so it is always the same instance
   * as rootView.
   */
  @NonNull
  public final CustomBackgroundView cbvHighlights;

  @NonNull
  public final CustomToolbar ctbHighlights;

  @NonNull
  public final TextView ctvEvalRevise;

  @NonNull
  public final GlobalProgressBar gpbProgressBar;

  @NonNull
  public final ImageView ivReviseEval;

  @NonNull
  public final NestedScrollView nsvHighlight;

  @NonNull
  public final RecyclerView rvForRevisionList;

  @NonNull
  public final TextView tvAccuracy;

  @NonNull
  public final TextView tvAccuracyPercent;

  @NonNull
  public final TextView tvAvgSpeedQues;

  @NonNull
  public final TextView tvAvgSpeedSec;

  @NonNull
  public final TextView tvForRevision;

  @NonNull
  public final TextView tvMetrices;

  @NonNull
  public final TextView tvStatistics;

  /**
   * Private, so instances come only from bind, after every view has been checked to be non-null.
   */
  private FragmentHighlightsBinding(@NonNull CustomBackgroundView rootView,
      @NonNull CustomAssessmentView avCorrect, @NonNull CustomAssessmentView avIncorrect,
      @NonNull CustomAssessmentView avUnanswered, @NonNull Button btnViewSolutions,
      @NonNull Button btnViewStatistics, @NonNull CustomBackgroundView cbvHighlights,
      @NonNull CustomToolbar ctbHighlights, @NonNull TextView ctvEvalRevise,
      @NonNull GlobalProgressBar gpbProgressBar, @NonNull ImageView ivReviseEval,
      @NonNull NestedScrollView nsvHighlight, @NonNull RecyclerView rvForRevisionList,
      @NonNull TextView tvAccuracy, @NonNull TextView tvAccuracyPercent,
      @NonNull TextView tvAvgSpeedQues, @NonNull TextView tvAvgSpeedSec,
      @NonNull TextView tvForRevision, @NonNull TextView tvMetrices,
      @NonNull TextView tvStatistics) {
    this.rootView = rootView;
    this.avCorrect = avCorrect;
    this.avIncorrect = avIncorrect;
    this.avUnanswered = avUnanswered;
    this.btnViewSolutions = btnViewSolutions;
    this.btnViewStatistics = btnViewStatistics;
    this.cbvHighlights = cbvHighlights;
    this.ctbHighlights = ctbHighlights;
    this.ctvEvalRevise = ctvEvalRevise;
    this.gpbProgressBar = gpbProgressBar;
    this.ivReviseEval = ivReviseEval;
    this.nsvHighlight = nsvHighlight;
    this.rvForRevisionList = rvForRevisionList;
    this.tvAccuracy = tvAccuracy;
    this.tvAccuracyPercent = tvAccuracyPercent;
    this.tvAvgSpeedQues = tvAvgSpeedQues;
    this.tvAvgSpeedSec = tvAvgSpeedSec;
    this.tvForRevision = tvForRevision;
    this.tvMetrices = tvMetrices;
    this.tvStatistics = tvStatistics;
  }

  /**
   * Returns the view a fragment or activity should display; the return type is narrowed from View
   * to the layout's root type.
   */
  @Override
  @NonNull
  public CustomBackgroundView getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree with no parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static FragmentHighlightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHighlightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when a parent is given, so the parent is used only to
    // create layout params for the root; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_highlights, parent, false);
    // The parent must be non-null when attachToParent is true, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree that was inflated elsewhere, as long as its root is a
   * CustomBackgroundView and it contains every id looked up here.
   */
  @NonNull
  public static FragmentHighlightsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing ends in an exception.
    int id;
    // Each break leaves this block with id still set to the lookup that failed. For example, if
    // av_correct is found but av_incorrect is not, id holds R.id.av_incorrect and the error
    // reports that name.
    missingId: {
      id = R.id.av_correct;
      CustomAssessmentView avCorrect = ViewBindings.findChildViewById(rootView, id);
      if (avCorrect == null) {
        break missingId;
      }

      id = R.id.av_incorrect;
      CustomAssessmentView avIncorrect = ViewBindings.findChildViewById(rootView, id);
      if (avIncorrect == null) {
        break missingId;
      }

      id = R.id.av_unanswered;
      CustomAssessmentView avUnanswered = ViewBindings.findChildViewById(rootView, id);
      if (avUnanswered == null) {
        break missingId;
      }

      id = R.id.btn_view_solutions;
      Button btnViewSolutions = ViewBindings.findChildViewById(rootView, id);
      if (btnViewSolutions == null) {
        break missingId;
      }

      id = R.id.btn_view_statistics;
      Button btnViewStatistics = ViewBindings.findChildViewById(rootView, id);
      if (btnViewStatistics == null) {
        break missingId;
      }

      // The root is taken by cast rather than by id; if the root is some other view type, this
      // throws ClassCastException instead of the missing-view error.
      CustomBackgroundView cbvHighlights = (CustomBackgroundView) rootView;

      id = R.id.ctb_highlights;
      CustomToolbar ctbHighlights = ViewBindings.findChildViewById(rootView, id);
      if (ctbHighlights == null) {
        break missingId;
      }

      id = R.id.ctv_eval_revise;
      TextView ctvEvalRevise = ViewBindings.findChildViewById(rootView, id);
      if (ctvEvalRevise == null) {
        break missingId;
      }

      id = R.id.gpb_progress_bar;
      GlobalProgressBar gpbProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (gpbProgressBar == null) {
        break missingId;
      }

      id = R.id.iv_revise_eval;
      ImageView ivReviseEval = ViewBindings.findChildViewById(rootView, id);
      if (ivReviseEval == null) {
        break missingId;
      }

      id = R.id.nsv_highlight;
      NestedScrollView nsvHighlight = ViewBindings.findChildViewById(rootView, id);
      if (nsvHighlight == null) {
        break missingId;
      }

      id = R.id.rv_for_revision_list;
      RecyclerView rvForRevisionList = ViewBindings.findChildViewById(rootView, id);
      if (rvForRevisionList == null) {
        break missingId;
      }

      id = R.id.tv_accuracy;
      TextView tvAccuracy = ViewBindings.findChildViewById(rootView, id);
      if (tvAccuracy == null) {
        break missingId;
      }

      id = R.id.tv_accuracy_percent;
      TextView tvAccuracyPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvAccuracyPercent == null) {
        break missingId;
      }

      id = R.id.tv_avg_speed_ques;
      TextView tvAvgSpeedQues = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgSpeedQues == null) {
        break missingId;
      }

      id = R.id.tv_avg_speed_sec;
      TextView tvAvgSpeedSec = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgSpeedSec == null) {
        break missingId;
      }

      id = R.id.tv_for_revision;
      TextView tvForRevision = ViewBindings.findChildViewById(rootView, id);
      if (tvForRevision == null) {
        break missingId;
      }

      id = R.id.tv_metrices;
      TextView tvMetrices = ViewBindings.findChildViewById(rootView, id);
      if (tvMetrices == null) {
        break missingId;
      }

      id = R.id.tv_statistics;
      TextView tvStatistics = ViewBindings.findChildViewById(rootView, id);
      if (tvStatistics == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned a view, which upholds the NonNull
      // contract on every field.
      return new FragmentHighlightsBinding((CustomBackgroundView) rootView, avCorrect, avIncorrect,
          avUnanswered, btnViewSolutions, btnViewStatistics, cbvHighlights, ctbHighlights,
          ctvEvalRevise, gpbProgressBar, ivReviseEval, nsvHighlight, rvForRevisionList, tvAccuracy,
          tvAccuracyPercent, tvAvgSpeedQues, tvAvgSpeedSec, tvForRevision, tvMetrices,
          tvStatistics);
    }
    // getResourceName turns the numeric id into a readable name of the form package:type/entry, so
    // the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
