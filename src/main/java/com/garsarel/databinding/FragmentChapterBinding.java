/*
 * Caches typed references to the views of the fragment_chapter layout, including two nested
 * bindings for included quest tab layouts. The inflate overloads produce the root view and
 * delegate to bind. bind resolves each child by resource ID in a fixed order, wraps the two
 * include roots with QuestTabLayoutBinding.bind, and hands all results to the private constructor.
 * The root view is a CustomBackgroundView that also fills the chapterRoot field. The first
 * required view that cannot be found ends binding with a NullPointerException naming its ID, so
 * bind returns only after every lookup here has succeeded.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.sdsmdg.harjot.vectormaster.VectorMasterView;
import com.garsarel.R;
import com.garsarel.controllers.customViews.ClipConstraintLayout;
import com.garsarel.controllers.customViews.CustomBackgroundView;
import com.garsarel.controllers.customViews.ProgressCircleImageView;
import com.garsarel.controllers.customViews.ScalingImageView;

/**
 * Every field is final, assigned once in the constructor, and non-null because bind checks each
 * lookup before construction. Views are found by ID anywhere below the root, not only among its
 * direct children.
 */
public final class FragmentChapterBinding implements ViewBinding {
  /**
   * getRoot returns this; chapterRoot holds the same instance.
   */
  @NonNull
  private final CustomBackgroundView rootView;

  @NonNull
  public final TextView chapterName;

  @NonNull
  public final TextView chapterNumber;

  @NonNull
  public final TextView chapterPosition;

  @NonNull
  public final CustomBackgroundView chapterRoot;

  @NonNull
  public final TextView chapterTitle;

  @NonNull
  public final ViewPager2 chapterViewpager;

  @NonNull
  public final ClipConstraintLayout clBackground;

  @NonNull
  public final CardView clItemBackground;

  /**
   * Holds a binding for an included layout rather than a view. Its children are reached through
   * this object's own fields, and its root is the view found under collapsed_quest_tab.
   */
  @NonNull
  public final QuestTabLayoutBinding collapsedQuestTab;

  @NonNull
  public final TextView collpasedChapterPosition;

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
  public final Guideline leftGuideline;

  @NonNull
  public final TextView lessonCount;

  @NonNull
  public final ClipConstraintLayout mainContainer;

  /**
   * A second QuestTabLayoutBinding, for the view found under quest_tab. It and collapsedQuestTab
   * are separate instances over different views.
   */
  @NonNull
  public final QuestTabLayoutBinding questTab;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final ConstraintLayout sharedElementRoot;

  @NonNull
  public final ImageButton topBackIcon;

  @NonNull
  public final ImageButton topCollapsedBackIcon;

  @NonNull
  public final LinearLayout topCollapsedContainer;

  @NonNull
  public final LinearLayout topContainer;

  @NonNull
  public final Guideline topHorizontalGuideline;

  @NonNull
  public final FrameLayout translationAnimation;

  @NonNull
  public final View vSection;

  @NonNull
  public final View vSectionTwo;

  @NonNull
  public final VectorMasterView vmvProgress;

  /**
   * Private, so bind is the only caller and every argument has already passed its null check.
   * rootView and chapterRoot receive the same view.
   */
  private FragmentChapterBinding(@NonNull CustomBackgroundView rootView,
      @NonNull TextView chapterName, @NonNull TextView chapterNumber,
      @NonNull TextView chapterPosition, @NonNull CustomBackgroundView chapterRoot,
      @NonNull TextView chapterTitle, @NonNull ViewPager2 chapterViewpager,
      @NonNull ClipConstraintLayout clBackground, @NonNull CardView clItemBackground,
      @NonNull QuestTabLayoutBinding collapsedQuestTab,
      @NonNull TextView collpasedChapterPosition, @NonNull FrameLayout flVmv,
      @NonNull Guideline guideline50, @NonNull ScalingImageView ivBigBg,
      @NonNull ProgressCircleImageView ivSectionProgress, @NonNull ImageView ivSmallBg,
      @NonNull Guideline leftGuideline, @NonNull TextView lessonCount,
      @NonNull ClipConstraintLayout mainContainer, @NonNull QuestTabLayoutBinding questTab,
      @NonNull Guideline rightGuideline, @NonNull ConstraintLayout sharedElementRoot,
      @NonNull ImageButton topBackIcon, @NonNull ImageButton topCollapsedBackIcon,
      @NonNull LinearLayout topCollapsedContainer, @NonNull LinearLayout topContainer,
      @NonNull Guideline topHorizontalGuideline, @NonNull FrameLayout translationAnimation,
      @NonNull View vSection, @NonNull View vSectionTwo, @NonNull VectorMasterView vmvProgress) {
    this.rootView = rootView;
    this.chapterName = chapterName;
    this.chapterNumber = chapterNumber;
    this.chapterPosition = chapterPosition;
    this.chapterRoot = chapterRoot;
    this.chapterTitle = chapterTitle;
    this.chapterViewpager = chapterViewpager;
    this.clBackground = clBackground;
    this.clItemBackground = clItemBackground;
    this.collapsedQuestTab = collapsedQuestTab;
    this.collpasedChapterPosition = collpasedChapterPosition;
    this.flVmv = flVmv;
    this.guideline50 = guideline50;
    this.ivBigBg = ivBigBg;
    this.ivSectionProgress = ivSectionProgress;
    this.ivSmallBg = ivSmallBg;
    this.leftGuideline = leftGuideline;
    this.lessonCount = lessonCount;
    this.mainContainer = mainContainer;
    this.questTab = questTab;
    this.rightGuideline = rightGuideline;
    this.sharedElementRoot = sharedElementRoot;
    this.topBackIcon = topBackIcon;
    this.topCollapsedBackIcon = topCollapsedBackIcon;
    this.topCollapsedContainer = topCollapsedContainer;
    this.topContainer = topContainer;
    this.topHorizontalGuideline = topHorizontalGuideline;
    this.translationAnimation = translationAnimation;
    this.vSection = vSection;
    this.vSectionTwo = vSectionTwo;
    this.vmvProgress = vmvProgress;
  }

  @Override
  @NonNull
  public CustomBackgroundView getRoot() {
    // This is the layout root inflated from fragment_chapter, the same instance as chapterRoot.
    return rootView;
  }

  @NonNull
  public static FragmentChapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to the
    // view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false because inflating with true would return parent instead of
    // the layout root, and bind must receive the layout root. Passing parent still lets the
    // inflater build fitting LayoutParams.
    View root = inflater.inflate(R.layout.fragment_chapter, parent, false);
    // Attaching by hand after inflation gives the same tree as attaching during it. It requires
    // parent to be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChapterBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. Every failed check breaks out of the labeled block with id
    // still naming the missing view, which the code after the block turns into the error message.
    int id;
    missingId: {
      id = R.id.chapter_name;
      TextView chapterName = ViewBindings.findChildViewById(rootView, id);
      if (chapterName == null) {
        break missingId;
      }

      id = R.id.chapter_number;
      TextView chapterNumber = ViewBindings.findChildViewById(rootView, id);
      if (chapterNumber == null) {
        break missingId;
      }

      id = R.id.chapter_position;
      TextView chapterPosition = ViewBindings.findChildViewById(rootView, id);
      if (chapterPosition == null) {
        break missingId;
      }

      // The root carries this ID itself, so it is cast rather than searched for, because
      // findChildViewById looks only below the root. A root of another type fails here with
      // ClassCastException.
      CustomBackgroundView chapterRoot = (CustomBackgroundView) rootView;

      id = R.id.chapter_title;
      TextView chapterTitle = ViewBindings.findChildViewById(rootView, id);
      if (chapterTitle == null) {
        break missingId;
      }

      id = R.id.chapter_viewpager;
      ViewPager2 chapterViewpager = ViewBindings.findChildViewById(rootView, id);
      if (chapterViewpager == null) {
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

      id = R.id.collapsed_quest_tab;
      // Fetched as a plain View because only its presence is checked here. The typed children come
      // from QuestTabLayoutBinding.bind on the next line.
      View collapsedQuestTab = ViewBindings.findChildViewById(rootView, id);
      if (collapsedQuestTab == null) {
        break missingId;
      }
      // The nested binding runs only once the include root is known to exist, so it is never
      // handed null.
      QuestTabLayoutBinding binding_collapsedQuestTab = QuestTabLayoutBinding.bind(collapsedQuestTab);

      id = R.id.collpased_chapter_position;
      TextView collpasedChapterPosition = ViewBindings.findChildViewById(rootView, id);
      if (collpasedChapterPosition == null) {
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

      id = R.id.left_guideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.lesson_count;
      TextView lessonCount = ViewBindings.findChildViewById(rootView, id);
      if (lessonCount == null) {
        break missingId;
      }

      id = R.id.main_container;
      ClipConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.quest_tab;
      View questTab = ViewBindings.findChildViewById(rootView, id);
      if (questTab == null) {
        break missingId;
      }
      // Same pattern as collapsed_quest_tab: check the include root, then bind its contents as a
      // separate QuestTabLayoutBinding.
      QuestTabLayoutBinding binding_questTab = QuestTabLayoutBinding.bind(questTab);

      id = R.id.right_guideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.shared_element_root;
      ConstraintLayout sharedElementRoot = ViewBindings.findChildViewById(rootView, id);
      if (sharedElementRoot == null) {
        break missingId;
      }

      id = R.id.top_back_icon;
      ImageButton topBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (topBackIcon == null) {
        break missingId;
      }

      id = R.id.top_collapsed_back_icon;
      ImageButton topCollapsedBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (topCollapsedBackIcon == null) {
        break missingId;
      }

      id = R.id.top_collapsed_container;
      LinearLayout topCollapsedContainer = ViewBindings.findChildViewById(rootView, id);
      if (topCollapsedContainer == null) {
        break missingId;
      }

      id = R.id.top_container;
      LinearLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.top_horizontal_guideline;
      Guideline topHorizontalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topHorizontalGuideline == null) {
        break missingId;
      }

      id = R.id.translation_animation;
      FrameLayout translationAnimation = ViewBindings.findChildViewById(rootView, id);
      if (translationAnimation == null) {
        break missingId;
      }

      // vSection and vSectionTwo are typed as plain View, so only their presence is required and
      // any view class under these IDs is accepted.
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

      // Arguments follow the constructor's parameter order. The two QuestTabLayoutBinding objects
      // go where the include fields sit, and rootView is cast again to fill the private root
      // field.
      return new FragmentChapterBinding((CustomBackgroundView) rootView, chapterName, chapterNumber,
          chapterPosition, chapterRoot, chapterTitle, chapterViewpager, clBackground,
          clItemBackground, binding_collapsedQuestTab, collpasedChapterPosition, flVmv, guideline50,
          ivBigBg, ivSectionProgress, ivSmallBg, leftGuideline, lessonCount, mainContainer,
          binding_questTab, rightGuideline, sharedElementRoot, topBackIcon, topCollapsedBackIcon,
          topCollapsedContainer, topContainer, topHorizontalGuideline, translationAnimation,
          vSection, vSectionTwo, vmvProgress);
    }
    // Reached only by a break. For example, if lesson_count is absent, id was set to
    // R.id.lesson_count just before its lookup, so the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
