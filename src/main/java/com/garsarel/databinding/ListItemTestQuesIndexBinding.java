/*
 * Holds typed references to the views of the list_item_test_ques_index layout: a ConstraintLayout
 * root with an ImageView, a TextView and a VectorMasterView from the vectormaster library.
 * Inflating always runs through bind, which finds the three children in order and throws on the
 * first absent one, so a constructed instance has every field non-null.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sdsmdg.harjot.vectormaster.VectorMasterView;
import com.garsarel.R;

public final class ListItemTestQuesIndexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivQuestionIndex;

  @NonNull
  public final TextView tvQuestionIndex;

  @NonNull
  public final VectorMasterView vmReminderView;

  private ListItemTestQuesIndexBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivQuestionIndex, @NonNull TextView tvQuestionIndex,
      @NonNull VectorMasterView vmReminderView) {
    this.rootView = rootView;
    this.ivQuestionIndex = ivQuestionIndex;
    this.tvQuestionIndex = tvQuestionIndex;
    this.vmReminderView = vmReminderView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTestQuesIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached view whose root has no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTestQuesIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; when attachToParent is true the root is added with
    // addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.list_item_test_ques_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTestQuesIndexBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_question_index;
      ImageView ivQuestionIndex = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestionIndex == null) {
        break missingId;
      }

      id = R.id.tv_question_index;
      TextView tvQuestionIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionIndex == null) {
        break missingId;
      }

      // The lookup's result is typed by the variable, so the view with this ID must be a
      // VectorMasterView or a ClassCastException follows.
      id = R.id.vm_reminder_view;
      VectorMasterView vmReminderView = ViewBindings.findChildViewById(rootView, id);
      if (vmReminderView == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout.
      return new ListItemTestQuesIndexBinding((ConstraintLayout) rootView, ivQuestionIndex,
          tvQuestionIndex, vmReminderView);
    }
    // If ivQuestionIndex and tvQuestionIndex were found but vm_reminder_view was not, id equals
    // R.id.vm_reminder_view and the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
