/*
 * Ties the activity_base_fragment layout to a typed binding. inflate builds the view tree and
 * passes its root to bind, which finds the progress_bar child and keeps it beside the FrameLayout
 * root that getRoot returns.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.R;
import com.garsarel.controllers.customViews.GlobalProgressBar;

public final class ActivityBaseFragmentBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final GlobalProgressBar progressBar;

  private ActivityBaseFragmentBinding(FrameLayout rootView,
      GlobalProgressBar progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityBaseFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityBaseFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so inflate returns the root itself; it is added to parent
    // only when attachToParent is true, which therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_base_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityBaseFragmentBinding bind(View rootView) {
    // A missing view breaks out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.progress_bar;
      GlobalProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root view is not a FrameLayout.
      return new ActivityBaseFragmentBinding((FrameLayout) rootView, progressBar);
    }
    // getResourceName gives the full resource name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
