/*
 * Binds the global progress bar layout, whose ConstraintLayout root holds one ImageView. Both
 * inflate methods end in bind, which needs just one id lookup.
 */
package com.garsarel.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.chat.R;

public final class GlobalProgressBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clGlobalProgressBar;

  @NonNull
  public final ImageView ivProgressBar;

  private GlobalProgressBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGlobalProgressBar, @NonNull ImageView ivProgressBar) {
    this.rootView = rootView;
    this.clGlobalProgressBar = clGlobalProgressBar;
    this.ivProgressBar = ivProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.global_progress_bar, parent, false);
    // parent must be non-null whenever attachToParent is true, since the view is added by hand.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalProgressBarBinding bind(@NonNull View rootView) {
    // The root doubles as clGlobalProgressBar, because a child search never returns rootView
    // itself. This cast runs first, so a root of another type throws ClassCastException before the
    // image lookup.
    ConstraintLayout clGlobalProgressBar = (ConstraintLayout) rootView;

    int id = R.id.iv_progress_bar;
    ImageView ivProgressBar = ViewBindings.findChildViewById(rootView, id);
    // With only one view to find there is no labelled block. The error is raised right here,
    // carrying the id's resource name.
    if (ivProgressBar == null) {
      String missingResourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }

    return new GlobalProgressBarBinding((ConstraintLayout) rootView, clGlobalProgressBar,
        ivProgressBar);
  }
}
