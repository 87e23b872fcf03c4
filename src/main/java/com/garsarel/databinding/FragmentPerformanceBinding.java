/*
 * Binds the views of the fragment_performance layout into one object of typed, non-null
 * references, so callers reach them without their own findViewById calls. Callers get an instance
 * in one of two ways: through either inflate method, both of which end in bind, or by passing an
 * already inflated root straight to bind. bind resolves all twenty-seven child views by id, stops
 * at the first one that is absent and throws with that id's resource name. It builds the object
 * only once every view is found. An instance holds nothing but these final references, each set
 * once in the private constructor.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomFontButton;
import com.garsarel.controllers.customViews.CustomFontTextView;
import com.garsarel.controllers.customViews.graph.ProgressWheel;
import com.garsarel.controllers.customViews.graph.ProgressZicZac;
import com.garsarel.controllers.customViews.graph.SimplePieChart;

public final class FragmentPerformanceBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. Its ScrollView type comes from the cast made at
   * the end of bind, not from a lookup.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CustomFontButton btnStartTest;

  @NonNull
  public final FrameLayout flGraph;

  @NonNull
  public final AppCompatImageView ivAvgTimeIcon;

  @NonNull
  public final AppCompatImageView ivQuestionCorrectIcon;

  @NonNull
  public final AppCompatImageView ivTestAttemptedIcon;

  @NonNull
  public final LinearLayout llAvgTime;

  @NonNull
  public final LinearLayout llQuestionCorrect;

  @NonNull
  public final LinearLayout llSubjectPerformance;

  @NonNull
  public final LinearLayout llTestAttempted;

  @NonNull
  public final ProgressWheel pwPerformance;

  /**
   * The three ProgressZicZac fields are found by separate ids in bind, in the order easy, hard,
   * medium, which follows their field names rather than any order on screen.
   */
  @NonNull
  public final ProgressZicZac pzzEasy;

  @NonNull
  public final ProgressZicZac pzzHard;

  @NonNull
  public final ProgressZicZac pzzMedium;

  @NonNull
  public final SimplePieChart spcSimplePie;

  @NonNull
  public final CustomFontTextView tvAvgTime;

  @NonNull
  public final CustomFontTextView tvAvgTimeLabel;

  @NonNull
  public final CustomFontTextView tvEasy;

  @NonNull
  public final CustomFontTextView tvEasyLabel;

  @NonNull
  public final CustomFontTextView tvHard;

  @NonNull
  public final CustomFontTextView tvHardLabel;

  @NonNull
  public final CustomFontTextView tvMedium;

  @NonNull
  public final CustomFontTextView tvMediumLabel;

  @NonNull
  public final CustomFontTextView tvQuestionCorrect;

  @NonNull
  public final CustomFontTextView tvQuestionCorrectLabel;

  @NonNull
  public final CustomFontTextView tvSubjectName;

  @NonNull
  public final CustomFontTextView tvTestAttempted;

  @NonNull
  public final CustomFontTextView tvTestAttemptedLabel;

  /**
   * Private, so every instance comes from bind, which has already checked each argument against
   * null. The constructor itself only stores the references, without checking or copying them.
   */
  private FragmentPerformanceBinding(@NonNull ScrollView rootView,
      @NonNull CustomFontButton btnStartTest, @NonNull FrameLayout flGraph,
      @NonNull AppCompatImageView ivAvgTimeIcon, @NonNull AppCompatImageView ivQuestionCorrectIcon,
      @NonNull AppCompatImageView ivTestAttemptedIcon, @NonNull LinearLayout llAvgTime,
      @NonNull LinearLayout llQuestionCorrect, @NonNull LinearLayout llSubjectPerformance,
      @NonNull LinearLayout llTestAttempted, @NonNull ProgressWheel pwPerformance,
      @NonNull ProgressZicZac pzzEasy, @NonNull ProgressZicZac pzzHard,
      @NonNull ProgressZicZac pzzMedium, @NonNull SimplePieChart spcSimplePie,
      @NonNull CustomFontTextView tvAvgTime, @NonNull CustomFontTextView tvAvgTimeLabel,
      @NonNull CustomFontTextView tvEasy, @NonNull CustomFontTextView tvEasyLabel,
      @NonNull CustomFontTextView tvHard, @NonNull CustomFontTextView tvHardLabel,
      @NonNull CustomFontTextView tvMedium, @NonNull CustomFontTextView tvMediumLabel,
      @NonNull CustomFontTextView tvQuestionCorrect,
      @NonNull CustomFontTextView tvQuestionCorrectLabel,
      @NonNull CustomFontTextView tvSubjectName, @NonNull CustomFontTextView tvTestAttempted,
      @NonNull CustomFontTextView tvTestAttemptedLabel) {
    this.rootView = rootView;
    this.btnStartTest = btnStartTest;
    this.flGraph = flGraph;
    this.ivAvgTimeIcon = ivAvgTimeIcon;
    this.ivQuestionCorrectIcon = ivQuestionCorrectIcon;
    this.ivTestAttemptedIcon = ivTestAttemptedIcon;
    this.llAvgTime = llAvgTime;
    this.llQuestionCorrect = llQuestionCorrect;
    this.llSubjectPerformance = llSubjectPerformance;
    this.llTestAttempted = llTestAttempted;
    this.pwPerformance = pwPerformance;
    this.pzzEasy = pzzEasy;
    this.pzzHard = pzzHard;
    this.pzzMedium = pzzMedium;
    this.spcSimplePie = spcSimplePie;
    this.tvAvgTime = tvAvgTime;
    this.tvAvgTimeLabel = tvAvgTimeLabel;
    this.tvEasy = tvEasy;
    this.tvEasyLabel = tvEasyLabel;
    this.tvHard = tvHard;
    this.tvHardLabel = tvHardLabel;
    this.tvMedium = tvMedium;
    this.tvMediumLabel = tvMediumLabel;
    this.tvQuestionCorrect = tvQuestionCorrect;
    this.tvQuestionCorrectLabel = tvQuestionCorrectLabel;
    this.tvSubjectName = tvSubjectName;
    this.tvTestAttempted = tvTestAttempted;
    this.tvTestAttemptedLabel = tvTestAttemptedLabel;
  }

  /**
   * Narrows the ViewBinding return type to ScrollView. It hands back the same root object every
   * time, so callers can use ScrollView methods on it without casting.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. The root's layout_ attributes are then not turned
   * into LayoutParams, because no parent exists to generate them.
   */
  @NonNull
  public static FragmentPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true. The parent is then used only to build the
    // root's LayoutParams, and the root is added by hand below. Either way the returned root is
    // the inflated layout itself, not the parent.
    View root = inflater.inflate(R.layout.fragment_performance, parent, false);
    // Requires a non-null parent when attachToParent is true; with null, addView is called on null
    // and throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated tree still has to pass the same lookups. A layout missing any required
    // id therefore fails here, and by then the root may already be attached to the parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required ids. findViewById also matches the root
   * itself, so the search covers the root and all its descendants.
   */
  @NonNull
  public static FragmentPerformanceBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing breaks out and its id is reported.
    int id;
    // The labeled block works as a jump target. Any break skips the return and lands on the throw
    // below, so only a run in which all lookups succeed produces an instance.
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the id that failed.
      // Reordering these two lines would report the wrong view.
      id = R.id.btn_start_test;
      CustomFontButton btnStartTest = rootView.findViewById(id);
      if (btnStartTest == null) {
        break missingId;
      }

      id = R.id.fl_graph;
      FrameLayout flGraph = rootView.findViewById(id);
      if (flGraph == null) {
        break missingId;
      }

      id = R.id.iv_avg_time_icon;
      AppCompatImageView ivAvgTimeIcon = rootView.findViewById(id);
      if (ivAvgTimeIcon == null) {
        break missingId;
      }

      id = R.id.iv_question_correct_icon;
      AppCompatImageView ivQuestionCorrectIcon = rootView.findViewById(id);
      if (ivQuestionCorrectIcon == null) {
        break missingId;
      }

      id = R.id.iv_test_attempted_icon;
      AppCompatImageView ivTestAttemptedIcon = rootView.findViewById(id);
      if (ivTestAttemptedIcon == null) {
        break missingId;
      }

      id = R.id.ll_avg_time;
      LinearLayout llAvgTime = rootView.findViewById(id);
      if (llAvgTime == null) {
        break missingId;
      }

      id = R.id.ll_question_correct;
      LinearLayout llQuestionCorrect = rootView.findViewById(id);
      if (llQuestionCorrect == null) {
        break missingId;
      }

      id = R.id.ll_subject_performance;
      LinearLayout llSubjectPerformance = rootView.findViewById(id);
      if (llSubjectPerformance == null) {
        break missingId;
      }

      id = R.id.ll_test_attempted;
      LinearLayout llTestAttempted = rootView.findViewById(id);
      if (llTestAttempted == null) {
        break missingId;
      }

      id = R.id.pw_performance;
      ProgressWheel pwPerformance = rootView.findViewById(id);
      if (pwPerformance == null) {
        break missingId;
      }

      // Lookups run in field-name order, so only the first gap is reported. If pzz_easy and
      // tv_hard were both missing, the message would name pzz_easy, and tv_hard would surface only
      // once pzz_easy is fixed.
      id = R.id.pzz_easy;
      ProgressZicZac pzzEasy = rootView.findViewById(id);
      if (pzzEasy == null) {
        break missingId;
      }

      id = R.id.pzz_hard;
      ProgressZicZac pzzHard = rootView.findViewById(id);
      if (pzzHard == null) {
        break missingId;
      }

      id = R.id.pzz_medium;
      ProgressZicZac pzzMedium = rootView.findViewById(id);
      if (pzzMedium == null) {
        break missingId;
      }

      id = R.id.spc_simple_pie;
      SimplePieChart spcSimplePie = rootView.findViewById(id);
      if (spcSimplePie == null) {
        break missingId;
      }

      id = R.id.tv_avg_time;
      CustomFontTextView tvAvgTime = rootView.findViewById(id);
      if (tvAvgTime == null) {
        break missingId;
      }

      id = R.id.tv_avg_time_label;
      CustomFontTextView tvAvgTimeLabel = rootView.findViewById(id);
      if (tvAvgTimeLabel == null) {
        break missingId;
      }

      id = R.id.tv_easy;
      CustomFontTextView tvEasy = rootView.findViewById(id);
      if (tvEasy == null) {
        break missingId;
      }

      id = R.id.tv_easy_label;
      CustomFontTextView tvEasyLabel = rootView.findViewById(id);
      if (tvEasyLabel == null) {
        break missingId;
      }

      id = R.id.tv_hard;
      CustomFontTextView tvHard = rootView.findViewById(id);
      if (tvHard == null) {
        break missingId;
      }

      id = R.id.tv_hard_label;
      CustomFontTextView tvHardLabel = rootView.findViewById(id);
      if (tvHardLabel == null) {
        break missingId;
      }

      id = R.id.tv_medium;
      CustomFontTextView tvMedium = rootView.findViewById(id);
      if (tvMedium == null) {
        break missingId;
      }

      id = R.id.tv_medium_label;
      CustomFontTextView tvMediumLabel = rootView.findViewById(id);
      if (tvMediumLabel == null) {
        break missingId;
      }

      id = R.id.tv_question_correct;
      CustomFontTextView tvQuestionCorrect = rootView.findViewById(id);
      if (tvQuestionCorrect == null) {
        break missingId;
      }

      id = R.id.tv_question_correct_label;
      CustomFontTextView tvQuestionCorrectLabel = rootView.findViewById(id);
      if (tvQuestionCorrectLabel == null) {
        break missingId;
      }

      id = R.id.tv_subject_name;
      CustomFontTextView tvSubjectName = rootView.findViewById(id);
      if (tvSubjectName == null) {
        break missingId;
      }

      id = R.id.tv_test_attempted;
      CustomFontTextView tvTestAttempted = rootView.findViewById(id);
      if (tvTestAttempted == null) {
        break missingId;
      }

      id = R.id.tv_test_attempted_label;
      CustomFontTextView tvTestAttemptedLabel = rootView.findViewById(id);
      if (tvTestAttemptedLabel == null) {
        break missingId;
      }

      // The cast comes only after all lookups, so a root of another type with every child present
      // still fails here, with ClassCastException rather than the missing-view error.
      return new FragmentPerformanceBinding((ScrollView) rootView, btnStartTest, flGraph,
          ivAvgTimeIcon, ivQuestionCorrectIcon, ivTestAttemptedIcon, llAvgTime, llQuestionCorrect,
          llSubjectPerformance, llTestAttempted, pwPerformance, pzzEasy, pzzHard, pzzMedium,
          spcSimplePie, tvAvgTime, tvAvgTimeLabel, tvEasy, tvEasyLabel, tvHard, tvHardLabel,
          tvMedium, tvMediumLabel, tvQuestionCorrect, tvQuestionCorrectLabel, tvSubjectName,
          tvTestAttempted, tvTestAttemptedLabel);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // It throws Resources.NotFoundException instead if the id is not defined in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view as a NullPointerException, which callers catching only inflation
    // errors will not intercept.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
