/*
 * Wraps the global_progress_bar layout, a ConstraintLayout root holding one image view, and
 * exposes both through typed fields. inflate delegates to bind, which takes the root by cast and
 * the image by id.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.R;

public final class GlobalProgressBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind assigns the cast root to both.
   */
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
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalProgressBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken before any lookup because it is the root itself, not a child found by id; this cast
      // throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout clGlobalProgressBar = (ConstraintLayout) rootView;

      id = R.id.iv_progress_bar;
      ImageView ivProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (ivProgressBar == null) {
        break missingId;
      }

      return new GlobalProgressBarBinding((ConstraintLayout) rootView, clGlobalProgressBar,
          ivProgressBar);
    }
    // Only iv_progress_bar is looked up, so this path always reports that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
