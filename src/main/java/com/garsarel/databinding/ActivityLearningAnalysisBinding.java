/*
 * Binds the activity_learning_analysis layout to seven typed child views under a ConstraintLayout
 * root. Either inflate overload creates the tree and passes it to bind, which resolves each child
 * by id in declaration order. bind throws a NullPointerException naming the first absent child, so
 * every binding it returns has all seven fields filled.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomToolbarText;
import com.garsarel.controllers.customViews.CustomViewPager;
import com.garsarel.controllers.customViews.GlobalProgressBar;

public final class ActivityLearningAnalysisBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GlobalProgressBar gpbProgressBar;

  @NonNull
  public final ImageView ivTabSelector;

  /**
   * If the view with id ll_tab_indicator is of another class, the assignment in bind throws
   * ClassCastException instead of taking the missing-view path.
   */
  @NonNull
  public final FrameLayout llTabIndicator;

  @NonNull
  public final RecyclerView rvSubjectFilter;

  @NonNull
  public final CustomToolbarText tbLearningAnalysis;

  @NonNull
  public final TabLayout tlLearningAnalysis;

  @NonNull
  public final CustomViewPager vpLearningAnalysis;

  private ActivityLearningAnalysisBinding(@NonNull ConstraintLayout rootView,
      @NonNull GlobalProgressBar gpbProgressBar, @NonNull ImageView ivTabSelector,
      @NonNull FrameLayout llTabIndicator, @NonNull RecyclerView rvSubjectFilter,
      @NonNull CustomToolbarText tbLearningAnalysis, @NonNull TabLayout tlLearningAnalysis,
      @NonNull CustomViewPager vpLearningAnalysis) {
    this.rootView = rootView;
    this.gpbProgressBar = gpbProgressBar;
    this.ivTabSelector = ivTabSelector;
    this.llTabIndicator = llTabIndicator;
    this.rvSubjectFilter = rvSubjectFilter;
    this.tbLearningAnalysis = tbLearningAnalysis;
    this.tlLearningAnalysis = tlLearningAnalysis;
    this.vpLearningAnalysis = vpLearningAnalysis;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLearningAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLearningAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent throws from addView, after inflation has already
    // happened.
    View root = inflater.inflate(R.layout.activity_learning_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLearningAnalysisBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its id first, so a break carries that id out of the block. For example,
    // if only rvSubjectFilter is absent, the first three lookups pass and the message names
    // rvSubjectFilter.
    missingId: {
      id = R.id.gpbProgressBar;
      GlobalProgressBar gpbProgressBar = rootView.findViewById(R.id.gpbProgressBar);
      if (gpbProgressBar == null) {
        break missingId;
      }

      id = R.id.ivTabSelector;
      ImageView ivTabSelector = rootView.findViewById(R.id.ivTabSelector);
      if (ivTabSelector == null) {
        break missingId;
      }

      id = R.id.ll_tab_indicator;
      FrameLayout llTabIndicator = rootView.findViewById(R.id.ll_tab_indicator);
      if (llTabIndicator == null) {
        break missingId;
      }

      id = R.id.rvSubjectFilter;
      RecyclerView rvSubjectFilter = rootView.findViewById(R.id.rvSubjectFilter);
      if (rvSubjectFilter == null) {
        break missingId;
      }

      id = R.id.tbLearningAnalysis;
      CustomToolbarText tbLearningAnalysis = rootView.findViewById(R.id.tbLearningAnalysis);
      if (tbLearningAnalysis == null) {
        break missingId;
      }

      id = R.id.tlLearningAnalysis;
      // TabLayout comes from the Material Components library, so the view with this id must be
      // that class or a subclass.
      TabLayout tlLearningAnalysis = rootView.findViewById(R.id.tlLearningAnalysis);
      if (tlLearningAnalysis == null) {
        break missingId;
      }

      id = R.id.vpLearningAnalysis;
      // This is the last lookup, so reaching the return below means all seven views were found.
      CustomViewPager vpLearningAnalysis = rootView.findViewById(R.id.vpLearningAnalysis);
      if (vpLearningAnalysis == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ActivityLearningAnalysisBinding((ConstraintLayout) rootView, gpbProgressBar,
          ivTabSelector, llTabIndicator, rvSubjectFilter, tbLearningAnalysis, tlLearningAnalysis,
          vpLearningAnalysis);
    }
    // Runs only after a break. getResourceName converts the recorded integer id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
