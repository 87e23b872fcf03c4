/*
 * Binds the fragment_tests layout, whose root is a NestedScrollView, to typed fields. These are a
 * barrier, two containers, a Compose placeholder view, a progress bar, a RecyclerView and a title
 * TextView. inflate produces the tree and delegates to bind. bind finds each child by id in field
 * order and throws a NullPointerException naming the first one missing. The root is exposed twice,
 * through getRoot and through parentContainer.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.R;
import com.garsarel.controllers.customViews.GlobalProgressBar;

public final class FragmentTestsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Barrier brAnchorRvTestListWithCpvNoInternetPlaceholder;

  @NonNull
  public final RelativeLayout childContainer;

  @NonNull
  public final ComposeView cpvNoInternetPlaceholder;

  @NonNull
  public final GlobalProgressBar gpbProgressBar;

  /**
   * The same object as rootView and getRoot(), not a separate child, so bind does no id lookup for
   * it.
   */
  @NonNull
  public final NestedScrollView parentContainer;

  @NonNull
  public final RecyclerView rvTestList;

  @NonNull
  public final ConstraintLayout topContainer;

  @NonNull
  public final TextView tvTests;

  private FragmentTestsBinding(@NonNull NestedScrollView rootView,
      @NonNull Barrier brAnchorRvTestListWithCpvNoInternetPlaceholder,
      @NonNull RelativeLayout childContainer, @NonNull ComposeView cpvNoInternetPlaceholder,
      @NonNull GlobalProgressBar gpbProgressBar, @NonNull NestedScrollView parentContainer,
      @NonNull RecyclerView rvTestList, @NonNull ConstraintLayout topContainer,
      @NonNull TextView tvTests) {
    this.rootView = rootView;
    this.brAnchorRvTestListWithCpvNoInternetPlaceholder = brAnchorRvTestListWithCpvNoInternetPlaceholder;
    this.childContainer = childContainer;
    this.cpvNoInternetPlaceholder = cpvNoInternetPlaceholder;
    this.gpbProgressBar = gpbProgressBar;
    this.parentContainer = parentContainer;
    this.rvTestList = rvTestList;
    this.topContainer = topContainer;
    this.tvTests = tvTests;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root here. The parent, if any, only decides the root's layout
    // params, and when attachToParent is true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_tests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestsBinding bind(@NonNull View rootView) {
    int id;
    // Every break leaves id set to the lookup that failed, and the code after the block turns that
    // id into the message. Once one lookup fails, no later lookup is attempted.
    missingId: {
      id = R.id.br_anchor_rv_test_list_with_cpv_no_internet_placeholder;
      Barrier brAnchorRvTestListWithCpvNoInternetPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (brAnchorRvTestListWithCpvNoInternetPlaceholder == null) {
        break missingId;
      }

      id = R.id.child_container;
      RelativeLayout childContainer = ViewBindings.findChildViewById(rootView, id);
      if (childContainer == null) {
        break missingId;
      }

      id = R.id.cpv_no_internet_placeholder;
      ComposeView cpvNoInternetPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (cpvNoInternetPlaceholder == null) {
        break missingId;
      }

      id = R.id.gpb_progress_bar;
      GlobalProgressBar gpbProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (gpbProgressBar == null) {
        break missingId;
      }

      // Cast in the middle of the lookups, after the first four children are found. If the root is
      // not a NestedScrollView, ClassCastException is thrown here, before rv_test_list,
      // top_container or tv_tests is checked.
      NestedScrollView parentContainer = (NestedScrollView) rootView;

      id = R.id.rv_test_list;
      RecyclerView rvTestList = ViewBindings.findChildViewById(rootView, id);
      if (rvTestList == null) {
        break missingId;
      }

      id = R.id.top_container;
      ConstraintLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.tv_tests;
      TextView tvTests = ViewBindings.findChildViewById(rootView, id);
      if (tvTests == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as parentContainer.
      return new FragmentTestsBinding((NestedScrollView) rootView,
          brAnchorRvTestListWithCpvNoInternetPlaceholder, childContainer,
          cpvNoInternetPlaceholder, gpbProgressBar, parentContainer, rvTestList, topContainer,
          tvTests);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with every view present except tv_tests, id is R.id.tv_tests, and the message
    // carries its full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
