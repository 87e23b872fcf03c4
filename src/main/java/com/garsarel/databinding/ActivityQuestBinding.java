/*
 * Holds typed references to the views of the quest screen layout, so callers reach them through
 * fields instead of repeated id lookups. The inflate overloads build the view tree and pass its
 * root to bind. bind looks up each required child in a fixed order and hands them to the private
 * constructor only when every one is found. A single missing child stops binding with a
 * NullPointerException naming that child's resource, so an instance never holds a null field. The
 * root must be a FrameLayout, since bind casts it.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sdsmdg.harjot.vectormaster.VectorMasterView;
import com.garsarel.R;
import com.garsarel.controllers.customViews.ClipConstraintLayout;
import com.garsarel.controllers.customViews.CustomBackgroundView;
import com.garsarel.controllers.customViews.CustomFontTextView;
import com.garsarel.controllers.customViews.CustomScrollView;
import com.garsarel.controllers.customViews.EllipsizingCustomFontTextView;
import com.garsarel.controllers.customViews.ProgressCircleImageView;
import com.garsarel.controllers.customViews.ScalingImageView;
import com.garsarel.controllers.customViews.journeyAnimation.JourneyViewContainer;

/**
 * Every field is final and set once by the private constructor, so instances come only from bind
 * or the inflate methods that call it.
 */
public final class ActivityQuestBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed through getRoot; it is not found by id
   * but received from the caller of bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomBackgroundView cbvJourney;

  /**
   * Found by id among the root's descendants, so it is a different view from rootView, which is a
   * FrameLayout.
   */
  @NonNull
  public final ClipConstraintLayout cclRoot;

  @NonNull
  public final ConstraintLayout clBackground;

  @NonNull
  public final CardView clItemBackground;

  @NonNull
  public final FrameLayout flVmv;

  @NonNull
  public final Guideline guideline50;

  @NonNull
  public final ScalingImageView ivBigBg;

  @NonNull
  public final ProgressCircleImageView ivSectionProgress;

  @NonNull
  public final ImageView ivSmallBg;

  @NonNull
  public final JourneyViewContainer jvcQuest;

  @NonNull
  public final ClipConstraintLayout mainContent;

  @NonNull
  public final CustomScrollView secondaryContent;

  @NonNull
  public final CustomFontTextView tvAnalysis;

  @NonNull
  public final CustomFontTextView tvNoOfLessons;

  @NonNull
  public final EllipsizingCustomFontTextView tvQuestName;

  @NonNull
  public final CustomFontTextView tvSectionName;

  @NonNull
  public final View vSection;

  @NonNull
  public final View vSectionTwo;

  @NonNull
  public final VectorMasterView vmvProgress;

  /**
   * Private so that only bind can create an instance, after it has checked that every argument was
   * found.
   */
  private ActivityQuestBinding(@NonNull FrameLayout rootView, @NonNull CustomBackgroundView cbvJourney,
      @NonNull ClipConstraintLayout cclRoot, @NonNull ConstraintLayout clBackground,
      @NonNull CardView clItemBackground, @NonNull FrameLayout flVmv, @NonNull Guideline guideline50,
      @NonNull ScalingImageView ivBigBg, @NonNull ProgressCircleImageView ivSectionProgress,
      @NonNull ImageView ivSmallBg, @NonNull JourneyViewContainer jvcQuest,
      @NonNull ClipConstraintLayout mainContent, @NonNull CustomScrollView secondaryContent,
      @NonNull CustomFontTextView tvAnalysis, @NonNull CustomFontTextView tvNoOfLessons,
      @NonNull EllipsizingCustomFontTextView tvQuestName, @NonNull CustomFontTextView tvSectionName,
      @NonNull View vSection, @NonNull View vSectionTwo, @NonNull VectorMasterView vmvProgress) {
    this.rootView = rootView;
    this.cbvJourney = cbvJourney;
    this.cclRoot = cclRoot;
    this.clBackground = clBackground;
    this.clItemBackground = clItemBackground;
    this.flVmv = flVmv;
    this.guideline50 = guideline50;
    this.ivBigBg = ivBigBg;
    this.ivSectionProgress = ivSectionProgress;
    this.ivSmallBg = ivSmallBg;
    this.jvcQuest = jvcQuest;
    this.mainContent = mainContent;
    this.secondaryContent = secondaryContent;
    this.tvAnalysis = tvAnalysis;
    this.tvNoOfLessons = tvNoOfLessons;
    this.tvQuestName = tvQuestName;
    this.tvSectionName = tvSectionName;
    this.vSection = vSection;
    this.vSectionTwo = vSectionTwo;
    this.vmvProgress = vmvProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot always false and then adds the view itself when asked, so the
   * parent is used only to build layout params during inflation.
   */
  @NonNull
  public static ActivityQuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_quest, parent, false);
    // Precondition: attachToParent true needs a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so a missing child throws only after the root has already
    // been attached to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityQuestBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by its resource name.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path,
    // with id still holding the failing lookup.
    missingId: {
      id = R.id.cbv_journey;
      CustomBackgroundView cbvJourney = ViewBindings.findChildViewById(rootView, id);
      if (cbvJourney == null) {
        break missingId;
      }

      // Example: if cbv_journey is found but ccl_root is not, id holds R.id.ccl_root at the break,
      // so the message names ccl_root and no later lookup runs.
      id = R.id.ccl_root;
      ClipConstraintLayout cclRoot = ViewBindings.findChildViewById(rootView, id);
      if (cclRoot == null) {
        break missingId;
      }

      id = R.id.cl_background;
      ConstraintLayout clBackground = ViewBindings.findChildViewById(rootView, id);
      if (clBackground == null) {
        break missingId;
      }

      id = R.id.cl_item_background;
      CardView clItemBackground = ViewBindings.findChildViewById(rootView, id);
      if (clItemBackground == null) {
        break missingId;
      }

      id = R.id.fl_vmv;
      FrameLayout flVmv = ViewBindings.findChildViewById(rootView, id);
      if (flVmv == null) {
        break missingId;
      }

      id = R.id.guideline_50;
      Guideline guideline50 = ViewBindings.findChildViewById(rootView, id);
      if (guideline50 == null) {
        break missingId;
      }

      id = R.id.iv_big_bg;
      ScalingImageView ivBigBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBigBg == null) {
        break missingId;
      }

      id = R.id.iv_section_progress;
      ProgressCircleImageView ivSectionProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivSectionProgress == null) {
        break missingId;
      }

      id = R.id.iv_small_bg;
      ImageView ivSmallBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSmallBg == null) {
        break missingId;
      }

      id = R.id.jvc_quest;
      JourneyViewContainer jvcQuest = ViewBindings.findChildViewById(rootView, id);
      if (jvcQuest == null) {
        break missingId;
      }

      id = R.id.main_content;
      ClipConstraintLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.secondary_content;
      CustomScrollView secondaryContent = ViewBindings.findChildViewById(rootView, id);
      if (secondaryContent == null) {
        break missingId;
      }

      id = R.id.tv_analysis;
      CustomFontTextView tvAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (tvAnalysis == null) {
        break missingId;
      }

      id = R.id.tv_no_of_lessons;
      CustomFontTextView tvNoOfLessons = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOfLessons == null) {
        break missingId;
      }

      id = R.id.tv_quest_name;
      EllipsizingCustomFontTextView tvQuestName = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestName == null) {
        break missingId;
      }

      id = R.id.tv_section_name;
      CustomFontTextView tvSectionName = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionName == null) {
        break missingId;
      }

      id = R.id.v_section;
      View vSection = ViewBindings.findChildViewById(rootView, id);
      if (vSection == null) {
        break missingId;
      }

      id = R.id.v_section_two;
      View vSectionTwo = ViewBindings.findChildViewById(rootView, id);
      if (vSectionTwo == null) {
        break missingId;
      }

      id = R.id.vmv_progress;
      VectorMasterView vmvProgress = ViewBindings.findChildViewById(rootView, id);
      if (vmvProgress == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a FrameLayout.
      return new ActivityQuestBinding((FrameLayout) rootView, cbvJourney, cclRoot, clBackground,
          clItemBackground, flVmv, guideline50, ivBigBg, ivSectionProgress, ivSmallBg, jvcQuest,
          mainContent, secondaryContent, tvAnalysis, tvNoOfLessons, tvQuestName, tvSectionName,
          vSection, vSectionTwo, vmvProgress);
    }
    // getResourceName yields the full package:type/entry form, such as a name ending in
    // id/ccl_root, so the message identifies the layout child directly.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, so several absent views surface one per attempt.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
