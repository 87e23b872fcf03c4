/*
 * Gives typed access to the list_item_search_test layout: a ConstraintLayout root holding an
 * ImageView and two CustomFontTextViews. Both inflate overloads produce the view tree and pass it
 * to bind, which looks up the three children in order and either constructs the instance or throws
 * naming the first ID missing.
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
import com.garsarel.controllers.customViews.CustomFontTextView;

public final class ListItemSearchTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTest;

  @NonNull
  public final CustomFontTextView tvSubjectName;

  @NonNull
  public final CustomFontTextView tvTestName;

  private ListItemSearchTestBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTest,
      @NonNull CustomFontTextView tvSubjectName, @NonNull CustomFontTextView tvTestName) {
    this.rootView = rootView;
    this.ivTest = ivTest;
    this.tvSubjectName = tvSubjectName;
    this.tvTestName = tvTestName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSearchTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSearchTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the new root, not parent, while parent still
    // shapes its layout params.
    View root = inflater.inflate(R.layout.list_item_search_test, parent, false);
    if (attachToParent) {
      // Only when attachToParent is true; parent must be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSearchTestBinding bind(@NonNull View rootView) {
    int id;
    // Any break skips the return, leaving id as the ID of the view that could not be found.
    missingId: {
      id = R.id.iv_test;
      ImageView ivTest = ViewBindings.findChildViewById(rootView, id);
      if (ivTest == null) {
        break missingId;
      }

      id = R.id.tv_subject_name;
      CustomFontTextView tvSubjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectName == null) {
        break missingId;
      }

      id = R.id.tv_test_name;
      CustomFontTextView tvTestName = ViewBindings.findChildViewById(rootView, id);
      if (tvTestName == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ListItemSearchTestBinding((ConstraintLayout) rootView, ivTest, tvSubjectName,
          tvTestName);
    }
    // The ID is resolved to its resource name, so if tv_test_name is absent the message ends with
    // that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
