/*
 * Binds the fragment_practice layout into one holder of typed view references. Both inflate
 * overloads create the view tree and hand its root to bind. bind looks up the progress bar, the
 * question view and the toolbar by ID and stores them with the root FrameLayout in final fields. A
 * layout missing any of the three views therefore fails at binding time, not when a field is read
 * later.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomPracticeToolbarView;
import com.garsarel.controllers.customViews.GlobalProgressBar;
import com.garsarel.controllers.customViews.questionView.QuestionsView;

public final class FragmentPracticeBinding implements ViewBinding {
  /**
   * This is exposed only through getRoot. bind casts the root to FrameLayout, so a layout with any
   * other root type fails there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GlobalProgressBar gpbProgressBar;

  @NonNull
  public final QuestionsView qvPractice;

  @NonNull
  public final CustomPracticeToolbarView tbPractice;

  private FragmentPracticeBinding(@NonNull FrameLayout rootView,
      @NonNull GlobalProgressBar gpbProgressBar, @NonNull QuestionsView qvPractice,
      @NonNull CustomPracticeToolbarView tbPractice) {
    this.rootView = rootView;
    this.gpbProgressBar = gpbProgressBar;
    this.qvPractice = qvPractice;
    this.tbPractice = tbPractice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching is
    // always left to the addView below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_practice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPracticeBinding bind(@NonNull View rootView) {
    // id holds the first view ID that could not be found, for the error message.
    int id;
    // Each break skips the return and falls through to the throw. Because the lookups run in field
    // order, the message names the first view that is absent. For example, if gpb_progress_bar is
    // found but qv_practice is not, id still holds R.id.qv_practice when the block exits.
    missingId: {
      id = R.id.gpb_progress_bar;
      GlobalProgressBar gpbProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (gpbProgressBar == null) {
        break missingId;
      }

      id = R.id.qv_practice;
      QuestionsView qvPractice = ViewBindings.findChildViewById(rootView, id);
      if (qvPractice == null) {
        break missingId;
      }

      id = R.id.tb_practice;
      CustomPracticeToolbarView tbPractice = ViewBindings.findChildViewById(rootView, id);
      if (tbPractice == null) {
        break missingId;
      }

      return new FragmentPracticeBinding((FrameLayout) rootView, gpbProgressBar, qvPractice,
          tbPractice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
