/*
 * Holds typed references to the views of the fragment_test_list layout. The root is a FrameLayout,
 * and it contains a background view, a toolbar, a progress bar, a nested scroll view and a
 * RecyclerView. inflate builds the view tree and hands it to bind, and bind can also be called
 * directly on a root that is already inflated. bind resolves every child by id before building the
 * holder, so a returned instance has no null fields.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomBackgroundView;
import com.garsarel.controllers.customViews.CustomToolbar;
import com.garsarel.controllers.customViews.GlobalProgressBar;

public final class FragmentTestListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomBackgroundView cbvTestList;

  @NonNull
  public final CustomToolbar ctToolbar;

  @NonNull
  public final GlobalProgressBar gpbProgressBar;

  @NonNull
  public final NestedScrollView nsvTestList;

  @NonNull
  public final RecyclerView rvTestList;

  private FragmentTestListBinding(@NonNull FrameLayout rootView,
      @NonNull CustomBackgroundView cbvTestList, @NonNull CustomToolbar ctToolbar,
      @NonNull GlobalProgressBar gpbProgressBar, @NonNull NestedScrollView nsvTestList,
      @NonNull RecyclerView rvTestList) {
    this.rootView = rootView;
    this.cbvTestList = cbvTestList;
    this.ctToolbar = ctToolbar;
    this.gpbProgressBar = gpbProgressBar;
    this.nsvTestList = nsvTestList;
    this.rvTestList = rvTestList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so inflation never attaches the root. The parent is used only to build the
    // root's layout params, and addView below does any attaching, so attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_test_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to the error path while id still holds the id
    // that failed. Lookups run in field order, so the first absent view is the one reported.
    missingId: {
      id = R.id.cbv_test_list;
      CustomBackgroundView cbvTestList = ViewBindings.findChildViewById(rootView, id);
      if (cbvTestList == null) {
        break missingId;
      }

      id = R.id.ct_toolbar;
      CustomToolbar ctToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ctToolbar == null) {
        break missingId;
      }

      id = R.id.gpb_progress_bar;
      GlobalProgressBar gpbProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (gpbProgressBar == null) {
        break missingId;
      }

      id = R.id.nsv_test_list;
      NestedScrollView nsvTestList = ViewBindings.findChildViewById(rootView, id);
      if (nsvTestList == null) {
        break missingId;
      }

      id = R.id.rv_test_list;
      RecyclerView rvTestList = ViewBindings.findChildViewById(rootView, id);
      if (rvTestList == null) {
        break missingId;
      }

      // The FrameLayout cast runs after all the lookups, so a missing child is reported before a
      // root of the wrong type, which throws ClassCastException.
      return new FragmentTestListBinding((FrameLayout) rootView, cbvTestList, ctToolbar,
          gpbProgressBar, nsvTestList, rvTestList);
    }
    // Example: if ct_toolbar is absent, id is R.id.ct_toolbar here, and the message ends with its
    // full resource name in the form package:id/ct_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
