/*
 * Holds typed references to the views of the user list item layout: a root LinearLayout with two
 * ImageViews, a RelativeLayout and two CustomFontTextViews. Both inflate overloads inflate the
 * layout and pass the root to bind. bind looks up each child by ID and calls the private
 * constructor only once every view is found, so no instance exists with a missing view.
 */
package com.garsarel.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.chat.R;
import com.garsarel.chat.utils.CustomFontTextView;

public final class ListItemUserBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it is given to LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageUserListBlocked;

  @NonNull
  public final ImageView imageUserListProfile;

  @NonNull
  public final RelativeLayout relativeLayoutBlockedByMe;

  @NonNull
  public final CustomFontTextView textUserListNickname;

  @NonNull
  public final CustomFontTextView textViewBlocked;

  private ListItemUserBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageUserListBlocked, @NonNull ImageView imageUserListProfile,
      @NonNull RelativeLayout relativeLayoutBlockedByMe,
      @NonNull CustomFontTextView textUserListNickname,
      @NonNull CustomFontTextView textViewBlocked) {
    this.rootView = rootView;
    this.imageUserListBlocked = imageUserListBlocked;
    this.imageUserListProfile = imageUserListProfile;
    this.relativeLayoutBlockedByMe = relativeLayoutBlockedByMe;
    this.textUserListNickname = textUserListNickname;
    this.textViewBlocked = textViewBlocked;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot resolve the root's layout_ attributes, so the
    // container that later adds this view must supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params; attaching is done separately
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemUserBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Each id is assigned before its lookup, so after a break id still names the view that was not
    // found, and later views are never searched.
    missingId: {
      id = R.id.image_user_list_blocked;
      ImageView imageUserListBlocked = ViewBindings.findChildViewById(rootView, id);
      if (imageUserListBlocked == null) {
        break missingId;
      }

      id = R.id.image_user_list_profile;
      ImageView imageUserListProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageUserListProfile == null) {
        break missingId;
      }

      id = R.id.relative_layout_blocked_by_me;
      RelativeLayout relativeLayoutBlockedByMe = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutBlockedByMe == null) {
        break missingId;
      }

      id = R.id.text_user_list_nickname;
      CustomFontTextView textUserListNickname = ViewBindings.findChildViewById(rootView, id);
      if (textUserListNickname == null) {
        break missingId;
      }

      id = R.id.text_view_blocked;
      CustomFontTextView textViewBlocked = ViewBindings.findChildViewById(rootView, id);
      if (textViewBlocked == null) {
        break missingId;
      }

      // Reached only when all five views were found; the cast throws ClassCastException if the
      // given root is not a LinearLayout.
      return new ListItemUserBinding((LinearLayout) rootView, imageUserListBlocked,
          imageUserListProfile, relativeLayoutBlockedByMe, textUserListNickname, textViewBlocked);
    }
    // getResourceName returns the full name, for example com.garsarel.chat:id/text_view_blocked,
    // so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
