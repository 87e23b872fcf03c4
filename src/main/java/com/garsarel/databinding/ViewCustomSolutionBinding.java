/*
 * Gives typed access to the view_custom_solution layout, a LinearLayout root wrapping one
 * CustomWebView. inflate creates the tree and bind requires that single child, throwing with its
 * resource name if it is absent.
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
import com.garsarel.controllers.customViews.CustomWebView;

public final class ViewCustomSolutionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomWebView cwvSolutions;

  private ViewCustomSolutionBinding(@NonNull LinearLayout rootView,
      @NonNull CustomWebView cwvSolutions) {
    this.rootView = rootView;
    this.cwvSolutions = cwvSolutions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomSolutionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomSolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching afterwards requires a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_custom_solution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomSolutionBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the only way out through the break is a missing cwv_solutions, so the
    // exception always names that ID.
    missingId: {
      id = R.id.cwv_solutions;
      CustomWebView cwvSolutions = ViewBindings.findChildViewById(rootView, id);
      if (cwvSolutions == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ViewCustomSolutionBinding((LinearLayout) rootView, cwvSolutions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
