/*
 * Wraps the view tree of the fragment_choose_bundle layout so callers reach its RecyclerView and
 * progress bar through typed final fields instead of repeated id lookups. Both inflate overloads
 * funnel into bind, which checks each required child in turn and either builds the binding or
 * throws, naming the first id it could not find.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.R;
import com.garsarel.controllers.customViews.GlobalProgressBar;

public final class FragmentChooseBundleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView bundleRcl;

  @NonNull
  public final GlobalProgressBar gpbProgressBar;

  private FragmentChooseBundleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView bundleRcl, @NonNull GlobalProgressBar gpbProgressBar) {
    this.rootView = rootView;
    this.bundleRcl = bundleRcl;
    this.gpbProgressBar = gpbProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseBundleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseBundleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent supply the root's layout
    // params; attaching is done separately below. When attachToParent is true, parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_choose_bundle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseBundleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Views are checked in field order, so if both are absent the message names only bundleRcl.
      id = R.id.bundleRcl;
      RecyclerView bundleRcl = ViewBindings.findChildViewById(rootView, id);
      if (bundleRcl == null) {
        break missingId;
      }

      id = R.id.gpb_progress_bar;
      GlobalProgressBar gpbProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (gpbProgressBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout; nothing
      // is checked about the root before this point.
      return new FragmentChooseBundleBinding((ConstraintLayout) rootView, bundleRcl,
          gpbProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
