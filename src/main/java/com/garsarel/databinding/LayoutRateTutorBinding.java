/*
 * Binds layout_rate_tutor, exposing its rating bar and two text views, one of them an
 * EllipsizingCustomFontTextView. Callers either inflate through this class or pass an existing
 * tree to bind. Both routes end in bind, which checks the three ids in order and either returns a
 * binding or throws naming the first missing one.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomFontTextView;
import com.garsarel.controllers.customViews.EllipsizingCustomFontTextView;

public final class LayoutRateTutorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Resolved once in bind and final, so each access returns the same view without another search.
   */
  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final CustomFontTextView ratingMessageTxt;

  @NonNull
  public final EllipsizingCustomFontTextView ratingTitleTxt;

  private LayoutRateTutorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatRatingBar ratingBar, @NonNull CustomFontTextView ratingMessageTxt,
      @NonNull EllipsizingCustomFontTextView ratingTitleTxt) {
    this.rootView = rootView;
    this.ratingBar = ratingBar;
    this.ratingMessageTxt = ratingMessageTxt;
    this.ratingTitleTxt = ratingTitleTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRateTutorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used at inflation only for layout params. The view joins parent only when
   * attachToParent is true, and then parent must be non-null. The returned binding wraps the new
   * root, not the parent.
   */
  @NonNull
  public static LayoutRateTutorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_rate_tutor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRateTutorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ratingBar;
      AppCompatRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.ratingMessageTxt;
      CustomFontTextView ratingMessageTxt = ViewBindings.findChildViewById(rootView, id);
      if (ratingMessageTxt == null) {
        break missingId;
      }

      id = R.id.ratingTitleTxt;
      // The found view is assigned to the declared type, so a different element type for
      // ratingTitleTxt in the layout throws ClassCastException here.
      EllipsizingCustomFontTextView ratingTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (ratingTitleTxt == null) {
        break missingId;
      }

      return new LayoutRateTutorBinding((ConstraintLayout) rootView, ratingBar, ratingMessageTxt,
          ratingTitleTxt);
    }
    // Only reached via a break, when id still holds the absent view's id; the thrown message gives
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
