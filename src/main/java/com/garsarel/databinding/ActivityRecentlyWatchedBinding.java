/*
 * Binds the views of the activity_recently_watched layout to typed fields. The inflate overloads
 * build the view tree from that layout and pass its root to bind. bind looks up eight descendants
 * by resource ID and hands them, with the root, to the private constructor. Fields are final and
 * set once, so a binding always reflects the tree it was bound to. If any lookup fails, bind
 * throws before an object exists and names the first missing ID.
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
import com.garsarel.controllers.customViews.CustomFontTextView;
import com.garsarel.controllers.customViews.CustomToolbar;
import com.garsarel.controllers.customViews.GlobalProgressBar;

public final class ActivityRecentlyWatchedBinding implements ViewBinding {
  /**
   * The inflated root is kept private and exposed only through getRoot, whose FrameLayout return
   * type lets callers use it without a cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomBackgroundView cbvRecentlyWatched;

  @NonNull
  public final CustomToolbar ctToolbar;

  @NonNull
  public final GlobalProgressBar gpbProgressBar;

  @NonNull
  public final NestedScrollView nsvRoot;

  @NonNull
  public final RecyclerView rvPreviousTopics;

  @NonNull
  public final RecyclerView rvTodayTopics;

  @NonNull
  public final CustomFontTextView tvLabelPrevious;

  @NonNull
  public final CustomFontTextView tvLabelToday;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivityRecentlyWatchedBinding(@NonNull FrameLayout rootView,
      @NonNull CustomBackgroundView cbvRecentlyWatched, @NonNull CustomToolbar ctToolbar,
      @NonNull GlobalProgressBar gpbProgressBar, @NonNull NestedScrollView nsvRoot,
      @NonNull RecyclerView rvPreviousTopics, @NonNull RecyclerView rvTodayTopics,
      @NonNull CustomFontTextView tvLabelPrevious, @NonNull CustomFontTextView tvLabelToday) {
    this.rootView = rootView;
    this.cbvRecentlyWatched = cbvRecentlyWatched;
    this.ctToolbar = ctToolbar;
    this.gpbProgressBar = gpbProgressBar;
    this.nsvRoot = nsvRoot;
    this.rvPreviousTopics = rvPreviousTopics;
    this.rvTodayTopics = rvTodayTopics;
    this.tvLabelPrevious = tvLabelPrevious;
    this.tvLabelToday = tvLabelToday;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecentlyWatchedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters from the root tag are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecentlyWatchedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, because inflate would otherwise return the parent
    // instead of the new root. The parent is used only to build layout parameters. Attaching is
    // done by hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_recently_watched, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecentlyWatchedBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to that view's ID, so
    // the code after the block reports the first missing view in lookup order.
    missingId: {
      id = R.id.cbv_recently_watched;
      CustomBackgroundView cbvRecentlyWatched = ViewBindings.findChildViewById(rootView, id);
      if (cbvRecentlyWatched == null) {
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

      id = R.id.nsv_root;
      NestedScrollView nsvRoot = ViewBindings.findChildViewById(rootView, id);
      if (nsvRoot == null) {
        break missingId;
      }

      id = R.id.rv_previous_topics;
      RecyclerView rvPreviousTopics = ViewBindings.findChildViewById(rootView, id);
      if (rvPreviousTopics == null) {
        break missingId;
      }

      id = R.id.rv_today_topics;
      RecyclerView rvTodayTopics = ViewBindings.findChildViewById(rootView, id);
      if (rvTodayTopics == null) {
        break missingId;
      }

      id = R.id.tv_label_previous;
      CustomFontTextView tvLabelPrevious = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPrevious == null) {
        break missingId;
      }

      id = R.id.tv_label_today;
      CustomFontTextView tvLabelToday = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelToday == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view; the cast assumes the layout's root is a
      // FrameLayout.
      return new ActivityRecentlyWatchedBinding((FrameLayout) rootView, cbvRecentlyWatched,
          ctToolbar, gpbProgressBar, nsvRoot, rvPreviousTopics, rvTodayTopics, tvLabelPrevious,
          tvLabelToday);
    }
    // getResourceName turns the numeric ID into its full resource name, in the form
    // package:type/entry, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
