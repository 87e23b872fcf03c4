/*
 * Binds view_filter_toolbar, whose root is a FrameLayout, to its two required children: a
 * LinearLayout container and a TextView. The inflate methods create the layout and hand it to
 * bind. bind requires both children and otherwise throws a NullPointerException naming the missing
 * one.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.R;

public final class ViewFilterToolbarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llBtnContainer;

  @NonNull
  public final TextView tvFilterName;

  /**
   * Private, so the only route to an instance is bind, which has already checked both children for
   * null.
   */
  private ViewFilterToolbarBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llBtnContainer, @NonNull TextView tvFilterName) {
    this.rootView = rootView;
    this.llBtnContainer = llBtnContainer;
    this.tvFilterName = tvFilterName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFilterToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches by itself here. parent must be non-null if attachToParent is true,
   * since addView is then called on it.
   */
  @NonNull
  public static ViewFilterToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_filter_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFilterToolbarBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below, with its id still in "id".
    int id;
    missingId: {
      // ll_btn_container is looked up before tv_filter_name, so if both are absent the message
      // names ll_btn_container.
      id = R.id.ll_btn_container;
      LinearLayout llBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBtnContainer == null) {
        break missingId;
      }

      id = R.id.tv_filter_name;
      TextView tvFilterName = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterName == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ViewFilterToolbarBinding((FrameLayout) rootView, llBtnContainer, tvFilterName);
    }
    // id still holds whichever of the two lookups failed, and getResourceName turns it into the
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
