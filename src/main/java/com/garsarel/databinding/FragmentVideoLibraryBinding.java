/*
 * Gives typed access to the views of the fragment_video_library layout, including one nested
 * binding for an included layout. inflate inflates the layout and passes its root to bind. bind
 * looks up each required view by id in a fixed order and records the id before each lookup. On the
 * first miss it leaves the labeled block to throw a NullPointerException naming that id. When
 * every lookup succeeds it hands the views to the private constructor, which only stores them, and
 * getRoot returns the root as a ConstraintLayout.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomBackgroundView;
import com.garsarel.controllers.customViews.CustomFontButton;
import com.garsarel.controllers.customViews.CustomFontTextView;
import com.garsarel.controllers.customViews.CustomToolbar;

public final class FragmentVideoLibraryBinding implements ViewBinding {
  /**
   * The layout root as cast in bind. Unlike the other fields it is private and reached only
   * through getRoot, which narrows the ViewBinding return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomFontButton btnShareApp;

  @NonNull
  public final CustomFontButton btnViewAll;

  @NonNull
  public final CustomBackgroundView cbvVideoLibrary;

  @NonNull
  public final ConstraintLayout clWhySubscribe;

  @NonNull
  public final CustomFontTextView ctLiveLessons;

  @NonNull
  public final CustomFontTextView ctPracticeExam;

  @NonNull
  public final CustomToolbar ctbVideoLibrary;

  /**
   * Holds the binding that LayoutSubjectResumeBigBinding.bind returned for the view with id
   * inResumeDashboard, not that view itself.
   */
  @NonNull
  public final LayoutSubjectResumeBigBinding inResumeDashboard;

  @NonNull
  public final ImageView ivReportsAnalysis;

  @NonNull
  public final ImageView ivWhyPlay;

  @NonNull
  public final ImageView ivWhySubscribe;

  @NonNull
  public final LinearLayout llChooseAClass;

  @NonNull
  public final LinearLayout llWhySubscribe;

  @NonNull
  public final NestedScrollView nsvVideoLibrary;

  @NonNull
  public final RecyclerView rvJourneyList;

  @NonNull
  public final RecyclerView rvRecentlyWatchedList;

  @NonNull
  public final RecyclerView rvRecommendedList;

  @NonNull
  public final RecyclerView rvSubjectList;

  @NonNull
  public final CustomFontTextView tvBenefits;

  @NonNull
  public final CustomFontTextView tvChooseAClass;

  @NonNull
  public final CustomFontTextView tvClassName;

  @NonNull
  public final CustomFontTextView tvContinueQuest;

  @NonNull
  public final CustomFontTextView tvRecentlyWatched;

  @NonNull
  public final CustomFontTextView tvRecommended;

  @NonNull
  public final CustomFontTextView tvResumeJourney;

  @NonNull
  public final CustomFontTextView tvWhySubscribe;

  /**
   * Private and assignment-only: it does no checks of its own and relies on bind having already
   * rejected any missing view.
   */
  private FragmentVideoLibraryBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomFontButton btnShareApp, @NonNull CustomFontButton btnViewAll,
      @NonNull CustomBackgroundView cbvVideoLibrary,
      @NonNull ConstraintLayout clWhySubscribe, @NonNull CustomFontTextView ctLiveLessons,
      @NonNull CustomFontTextView ctPracticeExam, @NonNull CustomToolbar ctbVideoLibrary,
      @NonNull LayoutSubjectResumeBigBinding inResumeDashboard,
      @NonNull ImageView ivReportsAnalysis, @NonNull ImageView ivWhyPlay,
      @NonNull ImageView ivWhySubscribe, @NonNull LinearLayout llChooseAClass,
      @NonNull LinearLayout llWhySubscribe, @NonNull NestedScrollView nsvVideoLibrary,
      @NonNull RecyclerView rvJourneyList, @NonNull RecyclerView rvRecentlyWatchedList,
      @NonNull RecyclerView rvRecommendedList, @NonNull RecyclerView rvSubjectList,
      @NonNull CustomFontTextView tvBenefits, @NonNull CustomFontTextView tvChooseAClass,
      @NonNull CustomFontTextView tvClassName, @NonNull CustomFontTextView tvContinueQuest,
      @NonNull CustomFontTextView tvRecentlyWatched, @NonNull CustomFontTextView tvRecommended,
      @NonNull CustomFontTextView tvResumeJourney, @NonNull CustomFontTextView tvWhySubscribe) {
    this.rootView = rootView;
    this.btnShareApp = btnShareApp;
    this.btnViewAll = btnViewAll;
    this.cbvVideoLibrary = cbvVideoLibrary;
    this.clWhySubscribe = clWhySubscribe;
    this.ctLiveLessons = ctLiveLessons;
    this.ctPracticeExam = ctPracticeExam;
    this.ctbVideoLibrary = ctbVideoLibrary;
    this.inResumeDashboard = inResumeDashboard;
    this.ivReportsAnalysis = ivReportsAnalysis;
    this.ivWhyPlay = ivWhyPlay;
    this.ivWhySubscribe = ivWhySubscribe;
    this.llChooseAClass = llChooseAClass;
    this.llWhySubscribe = llWhySubscribe;
    this.nsvVideoLibrary = nsvVideoLibrary;
    this.rvJourneyList = rvJourneyList;
    this.rvRecentlyWatchedList = rvRecentlyWatchedList;
    this.rvRecommendedList = rvRecommendedList;
    this.rvSubjectList = rvSubjectList;
    this.tvBenefits = tvBenefits;
    this.tvChooseAClass = tvChooseAClass;
    this.tvClassName = tvClassName;
    this.tvContinueQuest = tvContinueQuest;
    this.tvRecentlyWatched = tvRecentlyWatched;
    this.tvRecommended = tvRecommended;
    this.tvResumeJourney = tvResumeJourney;
    this.tvWhySubscribe = tvWhySubscribe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment; the caller must add getRoot to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params. Attaching is always false here
    // because LayoutInflater returns the parent, not the inflated root, when it attaches, and bind
    // must receive the root.
    View root = inflater.inflate(R.layout.fragment_video_library, parent, false);
    // Attaching happens manually after inflation; a true attachToParent with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoLibraryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    // Labeled block: a failed lookup breaks to the throw after it with id holding the last id
    // tried, and success returns from inside. Because lookups run in this order, only the earliest
    // missing view is reported; with both rvJourneyList and tvRecommended absent, the message
    // names rvJourneyList.
    missingId: {
      id = R.id.btn_share_app;
      // findViewById searches the root and its descendants. The assignment casts to the declared
      // type, so a view of another class under this id throws ClassCastException here rather than
      // taking the break.
      CustomFontButton btnShareApp = rootView.findViewById(R.id.btn_share_app);
      if (btnShareApp == null) {
        break missingId;
      }

      id = R.id.btnViewAll;
      CustomFontButton btnViewAll = rootView.findViewById(R.id.btnViewAll);
      if (btnViewAll == null) {
        break missingId;
      }

      id = R.id.cbvVideoLibrary;
      CustomBackgroundView cbvVideoLibrary = rootView.findViewById(R.id.cbvVideoLibrary);
      if (cbvVideoLibrary == null) {
        break missingId;
      }

      id = R.id.cl_why_subscribe;
      ConstraintLayout clWhySubscribe = rootView.findViewById(R.id.cl_why_subscribe);
      if (clWhySubscribe == null) {
        break missingId;
      }

      id = R.id.ct_live_lessons;
      CustomFontTextView ctLiveLessons = rootView.findViewById(R.id.ct_live_lessons);
      if (ctLiveLessons == null) {
        break missingId;
      }

      id = R.id.ct_practice_exam;
      CustomFontTextView ctPracticeExam = rootView.findViewById(R.id.ct_practice_exam);
      if (ctPracticeExam == null) {
        break missingId;
      }

      id = R.id.ctbVideoLibrary;
      CustomToolbar ctbVideoLibrary = rootView.findViewById(R.id.ctbVideoLibrary);
      if (ctbVideoLibrary == null) {
        break missingId;
      }

      // The included layout is first found as a plain View and null-checked like the rest, since
      // the nested bind below is given a non-null view.
      id = R.id.inResumeDashboard;
      View inResumeDashboard = rootView.findViewById(R.id.inResumeDashboard);
      if (inResumeDashboard == null) {
        break missingId;
      }
      // Delegates the included layout's child lookups to its own binding class. Any exception that
      // call throws propagates out of this method directly, so its message is not built by the
      // missingId path below.
      LayoutSubjectResumeBigBinding binding_inResumeDashboard = LayoutSubjectResumeBigBinding.bind(inResumeDashboard);

      id = R.id.ivReportsAnalysis;
      ImageView ivReportsAnalysis = rootView.findViewById(R.id.ivReportsAnalysis);
      if (ivReportsAnalysis == null) {
        break missingId;
      }

      id = R.id.iv_why_play;
      ImageView ivWhyPlay = rootView.findViewById(R.id.iv_why_play);
      if (ivWhyPlay == null) {
        break missingId;
      }

      id = R.id.iv_why_subscribe;
      ImageView ivWhySubscribe = rootView.findViewById(R.id.iv_why_subscribe);
      if (ivWhySubscribe == null) {
        break missingId;
      }

      id = R.id.llChooseAClass;
      LinearLayout llChooseAClass = rootView.findViewById(R.id.llChooseAClass);
      if (llChooseAClass == null) {
        break missingId;
      }

      id = R.id.ll_why_subscribe;
      LinearLayout llWhySubscribe = rootView.findViewById(R.id.ll_why_subscribe);
      if (llWhySubscribe == null) {
        break missingId;
      }

      id = R.id.nsvVideoLibrary;
      NestedScrollView nsvVideoLibrary = rootView.findViewById(R.id.nsvVideoLibrary);
      if (nsvVideoLibrary == null) {
        break missingId;
      }

      id = R.id.rvJourneyList;
      RecyclerView rvJourneyList = rootView.findViewById(R.id.rvJourneyList);
      if (rvJourneyList == null) {
        break missingId;
      }

      id = R.id.rvRecentlyWatchedList;
      RecyclerView rvRecentlyWatchedList = rootView.findViewById(R.id.rvRecentlyWatchedList);
      if (rvRecentlyWatchedList == null) {
        break missingId;
      }

      id = R.id.rvRecommendedList;
      RecyclerView rvRecommendedList = rootView.findViewById(R.id.rvRecommendedList);
      if (rvRecommendedList == null) {
        break missingId;
      }

      id = R.id.rvSubjectList;
      RecyclerView rvSubjectList = rootView.findViewById(R.id.rvSubjectList);
      if (rvSubjectList == null) {
        break missingId;
      }

      id = R.id.tv_benefits;
      CustomFontTextView tvBenefits = rootView.findViewById(R.id.tv_benefits);
      if (tvBenefits == null) {
        break missingId;
      }

      id = R.id.tv_choose_a_class;
      CustomFontTextView tvChooseAClass = rootView.findViewById(R.id.tv_choose_a_class);
      if (tvChooseAClass == null) {
        break missingId;
      }

      // Ids keep their declared spelling in the error text: a missing tv_className is reported
      // with the entry name tv_className, not the field name tvClassName.
      id = R.id.tv_className;
      CustomFontTextView tvClassName = rootView.findViewById(R.id.tv_className);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tv_continue_quest;
      CustomFontTextView tvContinueQuest = rootView.findViewById(R.id.tv_continue_quest);
      if (tvContinueQuest == null) {
        break missingId;
      }

      id = R.id.tvRecentlyWatched;
      CustomFontTextView tvRecentlyWatched = rootView.findViewById(R.id.tvRecentlyWatched);
      if (tvRecentlyWatched == null) {
        break missingId;
      }

      id = R.id.tvRecommended;
      CustomFontTextView tvRecommended = rootView.findViewById(R.id.tvRecommended);
      if (tvRecommended == null) {
        break missingId;
      }

      id = R.id.tvResumeJourney;
      CustomFontTextView tvResumeJourney = rootView.findViewById(R.id.tvResumeJourney);
      if (tvResumeJourney == null) {
        break missingId;
      }

      id = R.id.tv_why_subscribe;
      CustomFontTextView tvWhySubscribe = rootView.findViewById(R.id.tv_why_subscribe);
      if (tvWhySubscribe == null) {
        break missingId;
      }

      // Casts the root, throwing ClassCastException if the layout's top element is not a
      // ConstraintLayout. The nested binding is passed here in place of the included view.
      return new FragmentVideoLibraryBinding((ConstraintLayout) rootView, btnShareApp, btnViewAll,
          cbvVideoLibrary, clWhySubscribe, ctLiveLessons, ctPracticeExam, ctbVideoLibrary,
          binding_inResumeDashboard, ivReportsAnalysis, ivWhyPlay, ivWhySubscribe, llChooseAClass,
          llWhySubscribe, nsvVideoLibrary, rvJourneyList, rvRecentlyWatchedList, rvRecommendedList,
          rvSubjectList, tvBenefits, tvChooseAClass, tvClassName, tvContinueQuest,
          tvRecentlyWatched, tvRecommended, tvResumeJourney, tvWhySubscribe);
    }
    // Reached only through a break; getResourceName converts the recorded numeric id into its
    // package:type/entry name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
