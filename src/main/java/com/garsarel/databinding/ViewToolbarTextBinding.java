/*
 * Wraps the view_toolbar_text layout: a back button and two custom-font text views, a heading and
 * a menu item, under a ConstraintLayout root. The inflate overloads build the tree and route it
 * through bind. bind resolves all three children by id before constructing the instance and throws
 * naming the first one it cannot find.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomFontTextView;

public final class ViewToolbarTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton ibBackButton;

  @NonNull
  public final CustomFontTextView tvHeading;

  @NonNull
  public final CustomFontTextView tvMenuItem;

  private ViewToolbarTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton ibBackButton, @NonNull CustomFontTextView tvHeading,
      @NonNull CustomFontTextView tvMenuItem) {
    this.rootView = rootView;
    this.ibBackButton = ibBackButton;
    this.tvHeading = tvHeading;
    this.tvMenuItem = tvMenuItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToolbarTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToolbarTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The root is added by hand when requested, so bind always gets
    // the layout root, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_toolbar_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToolbarTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The lookups run back button, heading, then menu item. If tv_heading is missing, id stays at
    // R.id.tv_heading and tv_menu_item is never looked up.
    missingId: {
      id = R.id.ib_back_button;
      AppCompatImageButton ibBackButton = ViewBindings.findChildViewById(rootView, id);
      if (ibBackButton == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      CustomFontTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tv_menu_item;
      CustomFontTextView tvMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuItem == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ViewToolbarTextBinding((ConstraintLayout) rootView, ibBackButton, tvHeading,
          tvMenuItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
