/*
 * Inflates or wraps the test_question_index_toolbar layout and keeps references to a RecyclerView
 * and two TextViews inside a ConstraintLayout root. Both inflate overloads pass the inflated root
 * to bind. bind looks up the three children in order and builds the holder only if all are
 * present. A missing child ends binding with a NullPointerException that names its resource.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.R;

public final class TestQuestionIndexToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvQuesIndex;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTimer;

  /**
   * Private, so holders exist only after bind has found all three children.
   */
  private TestQuestionIndexToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvQuesIndex, @NonNull TextView tvSubmit, @NonNull TextView tvTimer) {
    this.rootView = rootView;
    this.rvQuesIndex = rvQuesIndex;
    this.tvSubmit = tvSubmit;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestQuestionIndexToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestQuestionIndexToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root matching LayoutParams, and not attaching keeps the return
    // value the root rather than the parent.
    View root = inflater.inflate(R.layout.test_question_index_toolbar, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestQuestionIndexToolbarBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still holding that ID, so the throw below can name it.
    missingId: {
      id = R.id.rv_ques_index;
      RecyclerView rvQuesIndex = ViewBindings.findChildViewById(rootView, id);
      if (rvQuesIndex == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new TestQuestionIndexToolbarBinding((ConstraintLayout) rootView, rvQuesIndex,
          tvSubmit, tvTimer);
    }
    // Converts the failing ID to its resource name, for example tv_timer, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
