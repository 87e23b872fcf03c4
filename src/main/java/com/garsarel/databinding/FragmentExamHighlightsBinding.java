/*
 * Binds the views of the fragment_exam_highlights layout to typed fields: three
 * CustomAssessmentView panels, two buttons, a toolbar, a scroll view, a progress bar, an image and
 * several text views. The inflate overloads inflate the layout and pass its root to bind, and
 * callers that already hold a root call bind directly. bind looks up each required child by ID in
 * a fixed order and throws at the first one missing. The root does two jobs, as rootView and as
 * cbvHighlights.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomAssessmentView;
import com.garsarel.controllers.customViews.CustomBackgroundView;
import com.garsarel.controllers.customViews.CustomFontButton;
import com.garsarel.controllers.customViews.CustomFontTextView;
import com.garsarel.controllers.customViews.CustomToolbar;
import com.garsarel.controllers.customViews.GlobalProgressBar;

public final class FragmentExamHighlightsBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; bind casts the given view to CustomBackgroundView, so another
   * root type ends in ClassCastException.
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
  public final CustomFontButton btnViewSolutions;

  @NonNull
  public final CustomFontButton btnViewStatistics;

  /**
   * Same object as rootView, since bind assigns the cast root to both.
   */
  @NonNull
  public final CustomBackgroundView cbvHighlights;

  @NonNull
  public final CustomToolbar ctbHighlights;

  @NonNull
  public final CustomFontTextView ctvEvalRevise;

  @NonNull
  public final CustomFontTextView ctvYearSubject;

  @NonNull
  public final GlobalProgressBar gpbProgressBar;

  @NonNull
  public final ImageView ivReviseEval;

  @NonNull
  public final NestedScrollView nsvHighlight;

  @NonNull
  public final CustomFontTextView tvAccuracy;

  @NonNull
  public final CustomFontTextView tvAccuracyPercent;

  @NonNull
  public final CustomFontTextView tvAvgSpeedQues;

  @NonNull
  public final CustomFontTextView tvAvgSpeedSec;

  @NonNull
  public final CustomFontTextView tvMetrices;

  @NonNull
  public final CustomFontTextView tvStatistics;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the constructor
   * stores references and performs no checks.
   */
  private FragmentExamHighlightsBinding(@NonNull CustomBackgroundView rootView,
      @NonNull CustomAssessmentView avCorrect, @NonNull CustomAssessmentView avIncorrect,
      @NonNull CustomAssessmentView avUnanswered, @NonNull CustomFontButton btnViewSolutions,
      @NonNull CustomFontButton btnViewStatistics, @NonNull CustomBackgroundView cbvHighlights,
      @NonNull CustomToolbar ctbHighlights, @NonNull CustomFontTextView ctvEvalRevise,
      @NonNull CustomFontTextView ctvYearSubject, @NonNull GlobalProgressBar gpbProgressBar,
      @NonNull ImageView ivReviseEval, @NonNull NestedScrollView nsvHighlight,
      @NonNull CustomFontTextView tvAccuracy, @NonNull CustomFontTextView tvAccuracyPercent,
      @NonNull CustomFontTextView tvAvgSpeedQues, @NonNull CustomFontTextView tvAvgSpeedSec,
      @NonNull CustomFontTextView tvMetrices, @NonNull CustomFontTextView tvStatistics) {
    this.rootView = rootView;
    this.avCorrect = avCorrect;
    this.avIncorrect = avIncorrect;
    this.avUnanswered = avUnanswered;
    this.btnViewSolutions = btnViewSolutions;
    this.btnViewStatistics = btnViewStatistics;
    this.cbvHighlights = cbvHighlights;
    this.ctbHighlights = ctbHighlights;
    this.ctvEvalRevise = ctvEvalRevise;
    this.ctvYearSubject = ctvYearSubject;
    this.gpbProgressBar = gpbProgressBar;
    this.ivReviseEval = ivReviseEval;
    this.nsvHighlight = nsvHighlight;
    this.tvAccuracy = tvAccuracy;
    this.tvAccuracyPercent = tvAccuracyPercent;
    this.tvAvgSpeedQues = tvAvgSpeedQues;
    this.tvAvgSpeedSec = tvAvgSpeedSec;
    this.tvMetrices = tvMetrices;
    this.tvStatistics = tvStatistics;
  }

  @Override
  @NonNull
  public CustomBackgroundView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the layout is inflated without a parent, so the root's
   * layout_ attributes produce no layout params.
   */
  @NonNull
  public static FragmentExamHighlightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false and adds the root manually, so bind always receives the
   * layout root and never the parent.
   */
  @NonNull
  public static FragmentExamHighlightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_exam_highlights, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * On success returns a binding holding every view; otherwise throws NullPointerException naming
   * the first missing ID, in the order the lookups run below.
   */
  @NonNull
  public static FragmentExamHighlightsBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup so the code after the block can report which view was
    // missing.
    int id;
    // Any break leaves this block and skips the constructor, falling through to the exception;
    // only a complete set of views reaches the return inside.
    missingId: {
      id = R.id.av_correct;
      // findChildViewById returns null when no descendant has this ID; the implicit generic cast
      // means a view of another class under this ID fails with ClassCastException instead.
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
      CustomFontButton btnViewSolutions = ViewBindings.findChildViewById(rootView, id);
      if (btnViewSolutions == null) {
        break missingId;
      }

      id = R.id.btn_view_statistics;
      CustomFontButton btnViewStatistics = ViewBindings.findChildViewById(rootView, id);
      if (btnViewStatistics == null) {
        break missingId;
      }

      // The cast sits between lookups, so a wrong root type is reported only if av_correct through
      // btn_view_statistics were all found; if one of those is missing, the missing-ID exception
      // comes first.
      CustomBackgroundView cbvHighlights = (CustomBackgroundView) rootView;

      id = R.id.ctb_highlights;
      CustomToolbar ctbHighlights = ViewBindings.findChildViewById(rootView, id);
      if (ctbHighlights == null) {
        break missingId;
      }

      id = R.id.ctv_eval_revise;
      CustomFontTextView ctvEvalRevise = ViewBindings.findChildViewById(rootView, id);
      if (ctvEvalRevise == null) {
        break missingId;
      }

      id = R.id.ctv_year_subject;
      CustomFontTextView ctvYearSubject = ViewBindings.findChildViewById(rootView, id);
      if (ctvYearSubject == null) {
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

      id = R.id.tv_accuracy;
      CustomFontTextView tvAccuracy = ViewBindings.findChildViewById(rootView, id);
      if (tvAccuracy == null) {
        break missingId;
      }

      id = R.id.tv_accuracy_percent;
      CustomFontTextView tvAccuracyPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvAccuracyPercent == null) {
        break missingId;
      }

      id = R.id.tv_avg_speed_ques;
      CustomFontTextView tvAvgSpeedQues = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgSpeedQues == null) {
        break missingId;
      }

      id = R.id.tv_avg_speed_sec;
      CustomFontTextView tvAvgSpeedSec = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgSpeedSec == null) {
        break missingId;
      }

      id = R.id.tv_metrices;
      CustomFontTextView tvMetrices = ViewBindings.findChildViewById(rootView, id);
      if (tvMetrices == null) {
        break missingId;
      }

      id = R.id.tv_statistics;
      CustomFontTextView tvStatistics = ViewBindings.findChildViewById(rootView, id);
      if (tvStatistics == null) {
        break missingId;
      }

      // The root is passed both as rootView and as cbvHighlights.
      return new FragmentExamHighlightsBinding((CustomBackgroundView) rootView, avCorrect,
          avIncorrect, avUnanswered, btnViewSolutions, btnViewStatistics, cbvHighlights,
          ctbHighlights, ctvEvalRevise, ctvYearSubject, gpbProgressBar, ivReviseEval, nsvHighlight,
          tvAccuracy, tvAccuracyPercent, tvAvgSpeedQues, tvAvgSpeedSec, tvMetrices, tvStatistics);
    }
    // Reached only after a break; getResourceName turns the stored ID into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
