/*
 * Binds the layout_gender_popup layout, a ConstraintLayout root with a single RecyclerView,
 * rv_gender_list. bind finds the list by id and either builds the binding or throws a
 * NullPointerException naming the missing id.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garsarel.R;

public final class LayoutGenderPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvGenderList;

  private LayoutGenderPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvGenderList) {
    this.rootView = rootView;
    this.rvGenderList = rvGenderList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGenderPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGenderPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives layout params only, and attaching is left to the next step so that bind always
    // receives the inflated root.
    View root = inflater.inflate(R.layout.layout_gender_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGenderPopupBinding bind(@NonNull View rootView) {
    int id;
    // A missing list breaks to the throw below; finding it returns from inside the block, so the
    // throw runs only on a miss.
    missingId: {
      id = R.id.rv_gender_list;
      RecyclerView rvGenderList = rootView.findViewById(R.id.rv_gender_list);
      if (rvGenderList == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the popup's top element is not a
      // ConstraintLayout.
      return new LayoutGenderPopupBinding((ConstraintLayout) rootView, rvGenderList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
