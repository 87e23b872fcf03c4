/*
 * Gives typed, named access to every required view of the home-screen layout, so callers never
 * look views up by id themselves. Either inflate method turns the layout resource into a view tree
 * and passes its root to bind. Bind finds each child by id, wraps the included sub-layout in its
 * own binding, and hands everything to the private constructor. All fields are final and set once,
 * so one binding always refers to the one tree it was built from; inflating again makes a new tree
 * and a new binding. If a required id is absent, bind throws rather than returning a partly filled
 * binding.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomBackgroundView;
import com.garsarel.controllers.customViews.CustomFontButton;
import com.garsarel.controllers.customViews.CustomFontTextView;
import com.garsarel.controllers.customViews.HomeToolbar;
import com.zhpan.indicator.IndicatorView;

/**
 * Instances come only from bind, via its private constructor, so every field is non-null and was
 * found under the same root. The binding sets no listeners, adapters, text or visibility; it only
 * stores references. Any behaviour of these views comes from the layout XML or from callers.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Bind casts the incoming root to ConstraintLayout, so
   * a layout whose root is another type fails at that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Stored as a FrameLayout, so callers need no cast to use FrameLayout methods; no click listener
   * is set on it here.
   */
  @NonNull
  public final FrameLayout btnShareApp;

  @NonNull
  public final CustomFontButton btnViewAll;

  @NonNull
  public final ConstraintLayout cardViewsContainer;

  @NonNull
  public final CustomBackgroundView cbvHome;

  @NonNull
  public final CardView challengeCard;

  @NonNull
  public final ImageView challengeImage;

  @NonNull
  public final CardView completeProfileCard;

  @NonNull
  public final CustomFontTextView ctPracticeExam;

  @NonNull
  public final CustomFontTextView ctShareApp;

  @NonNull
  public final CustomFontTextView encryptionProgress;

  @NonNull
  public final CardView encryptionProgressCardview;

  @NonNull
  public final CustomFontTextView encryptionProgressDescription;

  /**
   * The binding does not set progress or range on this indicator; its values start as the layout
   * declares them until a caller changes them.
   */
  @NonNull
  public final LinearProgressIndicator encryptionProgressIndicator;

  @NonNull
  public final CustomFontTextView encryptionProgressTitle;

  @NonNull
  public final FrameLayout flLiveLessons;

  @NonNull
  public final HomeToolbar htToolbar;

  /**
   * Holds a nested binding rather than a view: the included layout's inner views are reached
   * through this object, and its own root is the view found under in_resume_dashboard.
   */
  @NonNull
  public final LayoutSubjectResumeBigBinding inResumeDashboard;

  @NonNull
  public final LinearLayout llLiveClasses;

  @NonNull
  public final LinearLayout llVideoLibrary;

  @NonNull
  public final NestedScrollView nsvHome;

  /**
   * A separate view from the banner pager below; nothing here connects the two, so any link
   * between indicator and pages must be made by the caller.
   */
  @NonNull
  public final IndicatorView pageIndicatorView;

  @NonNull
  public final HorizontalScrollView quickMenuScrl;

  /**
   * None of the RecyclerView fields gets an adapter here; each list shows no items until a caller
   * sets one.
   */
  @NonNull
  public final RecyclerView rvJourneyList;

  @NonNull
  public final RecyclerView rvLiveClasses;

  @NonNull
  public final RecyclerView rvRecentlyWatchedList;

  @NonNull
  public final RecyclerView rvRecommendedList;

  @NonNull
  public final RecyclerView rvSubjectList;

  /**
   * The binding neither starts nor stops the shimmer; that comes from layout attributes or caller
   * code.
   */
  @NonNull
  public final ShimmerFrameLayout slLiveLessons;

  /**
   * Starts with no adapter, so it shows no pages until a caller supplies one.
   */
  @NonNull
  public final ViewPager2 slidingBannerViewpager;

  @NonNull
  public final CustomFontTextView subscribeNow;

  @NonNull
  public final CustomFontTextView tvChat;

  @NonNull
  public final CustomFontTextView tvContinueQuest;

  @NonNull
  public final CustomFontTextView tvFree;

  @NonNull
  public final CustomFontTextView tvFreeVideoLibrary;

  @NonNull
  public final CustomFontTextView tvLiveLessons;

  /**
   * Declared as a FrameLayout, matching the type bind looks it up as, despite its prefix.
   */
  @NonNull
  public final FrameLayout tvMyQuestions;

  @NonNull
  public final CustomFontTextView tvRecentlyWatched;

  @NonNull
  public final CustomFontTextView tvRecommended;

  @NonNull
  public final CustomFontTextView tvResumeJourney;

  @NonNull
  public final CustomFontTextView tvSeeAllLiveLessons;

  @NonNull
  public final CustomFontTextView tvUnlockPremium;

  @NonNull
  public final CustomFontTextView tvUnreadChatCount;

  @NonNull
  public final CustomFontTextView tvVideoLibrary;

  /**
   * The vwDisabledFor fields are views in their own right, found by their own ids, and not the
   * views their names mention; showing or hiding them is left to callers.
   */
  @NonNull
  public final CardView vwDisabledForCtPracticeExam;

  @NonNull
  public final CardView vwDisabledForInResumeDashboard;

  @NonNull
  public final CardView vwDisabledForRvJourneyList;

  /**
   * Declared as plain View, unlike the other vwDisabledFor fields, so callers must cast it to
   * reach anything beyond View methods.
   */
  @NonNull
  public final View vwDisabledForRvLiveClasses;

  @NonNull
  public final CardView vwDisabledForRvRecentlyWatchedList;

  @NonNull
  public final CardView vwDisabledForRvRecommendedList;

  @NonNull
  public final CardView vwDisabledForSubscribeNow;

  /**
   * Called only from bind. Many parameters share a type, so swapping two CardView or
   * CustomFontTextView arguments at the call site would still compile but wire fields to the wrong
   * views; the call must follow this order exactly.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout btnShareApp,
      @NonNull CustomFontButton btnViewAll, @NonNull ConstraintLayout cardViewsContainer,
      @NonNull CustomBackgroundView cbvHome, @NonNull CardView challengeCard,
      @NonNull ImageView challengeImage, @NonNull CardView completeProfileCard,
      @NonNull CustomFontTextView ctPracticeExam, @NonNull CustomFontTextView ctShareApp,
      @NonNull CustomFontTextView encryptionProgress, @NonNull CardView encryptionProgressCardview,
      @NonNull CustomFontTextView encryptionProgressDescription,
      @NonNull LinearProgressIndicator encryptionProgressIndicator,
      @NonNull CustomFontTextView encryptionProgressTitle, @NonNull FrameLayout flLiveLessons,
      @NonNull HomeToolbar htToolbar, @NonNull LayoutSubjectResumeBigBinding inResumeDashboard,
      @NonNull LinearLayout llLiveClasses, @NonNull LinearLayout llVideoLibrary,
      @NonNull NestedScrollView nsvHome, @NonNull IndicatorView pageIndicatorView,
      @NonNull HorizontalScrollView quickMenuScrl, @NonNull RecyclerView rvJourneyList,
      @NonNull RecyclerView rvLiveClasses, @NonNull RecyclerView rvRecentlyWatchedList,
      @NonNull RecyclerView rvRecommendedList, @NonNull RecyclerView rvSubjectList,
      @NonNull ShimmerFrameLayout slLiveLessons, @NonNull ViewPager2 slidingBannerViewpager,
      @NonNull CustomFontTextView subscribeNow, @NonNull CustomFontTextView tvChat,
      @NonNull CustomFontTextView tvContinueQuest, @NonNull CustomFontTextView tvFree,
      @NonNull CustomFontTextView tvFreeVideoLibrary, @NonNull CustomFontTextView tvLiveLessons,
      @NonNull FrameLayout tvMyQuestions, @NonNull CustomFontTextView tvRecentlyWatched,
      @NonNull CustomFontTextView tvRecommended, @NonNull CustomFontTextView tvResumeJourney,
      @NonNull CustomFontTextView tvSeeAllLiveLessons, @NonNull CustomFontTextView tvUnlockPremium,
      @NonNull CustomFontTextView tvUnreadChatCount, @NonNull CustomFontTextView tvVideoLibrary,
      @NonNull CardView vwDisabledForCtPracticeExam,
      @NonNull CardView vwDisabledForInResumeDashboard,
      @NonNull CardView vwDisabledForRvJourneyList, @NonNull View vwDisabledForRvLiveClasses,
      @NonNull CardView vwDisabledForRvRecentlyWatchedList,
      @NonNull CardView vwDisabledForRvRecommendedList,
      @NonNull CardView vwDisabledForSubscribeNow) {
    // Plain reference assignments: the fields share the live view objects, so changes made through
    // a field show up directly on screen.
    this.rootView = rootView;
    this.btnShareApp = btnShareApp;
    this.btnViewAll = btnViewAll;
    this.cardViewsContainer = cardViewsContainer;
    this.cbvHome = cbvHome;
    this.challengeCard = challengeCard;
    this.challengeImage = challengeImage;
    this.completeProfileCard = completeProfileCard;
    this.ctPracticeExam = ctPracticeExam;
    this.ctShareApp = ctShareApp;
    this.encryptionProgress = encryptionProgress;
    this.encryptionProgressCardview = encryptionProgressCardview;
    this.encryptionProgressDescription = encryptionProgressDescription;
    this.encryptionProgressIndicator = encryptionProgressIndicator;
    this.encryptionProgressTitle = encryptionProgressTitle;
    this.flLiveLessons = flLiveLessons;
    this.htToolbar = htToolbar;
    this.inResumeDashboard = inResumeDashboard;
    this.llLiveClasses = llLiveClasses;
    this.llVideoLibrary = llVideoLibrary;
    this.nsvHome = nsvHome;
    this.pageIndicatorView = pageIndicatorView;
    this.quickMenuScrl = quickMenuScrl;
    this.rvJourneyList = rvJourneyList;
    this.rvLiveClasses = rvLiveClasses;
    this.rvRecentlyWatchedList = rvRecentlyWatchedList;
    this.rvRecommendedList = rvRecommendedList;
    this.rvSubjectList = rvSubjectList;
    this.slLiveLessons = slLiveLessons;
    this.slidingBannerViewpager = slidingBannerViewpager;
    this.subscribeNow = subscribeNow;
    this.tvChat = tvChat;
    this.tvContinueQuest = tvContinueQuest;
    this.tvFree = tvFree;
    this.tvFreeVideoLibrary = tvFreeVideoLibrary;
    this.tvLiveLessons = tvLiveLessons;
    this.tvMyQuestions = tvMyQuestions;
    this.tvRecentlyWatched = tvRecentlyWatched;
    this.tvRecommended = tvRecommended;
    this.tvResumeJourney = tvResumeJourney;
    this.tvSeeAllLiveLessons = tvSeeAllLiveLessons;
    this.tvUnlockPremium = tvUnlockPremium;
    this.tvUnreadChatCount = tvUnreadChatCount;
    this.tvVideoLibrary = tvVideoLibrary;
    this.vwDisabledForCtPracticeExam = vwDisabledForCtPracticeExam;
    this.vwDisabledForInResumeDashboard = vwDisabledForInResumeDashboard;
    this.vwDisabledForRvJourneyList = vwDisabledForRvJourneyList;
    this.vwDisabledForRvLiveClasses = vwDisabledForRvLiveClasses;
    this.vwDisabledForRvRecentlyWatchedList = vwDisabledForRvRecentlyWatchedList;
    this.vwDisabledForRvRecommendedList = vwDisabledForRvRecommendedList;
    this.vwDisabledForSubscribeNow = vwDisabledForSubscribeNow;
  }

  /**
   * Returns the same object bind received, already narrowed to ConstraintLayout, so callers can
   * use ConstraintLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so LayoutInflater creates no layout params for the root from its parent; the
   * returned tree is detached and the caller must add it somewhere.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false every time, so the parent only supplies layout params, and
    // LayoutInflater returns the layout's own root rather than the parent. Attaching is done by
    // hand below, which keeps bind working on the right view.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Passing attachToParent true requires a non-null parent; with a null parent the addView call
    // throws NullPointerException.
    if (attachToParent) {
      // addView appends the root after the parent's existing children.
      parent.addView(root);
    }
    // Binding after attaching makes no difference to the lookups, which search only beneath root,
    // not the parent.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a ConstraintLayout and which holds every required id,
   * including one inflated elsewhere. A non-ConstraintLayout root gets past all the lookups and
   * then fails with ClassCastException at the constructor call.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its resource name.
    int id;
    // A break from any check leaves this labelled block, skips the return, and falls through to
    // the error code with id still set to the failing resource. For example, if challenge_card is
    // absent, the first four lookups succeed, the fifth breaks, later ids are never tried, and the
    // message names challenge_card.
    missingId: {
      // Each id is assigned before its lookup so that a break always leaves id pointing at the
      // view that was not found.
      id = R.id.btn_share_app;
      // ViewBindings.findChildViewById searches the root's descendants and never matches the root
      // itself. The return type is inferred from the variable, so a view of the wrong class under
      // this id fails with ClassCastException at the assignment rather than returning null.
      FrameLayout btnShareApp = ViewBindings.findChildViewById(rootView, id);
      if (btnShareApp == null) {
        break missingId;
      }

      id = R.id.btn_view_all;
      CustomFontButton btnViewAll = ViewBindings.findChildViewById(rootView, id);
      if (btnViewAll == null) {
        break missingId;
      }

      id = R.id.card_views_container;
      ConstraintLayout cardViewsContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardViewsContainer == null) {
        break missingId;
      }

      id = R.id.cbv_home;
      CustomBackgroundView cbvHome = ViewBindings.findChildViewById(rootView, id);
      if (cbvHome == null) {
        break missingId;
      }

      id = R.id.challenge_card;
      CardView challengeCard = ViewBindings.findChildViewById(rootView, id);
      if (challengeCard == null) {
        break missingId;
      }

      id = R.id.challenge_image;
      ImageView challengeImage = ViewBindings.findChildViewById(rootView, id);
      if (challengeImage == null) {
        break missingId;
      }

      id = R.id.complete_profile_card;
      CardView completeProfileCard = ViewBindings.findChildViewById(rootView, id);
      if (completeProfileCard == null) {
        break missingId;
      }

      id = R.id.ct_practice_exam;
      CustomFontTextView ctPracticeExam = ViewBindings.findChildViewById(rootView, id);
      if (ctPracticeExam == null) {
        break missingId;
      }

      id = R.id.ct_share_app;
      CustomFontTextView ctShareApp = ViewBindings.findChildViewById(rootView, id);
      if (ctShareApp == null) {
        break missingId;
      }

      id = R.id.encryption_progress;
      CustomFontTextView encryptionProgress = ViewBindings.findChildViewById(rootView, id);
      if (encryptionProgress == null) {
        break missingId;
      }

      id = R.id.encryption_progress_cardview;
      CardView encryptionProgressCardview = ViewBindings.findChildViewById(rootView, id);
      if (encryptionProgressCardview == null) {
        break missingId;
      }

      id = R.id.encryption_progress_description;
      CustomFontTextView encryptionProgressDescription = ViewBindings.findChildViewById(rootView, id);
      if (encryptionProgressDescription == null) {
        break missingId;
      }

      id = R.id.encryption_progress_indicator;
      LinearProgressIndicator encryptionProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (encryptionProgressIndicator == null) {
        break missingId;
      }

      id = R.id.encryption_progress_title;
      CustomFontTextView encryptionProgressTitle = ViewBindings.findChildViewById(rootView, id);
      if (encryptionProgressTitle == null) {
        break missingId;
      }

      id = R.id.fl_live_lessons;
      FrameLayout flLiveLessons = ViewBindings.findChildViewById(rootView, id);
      if (flLiveLessons == null) {
        break missingId;
      }

      id = R.id.ht_toolbar;
      HomeToolbar htToolbar = ViewBindings.findChildViewById(rootView, id);
      if (htToolbar == null) {
        break missingId;
      }

      id = R.id.in_resume_dashboard;
      // An included layout is looked up as a plain View first, so the null check covers the
      // include before a nested binding is built from it.
      View inResumeDashboard = ViewBindings.findChildViewById(rootView, id);
      if (inResumeDashboard == null) {
        break missingId;
      }
      // The nested binding is built from the include's root, so the inner views it resolves are
      // searched only within that sub-tree.
      LayoutSubjectResumeBigBinding binding_inResumeDashboard = LayoutSubjectResumeBigBinding.bind(inResumeDashboard);

      id = R.id.ll_live_classes;
      LinearLayout llLiveClasses = ViewBindings.findChildViewById(rootView, id);
      if (llLiveClasses == null) {
        break missingId;
      }

      id = R.id.ll_video_library;
      LinearLayout llVideoLibrary = ViewBindings.findChildViewById(rootView, id);
      if (llVideoLibrary == null) {
        break missingId;
      }

      id = R.id.nsv_home;
      NestedScrollView nsvHome = ViewBindings.findChildViewById(rootView, id);
      if (nsvHome == null) {
        break missingId;
      }

      id = R.id.pageIndicatorView;
      IndicatorView pageIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicatorView == null) {
        break missingId;
      }

      id = R.id.quickMenuScrl;
      HorizontalScrollView quickMenuScrl = ViewBindings.findChildViewById(rootView, id);
      if (quickMenuScrl == null) {
        break missingId;
      }

      id = R.id.rv_journey_list;
      RecyclerView rvJourneyList = ViewBindings.findChildViewById(rootView, id);
      if (rvJourneyList == null) {
        break missingId;
      }

      id = R.id.rv_live_classes;
      RecyclerView rvLiveClasses = ViewBindings.findChildViewById(rootView, id);
      if (rvLiveClasses == null) {
        break missingId;
      }

      id = R.id.rv_recently_watched_list;
      RecyclerView rvRecentlyWatchedList = ViewBindings.findChildViewById(rootView, id);
      if (rvRecentlyWatchedList == null) {
        break missingId;
      }

      id = R.id.rv_recommended_list;
      RecyclerView rvRecommendedList = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendedList == null) {
        break missingId;
      }

      id = R.id.rv_subject_list;
      RecyclerView rvSubjectList = ViewBindings.findChildViewById(rootView, id);
      if (rvSubjectList == null) {
        break missingId;
      }

      id = R.id.sl_live_lessons;
      ShimmerFrameLayout slLiveLessons = ViewBindings.findChildViewById(rootView, id);
      if (slLiveLessons == null) {
        break missingId;
      }

      id = R.id.sliding_banner_viewpager;
      ViewPager2 slidingBannerViewpager = ViewBindings.findChildViewById(rootView, id);
      if (slidingBannerViewpager == null) {
        break missingId;
      }

      id = R.id.subscribe_now;
      CustomFontTextView subscribeNow = ViewBindings.findChildViewById(rootView, id);
      if (subscribeNow == null) {
        break missingId;
      }

      id = R.id.tv_chat;
      CustomFontTextView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tv_continue_quest;
      CustomFontTextView tvContinueQuest = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueQuest == null) {
        break missingId;
      }

      id = R.id.tv_free;
      CustomFontTextView tvFree = ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tv_free_video_library;
      CustomFontTextView tvFreeVideoLibrary = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeVideoLibrary == null) {
        break missingId;
      }

      id = R.id.tv_live_lessons;
      CustomFontTextView tvLiveLessons = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveLessons == null) {
        break missingId;
      }

      id = R.id.tv_my_questions;
      FrameLayout tvMyQuestions = ViewBindings.findChildViewById(rootView, id);
      if (tvMyQuestions == null) {
        break missingId;
      }

      id = R.id.tv_recently_watched;
      CustomFontTextView tvRecentlyWatched = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentlyWatched == null) {
        break missingId;
      }

      id = R.id.tv_recommended;
      CustomFontTextView tvRecommended = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommended == null) {
        break missingId;
      }

      id = R.id.tv_resume_journey;
      CustomFontTextView tvResumeJourney = ViewBindings.findChildViewById(rootView, id);
      if (tvResumeJourney == null) {
        break missingId;
      }

      id = R.id.tv_see_all_live_lessons;
      CustomFontTextView tvSeeAllLiveLessons = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAllLiveLessons == null) {
        break missingId;
      }

      id = R.id.tv_unlock_premium;
      CustomFontTextView tvUnlockPremium = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockPremium == null) {
        break missingId;
      }

      id = R.id.tv_unread_chat_count;
      CustomFontTextView tvUnreadChatCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadChatCount == null) {
        break missingId;
      }

      id = R.id.tv_video_library;
      CustomFontTextView tvVideoLibrary = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoLibrary == null) {
        break missingId;
      }

      id = R.id.vw_disabled_for_ct_practice_exam;
      CardView vwDisabledForCtPracticeExam = ViewBindings.findChildViewById(rootView, id);
      if (vwDisabledForCtPracticeExam == null) {
        break missingId;
      }

      id = R.id.vw_disabled_for_in_resume_dashboard;
      CardView vwDisabledForInResumeDashboard = ViewBindings.findChildViewById(rootView, id);
      if (vwDisabledForInResumeDashboard == null) {
        break missingId;
      }

      id = R.id.vw_disabled_for_rv_journey_list;
      CardView vwDisabledForRvJourneyList = ViewBindings.findChildViewById(rootView, id);
      if (vwDisabledForRvJourneyList == null) {
        break missingId;
      }

      id = R.id.vw_disabled_for_rv_live_classes;
      // Typed as View, so any view class placed under this id is accepted here.
      View vwDisabledForRvLiveClasses = ViewBindings.findChildViewById(rootView, id);
      if (vwDisabledForRvLiveClasses == null) {
        break missingId;
      }

      id = R.id.vw_disabled_for_rv_recently_watched_list;
      CardView vwDisabledForRvRecentlyWatchedList = ViewBindings.findChildViewById(rootView, id);
      if (vwDisabledForRvRecentlyWatchedList == null) {
        break missingId;
      }

      id = R.id.vw_disabled_for_rv_recommended_list;
      CardView vwDisabledForRvRecommendedList = ViewBindings.findChildViewById(rootView, id);
      if (vwDisabledForRvRecommendedList == null) {
        break missingId;
      }

      // Last required view; once it is found, every check has passed and construction can go
      // ahead.
      id = R.id.vw_disabled_for_subscribe_now;
      CardView vwDisabledForSubscribeNow = ViewBindings.findChildViewById(rootView, id);
      if (vwDisabledForSubscribeNow == null) {
        break missingId;
      }

      // The cast is the only check on the root's type, and the argument order must match the
      // constructor's parameter order.
      return new FragmentHomeBinding((ConstraintLayout) rootView, btnShareApp, btnViewAll,
          cardViewsContainer, cbvHome, challengeCard, challengeImage, completeProfileCard,
          ctPracticeExam, ctShareApp, encryptionProgress, encryptionProgressCardview,
          encryptionProgressDescription, encryptionProgressIndicator, encryptionProgressTitle,
          flLiveLessons, htToolbar, binding_inResumeDashboard, llLiveClasses, llVideoLibrary,
          nsvHome, pageIndicatorView, quickMenuScrl, rvJourneyList, rvLiveClasses,
          rvRecentlyWatchedList, rvRecommendedList, rvSubjectList, slLiveLessons,
          slidingBannerViewpager, subscribeNow, tvChat, tvContinueQuest, tvFree, tvFreeVideoLibrary,
          tvLiveLessons, tvMyQuestions, tvRecentlyWatched, tvRecommended, tvResumeJourney,
          tvSeeAllLiveLessons, tvUnlockPremium, tvUnreadChatCount, tvVideoLibrary,
          vwDisabledForCtPracticeExam, vwDisabledForInResumeDashboard, vwDisabledForRvJourneyList,
          vwDisabledForRvLiveClasses, vwDisabledForRvRecentlyWatchedList,
          vwDisabledForRvRecommendedList, vwDisabledForSubscribeNow);
    }
    // Resolves the numeric id to its full name in the package:type/entry form, so the message
    // shows which layout id is missing rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller either gets a binding with every field set or no binding at
    // all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
