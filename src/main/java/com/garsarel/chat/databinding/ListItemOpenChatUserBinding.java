/*
 * Wraps one inflated list_item_open_chat_user layout, exposing its RelativeLayout root, a profile
 * image and five text views as typed final fields. inflate builds the tree from the layout
 * resource and passes the root to bind. bind finds the six ids one after another and creates the
 * holder only if every one is present. If any is missing it throws a NullPointerException naming
 * the first one not found.
 */
package com.garsarel.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.chat.R;
import com.garsarel.chat.utils.CustomFontTextView;

public final class ListItemOpenChatUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageOpenChatProfile;

  @NonNull
  public final CustomFontTextView textOpenChatDate;

  @NonNull
  public final CustomFontTextView textOpenChatEdited;

  @NonNull
  public final CustomFontTextView textOpenChatMessage;

  @NonNull
  public final CustomFontTextView textOpenChatNickname;

  @NonNull
  public final CustomFontTextView textOpenChatTime;

  /**
   * Private, so holders come only from bind and every field is already known to be non-null.
   */
  private ListItemOpenChatUserBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageOpenChatProfile, @NonNull CustomFontTextView textOpenChatDate,
      @NonNull CustomFontTextView textOpenChatEdited,
      @NonNull CustomFontTextView textOpenChatMessage,
      @NonNull CustomFontTextView textOpenChatNickname,
      @NonNull CustomFontTextView textOpenChatTime) {
    this.rootView = rootView;
    this.imageOpenChatProfile = imageOpenChatProfile;
    this.textOpenChatDate = textOpenChatDate;
    this.textOpenChatEdited = textOpenChatEdited;
    this.textOpenChatMessage = textOpenChatMessage;
    this.textOpenChatNickname = textOpenChatNickname;
    this.textOpenChatTime = textOpenChatTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view given to bind, cast to RelativeLayout there.
    return rootView;
  }

  @NonNull
  public static ListItemOpenChatUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOpenChatUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the layout's top view rather than parent; the separate
    // addView below runs only when asked and needs parent to be non-null.
    View root = inflater.inflate(R.layout.list_item_open_chat_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOpenChatUserBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // Search order is fixed: profile, date, edited, message, nickname, time. For example, with
    // edited and time both missing, the break at the third lookup names text_open_chat_edited.
    missingId: {
      id = R.id.image_open_chat_profile;
      ImageView imageOpenChatProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageOpenChatProfile == null) {
        break missingId;
      }

      id = R.id.text_open_chat_date;
      CustomFontTextView textOpenChatDate = ViewBindings.findChildViewById(rootView, id);
      if (textOpenChatDate == null) {
        break missingId;
      }

      id = R.id.text_open_chat_edited;
      CustomFontTextView textOpenChatEdited = ViewBindings.findChildViewById(rootView, id);
      if (textOpenChatEdited == null) {
        break missingId;
      }

      id = R.id.text_open_chat_message;
      CustomFontTextView textOpenChatMessage = ViewBindings.findChildViewById(rootView, id);
      if (textOpenChatMessage == null) {
        break missingId;
      }

      id = R.id.text_open_chat_nickname;
      CustomFontTextView textOpenChatNickname = ViewBindings.findChildViewById(rootView, id);
      if (textOpenChatNickname == null) {
        break missingId;
      }

      id = R.id.text_open_chat_time;
      CustomFontTextView textOpenChatTime = ViewBindings.findChildViewById(rootView, id);
      if (textOpenChatTime == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ListItemOpenChatUserBinding((RelativeLayout) rootView, imageOpenChatProfile,
          textOpenChatDate, textOpenChatEdited, textOpenChatMessage, textOpenChatNickname,
          textOpenChatTime);
    }
    // Converts the failing id into its full resource name so the exception points at the layout
    // entry that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
