/*
 * Holds typed references to the views of the list_item_test_chapter layout: a ConstraintLayout
 * root with three TextViews and a plain View. Inflating creates the hierarchy and hands it to
 * bind, which checks the four children in a fixed order and calls the private constructor only
 * when all of them exist, so callers can read every field without null checks.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.R;

public final class ListItemTestChapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvStartAnalyze;

  @NonNull
  public final TextView tvTestAgain;

  @NonNull
  public final TextView tvTestName;

  @NonNull
  public final View view3;

  private ListItemTestChapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvStartAnalyze, @NonNull TextView tvTestAgain, @NonNull TextView tvTestName,
      @NonNull View view3) {
    this.rootView = rootView;
    this.tvStartAnalyze = tvStartAnalyze;
    this.tvTestAgain = tvTestAgain;
    this.tvTestName = tvTestName;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTestChapterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have no container to resolve against, and the
    // view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTestChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed on purpose so parent only supplies layout parameters; attaching happens
    // below, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.list_item_test_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTestChapterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.tv_start_analyze;
      TextView tvStartAnalyze = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAnalyze == null) {
        break missingId;
      }

      id = R.id.tv_test_again;
      TextView tvTestAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvTestAgain == null) {
        break missingId;
      }

      id = R.id.tv_test_name;
      TextView tvTestName = ViewBindings.findChildViewById(rootView, id);
      if (tvTestName == null) {
        break missingId;
      }

      // view3 is typed as plain View, so any widget carrying this ID passes the lookup.
      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ListItemTestChapterBinding((ConstraintLayout) rootView, tvStartAnalyze, tvTestAgain,
          tvTestName, view3);
    }
    // If the first three children are found but view3 is not, id equals R.id.view3 here and the
    // exception message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
