/*
 * Binds the lessons screen so its views can be reached through typed fields: a frame-layout root
 * with four chips inside a chip group and a horizontal scroller, an add button, a shimmer
 * placeholder, a progress bar, a lesson list, a toolbar, a subject frame and a subject label.
 * `inflate` builds the layout and hands it to `bind`; `bind` can also be called on an existing
 * view. `bind` looks up the thirteen children in a fixed order and stops at the first one it
 * cannot find.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomFontButton;
import com.garsarel.controllers.customViews.CustomFontTextView;
import com.garsarel.controllers.customViews.CustomToolbar;
import com.garsarel.controllers.customViews.GlobalProgressBar;

/**
 * ViewBinding for {@link com.garsarel.R.layout#activity_my_lessons}.
 */
public final class ActivityMyLessonsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The four chips (all, live, replay, upcoming) are separate lookups; this class does not link
   * them to chipGroup, so any selection behaviour comes from the layout or from callers.
   */
  @NonNull
  public final Chip allChip;

  @NonNull
  public final CustomFontButton btnAddLiveLessons;

  @NonNull
  public final HorizontalScrollView chipContainer;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final Chip liveChip;

  @NonNull
  public final ShimmerFrameLayout myLessonsShimmer;

  @NonNull
  public final GlobalProgressBar progressBar;

  @NonNull
  public final Chip replayChip;

  @NonNull
  public final RecyclerView rvMyLiveLessons;

  @NonNull
  public final CustomToolbar scBackBtn;

  @NonNull
  public final FrameLayout subjectFrame;

  @NonNull
  public final CustomFontTextView tvSubjects;

  @NonNull
  public final Chip upcomingChip;

  /**
   * Private, and reached only after all thirteen lookups in `bind` have succeeded, so every public
   * field holds a live view for the life of this binding.
   */
  private ActivityMyLessonsBinding(@NonNull FrameLayout rootView, @NonNull Chip allChip,
      @NonNull CustomFontButton btnAddLiveLessons, @NonNull HorizontalScrollView chipContainer,
      @NonNull ChipGroup chipGroup, @NonNull Chip liveChip,
      @NonNull ShimmerFrameLayout myLessonsShimmer, @NonNull GlobalProgressBar progressBar,
      @NonNull Chip replayChip, @NonNull RecyclerView rvMyLiveLessons,
      @NonNull CustomToolbar scBackBtn, @NonNull FrameLayout subjectFrame,
      @NonNull CustomFontTextView tvSubjects, @NonNull Chip upcomingChip) {
    this.rootView = rootView;
    this.allChip = allChip;
    this.btnAddLiveLessons = btnAddLiveLessons;
    this.chipContainer = chipContainer;
    this.chipGroup = chipGroup;
    this.liveChip = liveChip;
    this.myLessonsShimmer = myLessonsShimmer;
    this.progressBar = progressBar;
    this.replayChip = replayChip;
    this.rvMyLiveLessons = rvMyLiveLessons;
    this.scBackBtn = scBackBtn;
    this.subjectFrame = subjectFrame;
    this.tvSubjects = tvSubjects;
    this.upcomingChip = upcomingChip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyLessonsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout parameters and is not attached anywhere; the
    // caller is left to place `getRoot()` itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyLessonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching is wanted, because the attach happens
    // below through addView; a true attachToParent with a null parent cannot work.
    View root = inflater.inflate(R.layout.activity_my_lessons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyLessonsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it is still in scope after a break, carrying the ID of
    // the lookup that failed.
    int id;
    missingId: {
      // Order matters for the report: if both all_chip and upcoming_chip were absent, the message
      // would name all_chip only, since the first null breaks out at once.
      id = R.id.all_chip;
      Chip allChip = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (allChip == null) {
        break missingId;
      }

      id = R.id.btn_add_live_lessons;
      CustomFontButton btnAddLiveLessons = (CustomFontButton) ViewBindings.findChildViewById(rootView, id);
      if (btnAddLiveLessons == null) {
        break missingId;
      }

      id = R.id.chip_container;
      HorizontalScrollView chipContainer = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (chipContainer == null) {
        break missingId;
      }

      id = R.id.chipGroup;
      ChipGroup chipGroup = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.live_chip;
      Chip liveChip = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (liveChip == null) {
        break missingId;
      }

      id = R.id.my_lessons_shimmer;
      ShimmerFrameLayout myLessonsShimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (myLessonsShimmer == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      GlobalProgressBar progressBar = (GlobalProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.replay_chip;
      Chip replayChip = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (replayChip == null) {
        break missingId;
      }

      id = R.id.rv_my_live_lessons;
      RecyclerView rvMyLiveLessons = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvMyLiveLessons == null) {
        break missingId;
      }

      id = R.id.sc_back_btn;
      CustomToolbar scBackBtn = (CustomToolbar) ViewBindings.findChildViewById(rootView, id);
      if (scBackBtn == null) {
        break missingId;
      }

      id = R.id.subject_frame;
      FrameLayout subjectFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (subjectFrame == null) {
        break missingId;
      }

      id = R.id.tv_subjects;
      CustomFontTextView tvSubjects = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubjects == null) {
        break missingId;
      }

      id = R.id.upcoming_chip;
      Chip upcomingChip = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (upcomingChip == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top view is a FrameLayout; a view of another type
      // would throw ClassCastException here, after every child had been found.
      return new ActivityMyLessonsBinding((FrameLayout) rootView, allChip, btnAddLiveLessons,
          chipContainer, chipGroup, liveChip, myLessonsShimmer, progressBar, replayChip,
          rvMyLiveLessons, scBackBtn, subjectFrame, tvSubjects, upcomingChip);
    }
    // Reached only through a break, so `id` is always the ID of the first missing view; for
    // example, a missing tv_subjects yields a message ending in its package:id/tv_subjects name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
