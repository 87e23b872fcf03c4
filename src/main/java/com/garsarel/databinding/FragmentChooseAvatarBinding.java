/*
 * Binds the fragment_choose_avatar layout, rooted in a FrameLayout, to four typed child views. An
 * inflate overload builds the tree and calls bind. bind finds the children in a fixed order, then
 * either constructs the binding or throws naming the first id it could not find.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomBackgroundView;
import com.garsarel.controllers.customViews.CustomToolbarText;

public final class FragmentChooseAvatarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomBackgroundView cbvProfileEdit;

  @NonNull
  public final CustomToolbarText ctToolbar;

  @NonNull
  public final NestedScrollView nsvProfileEdit;

  @NonNull
  public final RecyclerView rvAvatar;

  /**
   * Private, so instances come only from bind, after all four lookups succeeded.
   */
  private FragmentChooseAvatarBinding(@NonNull FrameLayout rootView,
      @NonNull CustomBackgroundView cbvProfileEdit, @NonNull CustomToolbarText ctToolbar,
      @NonNull NestedScrollView nsvProfileEdit, @NonNull RecyclerView rvAvatar) {
    this.rootView = rootView;
    this.cbvProfileEdit = cbvProfileEdit;
    this.ctToolbar = ctToolbar;
    this.nsvProfileEdit = nsvProfileEdit;
    this.rvAvatar = rvAvatar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root and not parent.
    // Attaching is done by the call below, which requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_choose_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseAvatarBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A missing view breaks out with id still set, skipping the constructor and jumping to the
    // exception.
    missingId: {
      id = R.id.cbv_profile_edit;
      CustomBackgroundView cbvProfileEdit = ViewBindings.findChildViewById(rootView, id);
      if (cbvProfileEdit == null) {
        break missingId;
      }

      id = R.id.ct_toolbar;
      CustomToolbarText ctToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ctToolbar == null) {
        break missingId;
      }

      id = R.id.nsv_profile_edit;
      NestedScrollView nsvProfileEdit = ViewBindings.findChildViewById(rootView, id);
      if (nsvProfileEdit == null) {
        break missingId;
      }

      id = R.id.rv_avatar;
      RecyclerView rvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rvAvatar == null) {
        break missingId;
      }

      // Reached only after all four lookups found their views. The cast fails with a
      // ClassCastException if the layout root is not a FrameLayout.
      return new FragmentChooseAvatarBinding((FrameLayout) rootView, cbvProfileEdit, ctToolbar,
          nsvProfileEdit, rvAvatar);
    }
    // Resolves the failing id to its resource name, such as com.garsarel:id/rv_avatar, for the
    // message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
