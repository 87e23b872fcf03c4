/*
 * Wraps one inflated list_item_selectable_user layout, exposing its LinearLayout root, a CheckBox,
 * two image views and a text view as typed final fields. inflate builds the tree and hands its
 * root to bind. bind looks the four ids up in order and creates the holder only once all are
 * found; the first one missing ends the search with a NullPointerException naming it.
 */
package com.garsarel.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.chat.R;
import com.garsarel.chat.utils.CustomFontTextView;

/**
 * Fields are final and set only through bind, so a holder always refers to the same four views
 * inside getRoot.
 */
public final class ListItemSelectableUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkboxSelectableUserList;

  @NonNull
  public final ImageView imageSelectableUserListProfile;

  @NonNull
  public final ImageView imageUserListBlocked;

  @NonNull
  public final CustomFontTextView textSelectableUserListNickname;

  private ListItemSelectableUserBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkboxSelectableUserList,
      @NonNull ImageView imageSelectableUserListProfile,
      @NonNull ImageView imageUserListBlocked,
      @NonNull CustomFontTextView textSelectableUserListNickname) {
    this.rootView = rootView;
    this.checkboxSelectableUserList = checkboxSelectableUserList;
    this.imageSelectableUserListProfile = imageSelectableUserListProfile;
    this.imageUserListBlocked = imageUserListBlocked;
    this.textSelectableUserListNickname = textSelectableUserListNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSelectableUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSelectableUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind searches the inflated root rather than parent; if
    // attachToParent is true, parent must not be null for the addView below.
    View root = inflater.inflate(R.layout.list_item_selectable_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSelectableUserBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // The checkbox is looked up first, so if it and the nickname view are both missing the error
    // names checkbox_selectable_user_list.
    missingId: {
      id = R.id.checkbox_selectable_user_list;
      // The assignment fixes the expected class: a view with this id that is not a CheckBox fails
      // with ClassCastException instead of null.
      CheckBox checkboxSelectableUserList = ViewBindings.findChildViewById(rootView, id);
      if (checkboxSelectableUserList == null) {
        break missingId;
      }

      id = R.id.image_selectable_user_list_profile;
      ImageView imageSelectableUserListProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageSelectableUserListProfile == null) {
        break missingId;
      }

      id = R.id.image_user_list_blocked;
      ImageView imageUserListBlocked = ViewBindings.findChildViewById(rootView, id);
      if (imageUserListBlocked == null) {
        break missingId;
      }

      id = R.id.text_selectable_user_list_nickname;
      CustomFontTextView textSelectableUserListNickname = ViewBindings.findChildViewById(rootView, id);
      if (textSelectableUserListNickname == null) {
        break missingId;
      }

      // Only reached when all four lookups succeeded; the root must be a LinearLayout for the
      // cast.
      return new ListItemSelectableUserBinding((LinearLayout) rootView, checkboxSelectableUserList,
          imageSelectableUserListProfile, imageUserListBlocked, textSelectableUserListNickname);
    }
    // Runs only after a break, with id holding the view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
