/*
 * Holds typed references to the date-of-birth picker layout: a ConstraintLayout root with a
 * container, three spinners for day, month and year, and two text views for a label and an error.
 * A caller either inflates the layout through one of the inflate overloads, both of which end in
 * bind, or calls bind on a root it already has. bind looks up every required child by id. It
 * returns a binding only when all six are found, and otherwise throws, naming the first id it
 * could not find.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomFontTextView;
import com.garsarel.controllers.customViews.CustomSpinner;

public final class CustomViewDatePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llPickerContainer;

  @NonNull
  public final CustomSpinner spDay;

  @NonNull
  public final CustomSpinner spMonth;

  @NonNull
  public final CustomSpinner spYear;

  @NonNull
  public final CustomFontTextView tvDobError;

  @NonNull
  public final CustomFontTextView tvDobLabel;

  private CustomViewDatePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llPickerContainer, @NonNull CustomSpinner spDay,
      @NonNull CustomSpinner spMonth, @NonNull CustomSpinner spYear,
      @NonNull CustomFontTextView tvDobError, @NonNull CustomFontTextView tvDobLabel) {
    this.rootView = rootView;
    this.llPickerContainer = llPickerContainer;
    this.spDay = spDay;
    this.spMonth = spMonth;
    this.spYear = spYear;
    this.tvDobError = tvDobError;
    this.tvDobLabel = tvDobLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached and its layout params are
    // not taken from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, so parent only supplies layout params. Attaching is
    // done by the explicit addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.custom_view_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewDatePickerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in a fixed order, and id is reassigned before each one, so after a break it
    // holds the id that failed. If several views are absent, the first in this order is the one
    // reported.
    missingId: {
      id = R.id.ll_picker_container;
      LinearLayout llPickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (llPickerContainer == null) {
        break missingId;
      }

      id = R.id.sp_day;
      CustomSpinner spDay = ViewBindings.findChildViewById(rootView, id);
      if (spDay == null) {
        break missingId;
      }

      id = R.id.sp_month;
      CustomSpinner spMonth = ViewBindings.findChildViewById(rootView, id);
      if (spMonth == null) {
        break missingId;
      }

      id = R.id.sp_year;
      CustomSpinner spYear = ViewBindings.findChildViewById(rootView, id);
      if (spYear == null) {
        break missingId;
      }

      id = R.id.tv_dob_error;
      CustomFontTextView tvDobError = ViewBindings.findChildViewById(rootView, id);
      if (tvDobError == null) {
        break missingId;
      }

      id = R.id.tv_dob_label;
      CustomFontTextView tvDobLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDobLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout, even if every
      // child was found.
      return new CustomViewDatePickerBinding((ConstraintLayout) rootView, llPickerContainer, spDay,
          spMonth, spYear, tvDobError, tvDobLabel);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
