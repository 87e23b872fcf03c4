/*
 * Exposes the item_waec_exam_child layout, a LinearLayout root with two text views, as typed
 * fields. inflate creates the tree and hands it to bind. bind finds both text views by ID, then
 * builds the object; if either is absent it throws naming that view instead.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomFontTextView;

public final class ItemWaecExamChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView cftvAnalyse;

  @NonNull
  public final CustomFontTextView cftvYearName;

  private ItemWaecExamChildBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontTextView cftvAnalyse, @NonNull CustomFontTextView cftvYearName) {
    this.rootView = rootView;
    this.cftvAnalyse = cftvAnalyse;
    this.cftvYearName = cftvYearName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWaecExamChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaecExamChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation, so the layout root is returned. It is added to
    // parent afterwards only when requested, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_waec_exam_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaecExamChildBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;missingId: {
      id = R.id.cftv_analyse;
      CustomFontTextView cftvAnalyse = ViewBindings.findChildViewById(rootView, id);
      if (cftvAnalyse == null) {
        break missingId;
      }

      id = R.id.cftv_year_name;
      CustomFontTextView cftvYearName = ViewBindings.findChildViewById(rootView, id);
      if (cftvYearName == null) {
        break missingId;
      }

      // The LinearLayout cast runs after both lookups, so a wrong root type is reported only when
      // both children exist.
      return new ItemWaecExamChildBinding((LinearLayout) rootView, cftvAnalyse, cftvYearName);
    }
    // With cftv_analyse found and cftv_year_name missing, id is R.id.cftv_year_name, and its
    // resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
