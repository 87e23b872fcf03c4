/*
 * Binds the activity_subject_main layout, whose only view is its root FragmentContainerView. bind
 * does no searching: it casts the root and stores it in both the private root and
 * fragmentContainerView, so no missing-view error can arise.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.garsarel.R;

public final class ActivitySubjectMainBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  private ActivitySubjectMainBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView fragmentContainerView) {
    this.rootView = rootView;
    this.fragmentContainerView = fragmentContainerView;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubjectMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubjectMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_subject_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubjectMainBinding bind(@NonNull View rootView) {
    // A cast of null would succeed and store null in both fields, so this check is the only guard
    // against an empty binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is any other view type.
    FragmentContainerView fragmentContainerView = (FragmentContainerView) rootView;

    return new ActivitySubjectMainBinding((FragmentContainerView) rootView,
        fragmentContainerView);
  }
}
