/*
 * Binds the activity_chat_home layout, whose root is a CustomBackgroundView. inflate builds the
 * views and calls bind, which finds four required children by id and then reuses the root itself
 * as uploadPickRoot. The first child not found ends bind with a NullPointerException naming its
 * id.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomBackgroundView;
import com.garsarel.controllers.customViews.GlobalProgressBar;

public final class ActivityChatHomeBinding implements ViewBinding {
  private final CustomBackgroundView rootView;

  public final ConstraintLayout containerChatHistory;

  public final ConstraintLayout containerChatHome;

  public final GlobalProgressBar progressBar;

  public final CoordinatorLayout snackbarRoot;

  /**
   * Refers to the same object as rootView, since bind passes the cast root for both.
   */
  public final CustomBackgroundView uploadPickRoot;

  private ActivityChatHomeBinding(CustomBackgroundView rootView,
      ConstraintLayout containerChatHistory,
      ConstraintLayout containerChatHome, GlobalProgressBar progressBar,
      CoordinatorLayout snackbarRoot, CustomBackgroundView uploadPickRoot) {
    this.rootView = rootView;
    this.containerChatHistory = containerChatHistory;
    this.containerChatHome = containerChatHome;
    this.progressBar = progressBar;
    this.snackbarRoot = snackbarRoot;
    this.uploadPickRoot = uploadPickRoot;
  }

  @Override
  public CustomBackgroundView getRoot() {
    return rootView;
  }

  public static ActivityChatHomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityChatHomeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; when attachToParent is true it
    // is added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.activity_chat_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityChatHomeBinding bind(View rootView) {
    // A missing view breaks out with its id so it can be reported.
    int id;
    missingId: {
      // Checked in this order: containerChatHistory, containerChatHome, progress_bar,
      // snackbar_root; with several absent, the error reports the earliest.
      id = R.id.containerChatHistory;
      ConstraintLayout containerChatHistory = ViewBindings.findChildViewById(rootView, id);
      if (containerChatHistory == null) {
        break missingId;
      }

      id = R.id.containerChatHome;
      ConstraintLayout containerChatHome = ViewBindings.findChildViewById(rootView, id);
      if (containerChatHome == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      GlobalProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.snackbar_root;
      CoordinatorLayout snackbarRoot = ViewBindings.findChildViewById(rootView, id);
      if (snackbarRoot == null) {
        break missingId;
      }

      // uploadPickRoot is the root view, and ViewBindings.findChildViewById searches only below
      // rootView, so it is taken by cast rather than looked up and can never be reported missing;
      // a root of another type throws ClassCastException here.
      CustomBackgroundView uploadPickRoot = (CustomBackgroundView) rootView;

      return new ActivityChatHomeBinding((CustomBackgroundView) rootView, containerChatHistory,
          containerChatHome, progressBar, snackbarRoot, uploadPickRoot);
    }
    // id is the last one assigned before the break, which is the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
