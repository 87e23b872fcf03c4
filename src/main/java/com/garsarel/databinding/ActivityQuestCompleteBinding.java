/*
 * Binds the views of the quest-complete layout, whose root is a ClipConstraintLayout, to typed
 * final fields. inflate builds the tree and passes it to bind, which checks each required child in
 * turn. It throws a NullPointerException naming the first absent child, and only a full set
 * reaches the private constructor. The root is both the private rootView behind getRoot and the
 * public cclRoot field, so both refer to the same object.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.R;
import com.garsarel.controllers.customViews.ClipConstraintLayout;
import com.garsarel.controllers.customViews.ProgressCircleImageView;
import com.garsarel.controllers.customViews.ScalingImageView;

/**
 * Instances exist only through bind, so every public field is non-null and never reassigned.
 */
public final class ActivityQuestCompleteBinding implements ViewBinding {
  @NonNull
  private final ClipConstraintLayout rootView;

  @NonNull
  public final FrameLayout analysisContainer;

  @NonNull
  public final Button btnTestNow;

  /**
   * Same object as rootView, exposed publicly under this name in addition to getRoot.
   */
  @NonNull
  public final ClipConstraintLayout cclRoot;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline50;

  @NonNull
  public final ScalingImageView ivBigBg;

  @NonNull
  public final ProgressCircleImageView ivCheck;

  @NonNull
  public final ProgressCircleImageView ivSection;

  @NonNull
  public final ImageView ivSmallBg;

  @NonNull
  public final TextView tvAnalysis;

  @NonNull
  public final TextView tvDoTestNow;

  @NonNull
  public final TextView tvWellDone;

  @NonNull
  public final View vSectionTwo;

  /**
   * Receives rootView and cclRoot separately, even though bind passes the same view for both.
   */
  private ActivityQuestCompleteBinding(@NonNull ClipConstraintLayout rootView,
      @NonNull FrameLayout analysisContainer, @NonNull Button btnTestNow,
      @NonNull ClipConstraintLayout cclRoot, @NonNull ConstraintLayout clContent,
      @NonNull Guideline guideline, @NonNull Guideline guideline50, @NonNull ScalingImageView ivBigBg,
      @NonNull ProgressCircleImageView ivCheck, @NonNull ProgressCircleImageView ivSection,
      @NonNull ImageView ivSmallBg, @NonNull TextView tvAnalysis, @NonNull TextView tvDoTestNow,
      @NonNull TextView tvWellDone, @NonNull View vSectionTwo) {
    this.rootView = rootView;
    this.analysisContainer = analysisContainer;
    this.btnTestNow = btnTestNow;
    this.cclRoot = cclRoot;
    this.clContent = clContent;
    this.guideline = guideline;
    this.guideline50 = guideline50;
    this.ivBigBg = ivBigBg;
    this.ivCheck = ivCheck;
    this.ivSection = ivSection;
    this.ivSmallBg = ivSmallBg;
    this.tvAnalysis = tvAnalysis;
    this.tvDoTestNow = tvDoTestNow;
    this.tvWellDone = tvWellDone;
    this.vSectionTwo = vSectionTwo;
  }

  @Override
  @NonNull
  public ClipConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params while inflating; attaching is done by addView when
   * attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static ActivityQuestCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_quest_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing child throws with the root already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityQuestCompleteBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by its resource name.
    int id;
    // A break from this label jumps past the return to the error path, with id left on the lookup
    // that failed.
    missingId: {
      id = R.id.analysis_container;
      FrameLayout analysisContainer = ViewBindings.findChildViewById(rootView, id);
      if (analysisContainer == null) {
        break missingId;
      }

      id = R.id.btn_test_now;
      Button btnTestNow = ViewBindings.findChildViewById(rootView, id);
      if (btnTestNow == null) {
        break missingId;
      }

      // The root is taken by cast, not by id lookup, because findChildViewById searches only the
      // root's descendants and would not return the root itself; a root of another type throws
      // ClassCastException here.
      ClipConstraintLayout cclRoot = (ClipConstraintLayout) rootView;

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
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

      id = R.id.iv_check;
      ProgressCircleImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_section;
      ProgressCircleImageView ivSection = ViewBindings.findChildViewById(rootView, id);
      if (ivSection == null) {
        break missingId;
      }

      id = R.id.iv_small_bg;
      ImageView ivSmallBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSmallBg == null) {
        break missingId;
      }

      id = R.id.tv_analysis;
      TextView tvAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (tvAnalysis == null) {
        break missingId;
      }

      id = R.id.tv_do_test_now;
      TextView tvDoTestNow = ViewBindings.findChildViewById(rootView, id);
      if (tvDoTestNow == null) {
        break missingId;
      }

      id = R.id.tv_well_done;
      TextView tvWellDone = ViewBindings.findChildViewById(rootView, id);
      if (tvWellDone == null) {
        break missingId;
      }

      id = R.id.v_section_two;
      View vSectionTwo = ViewBindings.findChildViewById(rootView, id);
      if (vSectionTwo == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the same rootView goes in both as the root
      // and as cclRoot.
      return new ActivityQuestCompleteBinding((ClipConstraintLayout) rootView, analysisContainer,
          btnTestNow, cclRoot, clContent, guideline, guideline50, ivBigBg, ivCheck, ivSection,
          ivSmallBg, tvAnalysis, tvDoTestNow, tvWellDone, vSectionTwo);
    }
    // Example: with btn_test_now absent, id still holds R.id.btn_test_now, so the message names
    // that id and no later lookups run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
