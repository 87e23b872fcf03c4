/*
 * Binds the fragment_exam_list layout, a CustomBackgroundView root holding a toolbar, an
 * ExpandableListView and a progress bar, to typed fields. The inflate overloads inflate the layout
 * and pass its root to bind, which checks all three children and throws on the first one missing.
 * As in the other bindings, the root is stored twice, as rootView and as cbvWaecYears.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomBackgroundView;
import com.garsarel.controllers.customViews.CustomToolbar;
import com.garsarel.controllers.customViews.GlobalProgressBar;

public final class FragmentExamListBinding implements ViewBinding {
  @NonNull
  private final CustomBackgroundView rootView;

  /**
   * Same object as rootView; bind assigns the cast root to both fields.
   */
  @NonNull
  public final CustomBackgroundView cbvWaecYears;

  @NonNull
  public final CustomToolbar ctToolbar;

  @NonNull
  public final ExpandableListView elvSubjects;

  @NonNull
  public final GlobalProgressBar gpbProgressBar;

  private FragmentExamListBinding(@NonNull CustomBackgroundView rootView,
      @NonNull CustomBackgroundView cbvWaecYears, @NonNull CustomToolbar ctToolbar,
      @NonNull ExpandableListView elvSubjects, @NonNull GlobalProgressBar gpbProgressBar) {
    this.rootView = rootView;
    this.cbvWaecYears = cbvWaecYears;
    this.ctToolbar = ctToolbar;
    this.elvSubjects = elvSubjects;
    this.gpbProgressBar = gpbProgressBar;
  }

  @Override
  @NonNull
  public CustomBackgroundView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExamListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_exam_list, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing ID, checked in the order ct_toolbar,
   * elv_subjects, gpb_progress_bar.
   */
  @NonNull
  public static FragmentExamListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a CustomBackgroundView fails with
      // ClassCastException before any child ID is checked.
      CustomBackgroundView cbvWaecYears = (CustomBackgroundView) rootView;

      id = R.id.ct_toolbar;
      CustomToolbar ctToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ctToolbar == null) {
        break missingId;
      }

      id = R.id.elv_subjects;
      ExpandableListView elvSubjects = ViewBindings.findChildViewById(rootView, id);
      if (elvSubjects == null) {
        break missingId;
      }

      id = R.id.gpb_progress_bar;
      GlobalProgressBar gpbProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (gpbProgressBar == null) {
        break missingId;
      }

      return new FragmentExamListBinding((CustomBackgroundView) rootView, cbvWaecYears, ctToolbar,
          elvSubjects, gpbProgressBar);
    }
    // Only a break gets here, and id still holds the ID that failed, so getResourceName can put
    // its readable name into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
