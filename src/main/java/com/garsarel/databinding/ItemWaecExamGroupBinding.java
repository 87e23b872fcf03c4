/*
 * Binds the item_waec_exam_group layout: an expand arrow, a subject image and a subject name under
 * a ConstraintLayout root. Either inflate overload builds the tree and passes the root to bind.
 * bind looks up the three children in a fixed order and constructs the object only when all exist.
 * Otherwise it throws with the first missing child's resource name, so every field is non-null.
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

public final class ItemWaecExamGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivExpandArrow;

  @NonNull
  public final ImageView ivSubjectImage;

  @NonNull
  public final CustomFontTextView tvSubjectName;

  private ItemWaecExamGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivExpandArrow, @NonNull ImageView ivSubjectImage,
      @NonNull CustomFontTextView tvSubjectName) {
    this.rootView = rootView;
    this.ivExpandArrow = ivExpandArrow;
    this.ivSubjectImage = ivSubjectImage;
    this.tvSubjectName = tvSubjectName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWaecExamGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaecExamGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false means the returned view is the layout root rather than the parent, which bind
    // requires. Attaching is done by hand, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_waec_exam_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaecExamGroupBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;missingId: {
      id = R.id.iv_expand_arrow;
      // Looked up first, so if it is missing it is reported even when the image and name are
      // absent too.
      ImageView ivExpandArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandArrow == null) {
        break missingId;
      }

      id = R.id.iv_subject_image;
      ImageView ivSubjectImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSubjectImage == null) {
        break missingId;
      }

      id = R.id.tv_subject_name;
      CustomFontTextView tvSubjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectName == null) {
        break missingId;
      }

      // The ConstraintLayout cast occurs only after all three children are found.
      return new ItemWaecExamGroupBinding((ConstraintLayout) rootView, ivExpandArrow, ivSubjectImage,
          tvSubjectName);
    }
    // id still holds the last ID tried; for example, R.id.tv_subject_name when both images were
    // found, and getResourceName gives the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
