/*
 * Binds layout_promotted_lessons_shimmer, a ConstraintLayout holding three TextViews reached as
 * textView4, textView6 and textView8. The inflate overloads create the tree and delegate to bind,
 * which finds the three ids and wraps them with the root. No other views are exposed.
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

public final class LayoutPromottedLessonsShimmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView8;

  private LayoutPromottedLessonsShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView4, @NonNull TextView textView6, @NonNull TextView textView8) {
    this.rootView = rootView;
    this.textView4 = textView4;
    this.textView6 = textView6;
    this.textView8 = textView8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached. With no parent, the inflater applies none of the root's layout_
   * attributes, so the caller adds getRoot() to a container later.
   */
  @NonNull
  public static LayoutPromottedLessonsShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPromottedLessonsShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_promotted_lessons_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPromottedLessonsShimmerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first null, keeping that view's id in id. If textView4 and textView8 are
    // both absent, only textView4 is reported.
    missingId: {
      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      return new LayoutPromottedLessonsShimmerBinding((ConstraintLayout) rootView, textView4,
          textView6, textView8);
    }
    // Turns the id into its resource name so the NullPointerException message says which view id
    // was absent from the inflated tree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
