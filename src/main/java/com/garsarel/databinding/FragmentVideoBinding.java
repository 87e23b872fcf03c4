/*
 * Gives typed access to the fragment_video layout: a progress bar, a nested scroll container, the
 * video RecyclerView and a text view. inflate loads the layout and delegates to bind, which
 * resolves the four children by id and requires the root to be a ConstraintLayout.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomFontTextView;
import com.garsarel.controllers.customViews.GlobalProgressBar;

public final class FragmentVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GlobalProgressBar gpbProgressBar;

  @NonNull
  public final NestedScrollView nsvVideoContainer;

  @NonNull
  public final RecyclerView rvVideoList;

  @NonNull
  public final CustomFontTextView tvNoLessonsFound;

  private FragmentVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull GlobalProgressBar gpbProgressBar, @NonNull NestedScrollView nsvVideoContainer,
      @NonNull RecyclerView rvVideoList, @NonNull CustomFontTextView tvNoLessonsFound) {
    this.rootView = rootView;
    this.gpbProgressBar = gpbProgressBar;
    this.nsvVideoContainer = nsvVideoContainer;
    this.rvVideoList = rvVideoList;
    this.tvNoLessonsFound = tvNoLessonsFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params during inflation. Adding the view to it is done separately
   * and only when attachToParent is true, which needs parent to be non-null.
   */
  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it names the first of the four children that
    // was not found.
    int id;
    missingId: {
      id = R.id.gpb_progress_bar;
      GlobalProgressBar gpbProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (gpbProgressBar == null) {
        break missingId;
      }

      id = R.id.nsv_video_container;
      NestedScrollView nsvVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (nsvVideoContainer == null) {
        break missingId;
      }

      id = R.id.rv_video_list;
      RecyclerView rvVideoList = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoList == null) {
        break missingId;
      }

      id = R.id.tv_no_lessons_found;
      CustomFontTextView tvNoLessonsFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoLessonsFound == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; a different root type fails
      // here with ClassCastException rather than the missing-view exception.
      return new FragmentVideoBinding((ConstraintLayout) rootView, gpbProgressBar,
          nsvVideoContainer, rvVideoList, tvNoLessonsFound);
    }
    // Reached only through a break; getResourceName turns id into a readable resource name, for
    // example one ending in id/rv_video_list when the list is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
