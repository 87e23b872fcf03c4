/*
 * Wraps the view tree of the fragment_begin_resume_practice layout in one object whose public
 * fields hold typed references to its named child views. A caller either inflates the layout
 * through one of the inflate overloads, which both end in bind, or passes an already inflated root
 * straight to bind. bind looks up each required ID under the root in a fixed order and, once every
 * lookup succeeds, passes all results to the private constructor. The first absent ID stops
 * binding with a NullPointerException that names it. After construction the object holds only
 * final references and has no mutable state of its own.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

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
import com.garsarel.controllers.customViews.GlobalProgressBar;

/**
 * Instances come only from bind, because the constructor is private, so every view field below has
 * passed a null check before it is stored.
 */
public final class FragmentBeginResumePracticeBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts the root to FrameLayout only after all lookups succeed,
   * so a layout with a root of another type fails there with a ClassCastException rather than with
   * the missing-view error.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public view field is assigned once from a lookup in bind and matches the R.id entry of
   * the same name in snake case, for example btResumePractice and R.id.bt_resume_practice.
   */
  @NonNull
  public final CustomFontButton btResumePractice;

  @NonNull
  public final CustomFontButton btViewDetails;

  @NonNull
  public final CustomBackgroundView cbvBeginResume;

  @NonNull
  public final ConstraintLayout clStats;

  @NonNull
  public final CustomToolbar ctToolbar;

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
  public final ImageView ivProRightArrow;

  @NonNull
  public final VectorMasterView ivQuestionPracticed;

  @NonNull
  public final VectorMasterView ivSpeed;

  @NonNull
  public final VectorMasterView ivTimeSpent;

  @NonNull
  public final NestedScrollView nsvContainer;

  @NonNull
  public final RecyclerView rvTopicsPractized;

  @NonNull
  public final CustomFontTextView tvAccuracy;

  @NonNull
  public final CustomFontTextView tvAccuracyLabel;

  @NonNull
  public final CustomFontTextView tvBeginner;

  @NonNull
  public final CustomFontTextView tvMaster;

  @NonNull
  public final CustomFontTextView tvPro;

  @NonNull
  public final CustomFontTextView tvQuestionPracticed;

  @NonNull
  public final CustomFontTextView tvQuestionPracticedLabel;

  @NonNull
  public final CustomFontTextView tvSpeed;

  @NonNull
  public final CustomFontTextView tvSpeedLabel;

  @NonNull
  public final CustomFontTextView tvTimeSpent;

  @NonNull
  public final CustomFontTextView tvTimeSpentLabel;

  @NonNull
  public final CustomFontTextView tvTopicPractized;

  /**
   * Takes the root plus one argument per view field, in the order the fields are declared, and
   * only stores them. Arguments must be non-null, which bind guarantees by checking each view
   * before the call.
   */
  private FragmentBeginResumePracticeBinding(@NonNull FrameLayout rootView,
      @NonNull CustomFontButton btResumePractice, @NonNull CustomFontButton btViewDetails,
      @NonNull CustomBackgroundView cbvBeginResume, @NonNull ConstraintLayout clStats,
      @NonNull CustomToolbar ctToolbar, @NonNull GlobalProgressBar gpbProgressBar,
      @NonNull VectorMasterView ivAccuracy, @NonNull ImageView ivBeginner,
      @NonNull ImageView ivBeginnerRightArrow, @NonNull ImageView ivMaster, @NonNull ImageView ivPro,
      @NonNull ImageView ivProRightArrow, @NonNull VectorMasterView ivQuestionPracticed,
      @NonNull VectorMasterView ivSpeed, @NonNull VectorMasterView ivTimeSpent,
      @NonNull NestedScrollView nsvContainer, @NonNull RecyclerView rvTopicsPractized,
      @NonNull CustomFontTextView tvAccuracy, @NonNull CustomFontTextView tvAccuracyLabel,
      @NonNull CustomFontTextView tvBeginner, @NonNull CustomFontTextView tvMaster,
      @NonNull CustomFontTextView tvPro, @NonNull CustomFontTextView tvQuestionPracticed,
      @NonNull CustomFontTextView tvQuestionPracticedLabel, @NonNull CustomFontTextView tvSpeed,
      @NonNull CustomFontTextView tvSpeedLabel, @NonNull CustomFontTextView tvTimeSpent,
      @NonNull CustomFontTextView tvTimeSpentLabel,
      @NonNull CustomFontTextView tvTopicPractized) {
    // These are plain assignments with no checks. Adding a view takes a new field, a parameter
    // here, an assignment, and a lookup in bind, all kept in the same order as the constructor
    // call at the end of bind.
    this.rootView = rootView;
    this.btResumePractice = btResumePractice;
    this.btViewDetails = btViewDetails;
    this.cbvBeginResume = cbvBeginResume;
    this.clStats = clStats;
    this.ctToolbar = ctToolbar;
    this.gpbProgressBar = gpbProgressBar;
    this.ivAccuracy = ivAccuracy;
    this.ivBeginner = ivBeginner;
    this.ivBeginnerRightArrow = ivBeginnerRightArrow;
    this.ivMaster = ivMaster;
    this.ivPro = ivPro;
    this.ivProRightArrow = ivProRightArrow;
    this.ivQuestionPracticed = ivQuestionPracticed;
    this.ivSpeed = ivSpeed;
    this.ivTimeSpent = ivTimeSpent;
    this.nsvContainer = nsvContainer;
    this.rvTopicsPractized = rvTopicsPractized;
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
    this.tvTopicPractized = tvTopicPractized;
  }

  /**
   * Returns the FrameLayout given to the constructor, narrowing the View return type of
   * ViewBinding so callers get a FrameLayout without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the root are not resolved against any
   * container. Use the three-argument form when the parent is known.
   */
  @NonNull
  public static FragmentBeginResumePracticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added with
   * parent.addView directly.
   */
  @NonNull
  public static FragmentBeginResumePracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, so inflate returns the layout's own root rather than
    // parent. A non-null parent still supplies the layout params for that root.
    View root = inflater.inflate(R.layout.fragment_begin_resume_practice, parent, false);
    if (attachToParent) {
      // Attaching here instead of through the inflater keeps root pointing at the layout's root
      // view, which is what bind needs.
      parent.addView(root);
    }
    // Binding runs after the attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree comes from this layout, such as a fragment's existing view. The
   * lookups search the children of rootView and their subtrees, not rootView itself.
   */
  @NonNull
  public static FragmentBeginResumePracticeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error message.
    int id;
    // Each step stores its R.id value in id before the lookup, so a break leaves id naming the
    // view that was not found. If ct_toolbar is the first absent view, the four lookups before it
    // succeed, the break leaves id equal to R.id.ct_toolbar, and the later lookups never run.
    missingId: {
      id = R.id.bt_resume_practice;
      // The generic lookup returns the view cast to the declared type, so a view with this ID but
      // a different class fails with a ClassCastException instead of yielding null.
      CustomFontButton btResumePractice = ViewBindings.findChildViewById(rootView, id);
      if (btResumePractice == null) {
        break missingId;
      }

      id = R.id.bt_view_details;
      CustomFontButton btViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (btViewDetails == null) {
        break missingId;
      }

      id = R.id.cbv_begin_resume;
      CustomBackgroundView cbvBeginResume = ViewBindings.findChildViewById(rootView, id);
      if (cbvBeginResume == null) {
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

      id = R.id.iv_pro_right_arrow;
      ImageView ivProRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivProRightArrow == null) {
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

      id = R.id.nsv_container;
      NestedScrollView nsvContainer = ViewBindings.findChildViewById(rootView, id);
      if (nsvContainer == null) {
        break missingId;
      }

      id = R.id.rv_topics_practized;
      RecyclerView rvTopicsPractized = ViewBindings.findChildViewById(rootView, id);
      if (rvTopicsPractized == null) {
        break missingId;
      }

      id = R.id.tv_accuracy;
      CustomFontTextView tvAccuracy = ViewBindings.findChildViewById(rootView, id);
      if (tvAccuracy == null) {
        break missingId;
      }

      id = R.id.tv_accuracy_label;
      CustomFontTextView tvAccuracyLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAccuracyLabel == null) {
        break missingId;
      }

      id = R.id.tv_beginner;
      CustomFontTextView tvBeginner = ViewBindings.findChildViewById(rootView, id);
      if (tvBeginner == null) {
        break missingId;
      }

      id = R.id.tv_master;
      CustomFontTextView tvMaster = ViewBindings.findChildViewById(rootView, id);
      if (tvMaster == null) {
        break missingId;
      }

      id = R.id.tv_pro;
      CustomFontTextView tvPro = ViewBindings.findChildViewById(rootView, id);
      if (tvPro == null) {
        break missingId;
      }

      id = R.id.tv_question_practiced;
      CustomFontTextView tvQuestionPracticed = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionPracticed == null) {
        break missingId;
      }

      id = R.id.tv_question_practiced_label;
      CustomFontTextView tvQuestionPracticedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionPracticedLabel == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      CustomFontTextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_speed_label;
      CustomFontTextView tvSpeedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedLabel == null) {
        break missingId;
      }

      id = R.id.tv_time_spent;
      CustomFontTextView tvTimeSpent = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSpent == null) {
        break missingId;
      }

      id = R.id.tv_time_spent_label;
      CustomFontTextView tvTimeSpentLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSpentLabel == null) {
        break missingId;
      }

      id = R.id.tv_topic_practized;
      CustomFontTextView tvTopicPractized = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicPractized == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The argument order must match the
      // constructor's parameters exactly, and because many share a type, a swap would still
      // compile and would bind the wrong views.
      return new FragmentBeginResumePracticeBinding((FrameLayout) rootView, btResumePractice,
          btViewDetails, cbvBeginResume, clStats, ctToolbar, gpbProgressBar, ivAccuracy, ivBeginner,
          ivBeginnerRightArrow, ivMaster, ivPro, ivProRightArrow, ivQuestionPracticed, ivSpeed,
          ivTimeSpent, nsvContainer, rvTopicsPractized, tvAccuracy, tvAccuracyLabel, tvBeginner,
          tvMaster, tvPro, tvQuestionPracticed, tvQuestionPracticedLabel, tvSpeed, tvSpeedLabel,
          tvTimeSpent, tvTimeSpentLabel, tvTopicPractized);
    }
    // getResourceName turns the integer ID into a name of the form package:id/entry, so the
    // message reads, for example, Missing required view with ID: package:id/ct_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
