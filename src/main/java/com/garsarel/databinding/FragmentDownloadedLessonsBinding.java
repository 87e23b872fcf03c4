/*
 * Holds typed references to the views of the fragment_downloaded_lessons layout, including a
 * nested binding for an included layout. The inflate overloads create the tree and pass its root
 * to bind. bind resolves twenty-six children by id in a fixed order, wraps one of them in
 * LayoutEmptyDownloadLessonBinding, and treats the root itself as mainContainer. Success ends in
 * the private constructor, while a missing view ends in a NullPointerException naming its id.
 * Fields are final and assigned once, so an instance stays tied to the tree it was bound to.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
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

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.garsarel.R;
import com.garsarel.controllers.customViews.FilterToolbar;
import com.garsarel.controllers.customViews.GlobalProgressBar;

public final class FragmentDownloadedLessonsBinding implements ViewBinding {
  /**
   * Refers to the same object as mainContainer, since bind stores its root in both.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final ConstraintLayout bottomSheetLayout;

  @NonNull
  public final NestedScrollView chaptersScrollContainer;

  @NonNull
  public final ConstraintLayout childContainer;

  @NonNull
  public final ImageView closeDialogBtn;

  @NonNull
  public final ImageButton deleteLessonsBtn;

  @NonNull
  public final GlobalProgressBar downloadedChaptersLoader;

  /**
   * Holds a nested binding rather than a View; bind builds it with
   * LayoutEmptyDownloadLessonBinding.bind from the view found under empty_download_lesson, so the
   * included layout's children are reached through this field.
   */
  @NonNull
  public final LayoutEmptyDownloadLessonBinding emptyDownloadLesson;

  @NonNull
  public final ImageButton goToSettingsBtn;

  /**
   * This and subjectFilterToolbar share the FilterToolbar type but are distinct views, resolved
   * from grade_filter_toolbar and subject_filter_toolbar respectively.
   */
  @NonNull
  public final FilterToolbar gradeFilterToolbar;

  @NonNull
  public final ImageView initDeleteActionBtn;

  @NonNull
  public final TextView itemsToDeleteLabel;

  @NonNull
  public final Guideline leftGuideline;

  /**
   * Typed as plain View, so any view class under line_separator passes the lookup; the same holds
   * for opaqueContainer.
   */
  @NonNull
  public final View lineSeparator;

  /**
   * Never looked up by id; bind assigns the root itself, so this field and getRoot() return the
   * same object.
   */
  @NonNull
  public final CoordinatorLayout mainContainer;

  @NonNull
  public final ScrollView mainScrollContainer;

  @NonNull
  public final TextView myDownloadTitle;

  @NonNull
  public final View opaqueContainer;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final RecyclerView rvDownloadList;

  @NonNull
  public final TextView storageOccupied;

  /**
   * A Material LinearProgressIndicator; a layout using any other progress class under
   * storage_progress fails bind with a ClassCastException.
   */
  @NonNull
  public final LinearProgressIndicator storageProgress;

  @NonNull
  public final TextView storageSpaceTitle;

  @NonNull
  public final FilterToolbar subjectFilterToolbar;

  @NonNull
  public final ImageButton topBackIcon;

  @NonNull
  public final ConstraintLayout topContainer;

  @NonNull
  public final Guideline topHorizontalGuideline;

  /**
   * Private, so bind is its only caller; the parameter list must stay in step with the fields and
   * with the argument order in bind, since several parameters share a type and a swap would still
   * compile.
   */
  private FragmentDownloadedLessonsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout bottomContainer, @NonNull ConstraintLayout bottomSheetLayout,
      @NonNull NestedScrollView chaptersScrollContainer, @NonNull ConstraintLayout childContainer,
      @NonNull ImageView closeDialogBtn, @NonNull ImageButton deleteLessonsBtn,
      @NonNull GlobalProgressBar downloadedChaptersLoader,
      @NonNull LayoutEmptyDownloadLessonBinding emptyDownloadLesson,
      @NonNull ImageButton goToSettingsBtn, @NonNull FilterToolbar gradeFilterToolbar,
      @NonNull ImageView initDeleteActionBtn, @NonNull TextView itemsToDeleteLabel,
      @NonNull Guideline leftGuideline, @NonNull View lineSeparator,
      @NonNull CoordinatorLayout mainContainer, @NonNull ScrollView mainScrollContainer,
      @NonNull TextView myDownloadTitle, @NonNull View opaqueContainer,
      @NonNull Guideline rightGuideline, @NonNull RecyclerView rvDownloadList,
      @NonNull TextView storageOccupied, @NonNull LinearProgressIndicator storageProgress,
      @NonNull TextView storageSpaceTitle, @NonNull FilterToolbar subjectFilterToolbar,
      @NonNull ImageButton topBackIcon, @NonNull ConstraintLayout topContainer,
      @NonNull Guideline topHorizontalGuideline) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.bottomSheetLayout = bottomSheetLayout;
    this.chaptersScrollContainer = chaptersScrollContainer;
    this.childContainer = childContainer;
    this.closeDialogBtn = closeDialogBtn;
    this.deleteLessonsBtn = deleteLessonsBtn;
    this.downloadedChaptersLoader = downloadedChaptersLoader;
    this.emptyDownloadLesson = emptyDownloadLesson;
    this.goToSettingsBtn = goToSettingsBtn;
    this.gradeFilterToolbar = gradeFilterToolbar;
    this.initDeleteActionBtn = initDeleteActionBtn;
    this.itemsToDeleteLabel = itemsToDeleteLabel;
    this.leftGuideline = leftGuideline;
    this.lineSeparator = lineSeparator;
    this.mainContainer = mainContainer;
    this.mainScrollContainer = mainScrollContainer;
    this.myDownloadTitle = myDownloadTitle;
    this.opaqueContainer = opaqueContainer;
    this.rightGuideline = rightGuideline;
    this.rvDownloadList = rvDownloadList;
    this.storageOccupied = storageOccupied;
    this.storageProgress = storageProgress;
    this.storageSpaceTitle = storageSpaceTitle;
    this.subjectFilterToolbar = subjectFilterToolbar;
    this.topBackIcon = topBackIcon;
    this.topContainer = topContainer;
    this.topHorizontalGuideline = topHorizontalGuideline;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the reference bind stored, identical to mainContainer.
    return rootView;
  }

  @NonNull
  public static FragmentDownloadedLessonsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root receives no parent-derived layout params and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownloadedLessonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the returned view is the layout's root and not parent; supplying
    // parent still lets the inflater build layout params of parent's type.
    View root = inflater.inflate(R.layout.fragment_downloaded_lessons, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; since the view is added before
      // bind runs, a failed bind leaves it attached.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up twenty-six children below rootView in a fixed order; the first one not found stops
   * the search, so the order decides which id an error names.
   */
  @NonNull
  public static FragmentDownloadedLessonsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Every break leaves id at the failing lookup's value; the success path returns, so leaving
    // the block normally means a view was missing.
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

      id = R.id.chapters_scroll_container;
      NestedScrollView chaptersScrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (chaptersScrollContainer == null) {
        break missingId;
      }

      id = R.id.child_container;
      ConstraintLayout childContainer = ViewBindings.findChildViewById(rootView, id);
      if (childContainer == null) {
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

      // Only presence is checked here; the view's class is left to the nested bind, so View is
      // enough as the local type.
      id = R.id.empty_download_lesson;
      View emptyDownloadLesson = ViewBindings.findChildViewById(rootView, id);
      if (emptyDownloadLesson == null) {
        break missingId;
      }
      // The nested bind runs before go_to_settings_btn is checked, so an exception it throws
      // propagates from here and the later lookups never run.
      LayoutEmptyDownloadLessonBinding binding_emptyDownloadLesson = LayoutEmptyDownloadLessonBinding.bind(emptyDownloadLesson);

      id = R.id.go_to_settings_btn;
      ImageButton goToSettingsBtn = ViewBindings.findChildViewById(rootView, id);
      if (goToSettingsBtn == null) {
        break missingId;
      }

      id = R.id.grade_filter_toolbar;
      FilterToolbar gradeFilterToolbar = ViewBindings.findChildViewById(rootView, id);
      if (gradeFilterToolbar == null) {
        break missingId;
      }

      id = R.id.init_delete_action_btn;
      ImageView initDeleteActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (initDeleteActionBtn == null) {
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

      id = R.id.line_separator;
      View lineSeparator = ViewBindings.findChildViewById(rootView, id);
      if (lineSeparator == null) {
        break missingId;
      }

      // The cast sits between lookups: a root that is not a CoordinatorLayout raises
      // ClassCastException only after the first fourteen lookups and the nested bind succeed; if,
      // say, child_container is also missing, the NullPointerException for it comes first.
      CoordinatorLayout mainContainer = (CoordinatorLayout) rootView;

      id = R.id.main_scroll_container;
      ScrollView mainScrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainScrollContainer == null) {
        break missingId;
      }

      id = R.id.my_download_title;
      TextView myDownloadTitle = ViewBindings.findChildViewById(rootView, id);
      if (myDownloadTitle == null) {
        break missingId;
      }

      id = R.id.opaque_container;
      View opaqueContainer = ViewBindings.findChildViewById(rootView, id);
      if (opaqueContainer == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.rv_download_list;
      RecyclerView rvDownloadList = ViewBindings.findChildViewById(rootView, id);
      if (rvDownloadList == null) {
        break missingId;
      }

      id = R.id.storage_occupied;
      TextView storageOccupied = ViewBindings.findChildViewById(rootView, id);
      if (storageOccupied == null) {
        break missingId;
      }

      id = R.id.storage_progress;
      LinearProgressIndicator storageProgress = ViewBindings.findChildViewById(rootView, id);
      if (storageProgress == null) {
        break missingId;
      }

      id = R.id.storage_space_title;
      TextView storageSpaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (storageSpaceTitle == null) {
        break missingId;
      }

      id = R.id.subject_filter_toolbar;
      FilterToolbar subjectFilterToolbar = ViewBindings.findChildViewById(rootView, id);
      if (subjectFilterToolbar == null) {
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

      id = R.id.top_horizontal_guideline;
      Guideline topHorizontalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topHorizontalGuideline == null) {
        break missingId;
      }

      // Reached only after all twenty-six lookups succeed; passes the nested binding rather than
      // the raw view, and passes rootView both cast as the root and as mainContainer.
      return new FragmentDownloadedLessonsBinding((CoordinatorLayout) rootView, bottomContainer,
          bottomSheetLayout, chaptersScrollContainer, childContainer, closeDialogBtn,
          deleteLessonsBtn, downloadedChaptersLoader, binding_emptyDownloadLesson, goToSettingsBtn,
          gradeFilterToolbar, initDeleteActionBtn, itemsToDeleteLabel, leftGuideline, lineSeparator,
          mainContainer, mainScrollContainer, myDownloadTitle, opaqueContainer, rightGuideline,
          rvDownloadList, storageOccupied, storageProgress, storageSpaceTitle, subjectFilterToolbar,
          topBackIcon, topContainer, topHorizontalGuideline);
    }
    // The id is the first required view that was not found, reported by full resource name, for
    // example "com.garsarel:id/storage_progress".
    String missingId = rootView.getResources().getResourceName(id);
    // Callers therefore never get a binding with a null field; they get this exception, which
    // names one id even when several views are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
