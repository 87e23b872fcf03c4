/*
 * Binds the exam screen's views so callers can reach them through typed fields: a
 * constraint-layout root holding a web view and a progress bar. The view comes from one of two
 * paths. `inflate` builds the layout and passes it to `bind`, or a caller passes an existing view
 * straight to `bind`. Either way, `bind` finds both children by ID and then either builds the
 * holder or throws.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.R;
import com.garsarel.controllers.customViews.GlobalProgressBar;

/**
 * ViewBinding for {@link com.garsarel.R.layout#activity_mock_examination}.
 */
public final class ActivityMockExaminationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView mockExamWv;

  @NonNull
  public final GlobalProgressBar progressBar;

  /**
   * Only `bind` calls this, and only once both lookups have succeeded, so neither public field is
   * ever null.
   */
  private ActivityMockExaminationBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView mockExamWv, @NonNull GlobalProgressBar progressBar) {
    this.rootView = rootView;
    this.mockExamWv = mockExamWv;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMockExaminationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMockExaminationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout parameters and
    // attaching is done separately below; parent must therefore be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mock_examination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMockExaminationBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with `id` still set to the ID just
    // searched, so the error below names the exact view that was missing.
    missingId: {
      id = R.id.mock_exam_wv;
      WebView mockExamWv = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (mockExamWv == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      GlobalProgressBar progressBar = (GlobalProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new ActivityMockExaminationBinding((ConstraintLayout) rootView, mockExamWv,
          progressBar);
    }
    // getResourceName turns the integer ID into its package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
