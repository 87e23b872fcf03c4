/*
 * Binds lesson_separator_item, whose only named view is its LinearLayout root. bind needs no child
 * lookups: it checks the root for null and exposes that same view both through getRoot and through
 * rootSeparator.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garsarel.R;

public final class LessonSeparatorItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, so changes made through either field apply to the one
   * view.
   */
  @NonNull
  public final LinearLayout rootSeparator;

  private LessonSeparatorItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootSeparator) {
    this.rootView = rootView;
    this.rootSeparator = rootSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LessonSeparatorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LessonSeparatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lesson_separator_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LessonSeparatorItemBinding bind(@NonNull View rootView) {
    // A null argument fails at once here with the message rootView, instead of producing a binding
    // over null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout rootSeparator = (LinearLayout) rootView;

    return new LessonSeparatorItemBinding((LinearLayout) rootView, rootSeparator);
  }
}
