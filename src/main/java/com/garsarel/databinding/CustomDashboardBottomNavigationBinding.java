/*
 * Inflates or wraps custom_dashboard_bottom_navigation, whose root is itself a RecyclerView.
 * rvNavItems and getRoot therefore return the same object. bind does no id lookups; it checks for
 * null and casts.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garsarel.R;

public final class CustomDashboardBottomNavigationBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvNavItems;

  private CustomDashboardBottomNavigationBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvNavItems) {
    this.rootView = rootView;
    this.rvNavItems = rvNavItems;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDashboardBottomNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the list is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDashboardBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since the view is then added to it
    // explicitly.
    View root = inflater.inflate(R.layout.custom_dashboard_bottom_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDashboardBottomNavigationBinding bind(@NonNull View rootView) {
    // A cast of null would succeed silently, so this check is the only guard against a binding
    // whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself serves as rvNavItems, and the cast throws ClassCastException if the layout
    // root is not a RecyclerView.
    RecyclerView rvNavItems = (RecyclerView) rootView;

    return new CustomDashboardBottomNavigationBinding((RecyclerView) rootView, rvNavItems);
  }
}
