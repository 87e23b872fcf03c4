/*
 * Binds the activity_search layout: a progress bar, a view pager and an included toolbar layout.
 * bind finds each by ID beneath the root and wraps the toolbar view in its own
 * ViewSearchToolbarBinding. Callers therefore reach the toolbar's children through toolbar rather
 * than directly. Any missing view aborts binding with a NullPointerException naming it.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.garsarel.R;
import com.garsarel.controllers.customViews.GlobalProgressBar;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GlobalProgressBar gpbProgressBar;

  /**
   * A nested binding, not a view; its fields belong to the included toolbar layout.
   */
  @NonNull
  public final ViewSearchToolbarBinding toolbar;

  @NonNull
  public final ViewPager2 vpSearch;

  private ActivitySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull GlobalProgressBar gpbProgressBar, @NonNull ViewSearchToolbarBinding toolbar,
      @NonNull ViewPager2 vpSearch) {
    this.rootView = rootView;
    this.gpbProgressBar = gpbProgressBar;
    this.toolbar = toolbar;
    this.vpSearch = vpSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters; attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.gpb_progress_bar;
      GlobalProgressBar gpbProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (gpbProgressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because only the nested binding needs its concrete type.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Built before vp_search is checked, so a missing pager still fails after the toolbar has
      // been bound.
      ViewSearchToolbarBinding binding_toolbar = ViewSearchToolbarBinding.bind(toolbar);

      id = R.id.vp_search;
      ViewPager2 vpSearch = ViewBindings.findChildViewById(rootView, id);
      if (vpSearch == null) {
        break missingId;
      }

      return new ActivitySearchBinding((ConstraintLayout) rootView, gpbProgressBar, binding_toolbar,
          vpSearch);
    }
    // id holds whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
