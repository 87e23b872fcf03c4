/*
 * Binds a file-message row with a RelativeLayout root to six typed views: a download button, the
 * file message container, a message status view, and the date, file name and time texts. inflate
 * creates the row and passes its root to bind. bind finds each view by id in a fixed order and
 * builds the binding only when all six are present. A missing view ends binding with a
 * NullPointerException that names the first absent id.
 */
package com.garsarel.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.chat.R;
import com.garsarel.chat.utils.CustomFontTextView;
import com.garsarel.chat.widget.MessageStatusView;

/** ViewBinding class for the R.layout.list_item_group_chat_file_me layout file. */
public final class ListItemGroupChatFileMeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Download button found under its own id; bind looks it up first.
   */
  @NonNull
  public final Button buttonGroupChatFileDownload;

  /**
   * A LinearLayout container below the root, separate from rootView.
   */
  @NonNull
  public final LinearLayout layoutGroupChatFileMessage;

  @NonNull
  public final MessageStatusView messageStatusGroupChat;

  @NonNull
  public final CustomFontTextView textGroupChatDate;

  @NonNull
  public final CustomFontTextView textGroupChatFileName;

  @NonNull
  public final CustomFontTextView textGroupChatTime;

  /**
   * Called only from bind once every lookup has returned a view, so every field is non-null.
   */
  private ListItemGroupChatFileMeBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonGroupChatFileDownload,
      @NonNull LinearLayout layoutGroupChatFileMessage,
      @NonNull MessageStatusView messageStatusGroupChat,
      @NonNull CustomFontTextView textGroupChatDate,
      @NonNull CustomFontTextView textGroupChatFileName,
      @NonNull CustomFontTextView textGroupChatTime) {
    this.rootView = rootView;
    this.buttonGroupChatFileDownload = buttonGroupChatFileDownload;
    this.layoutGroupChatFileMessage = layoutGroupChatFileMessage;
    this.messageStatusGroupChat = messageStatusGroupChat;
    this.textGroupChatDate = textGroupChatDate;
    this.textGroupChatFileName = textGroupChatFileName;
    this.textGroupChatTime = textGroupChatTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the caller adds getRoot to a container later.
   */
  @NonNull
  public static ListItemGroupChatFileMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if any, only supplies layout params during inflation because false is passed.
   * Attaching is a separate addView call made when attachToParent is true.
   */
  @NonNull
  public static ListItemGroupChatFileMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_group_chat_file_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in the order button, container, status, date, file name, time. If the container and
   * the file name are both missing, only layout_group_chat_file_message is reported.
   */
  @NonNull
  public static ListItemGroupChatFileMeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_group_chat_file_download;
      // The generic lookup casts to Button, so a view of another class under this id throws
      // ClassCastException instead of returning null.
      Button buttonGroupChatFileDownload = ViewBindings.findChildViewById(rootView, id);
      if (buttonGroupChatFileDownload == null) {
        break missingId;
      }

      id = R.id.layout_group_chat_file_message;
      LinearLayout layoutGroupChatFileMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutGroupChatFileMessage == null) {
        break missingId;
      }

      id = R.id.message_status_group_chat;
      MessageStatusView messageStatusGroupChat = ViewBindings.findChildViewById(rootView, id);
      if (messageStatusGroupChat == null) {
        break missingId;
      }

      id = R.id.text_group_chat_date;
      CustomFontTextView textGroupChatDate = ViewBindings.findChildViewById(rootView, id);
      if (textGroupChatDate == null) {
        break missingId;
      }

      id = R.id.text_group_chat_file_name;
      CustomFontTextView textGroupChatFileName = ViewBindings.findChildViewById(rootView, id);
      if (textGroupChatFileName == null) {
        break missingId;
      }

      id = R.id.text_group_chat_time;
      CustomFontTextView textGroupChatTime = ViewBindings.findChildViewById(rootView, id);
      if (textGroupChatTime == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new ListItemGroupChatFileMeBinding((RelativeLayout) rootView,
          buttonGroupChatFileDownload, layoutGroupChatFileMessage, messageStatusGroupChat,
          textGroupChatDate, textGroupChatFileName, textGroupChatTime);
    }
    // id holds the value assigned just before the failed lookup. getResourceName turns it into its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
