/*
 * Binds a FrameLayout-rooted layout whose only required child is one RecyclerView. inflate
 * produces the tree and hands its root to bind, which returns a binding or throws
 * NullPointerException naming rv_grades. getRoot gives back the FrameLayout.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.R;

public final class LayoutGradePopupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvGrades;

  private LayoutGradePopupBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvGrades) {
    this.rootView = rootView;
    this.rvGrades = rvGrades;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGradePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGradePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the inflater returns this layout's root, which bind needs; parent
    // is used only for LayoutParams.
    View root = inflater.inflate(R.layout.layout_grade_popup, parent, false);
    // A true flag with a null parent reaches addView on null, so attaching needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGradePopupBinding bind(@NonNull View rootView) {
    // Each ID is kept before its lookup, so the error names the first missing view.
    int id;
    // With a single lookup, a missing rv_grades is the only path to the error below.
    missingId: {
      id = R.id.rv_grades;
      RecyclerView rvGrades = ViewBindings.findChildViewById(rootView, id);
      if (rvGrades == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a FrameLayout, even when rv_grades
      // exists.
      return new LayoutGradePopupBinding((FrameLayout) rootView, rvGrades);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
