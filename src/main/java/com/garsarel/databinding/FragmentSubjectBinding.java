/*
 * Binds the subject screen layout to typed fields. Its CoordinatorLayout root contains a toolbar,
 * a chapter list with its loader and scroll container, resume-learning widgets, search-lesson
 * controls and a top bar. Both inflate overloads inflate the layout, optionally attach it to the
 * parent, and pass it to bind. bind resolves twenty-two children by id in alphabetical order of
 * the ids, takes the root as mainContainer by a direct cast, and returns the binding only if every
 * lookup succeeded. Otherwise it throws, naming the first missing id. The returned object only
 * holds the references.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomBackgroundView;
import com.garsarel.controllers.customViews.CustomToolbar;
import com.garsarel.controllers.customViews.GlobalProgressBar;

public final class FragmentSubjectBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final TextView chapterCount;

  @NonNull
  public final TextView chapterHeader;

  @NonNull
  public final GlobalProgressBar chaptersLoader;

  @NonNull
  public final RecyclerView chaptersRv;

  @NonNull
  public final NestedScrollView chaptersScrollContainer;

  @NonNull
  public final CustomToolbar ctbSubject;

  @NonNull
  public final TextView lessonsWatchedCount;

  @NonNull
  public final CoordinatorLayout mainContainer;

  @NonNull
  public final TextView questTitle;

  @NonNull
  public final ConstraintLayout resumeLearningContainer;

  @NonNull
  public final TextView resumeLearningHeader;

  @NonNull
  public final Guideline resumeLearningRightGuideline;

  @NonNull
  public final Group resumeLessonGroup;

  @NonNull
  public final ImageView resumeLessonIcon;

  @NonNull
  public final ImageView searchLessonActionIcon;

  @NonNull
  public final Button searchLessonBtn;

  @NonNull
  public final FrameLayout searchLessonContainer;

  @NonNull
  public final TextView subjectName;

  /**
   * Unlike the CustomBackgroundView fields in the other bindings, this one is a child found by its
   * own id, not the root.
   */
  @NonNull
  public final CustomBackgroundView subjectRoot;

  @NonNull
  public final ImageButton topBackIcon;

  @NonNull
  public final LinearLayout topContainer;

  @NonNull
  public final CardView vwDisabledForSearchLessonContainer;

  private FragmentSubjectBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout bottomContainer, @NonNull TextView chapterCount,
      @NonNull TextView chapterHeader, @NonNull GlobalProgressBar chaptersLoader,
      @NonNull RecyclerView chaptersRv, @NonNull NestedScrollView chaptersScrollContainer,
      @NonNull CustomToolbar ctbSubject, @NonNull TextView lessonsWatchedCount,
      @NonNull CoordinatorLayout mainContainer, @NonNull TextView questTitle,
      @NonNull ConstraintLayout resumeLearningContainer, @NonNull TextView resumeLearningHeader,
      @NonNull Guideline resumeLearningRightGuideline, @NonNull Group resumeLessonGroup,
      @NonNull ImageView resumeLessonIcon, @NonNull ImageView searchLessonActionIcon,
      @NonNull Button searchLessonBtn, @NonNull FrameLayout searchLessonContainer,
      @NonNull TextView subjectName, @NonNull CustomBackgroundView subjectRoot,
      @NonNull ImageButton topBackIcon, @NonNull LinearLayout topContainer,
      @NonNull CardView vwDisabledForSearchLessonContainer) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.chapterCount = chapterCount;
    this.chapterHeader = chapterHeader;
    this.chaptersLoader = chaptersLoader;
    this.chaptersRv = chaptersRv;
    this.chaptersScrollContainer = chaptersScrollContainer;
    this.ctbSubject = ctbSubject;
    this.lessonsWatchedCount = lessonsWatchedCount;
    this.mainContainer = mainContainer;
    this.questTitle = questTitle;
    this.resumeLearningContainer = resumeLearningContainer;
    this.resumeLearningHeader = resumeLearningHeader;
    this.resumeLearningRightGuideline = resumeLearningRightGuideline;
    this.resumeLessonGroup = resumeLessonGroup;
    this.resumeLessonIcon = resumeLessonIcon;
    this.searchLessonActionIcon = searchLessonActionIcon;
    this.searchLessonBtn = searchLessonBtn;
    this.searchLessonContainer = searchLessonContainer;
    this.subjectName = subjectName;
    this.subjectRoot = subjectRoot;
    this.topBackIcon = topBackIcon;
    this.topContainer = topContainer;
    this.vwDisabledForSearchLessonContainer = vwDisabledForSearchLessonContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout params from, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout params. The addView
    // below does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubjectBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out of this labelled block with id still holding the
    // failing id. Later lookups are skipped, so the error always reports the earliest missing id
    // in alphabetical order. For example, if quest_title and top_container are both absent, the
    // message names quest_title.
    missingId: {
      id = R.id.bottom_container;
      // findChildViewById is generic, so the result is cast to the declared type on assignment. A
      // view of another class under this id throws a ClassCastException instead of failing the
      // null check.
      ConstraintLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.chapter_count;
      TextView chapterCount = ViewBindings.findChildViewById(rootView, id);
      if (chapterCount == null) {
        break missingId;
      }

      id = R.id.chapter_header;
      TextView chapterHeader = ViewBindings.findChildViewById(rootView, id);
      if (chapterHeader == null) {
        break missingId;
      }

      id = R.id.chapters_loader;
      GlobalProgressBar chaptersLoader = ViewBindings.findChildViewById(rootView, id);
      if (chaptersLoader == null) {
        break missingId;
      }

      id = R.id.chapters_rv;
      RecyclerView chaptersRv = ViewBindings.findChildViewById(rootView, id);
      if (chaptersRv == null) {
        break missingId;
      }

      id = R.id.chapters_scroll_container;
      NestedScrollView chaptersScrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (chaptersScrollContainer == null) {
        break missingId;
      }

      id = R.id.ctb_subject;
      CustomToolbar ctbSubject = ViewBindings.findChildViewById(rootView, id);
      if (ctbSubject == null) {
        break missingId;
      }

      id = R.id.lessons_watched_count;
      TextView lessonsWatchedCount = ViewBindings.findChildViewById(rootView, id);
      if (lessonsWatchedCount == null) {
        break missingId;
      }

      // The main container is not looked up. The root is cast to CoordinatorLayout, so a root of
      // another class throws a ClassCastException here, after the first eight lookups and before
      // quest_title.
      CoordinatorLayout mainContainer = (CoordinatorLayout) rootView;

      id = R.id.quest_title;
      TextView questTitle = ViewBindings.findChildViewById(rootView, id);
      if (questTitle == null) {
        break missingId;
      }

      id = R.id.resume_learning_container;
      ConstraintLayout resumeLearningContainer = ViewBindings.findChildViewById(rootView, id);
      if (resumeLearningContainer == null) {
        break missingId;
      }

      id = R.id.resume_learning_header;
      TextView resumeLearningHeader = ViewBindings.findChildViewById(rootView, id);
      if (resumeLearningHeader == null) {
        break missingId;
      }

      id = R.id.resume_learning_right_guideline;
      // Guideline, and the Group below, are View subclasses with ids, so they are found and
      // null-checked like ordinary views and must exist in the layout.
      Guideline resumeLearningRightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (resumeLearningRightGuideline == null) {
        break missingId;
      }

      id = R.id.resume_lesson_group;
      Group resumeLessonGroup = ViewBindings.findChildViewById(rootView, id);
      if (resumeLessonGroup == null) {
        break missingId;
      }

      id = R.id.resume_lesson_icon;
      ImageView resumeLessonIcon = ViewBindings.findChildViewById(rootView, id);
      if (resumeLessonIcon == null) {
        break missingId;
      }

      id = R.id.search_lesson_action_icon;
      ImageView searchLessonActionIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchLessonActionIcon == null) {
        break missingId;
      }

      id = R.id.search_lesson_btn;
      Button searchLessonBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchLessonBtn == null) {
        break missingId;
      }

      id = R.id.search_lesson_container;
      FrameLayout searchLessonContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchLessonContainer == null) {
        break missingId;
      }

      id = R.id.subject_name;
      TextView subjectName = ViewBindings.findChildViewById(rootView, id);
      if (subjectName == null) {
        break missingId;
      }

      id = R.id.subject_root;
      // The subject root is searched for beneath the root view like the other children, so a
      // missing subject_root fails here even though the root itself exists.
      CustomBackgroundView subjectRoot = ViewBindings.findChildViewById(rootView, id);
      if (subjectRoot == null) {
        break missingId;
      }

      id = R.id.top_back_icon;
      ImageButton topBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (topBackIcon == null) {
        break missingId;
      }

      id = R.id.top_container;
      LinearLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.vw_disabled_for_search_lesson_container;
      CardView vwDisabledForSearchLessonContainer = ViewBindings.findChildViewById(rootView, id);
      if (vwDisabledForSearchLessonContainer == null) {
        break missingId;
      }

      // mainContainer is passed twice, first as the private root and again as the public field.
      // That is why getRoot() and mainContainer return the same object.
      return new FragmentSubjectBinding(mainContainer, bottomContainer, chapterCount, chapterHeader,
          chaptersLoader, chaptersRv, chaptersScrollContainer, ctbSubject, lessonsWatchedCount,
          mainContainer, questTitle, resumeLearningContainer, resumeLearningHeader,
          resumeLearningRightGuideline, resumeLessonGroup, resumeLessonIcon,
          searchLessonActionIcon, searchLessonBtn, searchLessonContainer, subjectName, subjectRoot,
          topBackIcon, topContainer, vwDisabledForSearchLessonContainer);
    }
    // getResourceName gives the failing id as package:type/name, which goes into the message. This
    // throw is the only exit from bind apart from the return inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
