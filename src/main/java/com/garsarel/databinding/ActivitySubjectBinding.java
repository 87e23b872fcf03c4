/*
 * Binds the activity_subject layout, whose root is a CustomBackgroundView holding a progress bar,
 * a SubjectToolbar and a ViewPager2. inflate creates the tree and calls bind. bind takes the root
 * as cbvRoot, finds the other three by ID in that order, and builds the binding only if all are
 * present. Otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomBackgroundView;
import com.garsarel.controllers.customViews.GlobalProgressBar;
import com.garsarel.controllers.customViews.SubjectToolbar;

public final class ActivitySubjectBinding implements ViewBinding {
  /**
   * Same object as cbvRoot.
   */
  @NonNull
  private final CustomBackgroundView rootView;

  @NonNull
  public final CustomBackgroundView cbvRoot;

  @NonNull
  public final GlobalProgressBar gpbProgressBar;

  @NonNull
  public final SubjectToolbar stToolbar;

  @NonNull
  public final ViewPager2 vpSubject;

  private ActivitySubjectBinding(@NonNull CustomBackgroundView rootView,
      @NonNull CustomBackgroundView cbvRoot, @NonNull GlobalProgressBar gpbProgressBar,
      @NonNull SubjectToolbar stToolbar, @NonNull ViewPager2 vpSubject) {
    this.rootView = rootView;
    this.cbvRoot = cbvRoot;
    this.gpbProgressBar = gpbProgressBar;
    this.stToolbar = stToolbar;
    this.vpSubject = vpSubject;
  }

  @Override
  @NonNull
  public CustomBackgroundView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout parameters. Attaching is done separately so the new root is
    // returned, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubjectBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      // Taken by cast rather than lookup because it is the root. It is set before id is assigned,
      // so it can never be the reported missing view.
      CustomBackgroundView cbvRoot = (CustomBackgroundView) rootView;

      id = R.id.gpb_progress_bar;
      GlobalProgressBar gpbProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (gpbProgressBar == null) {
        break missingId;
      }

      id = R.id.st_toolbar;
      SubjectToolbar stToolbar = ViewBindings.findChildViewById(rootView, id);
      if (stToolbar == null) {
        break missingId;
      }

      id = R.id.vp_subject;
      ViewPager2 vpSubject = ViewBindings.findChildViewById(rootView, id);
      if (vpSubject == null) {
        break missingId;
      }

      // The root is passed twice: as the private root and as cbvRoot.
      return new ActivitySubjectBinding((CustomBackgroundView) rootView, cbvRoot, gpbProgressBar,
          stToolbar, vpSubject);
    }
    // Names the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
