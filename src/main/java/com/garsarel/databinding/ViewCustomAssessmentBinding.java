/*
 * Gives typed access to the view_custom_assessment layout, one ImageView and two
 * CustomFontTextViews under a ConstraintLayout root. The inflate overloads route into bind, which
 * finds the three children by ID and throws naming the first missing one.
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

public final class ViewCustomAssessmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAssessment;

  @NonNull
  public final CustomFontTextView tvAssessment;

  @NonNull
  public final CustomFontTextView tvAssessmentTitle;

  private ViewCustomAssessmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAssessment, @NonNull CustomFontTextView tvAssessment,
      @NonNull CustomFontTextView tvAssessmentTitle) {
    this.rootView = rootView;
    this.ivAssessment = ivAssessment;
    this.tvAssessment = tvAssessment;
    this.tvAssessmentTitle = tvAssessmentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomAssessmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomAssessmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true, addView appends the view after parent's
    // existing children.
    View root = inflater.inflate(R.layout.view_custom_assessment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomAssessmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks here with id set to that lookup's ID; if only
    // tv_assessment_title is missing, the first two succeed and that ID is reported.
    missingId: {
      id = R.id.iv_assessment;
      ImageView ivAssessment = ViewBindings.findChildViewById(rootView, id);
      if (ivAssessment == null) {
        break missingId;
      }

      id = R.id.tv_assessment;
      CustomFontTextView tvAssessment = ViewBindings.findChildViewById(rootView, id);
      if (tvAssessment == null) {
        break missingId;
      }

      id = R.id.tv_assessment_title;
      CustomFontTextView tvAssessmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAssessmentTitle == null) {
        break missingId;
      }

      // Built only after all three views are found; the root cast to ConstraintLayout can still
      // throw ClassCastException.
      return new ViewCustomAssessmentBinding((ConstraintLayout) rootView, ivAssessment,
          tvAssessment, tvAssessmentTitle);
    }
    // getResourceName turns the numeric ID back into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
