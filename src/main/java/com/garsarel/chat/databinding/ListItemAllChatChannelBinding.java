/*
 * Binds one row of the all-chats list: a subject icon, four text views and an embedded typing
 * indicator. The indicator is a nested LayoutTypingIndicatorBinding, built by finding its
 * container here and handing it to that class's bind. The first-miss rule holds across both
 * levels, so bind either returns a fully bound row or throws.
 */
package com.garsarel.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.chat.R;
import com.garsarel.chat.utils.CustomFontTextView;

public final class ListItemAllChatChannelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding, not a View. The indicator's root is reached through its getRoot and
   * its dots through its own fields.
   */
  @NonNull
  public final LayoutTypingIndicatorBinding containerGroupChannelListTypingIndicator;

  @NonNull
  public final ImageView subjectIcon;

  @NonNull
  public final CustomFontTextView textGroupChannelListDate;

  @NonNull
  public final CustomFontTextView textGroupChannelListMessage;

  @NonNull
  public final CustomFontTextView textGroupChannelListSubject;

  @NonNull
  public final CustomFontTextView textGroupChannelListUnreadCount;

  private ListItemAllChatChannelBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTypingIndicatorBinding containerGroupChannelListTypingIndicator,
      @NonNull ImageView subjectIcon, @NonNull CustomFontTextView textGroupChannelListDate,
      @NonNull CustomFontTextView textGroupChannelListMessage,
      @NonNull CustomFontTextView textGroupChannelListSubject,
      @NonNull CustomFontTextView textGroupChannelListUnreadCount) {
    this.rootView = rootView;
    this.containerGroupChannelListTypingIndicator = containerGroupChannelListTypingIndicator;
    this.subjectIcon = subjectIcon;
    this.textGroupChannelListDate = textGroupChannelListDate;
    this.textGroupChannelListMessage = textGroupChannelListMessage;
    this.textGroupChannelListSubject = textGroupChannelListSubject;
    this.textGroupChannelListUnreadCount = textGroupChannelListUnreadCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAllChatChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAllChatChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent only for layout params. bind then runs on the same root whether or
    // not addView attached it.
    View root = inflater.inflate(R.layout.list_item_all_chat_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAllChatChannelBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id to the error below.
    int id;
    missingId: {
      id = R.id.container_group_channel_list_typing_indicator;
      // Looked up as a plain View because only the nested bind checks its type; that bind casts it
      // to LinearLayout.
      View containerGroupChannelListTypingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (containerGroupChannelListTypingIndicator == null) {
        break missingId;
      }
      // Runs before subjectIcon is searched and throws its own error. A row missing a dot
      // therefore fails with that dot's id even if later views here are also missing, and a
      // container that is not a LinearLayout throws ClassCastException.
      LayoutTypingIndicatorBinding binding_containerGroupChannelListTypingIndicator = LayoutTypingIndicatorBinding.bind(containerGroupChannelListTypingIndicator);

      id = R.id.subjectIcon;
      ImageView subjectIcon = ViewBindings.findChildViewById(rootView, id);
      if (subjectIcon == null) {
        break missingId;
      }

      id = R.id.text_group_channel_list_date;
      CustomFontTextView textGroupChannelListDate = ViewBindings.findChildViewById(rootView, id);
      if (textGroupChannelListDate == null) {
        break missingId;
      }

      id = R.id.text_group_channel_list_message;
      CustomFontTextView textGroupChannelListMessage = ViewBindings.findChildViewById(rootView, id);
      if (textGroupChannelListMessage == null) {
        break missingId;
      }

      id = R.id.text_group_channel_list_subject;
      CustomFontTextView textGroupChannelListSubject = ViewBindings.findChildViewById(rootView, id);
      if (textGroupChannelListSubject == null) {
        break missingId;
      }

      id = R.id.text_group_channel_list_unread_count;
      CustomFontTextView textGroupChannelListUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (textGroupChannelListUnreadCount == null) {
        break missingId;
      }

      // The row root is cast to ConstraintLayout only after every lookup and the nested bind
      // succeed.
      return new ListItemAllChatChannelBinding((ConstraintLayout) rootView,
          binding_containerGroupChannelListTypingIndicator, subjectIcon, textGroupChannelListDate,
          textGroupChannelListMessage, textGroupChannelListSubject, textGroupChannelListUnreadCount);
    }
    // If the container is present but subjectIcon is missing, the nested binding is built and then
    // dropped, id holds R.id.subjectIcon, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
