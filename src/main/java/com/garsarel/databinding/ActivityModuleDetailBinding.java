/*
 * Wraps the view tree of the activity_module_detail layout in typed final fields for its tab
 * layout, pager, reservation and status views. Both inflate overloads build the tree and pass it
 * to bind, which resolves every child by id before the private constructor runs. A binding is
 * therefore either fully populated or never created. Its root also serves as cbvClassDetails.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomBackgroundView;
import com.garsarel.controllers.customViews.CustomFontTextView;
import com.garsarel.controllers.customViews.CustomToolbarText;
import com.garsarel.controllers.customViews.CustomViewPager;
import com.garsarel.controllers.customViews.GlobalProgressBar;

public final class ActivityModuleDetailBinding implements ViewBinding {
  @NonNull
  private final CustomBackgroundView rootView;

  /**
   * Holds the same object as rootView, since bind passes the cast root for both parameters.
   */
  @NonNull
  public final CustomBackgroundView cbvClassDetails;

  @NonNull
  public final ConstraintLayout clReserve;

  @NonNull
  public final CustomToolbarText ctModule;

  @NonNull
  public final FrameLayout flRegistrationStatus;

  @NonNull
  public final GlobalProgressBar gpbProgressBar;

  @NonNull
  public final ImageView ivTabSelector;

  /**
   * Typed as FrameLayout, so the element with id ll_tab_indicator must be a FrameLayout in the
   * layout, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final FrameLayout llTabIndicator;

  @NonNull
  public final TabLayout tlModuleDetails;

  @NonNull
  public final CustomFontTextView tvContactUs;

  @NonNull
  public final CustomFontTextView tvReserved;

  @NonNull
  public final CustomViewPager vpClassDetails;

  private ActivityModuleDetailBinding(@NonNull CustomBackgroundView rootView,
      @NonNull CustomBackgroundView cbvClassDetails, @NonNull ConstraintLayout clReserve,
      @NonNull CustomToolbarText ctModule, @NonNull FrameLayout flRegistrationStatus,
      @NonNull GlobalProgressBar gpbProgressBar, @NonNull ImageView ivTabSelector,
      @NonNull FrameLayout llTabIndicator, @NonNull TabLayout tlModuleDetails,
      @NonNull CustomFontTextView tvContactUs, @NonNull CustomFontTextView tvReserved,
      @NonNull CustomViewPager vpClassDetails) {
    this.rootView = rootView;
    this.cbvClassDetails = cbvClassDetails;
    this.clReserve = clReserve;
    this.ctModule = ctModule;
    this.flRegistrationStatus = flRegistrationStatus;
    this.gpbProgressBar = gpbProgressBar;
    this.ivTabSelector = ivTabSelector;
    this.llTabIndicator = llTabIndicator;
    this.tlModuleDetails = tlModuleDetails;
    this.tvContactUs = tvContactUs;
    this.tvReserved = tvReserved;
    this.vpClassDetails = vpClassDetails;
  }

  @Override
  @NonNull
  public CustomBackgroundView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModuleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller is responsible for attaching the returned root, for example
    // through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModuleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; the inflater is told not to attach it,
    // so it is never added twice.
    View root = inflater.inflate(R.layout.activity_module_detail, parent, false);
    // A true attachToParent with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast up front to CustomBackgroundView, so a root of another type throws
   * ClassCastException before any child is looked up.
   */
  @NonNull
  public static ActivityModuleDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    @SuppressWarnings("ConstantConditions")
    CustomBackgroundView cbvClassDetails = (CustomBackgroundView) rootView;

    int id;
    // The lookups run in a fixed order, from cl_reserve to vp_class_details, and stop at the first
    // null. Only that view is reported, even if several are missing.
    missingId: {
      id = R.id.cl_reserve;
      ConstraintLayout clReserve = rootView.findViewById(R.id.cl_reserve);
      if (clReserve == null) {
        break missingId;
      }

      id = R.id.ct_module;
      CustomToolbarText ctModule = rootView.findViewById(R.id.ct_module);
      if (ctModule == null) {
        break missingId;
      }

      id = R.id.fl_registration_status;
      FrameLayout flRegistrationStatus = rootView.findViewById(R.id.fl_registration_status);
      if (flRegistrationStatus == null) {
        break missingId;
      }

      // findViewById searches the root and its descendants and returns the first match, so a
      // second view carrying gpb_progress_bar deeper in the tree would not be the one bound.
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

      id = R.id.tl_module_details;
      TabLayout tlModuleDetails = rootView.findViewById(R.id.tl_module_details);
      if (tlModuleDetails == null) {
        break missingId;
      }

      id = R.id.tv_contact_us;
      CustomFontTextView tvContactUs = rootView.findViewById(R.id.tv_contact_us);
      if (tvContactUs == null) {
        break missingId;
      }

      id = R.id.tv_reserved;
      CustomFontTextView tvReserved = rootView.findViewById(R.id.tv_reserved);
      if (tvReserved == null) {
        break missingId;
      }

      id = R.id.vp_class_details;
      CustomViewPager vpClassDetails = rootView.findViewById(R.id.vp_class_details);
      if (vpClassDetails == null) {
        break missingId;
      }

      // Only reached once all ten lookups are non-null, so every public field of the new binding
      // is set.
      return new ActivityModuleDetailBinding((CustomBackgroundView) rootView, cbvClassDetails,
          clReserve, ctModule, flRegistrationStatus, gpbProgressBar, ivTabSelector, llTabIndicator,
          tlModuleDetails, tvContactUs, tvReserved, vpClassDetails);
    }
    // getResourceName gives the package:type/entry form, so a missing tv_reserved produces a
    // message ending in com.garsarel:id/tv_reserved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
