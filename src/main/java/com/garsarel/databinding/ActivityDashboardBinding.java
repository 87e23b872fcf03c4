/*
 * Holds typed references to the dashboard screen's views: a drawer, a fragment container, a global
 * progress bar, a bottom navigation view and an included banner. The banner is wrapped in its own
 * binding object. The inflate overloads create the layout and delegate to bind. bind finds each
 * child by id in order and throws on the first one that is missing, naming it.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomBottomNavigationView;
import com.garsarel.controllers.customViews.CustomDrawer;
import com.garsarel.controllers.customViews.GlobalProgressBar;

public final class ActivityDashboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomDrawer cdDrawer;

  /**
   * Not a View but the nested binding built from the included banner's root, so the banner's
   * children are reached through this object.
   */
  @NonNull
  public final CodingSchoolBannerLayoutBinding codingSchoolLayoutBanner;

  @NonNull
  public final FrameLayout flFragmentContainer;

  @NonNull
  public final GlobalProgressBar gpbProgressBar;

  @NonNull
  public final CustomBottomNavigationView nvBottom;

  private ActivityDashboardBinding(@NonNull ConstraintLayout rootView, @NonNull CustomDrawer cdDrawer,
      @NonNull CodingSchoolBannerLayoutBinding codingSchoolLayoutBanner,
      @NonNull FrameLayout flFragmentContainer, @NonNull GlobalProgressBar gpbProgressBar,
      @NonNull CustomBottomNavigationView nvBottom) {
    this.rootView = rootView;
    this.cdDrawer = cdDrawer;
    this.codingSchoolLayoutBanner = codingSchoolLayoutBanner;
    this.flFragmentContainer = flFragmentContainer;
    this.gpbProgressBar = gpbProgressBar;
    this.nvBottom = nvBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; the root is added explicitly
    // afterwards, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashboardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // id is set before every lookup, so a break leaves the missing view's id behind for the
    // message below.
    missingId: {
      id = R.id.cd_drawer;
      CustomDrawer cdDrawer = ViewBindings.findChildViewById(rootView, id);
      if (cdDrawer == null) {
        break missingId;
      }

      id = R.id.coding_school_layout_banner;
      // Looked up as a plain View because only the banner's root is required here; its children
      // are resolved by the nested binding.
      View codingSchoolLayoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (codingSchoolLayoutBanner == null) {
        break missingId;
      }
      // The nested binding is created before the remaining lookups, so its bind has already run
      // even if a later view here turns out to be missing.
      CodingSchoolBannerLayoutBinding binding_codingSchoolLayoutBanner = CodingSchoolBannerLayoutBinding.bind(codingSchoolLayoutBanner);

      id = R.id.fl_fragment_container;
      FrameLayout flFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (flFragmentContainer == null) {
        break missingId;
      }

      id = R.id.gpb_progress_bar;
      GlobalProgressBar gpbProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (gpbProgressBar == null) {
        break missingId;
      }

      id = R.id.nv_bottom;
      CustomBottomNavigationView nvBottom = ViewBindings.findChildViewById(rootView, id);
      if (nvBottom == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; any other root type throws ClassCastException.
      return new ActivityDashboardBinding((ConstraintLayout) rootView, cdDrawer,
          binding_codingSchoolLayoutBanner, flFragmentContainer, gpbProgressBar, nvBottom);
    }
    // getResourceName yields the full resource name for the id left behind by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
