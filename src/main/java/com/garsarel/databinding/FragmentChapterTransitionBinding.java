/*
 * Wraps the views of the fragment_chapter_transition layout in typed fields, so callers use fields
 * instead of id lookups. Either inflate overload builds the view tree and passes it to bind. bind
 * finds fourteen child views by id in a fixed order and hands them, with the root cast to
 * FrameLayout, to the private constructor. bind either returns an object with every field set or
 * throws at the first id it cannot find, so no public field is ever null.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sdsmdg.harjot.vectormaster.VectorMasterView;
import com.garsarel.R;
import com.garsarel.controllers.customViews.ClipConstraintLayout;
import com.garsarel.controllers.customViews.ProgressCircleImageView;
import com.garsarel.controllers.customViews.ScalingImageView;

public final class FragmentChapterTransitionBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the inflated root to FrameLayout, so a layout whose
   * top element is another type fails there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ClipConstraintLayout cclRoot;

  @NonNull
  public final TextView chapterNumber;

  @NonNull
  public final TextView chapterTitle;

  @NonNull
  public final ClipConstraintLayout clBackground;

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
  public final ClipConstraintLayout mainContainer;

  @NonNull
  public final View vSection;

  @NonNull
  public final View vSectionTwo;

  @NonNull
  public final VectorMasterView vmvProgress;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * this only stores the references.
   */
  private FragmentChapterTransitionBinding(@NonNull FrameLayout rootView,
      @NonNull ClipConstraintLayout cclRoot, @NonNull TextView chapterNumber,
      @NonNull TextView chapterTitle, @NonNull ClipConstraintLayout clBackground,
      @NonNull CardView clItemBackground, @NonNull FrameLayout flVmv, @NonNull Guideline guideline50,
      @NonNull ScalingImageView ivBigBg, @NonNull ProgressCircleImageView ivSectionProgress,
      @NonNull ImageView ivSmallBg, @NonNull ClipConstraintLayout mainContainer,
      @NonNull View vSection, @NonNull View vSectionTwo, @NonNull VectorMasterView vmvProgress) {
    this.rootView = rootView;
    this.cclRoot = cclRoot;
    this.chapterNumber = chapterNumber;
    this.chapterTitle = chapterTitle;
    this.clBackground = clBackground;
    this.clItemBackground = clItemBackground;
    this.flVmv = flVmv;
    this.guideline50 = guideline50;
    this.ivBigBg = ivBigBg;
    this.ivSectionProgress = ivSectionProgress;
    this.ivSmallBg = ivSmallBg;
    this.mainContainer = mainContainer;
    this.vSection = vSection;
    this.vSectionTwo = vSectionTwo;
    this.vmvProgress = vmvProgress;
  }

  /**
   * Returns the same root passed to bind, narrowed to FrameLayout, which fulfils the ViewBinding
   * contract.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no layout params from a container and is
   * not attached anywhere.
   */
  @NonNull
  public static FragmentChapterTransitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChapterTransitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets inflation build layout params that suit it, while false keeps the
    // returned view the layout's own top element rather than the parent; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.fragment_chapter_transition, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on an already inflated tree. ViewBindings.findChildViewById searches the root's
   * descendants, not the root itself.
   */
  @NonNull
  public static FragmentChapterTransitionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block while id still holds the failing resource
    // id. That skips the later lookups and the constructor, so only a full pass reaches the
    // return.
    missingId: {
      id = R.id.ccl_root;
      ClipConstraintLayout cclRoot = ViewBindings.findChildViewById(rootView, id);
      if (cclRoot == null) {
        break missingId;
      }

      id = R.id.chapter_number;
      TextView chapterNumber = ViewBindings.findChildViewById(rootView, id);
      if (chapterNumber == null) {
        break missingId;
      }

      id = R.id.chapter_title;
      TextView chapterTitle = ViewBindings.findChildViewById(rootView, id);
      if (chapterTitle == null) {
        break missingId;
      }

      id = R.id.cl_background;
      ClipConstraintLayout clBackground = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.main_container;
      ClipConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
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

      // Reached only when all fourteen lookups succeeded. The cast requires the layout root to be
      // a FrameLayout.
      return new FragmentChapterTransitionBinding((FrameLayout) rootView, cclRoot, chapterNumber,
          chapterTitle, clBackground, clItemBackground, flVmv, guideline50, ivBigBg,
          ivSectionProgress, ivSmallBg, mainContainer, vSection, vSectionTwo, vmvProgress);
    }
    // Turns the numeric id into its full resource name, such as com.garsarel:id/fl_vmv when that
    // is the first one missing, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout variant lacking any of these ids fails here, at bind time, instead of later when a
    // field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
