/*
 * Wraps the view tree of the activity_my_modules layout, giving typed final fields for its
 * toolbar, tab layout, tab indicator and pager. Both inflate overloads create the tree and
 * delegate to bind. bind resolves each child by id in a fixed order and throws on the first one it
 * cannot find, so callers never receive a partly filled binding.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomBackgroundView;
import com.garsarel.controllers.customViews.CustomToolbar;
import com.garsarel.controllers.customViews.CustomViewPager;
import com.garsarel.controllers.customViews.GlobalProgressBar;

public final class ActivityMyModulesBinding implements ViewBinding {
  @NonNull
  private final CustomBackgroundView rootView;

  /**
   * Holds the same object as rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final CustomBackgroundView cbvClassDetails;

  @NonNull
  public final CustomToolbar ctMyModule;

  @NonNull
  public final GlobalProgressBar gpbProgressBar;

  @NonNull
  public final ImageView ivTabSelector;

  @NonNull
  public final FrameLayout llTabIndicator;

  @NonNull
  public final TabLayout tlMyModules;

  @NonNull
  public final CustomViewPager vpClassDetails;

  private ActivityMyModulesBinding(@NonNull CustomBackgroundView rootView,
      @NonNull CustomBackgroundView cbvClassDetails, @NonNull CustomToolbar ctMyModule,
      @NonNull GlobalProgressBar gpbProgressBar, @NonNull ImageView ivTabSelector,
      @NonNull FrameLayout llTabIndicator, @NonNull TabLayout tlMyModules,
      @NonNull CustomViewPager vpClassDetails) {
    this.rootView = rootView;
    this.cbvClassDetails = cbvClassDetails;
    this.ctMyModule = ctMyModule;
    this.gpbProgressBar = gpbProgressBar;
    this.ivTabSelector = ivTabSelector;
    this.llTabIndicator = llTabIndicator;
    this.tlMyModules = tlMyModules;
    this.vpClassDetails = vpClassDetails;
  }

  @Override
  @NonNull
  public CustomBackgroundView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyModulesBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree; the caller must attach getRoot() before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyModulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root parent-appropriate layout params while leaving the
    // attach decision to the next check.
    View root = inflater.inflate(R.layout.activity_my_modules, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a CustomBackgroundView fails with ClassCastException at the first cast,
   * before any child lookup.
   */
  @NonNull
  public static ActivityMyModulesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    @SuppressWarnings("ConstantConditions")
    CustomBackgroundView cbvClassDetails = (CustomBackgroundView) rootView;

    int id;
    // Each null lookup breaks out of this block, skipping the return, so the throw after it is
    // reached only when a view is missing.
    missingId: {
      id = R.id.ct_my_module;
      CustomToolbar ctMyModule = rootView.findViewById(R.id.ct_my_module);
      if (ctMyModule == null) {
        break missingId;
      }

      id = R.id.gpb_progress_bar;
      GlobalProgressBar gpbProgressBar = rootView.findViewById(R.id.gpb_progress_bar);
      if (gpbProgressBar == null) {
        break missingId;
      }

      id = R.id.iv_tab_selector;
      ImageView ivTabSelector = rootView.findViewById(R.id.iv_tab_selector);
      if (ivTabSelector == null) {
        break missingId;
      }

      id = R.id.ll_tab_indicator;
      FrameLayout llTabIndicator = rootView.findViewById(R.id.ll_tab_indicator);
      if (llTabIndicator == null) {
        break missingId;
      }

      id = R.id.tl_my_modules;
      TabLayout tlMyModules = rootView.findViewById(R.id.tl_my_modules);
      if (tlMyModules == null) {
        break missingId;
      }

      id = R.id.vp_class_details;
      CustomViewPager vpClassDetails = rootView.findViewById(R.id.vp_class_details);
      if (vpClassDetails == null) {
        break missingId;
      }

      return new ActivityMyModulesBinding((CustomBackgroundView) rootView, cbvClassDetails,
          ctMyModule, gpbProgressBar, ivTabSelector, llTabIndicator, tlMyModules, vpClassDetails);
    }
    // id holds the first missing view's id; for example, if tl_my_modules is absent, the message
    // names tl_my_modules and vp_class_details is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
