/*
 * Binds view_home_toolbar, rooted at a FrameLayout, to six required children: a FrameLayout, two
 * ImageViews, a LinearLayout and two CustomFontTextView fields. Either inflate overload inflates
 * the layout without letting the inflater attach it, optionally adds it to the parent, and then
 * calls bind. bind looks up each child in field order and constructs the instance only when all
 * six resolve.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomFontTextView;

public final class ViewHomeToolbarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flNotificationBell;

  /**
   * Typed as a plain ImageView, so only ImageView members are available through this field.
   */
  @NonNull
  public final ImageView ibHamburger;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llBtnContainer;

  @NonNull
  public final CustomFontTextView tvGradeName;

  @NonNull
  public final CustomFontTextView tvNotificationCount;

  /**
   * Private; bind is its only caller and passes only references it has checked for null.
   */
  private ViewHomeToolbarBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flNotificationBell, @NonNull ImageView ibHamburger,
      @NonNull ImageView ivSearch, @NonNull LinearLayout llBtnContainer,
      @NonNull CustomFontTextView tvGradeName, @NonNull CustomFontTextView tvNotificationCount) {
    this.rootView = rootView;
    this.flNotificationBell = flNotificationBell;
    this.ibHamburger = ibHamburger;
    this.ivSearch = ivSearch;
    this.llBtnContainer = llBtnContainer;
    this.tvGradeName = tvGradeName;
    this.tvNotificationCount = tvNotificationCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is not attached and gets no parent layout
   * params.
   */
  @NonNull
  public static ViewHomeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if given, only lends layout params during inflation. parent must be non-null
   * whenever attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static ViewHomeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_home_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional attach, so a missing child throws with the root already
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ViewHomeToolbarBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below, with its id still in "id".
    int id;
    missingId: {
      // Lookups proceed from fl_notification_bell to tv_notification_count. For example, if only
      // iv_search is missing, the first two lookups succeed, id is left at R.id.iv_search, and the
      // error names it.
      id = R.id.fl_notification_bell;
      FrameLayout flNotificationBell = ViewBindings.findChildViewById(rootView, id);
      if (flNotificationBell == null) {
        break missingId;
      }

      id = R.id.ib_hamburger;
      ImageView ibHamburger = ViewBindings.findChildViewById(rootView, id);
      if (ibHamburger == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_btn_container;
      LinearLayout llBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBtnContainer == null) {
        break missingId;
      }

      id = R.id.tv_grade_name;
      CustomFontTextView tvGradeName = ViewBindings.findChildViewById(rootView, id);
      if (tvGradeName == null) {
        break missingId;
      }

      id = R.id.tv_notification_count;
      CustomFontTextView tvNotificationCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationCount == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The root must be a FrameLayout, or this cast
      // throws ClassCastException.
      return new ViewHomeToolbarBinding((FrameLayout) rootView, flNotificationBell, ibHamburger,
          ivSearch, llBtnContainer, tvGradeName, tvNotificationCount);
    }
    // getResourceName gives the full package:type/entry name of the id that failed. It throws
    // Resources.NotFoundException if that id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
