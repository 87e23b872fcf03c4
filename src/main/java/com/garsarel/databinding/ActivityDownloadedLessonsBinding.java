/*
 * Gives typed access to the downloaded-lessons screen, a FrameLayout that holds a fragment
 * container and a RecyclerView. Both inflate overloads end in bind, which looks up the two
 * children in order. bind throws with the name of the first one missing, so no instance exists
 * without both views.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.R;

public final class ActivityDownloadedLessonsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final RecyclerView rvDownloadedLessons;

  private ActivityDownloadedLessonsBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView fragmentContainerView,
      @NonNull RecyclerView rvDownloadedLessons) {
    this.rootView = rootView;
    this.fragmentContainerView = fragmentContainerView;
    this.rvDownloadedLessons = rvDownloadedLessons;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadedLessonsBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent, so the root is left detached and without layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadedLessonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; attaching happens afterwards and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_downloaded_lessons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadedLessonsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // id tracks the view being searched, so a null result reports that id; if both views are
    // missing, fragment_container_view is named because it is checked first.
    missingId: {
      id = R.id.fragment_container_view;
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = R.id.rv_downloaded_lessons;
      RecyclerView rvDownloadedLessons = ViewBindings.findChildViewById(rootView, id);
      if (rvDownloadedLessons == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout, otherwise ClassCastException is
      // thrown.
      return new ActivityDownloadedLessonsBinding((FrameLayout) rootView, fragmentContainerView,
          rvDownloadedLessons);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
