/*
 * Binds layout_subscribe, whose ConstraintLayout root contains two nested ConstraintLayouts plus
 * two ImageViews and two CustomFontTextViews. The inflate overloads build the tree and call bind,
 * which resolves all six ids and returns the binding. Callers then read or change the views
 * through the public fields.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomFontTextView;

public final class LayoutSubscribeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * findChildViewById searches the root's descendants, so this and the other fields resolve
   * whether their views sit directly under the root or deeper inside a nested container.
   */
  @NonNull
  public final ConstraintLayout callToSubscribeLayout;

  @NonNull
  public final ImageView subscribeImg;

  @NonNull
  public final ImageView subscribeOnlineImg;

  @NonNull
  public final ConstraintLayout subscribeOnlineLayout;

  @NonNull
  public final CustomFontTextView subscribeOnlineTxt;

  @NonNull
  public final CustomFontTextView subscribeTxt;

  private LayoutSubscribeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout callToSubscribeLayout, @NonNull ImageView subscribeImg,
      @NonNull ImageView subscribeOnlineImg, @NonNull ConstraintLayout subscribeOnlineLayout,
      @NonNull CustomFontTextView subscribeOnlineTxt, @NonNull CustomFontTextView subscribeTxt) {
    this.rootView = rootView;
    this.callToSubscribeLayout = callToSubscribeLayout;
    this.subscribeImg = subscribeImg;
    this.subscribeOnlineImg = subscribeOnlineImg;
    this.subscribeOnlineLayout = subscribeOnlineLayout;
    this.subscribeOnlineTxt = subscribeOnlineTxt;
    this.subscribeTxt = subscribeTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the root comes back detached and its layout_
   * attributes have no parent to be applied against.
   */
  @NonNull
  public static LayoutSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating so that bind always receives the inflated root;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubscribeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is assigned just before its lookup so the break leaves the absent one in id. The six
    // checks run top to bottom, so a tree lacking subscribeImg and subscribeTxt reports only
    // subscribeImg.
    missingId: {
      id = R.id.callToSubscribeLayout;
      ConstraintLayout callToSubscribeLayout = ViewBindings.findChildViewById(rootView, id);
      if (callToSubscribeLayout == null) {
        break missingId;
      }

      id = R.id.subscribeImg;
      ImageView subscribeImg = ViewBindings.findChildViewById(rootView, id);
      if (subscribeImg == null) {
        break missingId;
      }

      id = R.id.subscribeOnlineImg;
      ImageView subscribeOnlineImg = ViewBindings.findChildViewById(rootView, id);
      if (subscribeOnlineImg == null) {
        break missingId;
      }

      id = R.id.subscribeOnlineLayout;
      ConstraintLayout subscribeOnlineLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscribeOnlineLayout == null) {
        break missingId;
      }

      id = R.id.subscribeOnlineTxt;
      CustomFontTextView subscribeOnlineTxt = ViewBindings.findChildViewById(rootView, id);
      if (subscribeOnlineTxt == null) {
        break missingId;
      }

      id = R.id.subscribeTxt;
      CustomFontTextView subscribeTxt = ViewBindings.findChildViewById(rootView, id);
      if (subscribeTxt == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root cast requires the layout's top
      // element to be a ConstraintLayout.
      return new LayoutSubscribeBinding((ConstraintLayout) rootView, callToSubscribeLayout,
          subscribeImg, subscribeOnlineImg, subscribeOnlineLayout, subscribeOnlineTxt, subscribeTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
