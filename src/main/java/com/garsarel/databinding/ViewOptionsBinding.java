/*
 * Binds view_options, a FrameLayout root holding two required web views: one ClippedWebView and
 * one CustomWebView. The inflate methods create the layout and call bind. bind finds both views by
 * id and throws a NullPointerException naming the first one that is absent.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.R;
import com.garsarel.controllers.customViews.ClippedWebView;
import com.garsarel.controllers.customViews.CustomWebView;

public final class ViewOptionsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ClippedWebView wvClipped;

  @NonNull
  public final CustomWebView wvNotClipped;

  /**
   * Private; bind is its only caller and passes only views it has checked for null.
   */
  private ViewOptionsBinding(@NonNull FrameLayout rootView, @NonNull ClippedWebView wvClipped,
      @NonNull CustomWebView wvNotClipped) {
    this.rootView = rootView;
    this.wvClipped = wvClipped;
    this.wvNotClipped = wvNotClipped;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation and must be non-null when attachToParent
   * is true, since addView is then called on it.
   */
  @NonNull
  public static ViewOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOptionsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below, with its id still in "id".
    int id;
    missingId: {
      // wv_clipped is checked first, so if both web views are missing the message names
      // wv_clipped.
      id = R.id.wv_clipped;
      ClippedWebView wvClipped = ViewBindings.findChildViewById(rootView, id);
      if (wvClipped == null) {
        break missingId;
      }

      id = R.id.wv_not_clipped;
      CustomWebView wvNotClipped = ViewBindings.findChildViewById(rootView, id);
      if (wvNotClipped == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ViewOptionsBinding((FrameLayout) rootView, wvClipped, wvNotClipped);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
