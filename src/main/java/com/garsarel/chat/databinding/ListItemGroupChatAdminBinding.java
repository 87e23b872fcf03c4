/*
 * Holds the date and message text views of a group-chat admin row, looked up once below a
 * LinearLayout root. inflate builds the row and delegates to bind. bind checks the date view first
 * and the message view second, and throws a NullPointerException naming the first id it cannot
 * find.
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

/** ViewBinding class for the R.layout.list_item_group_chat_admin layout file. */
public final class ListItemGroupChatAdminBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView textGroupChatDate;

  @NonNull
  public final CustomFontTextView textGroupChatMessage;

  private ListItemGroupChatAdminBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontTextView textGroupChatDate,
      @NonNull CustomFontTextView textGroupChatMessage) {
    this.rootView = rootView;
    this.textGroupChatDate = textGroupChatDate;
    this.textGroupChatMessage = textGroupChatMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so nothing is attached and no container layout params apply to the root.
   */
  @NonNull
  public static ListItemGroupChatAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation; attaching is a separate addView call
   * made when requested.
   */
  @NonNull
  public static ListItemGroupChatAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_group_chat_admin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemGroupChatAdminBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it still holds the id whose view was not
    // found.
    missingId: {
      id = R.id.text_group_chat_date;
      CustomFontTextView textGroupChatDate = ViewBindings.findChildViewById(rootView, id);
      if (textGroupChatDate == null) {
        break missingId;
      }

      id = R.id.text_group_chat_message;
      CustomFontTextView textGroupChatMessage = ViewBindings.findChildViewById(rootView, id);
      if (textGroupChatMessage == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a LinearLayout.
      return new ListItemGroupChatAdminBinding((LinearLayout) rootView, textGroupChatDate,
          textGroupChatMessage);
    }
    // If both views are missing, only text_group_chat_date is named, because the first null lookup
    // ends the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
