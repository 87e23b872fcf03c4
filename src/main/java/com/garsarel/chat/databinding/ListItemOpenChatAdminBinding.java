/*
 * Wraps one inflated list_item_open_chat_admin layout, exposing its LinearLayout root and two
 * typed text views. inflate builds the tree and hands the root to bind, which looks up both ids in
 * order and creates the holder only if both exist, otherwise throwing a NullPointerException that
 * names the missing id.
 */
package com.garsarel.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.chat.R;
import com.garsarel.chat.utils.CustomFontTextView;

public final class ListItemOpenChatAdminBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView textOpenChatDate;

  @NonNull
  public final CustomFontTextView textOpenChatMessage;

  private ListItemOpenChatAdminBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontTextView textOpenChatDate,
      @NonNull CustomFontTextView textOpenChatMessage) {
    this.rootView = rootView;
    this.textOpenChatDate = textOpenChatDate;
    this.textOpenChatMessage = textOpenChatMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOpenChatAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOpenChatAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the inflated root rather than parent; the optional
    // addView afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_open_chat_admin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOpenChatAdminBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // The date view is searched first, so if both views are absent the error names
    // text_open_chat_date.
    missingId: {
      id = R.id.text_open_chat_date;
      CustomFontTextView textOpenChatDate = ViewBindings.findChildViewById(rootView, id);
      if (textOpenChatDate == null) {
        break missingId;
      }

      id = R.id.text_open_chat_message;
      CustomFontTextView textOpenChatMessage = ViewBindings.findChildViewById(rootView, id);
      if (textOpenChatMessage == null) {
        break missingId;
      }

      // Only reached when both lookups succeeded; the root must be a LinearLayout for the cast.
      return new ListItemOpenChatAdminBinding((LinearLayout) rootView, textOpenChatDate,
          textOpenChatMessage);
    }
    // getResourceName expands the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
