/*
 * Holds typed references to the item_tutor_qualification layout: two plain views and three text
 * views under a ConstraintLayout root. inflate builds the tree and passes its root to bind. bind
 * finds the five children in order, knot first, and calls the private constructor only when all
 * are present. A missing child ends bind with a NullPointerException naming it, so the fields are
 * never null.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomFontTextView;

public final class ItemTutorQualificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class under this ID satisfies bind; only absence fails.
   */
  @NonNull
  public final View knot;

  /**
   * Like knot, accepted whatever its view class, because the lookup result is assigned to View.
   */
  @NonNull
  public final View knotLine;

  @NonNull
  public final CustomFontTextView nameTxt;

  @NonNull
  public final CustomFontTextView schoolTxt;

  @NonNull
  public final CustomFontTextView yearTxt;

  private ItemTutorQualificationBinding(@NonNull ConstraintLayout rootView, @NonNull View knot,
      @NonNull View knotLine, @NonNull CustomFontTextView nameTxt,
      @NonNull CustomFontTextView schoolTxt, @NonNull CustomFontTextView yearTxt) {
    this.rootView = rootView;
    this.knot = knot;
    this.knotLine = knotLine;
    this.nameTxt = nameTxt;
    this.schoolTxt = schoolTxt;
    this.yearTxt = yearTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTutorQualificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTutorQualificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root instead of the parent; the parent
    // only shapes layout parameters and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_tutor_qualification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTutorQualificationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;missingId: {
      id = R.id.knot;
      View knot = ViewBindings.findChildViewById(rootView, id);
      if (knot == null) {
        break missingId;
      }

      id = R.id.knot_line;
      View knotLine = ViewBindings.findChildViewById(rootView, id);
      if (knotLine == null) {
        break missingId;
      }

      id = R.id.nameTxt;
      CustomFontTextView nameTxt = ViewBindings.findChildViewById(rootView, id);
      if (nameTxt == null) {
        break missingId;
      }

      id = R.id.schoolTxt;
      CustomFontTextView schoolTxt = ViewBindings.findChildViewById(rootView, id);
      if (schoolTxt == null) {
        break missingId;
      }

      id = R.id.yearTxt;
      CustomFontTextView yearTxt = ViewBindings.findChildViewById(rootView, id);
      if (yearTxt == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only at this point, after all five lookups have
      // succeeded.
      return new ItemTutorQualificationBinding((ConstraintLayout) rootView, knot, knotLine, nameTxt,
          schoolTxt, yearTxt);
    }
    // If knot and knot_line exist but nameTxt does not, id is R.id.nameTxt, and getResourceName
    // supplies its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
