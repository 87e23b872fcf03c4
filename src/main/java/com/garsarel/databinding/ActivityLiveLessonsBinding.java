/*
 * Binds the activity_live_lessons layout, whose root is a FrameLayout, to typed fields. These
 * cover four chips and a chip group, a horizontal scroll view, a pager with a page indicator, two
 * shimmer layouts, a RecyclerView, a floating action button, a toolbar, a progress bar, text and
 * frame views, and an included empty-state layout. Both inflate methods route into bind, which
 * resolves all eighteen children by id in a fixed order. The first id that cannot be found stops
 * the lookups and is reported in a NullPointerException. The included layout is not exposed as a
 * raw view but wrapped in a LayoutEmptyLiveLessonBinding during bind.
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
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.rd.PageIndicatorView;
import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomFontTextView;
import com.garsarel.controllers.customViews.CustomToolbar;
import com.garsarel.controllers.customViews.GlobalProgressBar;

/**
 * Instances only come from bind through the private constructor, so each field is non-null once a
 * binding exists.
 */
public final class ActivityLiveLessonsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Chip allChip;

  @NonNull
  public final HorizontalScrollView chipContainer;

  @NonNull
  public final ChipGroup chipGroup;

  /**
   * Holds a nested binding rather than a view. Callers reach the included layout's children
   * through this object's own fields.
   */
  @NonNull
  public final LayoutEmptyLiveLessonBinding emptyLessons;

  @NonNull
  public final FloatingActionButton fabMyLessons;

  @NonNull
  public final Chip liveChip;

  @NonNull
  public final ShimmerFrameLayout liveLessonsShimmer;

  @NonNull
  public final CustomToolbar llBackBtn;

  @NonNull
  public final FrameLayout pFrame;

  @NonNull
  public final PageIndicatorView pageIndicatorView;

  @NonNull
  public final GlobalProgressBar progressBar;

  @NonNull
  public final ViewPager2 promotedLessonsPager;

  @NonNull
  public final ShimmerFrameLayout promotedLessonsShimmer;

  @NonNull
  public final Chip replayChip;

  @NonNull
  public final RecyclerView rvLiveLessons;

  @NonNull
  public final FrameLayout textFrame;

  @NonNull
  public final CustomFontTextView tvAllSubjects;

  @NonNull
  public final Chip upcomingChip;

  /**
   * Takes the nested binding already built, so the constructor itself does no lookups and cannot
   * fail on a missing view.
   */
  private ActivityLiveLessonsBinding(@NonNull FrameLayout rootView, @NonNull Chip allChip,
      @NonNull HorizontalScrollView chipContainer, @NonNull ChipGroup chipGroup,
      @NonNull LayoutEmptyLiveLessonBinding emptyLessons,
      @NonNull FloatingActionButton fabMyLessons, @NonNull Chip liveChip,
      @NonNull ShimmerFrameLayout liveLessonsShimmer, @NonNull CustomToolbar llBackBtn,
      @NonNull FrameLayout pFrame, @NonNull PageIndicatorView pageIndicatorView,
      @NonNull GlobalProgressBar progressBar, @NonNull ViewPager2 promotedLessonsPager,
      @NonNull ShimmerFrameLayout promotedLessonsShimmer, @NonNull Chip replayChip,
      @NonNull RecyclerView rvLiveLessons, @NonNull FrameLayout textFrame,
      @NonNull CustomFontTextView tvAllSubjects, @NonNull Chip upcomingChip) {
    this.rootView = rootView;
    this.allChip = allChip;
    this.chipContainer = chipContainer;
    this.chipGroup = chipGroup;
    this.emptyLessons = emptyLessons;
    this.fabMyLessons = fabMyLessons;
    this.liveChip = liveChip;
    this.liveLessonsShimmer = liveLessonsShimmer;
    this.llBackBtn = llBackBtn;
    this.pFrame = pFrame;
    this.pageIndicatorView = pageIndicatorView;
    this.progressBar = progressBar;
    this.promotedLessonsPager = promotedLessonsPager;
    this.promotedLessonsShimmer = promotedLessonsShimmer;
    this.replayChip = replayChip;
    this.rvLiveLessons = rvLiveLessons;
    this.textFrame = textFrame;
    this.tvAllSubjects = tvAllSubjects;
    this.upcomingChip = upcomingChip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveLessonsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no parent layout params and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveLessonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent only supplies layout params, and the addView below
    // attaches when asked, so the root is never added twice.
    View root = inflater.inflate(R.layout.activity_live_lessons, parent, false);
    if (attachToParent) {
      // This branch needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveLessonsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each lookup that returns null breaks out of this labeled block straight to the throw. Only
    // when all eighteen succeed does control reach the return inside it.
    missingId: {
      id = R.id.all_chip;
      Chip allChip = ViewBindings.findChildViewById(rootView, R.id.all_chip);
      if (allChip == null) {
        break missingId;
      }

      id = R.id.chip_container;
      HorizontalScrollView chipContainer = ViewBindings.findChildViewById(rootView, R.id.chip_container);
      if (chipContainer == null) {
        break missingId;
      }

      id = R.id.chipGroup;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, R.id.chipGroup);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.empty_lessons;
      // Looked up as a plain View because only the included layout's root carries this id. Its
      // typed children are resolved by the nested bind on the following line.
      View emptyLessons = ViewBindings.findChildViewById(rootView, R.id.empty_lessons);
      if (emptyLessons == null) {
        break missingId;
      }
      // Runs before the remaining lookups. So the included layout is bound even when a later id
      // turns out to be missing and the method then throws.
      LayoutEmptyLiveLessonBinding binding_emptyLessons = LayoutEmptyLiveLessonBinding.bind(emptyLessons);

      id = R.id.fab_my_lessons;
      FloatingActionButton fabMyLessons = ViewBindings.findChildViewById(rootView, R.id.fab_my_lessons);
      if (fabMyLessons == null) {
        break missingId;
      }

      id = R.id.live_chip;
      Chip liveChip = ViewBindings.findChildViewById(rootView, R.id.live_chip);
      if (liveChip == null) {
        break missingId;
      }

      id = R.id.live_lessons_shimmer;
      ShimmerFrameLayout liveLessonsShimmer = ViewBindings.findChildViewById(rootView, R.id.live_lessons_shimmer);
      if (liveLessonsShimmer == null) {
        break missingId;
      }

      id = R.id.ll_back_btn;
      CustomToolbar llBackBtn = ViewBindings.findChildViewById(rootView, R.id.ll_back_btn);
      if (llBackBtn == null) {
        break missingId;
      }

      id = R.id.p_frame;
      FrameLayout pFrame = ViewBindings.findChildViewById(rootView, R.id.p_frame);
      if (pFrame == null) {
        break missingId;
      }

      id = R.id.pageIndicatorView;
      PageIndicatorView pageIndicatorView = ViewBindings.findChildViewById(rootView, R.id.pageIndicatorView);
      if (pageIndicatorView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      GlobalProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progress_bar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.promoted_lessons_pager;
      ViewPager2 promotedLessonsPager = ViewBindings.findChildViewById(rootView, R.id.promoted_lessons_pager);
      if (promotedLessonsPager == null) {
        break missingId;
      }

      id = R.id.promoted_lessons_shimmer;
      ShimmerFrameLayout promotedLessonsShimmer = ViewBindings.findChildViewById(rootView, R.id.promoted_lessons_shimmer);
      if (promotedLessonsShimmer == null) {
        break missingId;
      }

      id = R.id.replay_chip;
      Chip replayChip = ViewBindings.findChildViewById(rootView, R.id.replay_chip);
      if (replayChip == null) {
        break missingId;
      }

      id = R.id.rv_live_lessons;
      RecyclerView rvLiveLessons = ViewBindings.findChildViewById(rootView, R.id.rv_live_lessons);
      if (rvLiveLessons == null) {
        break missingId;
      }

      id = R.id.text_frame;
      FrameLayout textFrame = ViewBindings.findChildViewById(rootView, R.id.text_frame);
      if (textFrame == null) {
        break missingId;
      }

      id = R.id.tv_all_subjects;
      CustomFontTextView tvAllSubjects = ViewBindings.findChildViewById(rootView, R.id.tv_all_subjects);
      if (tvAllSubjects == null) {
        break missingId;
      }

      id = R.id.upcoming_chip;
      Chip upcomingChip = ViewBindings.findChildViewById(rootView, R.id.upcoming_chip);
      if (upcomingChip == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout. Any other root type fails here with
      // ClassCastException, only after every lookup has already passed.
      return new ActivityLiveLessonsBinding((FrameLayout) rootView, allChip, chipContainer,
          chipGroup, binding_emptyLessons, fabMyLessons, liveChip, liveLessonsShimmer, llBackBtn,
          pFrame, pageIndicatorView, progressBar, promotedLessonsPager, promotedLessonsShimmer,
          replayChip, rvLiveLessons, textFrame, tvAllSubjects, upcomingChip);
    }
    // id is set before each lookup, so it names the one that failed. For example, if the chips and
    // pager resolve but rv_live_lessons does not, the message shows that entry's resource name and
    // not an earlier id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
