/*
 * Wraps the view tree of the activity_module layout so callers reach its widgets through typed
 * final fields instead of repeated lookups. Both inflate overloads build the tree and pass it to
 * bind; bind casts the root, finds each child by id and only then calls the private constructor. A
 * caller that already holds an inflated tree can call bind directly.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomBackgroundView;
import com.garsarel.controllers.customViews.CustomFontTextView;
import com.garsarel.controllers.customViews.CustomToolbar;
import com.garsarel.controllers.customViews.GlobalProgressBar;

public final class ActivityModuleBinding implements ViewBinding {
  @NonNull
  private final CustomBackgroundView rootView;

  /**
   * Holds the same object as rootView, because bind passes the cast root for both arguments, so
   * changes made through it also show on getRoot().
   */
  @NonNull
  public final CustomBackgroundView cbvCourses;

  @NonNull
  public final CustomToolbar ctbLiveClasses;

  @NonNull
  public final GlobalProgressBar gpbProgressBar;

  @NonNull
  public final NestedScrollView nsvLiveClasses;

  @NonNull
  public final RecyclerView rvLiveSession;

  @NonNull
  public final CustomFontTextView tvGrade;

  @NonNull
  public final CustomFontTextView tvNoModules;

  @NonNull
  public final CustomFontTextView tvSubject;

  private ActivityModuleBinding(@NonNull CustomBackgroundView rootView,
      @NonNull CustomBackgroundView cbvCourses, @NonNull CustomToolbar ctbLiveClasses,
      @NonNull GlobalProgressBar gpbProgressBar, @NonNull NestedScrollView nsvLiveClasses,
      @NonNull RecyclerView rvLiveSession, @NonNull CustomFontTextView tvGrade,
      @NonNull CustomFontTextView tvNoModules, @NonNull CustomFontTextView tvSubject) {
    this.rootView = rootView;
    this.cbvCourses = cbvCourses;
    this.ctbLiveClasses = ctbLiveClasses;
    this.gpbProgressBar = gpbProgressBar;
    this.nsvLiveClasses = nsvLiveClasses;
    this.rvLiveSession = rvLiveSession;
    this.tvGrade = tvGrade;
    this.tvNoModules = tvNoModules;
    this.tvSubject = tvSubject;
  }

  @Override
  @NonNull
  public CustomBackgroundView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModuleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root without a parent and without layout params derived
    // from one, so the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root gets layout params that suit it;
    // attaching is done below.
    View root = inflater.inflate(R.layout.activity_module, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast before any child is searched, so a root that is not a CustomBackgroundView
   * fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static ActivityModuleBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    @SuppressWarnings("ConstantConditions")
    CustomBackgroundView cbvCourses = (CustomBackgroundView) rootView;

    int id;
    // Any null lookup breaks out of this block to the throw below, and the success path returns
    // from inside it, so the code after the block runs only when a view is missing.
    missingId: {
      id = R.id.ctb_live_classes;
      CustomToolbar ctbLiveClasses = rootView.findViewById(R.id.ctb_live_classes);
      if (ctbLiveClasses == null) {
        break missingId;
      }

      id = R.id.gpb_progress_bar;
      GlobalProgressBar gpbProgressBar = rootView.findViewById(R.id.gpb_progress_bar);
      if (gpbProgressBar == null) {
        break missingId;
      }

      id = R.id.nsv_live_classes;
      NestedScrollView nsvLiveClasses = rootView.findViewById(R.id.nsv_live_classes);
      if (nsvLiveClasses == null) {
        break missingId;
      }

      id = R.id.rv_live_session;
      RecyclerView rvLiveSession = rootView.findViewById(R.id.rv_live_session);
      if (rvLiveSession == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      CustomFontTextView tvGrade = rootView.findViewById(R.id.tv_grade);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_no_modules;
      CustomFontTextView tvNoModules = rootView.findViewById(R.id.tv_no_modules);
      if (tvNoModules == null) {
        break missingId;
      }

      id = R.id.tv_subject;
      CustomFontTextView tvSubject = rootView.findViewById(R.id.tv_subject);
      if (tvSubject == null) {
        break missingId;
      }

      return new ActivityModuleBinding((CustomBackgroundView) rootView, cbvCourses, ctbLiveClasses,
          gpbProgressBar, nsvLiveClasses, rvLiveSession, tvGrade, tvNoModules, tvSubject);
    }
    // id still holds the first id whose lookup returned null; for example, if tv_grade is absent,
    // the message names tv_grade and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
