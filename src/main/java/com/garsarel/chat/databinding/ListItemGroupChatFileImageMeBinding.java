/*
 * Binds an image-message row with a RelativeLayout root to four typed views: the file thumbnail, a
 * message status view, and the date and time texts. inflate creates the row and passes its root to
 * bind. bind looks up each id in turn and builds the binding only when all four exist. Otherwise
 * it throws a NullPointerException naming the first missing id.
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
import com.garsarel.chat.widget.MessageStatusView;

/** ViewBinding class for the R.layout.list_item_group_chat_file_image_me layout file. */
public final class ListItemGroupChatFileImageMeBinding implements ViewBinding {
  /**
   * Root of the row; getRoot returns it with its RelativeLayout type from the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageGroupChatFileThumbnail;

  @NonNull
  public final MessageStatusView messageStatusGroupChat;

  @NonNull
  public final CustomFontTextView textGroupChatDate;

  @NonNull
  public final CustomFontTextView textGroupChatTime;

  /**
   * Only called from bind after all four lookups succeed.
   */
  private ListItemGroupChatFileImageMeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageGroupChatFileThumbnail,
      @NonNull MessageStatusView messageStatusGroupChat,
      @NonNull CustomFontTextView textGroupChatDate,
      @NonNull CustomFontTextView textGroupChatTime) {
    this.rootView = rootView;
    this.imageGroupChatFileThumbnail = imageGroupChatFileThumbnail;
    this.messageStatusGroupChat = messageStatusGroupChat;
    this.textGroupChatDate = textGroupChatDate;
    this.textGroupChatTime = textGroupChatTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is neither attached nor given container layout params.
   */
  @NonNull
  public static ListItemGroupChatFileImageMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, supplies layout params during inflation. Attaching happens only
   * through the addView call when attachToParent is true.
   */
  @NonNull
  public static ListItemGroupChatFileImageMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_group_chat_file_image_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemGroupChatFileImageMeBinding bind(@NonNull View rootView) {
    // Shared by all steps: each lookup first stores its id here so the error path can name it.
    int id;
    missingId: {
      id = R.id.image_group_chat_file_thumbnail;
      ImageView imageGroupChatFileThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imageGroupChatFileThumbnail == null) {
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

      id = R.id.text_group_chat_time;
      CustomFontTextView textGroupChatTime = ViewBindings.findChildViewById(rootView, id);
      if (textGroupChatTime == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new ListItemGroupChatFileImageMeBinding((RelativeLayout) rootView,
          imageGroupChatFileThumbnail, messageStatusGroupChat, textGroupChatDate, textGroupChatTime);
    }
    // With the thumbnail and time both missing, the reported name is the thumbnail's, since that
    // lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
