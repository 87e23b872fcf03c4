/*
 * Holds typed references to the views of the fragment_downloaded_chapter layout so callers can
 * reach each one without repeated lookups. Either inflate overload builds the view tree and hands
 * its root to bind. bind resolves every required child by id in a fixed order and, if all are
 * present, calls the private constructor with them; otherwise it throws, naming the first missing
 * id. All fields are final and set once in the constructor, so a binding reflects the tree it was
 * built from, and bind is the only path to an instance.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.R;
import com.garsarel.controllers.customViews.GlobalProgressBar;

public final class FragmentDownloadedChapterBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object bind received, cast to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final ConstraintLayout bottomSheetLayout;

  @NonNull
  public final TextView chapterName;

  @NonNull
  public final ImageView closeDialogBtn;

  @NonNull
  public final ImageButton deleteLessonsBtn;

  /**
   * Typed as GlobalProgressBar, so the view under downloaded_chapters_loader must be that class or
   * a subclass; any other class fails the implicit cast in bind with a ClassCastException rather
   * than the missing-view exception.
   */
  @NonNull
  public final GlobalProgressBar downloadedChaptersLoader;

  @NonNull
  public final ConstraintLayout emptyLessonDownload;

  @NonNull
  public final FrameLayout findLessonsBtn;

  @NonNull
  public final ImageView initDeleteActionBtn;

  @NonNull
  public final NestedScrollView itemsContainer;

  @NonNull
  public final TextView itemsToDeleteLabel;

  /**
   * The two guidelines are required like every other field, so deleting either from the layout
   * makes bind throw even though they serve to position other views.
   */
  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final TextView lessonDownloadedSpaceOccupied;

  @NonNull
  public final TextView lessonsCountDownloaded;

  @NonNull
  public final ImageView offlineImageDesc;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final RecyclerView rvLessonsDownloaded;

  @NonNull
  public final ImageButton topBackIcon;

  @NonNull
  public final ConstraintLayout topContainer;

  @NonNull
  public final TextView watchOfflineDesc;

  @NonNull
  public final TextView watchOfflineTitle;

  /**
   * Private: bind is the only caller, and it passes views in this exact parameter order, so adding
   * a view means changing the fields, this signature and the call in bind together.
   */
  private FragmentDownloadedChapterBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout bottomContainer, @NonNull ConstraintLayout bottomSheetLayout,
      @NonNull TextView chapterName, @NonNull ImageView closeDialogBtn,
      @NonNull ImageButton deleteLessonsBtn, @NonNull GlobalProgressBar downloadedChaptersLoader,
      @NonNull ConstraintLayout emptyLessonDownload, @NonNull FrameLayout findLessonsBtn,
      @NonNull ImageView initDeleteActionBtn, @NonNull NestedScrollView itemsContainer,
      @NonNull TextView itemsToDeleteLabel, @NonNull Guideline leftGuideline,
      @NonNull TextView lessonDownloadedSpaceOccupied, @NonNull TextView lessonsCountDownloaded,
      @NonNull ImageView offlineImageDesc, @NonNull Guideline rightGuideline,
      @NonNull RecyclerView rvLessonsDownloaded, @NonNull ImageButton topBackIcon,
      @NonNull ConstraintLayout topContainer, @NonNull TextView watchOfflineDesc,
      @NonNull TextView watchOfflineTitle) {
    // Assignments only; bind has already rejected null for each parameter, so nothing is checked
    // again here.
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.bottomSheetLayout = bottomSheetLayout;
    this.chapterName = chapterName;
    this.closeDialogBtn = closeDialogBtn;
    this.deleteLessonsBtn = deleteLessonsBtn;
    this.downloadedChaptersLoader = downloadedChaptersLoader;
    this.emptyLessonDownload = emptyLessonDownload;
    this.findLessonsBtn = findLessonsBtn;
    this.initDeleteActionBtn = initDeleteActionBtn;
    this.itemsContainer = itemsContainer;
    this.itemsToDeleteLabel = itemsToDeleteLabel;
    this.leftGuideline = leftGuideline;
    this.lessonDownloadedSpaceOccupied = lessonDownloadedSpaceOccupied;
    this.lessonsCountDownloaded = lessonsCountDownloaded;
    this.offlineImageDesc = offlineImageDesc;
    this.rightGuideline = rightGuideline;
    this.rvLessonsDownloaded = rvLessonsDownloaded;
    this.topBackIcon = topBackIcon;
    this.topContainer = topContainer;
    this.watchOfflineDesc = watchOfflineDesc;
    this.watchOfflineTitle = watchOfflineTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the reference stored by bind, so it is the exact view that inflate produced or that
    // the caller passed to bind.
    return rootView;
  }

  @NonNull
  public static FragmentDownloadedChapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownloadedChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater returns the layout's own root rather than parent;
    // parent is still given so LayoutParams of parent's type can be applied to the root.
    View root = inflater.inflate(R.layout.fragment_downloaded_chapter, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it;
      // the view is attached before bind runs, so if bind then throws, the root stays in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches below rootView, skipping rootView itself, so its own id never satisfies a
   * required child.
   */
  @NonNull
  public static FragmentDownloadedChapterBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    // The block can only finish by returning; every break leaves id holding the lookup that
    // failed, e.g. with chapter_name and top_back_icon both missing, the chapter_name check breaks
    // first and id stays R.id.chapter_name.
    missingId: {
      id = R.id.bottom_container;
      ConstraintLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_layout;
      ConstraintLayout bottomSheetLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetLayout == null) {
        break missingId;
      }

      id = R.id.chapter_name;
      TextView chapterName = ViewBindings.findChildViewById(rootView, id);
      if (chapterName == null) {
        break missingId;
      }

      id = R.id.close_dialog_btn;
      ImageView closeDialogBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeDialogBtn == null) {
        break missingId;
      }

      id = R.id.delete_lessons_btn;
      ImageButton deleteLessonsBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteLessonsBtn == null) {
        break missingId;
      }

      id = R.id.downloaded_chapters_loader;
      GlobalProgressBar downloadedChaptersLoader = ViewBindings.findChildViewById(rootView, id);
      if (downloadedChaptersLoader == null) {
        break missingId;
      }

      id = R.id.empty_lesson_download;
      ConstraintLayout emptyLessonDownload = ViewBindings.findChildViewById(rootView, id);
      if (emptyLessonDownload == null) {
        break missingId;
      }

      id = R.id.find_lessons_btn;
      FrameLayout findLessonsBtn = ViewBindings.findChildViewById(rootView, id);
      if (findLessonsBtn == null) {
        break missingId;
      }

      id = R.id.init_delete_action_btn;
      ImageView initDeleteActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (initDeleteActionBtn == null) {
        break missingId;
      }

      id = R.id.items_container;
      NestedScrollView itemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemsContainer == null) {
        break missingId;
      }

      id = R.id.items_to_delete_label;
      TextView itemsToDeleteLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemsToDeleteLabel == null) {
        break missingId;
      }

      id = R.id.left_guideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.lesson_downloaded_space_occupied;
      TextView lessonDownloadedSpaceOccupied = ViewBindings.findChildViewById(rootView, id);
      if (lessonDownloadedSpaceOccupied == null) {
        break missingId;
      }

      id = R.id.lessons_count_downloaded;
      TextView lessonsCountDownloaded = ViewBindings.findChildViewById(rootView, id);
      if (lessonsCountDownloaded == null) {
        break missingId;
      }

      id = R.id.offline_image_desc;
      ImageView offlineImageDesc = ViewBindings.findChildViewById(rootView, id);
      if (offlineImageDesc == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.rv_lessons_downloaded;
      RecyclerView rvLessonsDownloaded = ViewBindings.findChildViewById(rootView, id);
      if (rvLessonsDownloaded == null) {
        break missingId;
      }

      id = R.id.top_back_icon;
      ImageButton topBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (topBackIcon == null) {
        break missingId;
      }

      id = R.id.top_container;
      ConstraintLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.watch_offline_desc;
      TextView watchOfflineDesc = ViewBindings.findChildViewById(rootView, id);
      if (watchOfflineDesc == null) {
        break missingId;
      }

      id = R.id.watch_offline_title;
      TextView watchOfflineTitle = ViewBindings.findChildViewById(rootView, id);
      if (watchOfflineTitle == null) {
        break missingId;
      }

      // Runs only when all twenty-one lookups succeeded; this cast is where a root that is not a
      // CoordinatorLayout fails, with a ClassCastException.
      return new FragmentDownloadedChapterBinding((CoordinatorLayout) rootView, bottomContainer,
          bottomSheetLayout, chapterName, closeDialogBtn, deleteLessonsBtn,
          downloadedChaptersLoader, emptyLessonDownload, findLessonsBtn, initDeleteActionBtn,
          itemsContainer, itemsToDeleteLabel, leftGuideline, lessonDownloadedSpaceOccupied,
          lessonsCountDownloaded, offlineImageDesc, rightGuideline, rvLessonsDownloaded,
          topBackIcon, topContainer, watchOfflineDesc, watchOfflineTitle);
    }
    // The full resource name is used, so the message reads like "Missing required view with ID:
    // com.garsarel:id/chapter_name" rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means inflate and bind either yield a binding with all
    // twenty-one views set or no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
