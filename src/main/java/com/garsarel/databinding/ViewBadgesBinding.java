/*
 * Wraps the view_badges layout, a LinearLayout holding an ImageView and a CustomFontTextView, in a
 * binding object. inflate builds the tree and passes it to bind. bind resolves both ids and either
 * returns the binding or throws naming the first missing id.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomFontTextView;

public final class ViewBadgesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final CustomFontTextView tvBadge;

  private ViewBadgesBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBadge,
      @NonNull CustomFontTextView tvBadge) {
    this.rootView = rootView;
    this.ivBadge = ivBadge;
    this.tvBadge = tvBadge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBadgesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the returned root is detached and gets no layout parameters from
    // the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBadgesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_badges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBadgesBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out, and its id is reported.
    int id;
    // With ivBadge present and tvBadge missing, the first check passes and id becomes
    // R.id.tvBadge. The second check then breaks out, so that id is reported.
    missingId: {
      id = R.id.ivBadge;
      ImageView ivBadge = rootView.findViewById(id);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.tvBadge;
      CustomFontTextView tvBadge = rootView.findViewById(id);
      if (tvBadge == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here after both lookups
      // succeed.
      return new ViewBadgesBinding((LinearLayout) rootView, ivBadge, tvBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
