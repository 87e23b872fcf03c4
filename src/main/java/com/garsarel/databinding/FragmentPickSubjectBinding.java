/*
 * Binds the fragment_pick_subject layout, a ConstraintLayout root holding an ImageView and a
 * CustomFontTextView, into one object with typed references. Both inflate methods funnel into
 * bind, which resolves the two ids and throws with the name of the first one missing.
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

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomFontTextView;

public final class FragmentPickSubjectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView subjectIcon;

  @NonNull
  public final CustomFontTextView subjectName;

  /**
   * Private, so instances come only from bind, after both views were found.
   */
  private FragmentPickSubjectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView subjectIcon, @NonNull CustomFontTextView subjectName) {
    this.rootView = rootView;
    this.subjectIcon = subjectIcon;
    this.subjectName = subjectName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPickSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPickSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only supplies LayoutParams, and the root is added below only when
    // attachToParent is true; that case needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pick_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPickSubjectBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing breaks out and its id is reported.
    int id;
    // A break jumps past the return to the throw, carrying the id that failed.
    missingId: {
      id = R.id.subject_icon;
      ImageView subjectIcon = rootView.findViewById(id);
      if (subjectIcon == null) {
        break missingId;
      }

      id = R.id.subject_name;
      CustomFontTextView subjectName = rootView.findViewById(id);
      if (subjectName == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after both lookups succeed.
      return new FragmentPickSubjectBinding((ConstraintLayout) rootView, subjectIcon, subjectName);
    }
    // If subject_icon and subject_name are both absent, only subject_icon is reported, because it
    // is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
